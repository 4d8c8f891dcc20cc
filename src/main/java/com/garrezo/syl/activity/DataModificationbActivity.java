/*
 * Shows a business's profile (logo, images, name, industry label, address, detail address, phone)
 * and lets the user edit each item, sending each change to the server as it is made. onCreate
 * requests the details with the stored token. The info field holds the current profile, and every
 * edit row except back does nothing while it is null. Tapping a row opens a picker, map or text
 * editor for a result; onActivityResult copies the returned value into info and the matching text
 * view, and updateBusinessInfo then posts only that kind of field. The industry row instead
 * requests the industry tree directly.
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
import com.garrezo.syl.bean.IndustryTree;
import com.garrezo.syl.bean.PersonInfoBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.MatisseGlideLoader;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DataModificationbActivity extends BaseActivity {

    @BindView(R.id.img_businesslogo)
    AppCompatImageView imgBusinesslogo;
    @BindView(R.id.txt_businessname)
    TextView txtBusinessname;
    @BindView(R.id.txt_tradelabel)
    TextView txtTradelabel;
    @BindView(R.id.txt_businessaddress)
    TextView txtBusinessaddress;
    @BindView(R.id.txt_detailaddress)
    TextView txtDetailaddress;
    @BindView(R.id.txt_mobilephone)
    TextView txtMobilephone;
    IndustryTree industryTree;
    PersonInfoBean info;
    ArrayList<String> logoPaths = new ArrayList<>();
    ArrayList<String> industryNames = new ArrayList<>();
    /**
     * Time of the last accepted industry-row tap in epoch milliseconds; starting at 0 lets the
     * first tap pass the check.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_modificationb);
        // Binding must follow setContentView so that the annotated fields exist before anything
        // uses them.
        ButterKnife.bind(this);
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getValue("token", ""));
        // When offline, no details request is sent, so this path does not fill info and the edit
        // rows stay inert.
        if (!HttpUtils.isNetworkAvailable(DataModificationbActivity.this)) {
            ToastUtils.show(DataModificationbActivity.this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/syl_business_details", this, "GET", params, new PersonInfoCallback(DataModificationbActivity.this));
    }

    /**
     * Posts the token plus the fields selected by type: 0 logo, 1 images, 2 name, 3 both industry
     * levels, 4 full location, 5 detail address, 6 phone. Any other type sends the token alone.
     * Reads from info, so callers must set it first, and passes code unchanged to the result
     * callback.
     */
    public final void updateBusinessInfo(final int code, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getValue("token", ""));
        if (type == 0) {
            map.put("logo", info.logo_y);
        } else if (type == 1) {
            // Joins images_y with commas and no trailing separator, e.g. [a, b, c] gives "a,b,c";
            // an empty list sends an empty string.
            String images = "";
            for (int i = 0; i < info.images_y.size(); i++) {
                if (i == info.images_y.size() - 1) {
                    images += info.images_y.get(i);
                } else {
                    images += info.images_y.get(i) + ",";
                }
            }
            map.put("images", images);
        } else if (type == 2) {
            map.put("nickname", info.nickname);
        } else if (type == 3) {
            map.put("industry_one", info.industry_one);//一级
            map.put("industry", info.industry);//二级
        } else if (type == 4) {
            map.put("province", info.province);//省
            map.put("city", info.city);//市
            map.put("area", info.area);//区域
            map.put("address_name", info.address_name);
            map.put("lat", info.lat);//纬度
            map.put("lng", info.lng);//经度
        } else if (type == 5) {
            map.put("address", info.address);
        } else if (type == 6) {
            map.put("tel", info.tel);
        }
        // The network check comes after the map is built, so an offline call leaves info changed
        // locally but not sent.
        if (!HttpUtils.isNetworkAvailable(DataModificationbActivity.this)) {
            ToastUtils.show(DataModificationbActivity.this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/syl_edit_business", this, "POST", map, new ResultToastCallback(DataModificationbActivity.this, code));
    }

    @OnClick({R.id.rl_businesslogo, R.id.img_back, R.id.rl_businessimgs, R.id.rl_businessname, R.id.rl_tradelabel, R.id.rl_businessaddress, R.id.rl_detailaddress, R.id.rl_mobilephone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_businesslogo:
                if (info == null) {
                    break;
                }
                // Picker grid cells are a quarter of the screen width, e.g. a screen 1080 px wide
                // gives 270 px.
                int id = getApplicationContext().getResources().getDisplayMetrics().widthPixels / 4;
                // Single-image picker with camera capture through the app's file provider; the
                // result comes back under request code 551.
                Matisse.from(DataModificationbActivity.this)
                        .choose(MimeType.ofImage())
                        .maxSelectable(1)
                        .countable(true)
                        .gridExpectedSize(id)
                        .thumbnailScale(0.85f)
                        .captureStrategy(new CaptureStrategy("com.garrezo.syl.fileprovider"))
                        .imageEngine(new MatisseGlideLoader())
                        .capture(true)
                        .forResult(551);
                break;
            case R.id.rl_businessimgs:
                if (info == null) {
                    break;
                }
                // The whole info object is passed to the image screen, and onActivityResult
                // expects a replacement under result code 102.
                Intent intent = new Intent(DataModificationbActivity.this, TrueEnvironementActivity.class);
                intent.putExtra("type", "business");
                intent.putExtra("info", info);
                startActivityForResult(intent, 101);
                break;
            case R.id.rl_businessname:
                if (info == null) {
                    break;
                }
                Intent intent1 = new Intent(DataModificationbActivity.this, DataTextChangeActivity.class);
                intent1.putExtra("title", "商家名称");
                intent1.putExtra("content", info.nickname);
                startActivityForResult(intent1, 102);
                break;
            case R.id.rl_tradelabel:
                if (info == null) {
                    break;
                }
                // Example: taps at 5000 and 5800 ms differ by 800, so the second is ignored. A
                // third tap at 6400 is 1400 after the last accepted tap and goes through.
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - lastClickTime > 1300) { // 1300毫秒内同一个view的点击事件会被屏蔽掉
                    // The timestamp is stored before the network check, so a tap made while
                    // offline still blocks taps for the next 1300 ms.
                    lastClickTime = currentTimeMillis;
                    Map<String, String> params = new HashMap<>();
                    if (!HttpUtils.isNetworkAvailable(DataModificationbActivity.this)) {
                        ToastUtils.show(DataModificationbActivity.this, "网络不可用");
                        // Returning here leaves onViewClicked, which has the same effect as
                        // breaking out of the switch.
                        return;
                    }
                    HttpUtils.sendRequest("/syl/v1/syl_industry_tree", this, "GET", params, new IndustryTreeCallback2(DataModificationbActivity.this));
                }
                break;
            case R.id.rl_businessaddress:
                if (info == null) {
                    break;
                }
                // The map screen's reply is parsed in the 1011 branch of onActivityResult.
                startActivityForResult(new Intent(DataModificationbActivity.this, MapActivity.class), 1011);
                break;
            case R.id.rl_detailaddress:
                if (info == null) {
                    break;
                }
                Intent intent3 = new Intent(DataModificationbActivity.this, DataTextChangeActivity.class);
                intent3.putExtra("title", "详细地址");
                intent3.putExtra("content", info.address);
                startActivityForResult(intent3, 103);
                break;
            case R.id.rl_mobilephone:
                if (info == null) {
                    break;
                }
                Intent intent4 = new Intent(DataModificationbActivity.this, DataTextChangeActivity.class);
                intent4.putExtra("title", "联系电话");
                intent4.putExtra("content", info.tel);
                startActivityForResult(intent4, 104);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 551:
                if (data != null) {
                    ArrayList<String> paths = data.getStringArrayListExtra("extra_result_selection_path");
                    // Only the first selected path is used, matching the picker's one-image limit.
                    // It is handed to the callback of a storage-token request.
                    final String photoPath = paths.get(0);
                    HttpUtils.sendRequest("/oss/get_sts_token", this, "GET", new HashMap<>(), new BusinessLogoUploadCallback(DataModificationbActivity.this, photoPath));
                }
                break;
            case 1011://选择位置信息
                // Expects a semicolon-separated string: part 0 is the address name, parts 2 and 3
                // are latitude and longitude, and parts 4 to 6 are province, city and area; part 1
                // is not read.
                if (resultCode == 1 && data != null) {
                    String address = data.getStringExtra("result");
                    String[] split = address.split("[;]");
                    txtBusinessaddress.setText(split[0]);
                    info.address_name = split[0];
                    info.lat = split[2];
                    info.lng = split[3];
                    info.province = split[4];
                    info.city = split[5];
                    info.area = split[6];
                    updateBusinessInfo(2, 4);
                }
                break;
            case 101:
                if (resultCode == 102) {
                    if (data != null) {
                        // The returned object replaces info entirely, so whatever the image screen
                        // put in it is what gets posted as images.
                        info = (PersonInfoBean) data.getSerializableExtra("info");
                        if (info == null) {
                            return;
                        }
                        updateBusinessInfo(2, 1);
                    }
                }
                break;
            case 102:
                // Branches 102 to 104 share one pattern: the editor's content replaces the
                // matching info field and label, then that single field is posted.
                if (data != null) {
                    String content = data.getStringExtra("content");
                    info.nickname = content;
                    txtBusinessname.setText(content);
                    updateBusinessInfo(1, 2);
                }
                break;
            case 103:
                if (data != null) {
                    String content = data.getStringExtra("content");
                    info.address = content;
                    txtDetailaddress.setText(content);
                    updateBusinessInfo(2, 5);
                }
                break;
            case 104:
                if (data != null) {
                    String content = data.getStringExtra("content");
                    info.tel = content;
                    txtMobilephone.setText(content);
                    updateBusinessInfo(2, 6);
                }
                break;
        }
    }

    // 用Glide把图片地址加载到控件中
    static void loadImage(DataModificationbActivity activity, String url, ImageView view) {
        // asBitmap decodes the source as a still image, so an animated image shows a single frame.
        Glide.with(activity).asBitmap().load(url).into(view);
    }
}
