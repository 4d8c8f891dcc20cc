/*
 * Edits a shipping address in "add" or "change" mode, chosen by the intent's "from" extra. Change
 * mode prefills the form from an AdressInfo extra and keeps its id and location parts. The
 * location is chosen in MapActivity, started for request 401; its semicolon-joined reply fills the
 * location labels, the coordinates and the province, city and area. Save checks the form in order
 * and posts it to the add or edit endpoint for the current mode. Delete posts the stored id. The
 * Second, Third and First callbacks, each given this activity, handle the respective replies.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.AddressListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class AddressDetailActivity extends BaseActivity {
    @BindView(R.id.edt_businessname)
    EditText edtBusinessname;
    @BindView(R.id.edt_phonenum)
    EditText edtPhonenum;
    @BindView(R.id.img_receivingaddress)
    AppCompatImageView imgReceivingaddress;
    @BindView(R.id.txt_locationadress)
    TextView txtLocationadress;
    @BindView(R.id.rl_receivingaddress)
    RelativeLayout rlReceivingaddress;
    @BindView(R.id.edt_detailadress)
    EditText edtDetailadress;
    @BindView(R.id.img_clear)
    AppCompatImageView imgClear;
    @BindView(R.id.img_phoneclear)
    AppCompatImageView imgPhoneclear;
    @BindView(R.id.txt_deleteadress)
    TextView txtDeleteadress;
    @BindView(R.id.txt_saveadress)
    TextView txtSaveadress;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_locationname)
    TextView txtLocationname;
    @BindView(R.id.switchbutton)
    SwitchButton switchbutton;

    /**
     * Holds "add" or "change"; with any other value the title stays as laid out and save builds
     * the form but sends nothing.
     */
    String from;
    /**
     * Set only in change mode when the addressinfo extra is present; otherwise it stays null and
     * is sent as such by delete or edit.
     */
    public String addressId;
    public String token;
    /**
     * lat through area come either from the prefilled address or from the map result, and are put
     * into the save request unchanged.
     */
    public String lat;
    public String lng;
    public String provinces;
    public String city;
    public String area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_detail);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        if ("add".equals(from)) {
            title.setText("新增收货地址");
            txtDeleteadress.setVisibility(View.GONE);
        } else if ("change".equals(from)) {
            title.setText("编辑收货地址");
            txtDeleteadress.setVisibility(View.VISIBLE);
            AddressListBean.AdressInfo adressInfo = (AddressListBean.AdressInfo)intent.getSerializableExtra("addressinfo");
            if (adressInfo != null) {
                edtBusinessname.setText(adressInfo.express_name);
                edtPhonenum.setText(adressInfo.express_phone);
                edtDetailadress.setText(adressInfo.address_details);
                txtLocationname.setText(adressInfo.express_address);
                // Only iscommon 1 turns the default switch on; other values leave it as the layout
                // sets it.
                if (adressInfo.iscommon == 1) {
                    switchbutton.setChecked(true);
                }
                lat = adressInfo.lat;
                lng = adressInfo.lng;
                provinces = adressInfo.provinces;
                city = adressInfo.city;
                area = adressInfo.area;

                // Concatenating with an empty string turns the id into text for the request map.
                addressId = "" + adressInfo.address_id;
            }
        }
        // The token is read on every creation and defaults to an empty string when nothing is
        // stored.
        token = SpUtils.getValue("token", "");
    }

    @OnClick({R.id.img_back, R.id.rl_receivingaddress, R.id.txt_deleteadress, R.id.txt_saveadress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_receivingaddress:
                Intent intent = new Intent(AddressDetailActivity.this, MapActivity.class);
                startActivityForResult(intent, 401);
                break;
            case R.id.txt_deleteadress:
                // Delete is hidden in add mode, so this branch normally runs with the id taken
                // from the prefilled address.
                Map<String, String> map = new HashMap<>();
                map.put("token", token);
                map.put("address_id", addressId);
                if (!HttpUtils.isNetworkAvailable(this)) {
                    ToastUtils.show(this, "网络不可用");
                    return;
                }
                HttpUtils.sendRequest("/syl/v1/syl_delete_address",
                        this, "POST", map, new AddressDetailFirstCallback(this));
                break;
            case R.id.txt_saveadress:
                // The receiver name must be non-empty; each failing check below shows its own
                // toast, and only the first failure is reported.
                if (!TextUtils.isEmpty(edtBusinessname.getText().toString())
                        && !edtBusinessname.getText().toString().equals("")) {
                        if (!TextUtils.isEmpty(edtPhonenum.getText())) {
                            // The location counts as not chosen while the label still reads
                            // exactly this prompt text, so the check depends on that string
                            // matching the label's initial text.
                            if (!"请选择您的收货地址".equals(txtLocationname.getText().toString())) {
                                if (!TextUtils.isEmpty(edtDetailadress.getText().toString())) {
                                    Map<String, String> map1 = new HashMap<>();
                                    map1.put("token", token);
                                    map1.put("express_name", edtBusinessname.getText().toString());
                                    map1.put("express_phone", edtPhonenum.getText().toString());
                                    map1.put("provinces", provinces);
                                    map1.put("city", city);
                                    map1.put("area", area);
                                    map1.put("address_name", txtLocationname.getText().toString());
                                    map1.put("address_details", edtDetailadress.getText().toString());
                                    map1.put("lat", lat);
                                    map1.put("lng", lng);
                                    // The switch maps to iscommon "1" when on and "0" when off,
                                    // matching the prefill, where 1 turns the switch on.
                                    if (switchbutton.isChecked()) {
                                        map1.put("iscommon", "1");
                                    } else {
                                        map1.put("iscommon", "0");
                                    }
                                    if ("add".equals(from)) {
                                        // Network availability is checked only after validation
                                        // passes, right before sending.
                                        if (!HttpUtils.isNetworkAvailable(this)) {
                                            ToastUtils.show(this, "网络不可用");
                                            return;
                                        }
                                        HttpUtils.sendRequest("/syl/v1/syl_add_address",
                                                this, "POST", map1, new AddressDetailSecondCallback(this));
                                    } else if ("change".equals(from)) {
                                        // Edit sends the same fields as add, plus the id of the
                                        // address being changed.
                                        map1.put("address_id", addressId);
                                        if (!HttpUtils.isNetworkAvailable(this)) {
                                            ToastUtils.show(this, "网络不可用");
                                            return;
                                        }
                                        HttpUtils.sendRequest("/syl/v1/syl_edit_address",
                                                this, "POST", map1, new AddressDetailThirdCallback(this));
                                    }
                                } else {
                                    ToastUtils.show(this, "请填写详细地址");
                                }
                            } else {
                                ToastUtils.show(this, "请选择您的收货地址");
                            }
                        } else {
                            ToastUtils.show(this, "手机号不能为空");
                        }
                } else {
                    ToastUtils.show(this, "请填写收货人姓名");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 401 with result code 1 is used; any other result, such as a
        // cancelled pick, leaves the form unchanged.
        if (requestCode == 401 && resultCode == 1) {
            String s = data.getStringExtra("result");
            // The reply is split on semicolons into seven parts by position. For example,
            // "Shop;Road 1;1.5;2.5;P;C;D" gives name Shop, address Road 1, lat 1.5, lng 2.5,
            // province P, city C and area D.
            String[] strings = s.split("[;]");
            txtLocationname.setText(strings[0]);
            txtLocationadress.setText(strings[1]);
            txtLocationadress.setVisibility(View.VISIBLE);
            lat = strings[2];
            lng = strings[3];
            provinces = strings[4];
            city = strings[5];
            area = strings[6];
        }
    }
}
