/*
 * Shows the business details' logo and nickname and lets the user change either one. onCreate
 * fetches the details with the stored token, and the logo and name rows act only once personInfo
 * is non-null. A picked image triggers an upload-token request whose callback receives the file
 * path. A returned nickname is written into personInfo and the TextView, then posted through
 * updateBusiness.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.PersonInfoBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.MatisseGlideLoader;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.HashMap;
import java.util.Map;

public class DataModificationuActivity extends BaseActivity {

    /**
     * Null until assigned. Both edit rows ignore clicks while it is null, and updateBusiness reads
     * the posted values from it.
     */
    PersonInfoBean personInfo;
    @BindView(R.id.img_businesslogo)
    AppCompatImageView imgBusinesslogo;
    @BindView(R.id.txt_businessname)
    TextView txtBusinessname;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_modificationu);
        ButterKnife.bind(this);

        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtils.getValue("token", ""));
        // With no network only a toast appears, so nothing is requested from here and personInfo
        // stays null.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v1/syl_business_details",
                    this,
                    "GET", param, new DataModificationuInfoCallback(this));
        }
    }

    /**
     * The request codes set here (551 and 102) must match the cases in onActivityResult.
     */
    @OnClick({R.id.img_back, R.id.rl_businesslogo, R.id.rl_businessname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.rl_businesslogo:
                if (personInfo == null) {
                    break;
                }
                // Grid cells are a quarter of the screen width; for example, 1440 px gives 360 px
                // cells.
                int mediaWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
                Matisse.from(DataModificationuActivity.this)
                        .choose(MimeType.ofImage())
                        .maxSelectable(1)
                        .countable(true)
                        .gridExpectedSize(mediaWidth / 4)
                        .thumbnailScale(0.85f)
                        .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy("com.garrezo.syl.fileprovider"))
                        .imageEngine(new MatisseGlideLoader())
                        .capture(true)
                        .forResult(551);
                break;
            case R.id.rl_businessname:
                if (personInfo == null) {
                    break;
                }
                Intent nameintent = new Intent(DataModificationuActivity.this, DataTextChangeActivity.class);
                nameintent.putExtra("title", "个人昵称");
                nameintent.putExtra("content", personInfo.nickname);
                startActivityForResult(nameintent, 102);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 551:
                if (data != null) {
                    // Takes the single selected path. The token request runs first, and its
                    // callback gets the path to upload.
                    String path = data.getStringArrayListExtra("extra_result_selection_path").get(0);
                    HttpUtils.sendRequest("/oss/get_sts_token",
                            this, "GET",
                            new HashMap<String, String>(), new DataModificationuUploadCallback(this, path));
                }
                break;
            case 102:
                // Only the presence of data is checked, not the result code. Going back from the
                // editor returns no intent, so nothing changes.
                if (data != null) {
                    String name = data.getStringExtra("content");
                    // personInfo is updated first because updateBusiness posts
                    // personInfo.nickname, not the returned string.
                    personInfo.nickname = name;
                    txtBusinessname.setText(name);
                    updateBusiness(2);
                }
                break;
        }
    }

    // Sends the edited value selected by field to the server.
    public final void updateBusiness(int field) {
        // Field 1 sends logo_y and field 2 the nickname; any other value posts the token alone.
        // The network check runs after personInfo was already changed, so offline the new value
        // stays on screen without being sent.
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtils.getValue("token", ""));
        if (field == 1) {
            param.put("logo", personInfo.logo_y);
        } else if (field == 2) {
            param.put("nickname", personInfo.nickname);
        }
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v1/syl_edit_business",
                    this,
                    "POST",
                    param, new DataModificationuMessageCallback(this));
        }
    }

    // Loads the image at the given URL into the view.
    static void loadImage(DataModificationuActivity activity, String url, ImageView view) {
        // Glide ties the load to the activity's lifecycle and decodes a still bitmap.
        Glide.with(activity).asBitmap().load(url).into(view);
    }
}
