/*
 * Shows a supplier's profile and lets the user edit it one field at a time. onCreate requests the
 * details with the stored token. The row click handlers open a picker or editor screen only once
 * supplierDetails is non-null, each with its own request code. onActivityResult matches that code,
 * copies the returned value into supplierDetails and the matching TextView, then calls
 * updateSupplier with a field code that picks which bean values are posted. A picked logo first
 * triggers an upload-token request whose callback receives the chosen file path.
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
import com.garrezo.syl.bean.SupplierDetailsBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.MatisseGlideLoader;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.HashMap;
import java.util.Map;

public class DataModificationsActivity extends BaseActivity {

    /**
     * Holds the supplier's current values and is the source of every update post. While it is
     * null, each edit row click is ignored. Request 101 replaces it wholesale with the bean
     * returned by the images screen.
     */
    SupplierDetailsBean supplierDetails;
    @BindView(R.id.img_businesslogo)
    AppCompatImageView imgBusinesslogo;
    @BindView(R.id.txt_businessname)
    TextView txtBusinessname;
    @BindView(R.id.txt_businessaddress)
    TextView txtBusinessaddress;
    @BindView(R.id.txt_detailaddress)
    TextView txtDetailaddress;
    @BindView(R.id.txt_mobilephone)
    TextView txtMobilephone;
    @BindView(R.id.txt_supplierdes)
    TextView txtSupplierdes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_modifications);
        ButterKnife.bind(this);

        Map<String, String> param = new HashMap<>();
        // The saved token is read for each request; if none is stored, an empty string is sent.
        param.put("token", SpUtils.getValue("token", ""));
        // With no network only a toast is shown and nothing is requested from here, so
        // supplierDetails stays null and the edit rows keep ignoring clicks.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v1/syl_supplier_details",
                    this,
                    "GET", param,
                    new SupplierDetailsCallback(this));
        }
    }

    // Sends the edited value(s) selected by field to the server.
    public final void updateSupplier(final int mg, int field) {
        // Every request carries the token, and field picks the extra keys. 0 is the logo, 1 the
        // warehouse images, 2 the nickname, 3 the description, 4 the six location values, 5 the
        // detailed address and 6 the service phone. Any other code posts the token alone. mg is
        // not read here; it is only forwarded to SupplierResultCallback.
        Map<String, String> param = new HashMap<>();
        param.put("token", SpUtils.getValue("token", ""));
        if (field == 0) {
            param.put("logo", supplierDetails.logo_y);
        } else if (field == 1) {
            String imgurls = "";
            // Joins the image URLs with commas and no trailing separator: [a, b, c] gives "a,b,c",
            // a single entry gives "a", and an empty list gives an empty string.
            for (int i = 0; i < supplierDetails.warehouse_images_y.size(); i++) {
                if (i == supplierDetails.warehouse_images_y.size() - 1) {
                    imgurls += supplierDetails.warehouse_images_y.get(i);
                } else {
                    imgurls += supplierDetails.warehouse_images_y.get(i) + ",";
                }
            }
            param.put("warehouse_images", imgurls);
        } else if (field == 2) {
            param.put("nickname", supplierDetails.nickname);
        } else if (field == 3) {
            param.put("business_desc", supplierDetails.business_desc);
        } else if (field == 4) {
            param.put("province", supplierDetails.province);
            param.put("city", supplierDetails.city);
            param.put("area", supplierDetails.area);
            param.put("lat", supplierDetails.lat);
            param.put("lng", supplierDetails.lng);
            param.put("address_name", supplierDetails.address_name);
        } else if (field == 5) {
            param.put("address", supplierDetails.address);
        } else if (field == 6) {
            param.put("service_tel", supplierDetails.service_tel);
        }
        // The caller has already changed the bean and the TextView before this check, so with no
        // network the new value stays on screen while nothing is posted.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v1/syl_edit_supplier",
                    this,
                    "POST",
                    param,
                    new SupplierResultCallback(this, mg));
        }
    }

    /**
     * One handler serves the back button and all seven edit rows. The request codes chosen here
     * (551, 101, 102, 1011, 103, 104, 105) are the keys onActivityResult switches on, so changing
     * one means changing the matching case too.
     */
    @OnClick({R.id.img_back, R.id.rl_businesslogo, R.id.rl_businessimgs, R.id.rl_businessname, R.id.rl_businessaddress, R.id.rl_detailaddress, R.id.rl_mobilephone, R.id.rl_supplierdes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_businesslogo:
                if (supplierDetails == null) break;
                // Grid cells are a quarter of the screen width; for example, 1080 px gives 270 px
                // cells.
                int mediaWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
                Matisse.from(DataModificationsActivity.this)
                        .choose(MimeType.ofImage())
                        .maxSelectable(1)
                        .countable(true).gridExpectedSize(mediaWidth / 4)
                        .thumbnailScale(0.85f)
                        .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy("com.garrezo.syl.fileprovider"))
                        .imageEngine(new MatisseGlideLoader())
                        .capture(true)
                        .forResult(551);
                break;
            case R.id.rl_businessimgs:
                if (supplierDetails == null) break;
                // The whole bean is passed as "info", and the images screen sends an edited copy
                // back under the same key.
                Intent imgintent = new Intent(DataModificationsActivity.this, TrueEnvironementActivity.class);
                imgintent.putExtra("type", "supplier");
                imgintent.putExtra("info", supplierDetails);
                startActivityForResult(imgintent, 101);
                break;
            case R.id.rl_businessname:
                if (supplierDetails == null) break;
                // The same text editor serves the name, detailed address, phone and description
                // rows. Only the title and starting text differ, and the request code tells
                // onActivityResult which bean field to write back.
                Intent nameintent = new Intent(DataModificationsActivity.this, DataTextChangeActivity.class);
                nameintent.putExtra("title", "供应商名称");
                nameintent.putExtra("content", supplierDetails.nickname);
                startActivityForResult(nameintent, 102);
                break;
            case R.id.rl_businessaddress:
                if (supplierDetails == null) break;
                Intent addressintent = new Intent(DataModificationsActivity.this, MapActivity.class);
                startActivityForResult(addressintent, 1011);
                break;
            case R.id.rl_detailaddress:
                if (supplierDetails == null) break;
                Intent detailintent = new Intent(DataModificationsActivity.this, DataTextChangeActivity.class);
                detailintent.putExtra("title", "详细地址");
                detailintent.putExtra("content", supplierDetails.address);
                startActivityForResult(detailintent, 103);
                break;
            case R.id.rl_mobilephone:
                if (supplierDetails == null) break;
                Intent mobileintent = new Intent(DataModificationsActivity.this, DataTextChangeActivity.class);
                mobileintent.putExtra("title", "联系电话");
                mobileintent.putExtra("content", supplierDetails.service_tel);
                startActivityForResult(mobileintent, 104);
                break;
            case R.id.rl_supplierdes:
                if (supplierDetails == null) break;
                Intent desintent = new Intent(DataModificationsActivity.this, DataTextChangeActivity.class);
                desintent.putExtra("title", "供应商简介");
                desintent.putExtra("content", supplierDetails.business_desc);
                startActivityForResult(desintent, 105);
                break;
        }
    }

    /**
     * The text-editor cases (102, 103, 104, 105) check only that data is present, not resultCode.
     * Leaving the editor with back returns no intent, so nothing changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 551:
                if (data != null) {
                    // Takes the first selected path, and maxSelectable(1) allows only one. The
                    // upload is not started here: the token request goes first, and the path is
                    // handed to its callback.
                    String path = data.getStringArrayListExtra("extra_result_selection_path").get(0);
                    HttpUtils.sendRequest("/oss/get_sts_token",
                            this, "GET",
                            new HashMap<String, String>(),
                            new SupplierLogoUploadCallback(this, path));
                }
                break;
            case 101:
                // Only result code 102 from the images screen counts. The returned bean replaces
                // the current one before the images are posted with field 1.
                if (resultCode == 102 && data != null) {
                    supplierDetails = (SupplierDetailsBean) data.getSerializableExtra("info");
                    if (supplierDetails != null) {
                        updateSupplier(2, 1);
                    }
                }
                break;
            case 102:
                if (data != null) {
                    String name = data.getStringExtra("content");
                    // The bean is written before the post because updateSupplier reads values from
                    // supplierDetails, not from the returned intent.
                    supplierDetails.nickname = name;
                    txtBusinessname.setText(name);
                    updateSupplier(1, 2);
                }
                break;
            case 1011:
                if (resultCode == 1) {
                    // The map result is one string split on ';' and read by position. Index 0 is
                    // the address name, 1 is skipped, 2 and 3 are latitude and longitude, and 4 to
                    // 6 are province, city and area, so at least seven parts are needed. For
                    // "Park;x;31.2;121.4;P;C;A", lat becomes "31.2" and area becomes "A".
                    String result = data.getStringExtra("result");
                    String[] items = result.split("[;]");
                    txtBusinessaddress.setText(items[0]);
                    supplierDetails.address_name = items[0];
                    supplierDetails.lat = items[2];
                    supplierDetails.lng = items[3];
                    supplierDetails.province = items[4];
                    supplierDetails.city = items[5];
                    supplierDetails.area = items[6];
                    updateSupplier(2, 4);
                }
                break;
            case 103:
                if (data != null) {
                    String address = data.getStringExtra("content");
                    supplierDetails.address = address;
                    txtDetailaddress.setText(address);
                    updateSupplier(2, 5);
                }
                break;
            case 104:
                if (data != null) {
                    String mobile = data.getStringExtra("content");
                    supplierDetails.service_tel = mobile;
                    txtMobilephone.setText(mobile);
                    updateSupplier(2, 6);
                }
                break;
            case 105:
                if (data != null) {
                    String business_desc = data.getStringExtra("content");
                    supplierDetails.business_desc = business_desc;
                    txtSupplierdes.setText(business_desc);
                    updateSupplier(1, 3);
                }
                break;
        }
    }

    // Loads the image at the given URL into the view.
    static void loadImage(DataModificationsActivity activity, String url, ImageView view) {
        // Glide.with(activity) ties the load to this activity's lifecycle, and asBitmap decodes
        // the image as a still bitmap.
        Glide.with(activity).asBitmap().load(url).into(view);
    }
}
