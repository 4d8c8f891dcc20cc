/*
 * Confirms an order: on creation it requests the order summary for the stored token and shop id,
 * and it attaches click listeners to the location row and the login text. A chosen address arrives
 * through onActivityResult and is kept in addressId along with the visible name, phone and address
 * text. submitOrder checks addressId before posting it with the token and shop id to the
 * add_orders endpoint. Responses are handled by the callback classes, which receive the activity.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.AddressListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ConfirmationOrderActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.img_location)
    AppCompatImageView imgLocation;
    @BindView(R.id.txt_adress)
    TextView txtAdress;
    @BindView(R.id.img_right)
    AppCompatImageView imgRight;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.txt_reduction)
    TextView txtReduction;
    @BindView(R.id.rl_reduction)
    RelativeLayout rlReduction;
    @BindView(R.id.txt_discountprice)
    TextView txtDiscountprice;
    @BindView(R.id.rl_memdiscount)
    RelativeLayout rlMemdiscount;
    @BindView(R.id.txt_integral)
    TextView txtIntegral;
    @BindView(R.id.txt_integralprice)
    TextView txtIntegralprice;
    @BindView(R.id.rl_integral)
    RelativeLayout rlIntegral;
    @BindView(R.id.txt_fullreduceprice)
    TextView txtFullreduceprice;
    @BindView(R.id.txt_feeprice)
    TextView txtFeeprice;
    @BindView(R.id.ll_paymenttype)
    LinearLayout llPaymenttype;
    @BindView(R.id.txt_totalprice)
    TextView txtTotalprice;
    @BindView(R.id.txt_finalprice)
    TextView txtFinalprice;

    @BindView(R.id.txt_login)
    TextView txtLogin;

    @BindView(R.id.txt_username)
    TextView txtUsername;

    @BindView(R.id.txt_phonenum)
    TextView txtPhonenum;
    @BindView(R.id.ll_forpop)
    LinearLayout llForpop;
    @BindView(R.id.view_forpop)
    View viewForpop;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.title)
    TextView title;
    /**
     * -999 means no address has been chosen yet; onActivityResult replaces it with the picked
     * address id, and submitOrder posts only when the value is above -999.
     */
    int addressId=-999;
    /**
     * Read once in onCreate and reused by submitOrder, so a token stored while this screen is open
     * is not picked up.
     */
    String token;
    long lastTime = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_confirmation_order);

        ButterKnife.bind(this);
        token = SpUtils.getValue("token", "");
        String s_id = SpUtils.getValue("s_id", "");
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("s_id",s_id);
        if(!HttpUtils.isNetworkAvailable(this)){
            ToastUtils.showToast(this, "网络不可用");
        }else{
        HttpUtils.sendRequest("/syl/v1/syl_affirm_order",this,"GET",map,new ConfirmOrderDataCallback(this));}
        // Both listeners are attached whether or not the summary request was sent.
        rlLocation.setOnClickListener(new ChooseAddressClickListener2(this));

        txtLogin.setOnClickListener(new SubmitOrderClickListener(this));


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 403 is treated as an address pick; a null intent or a missing result
        // extra leaves the displayed address and addressId unchanged.
        if (requestCode == 403) {
            if (data != null) {
                // The result extra must hold an AddressListBean.AdressInfo; any other Serializable
                // type fails this cast with ClassCastException.
                final AddressListBean.AdressInfo info= (AddressListBean.AdressInfo) data.getSerializableExtra("result");
                if (info != null) {
                    addressId = info.address_id;
                    txtAdress.setText(info.express_address);
                    txtUsername.setText(info.express_name);
                    // The name and phone views are made visible here together with their new text.
                    txtUsername.setVisibility(View.VISIBLE);
                    txtPhonenum.setText(info.express_phone);
                    txtPhonenum.setVisibility(View.VISIBLE);

                }
            }
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    // 已选择收货地址时才提交订单
    static void submitOrder(ConfirmationOrderActivity activity) {
        // Example: with the default -999 the check fails and nothing is sent or shown; after
        // address 12 is picked, the request carries address_id "12".
        if (activity.addressId > -999) {
            Map<String, String> map = new HashMap<>();
            // s_id is read again at submit time, while the token comes from the field set in
            // onCreate.
            String s_id = SpUtils.getValue("s_id", "");
            map.put("token", activity.token);
            map.put("s_id", s_id);
            map.put("address_id", "" + activity.addressId);
            // When offline, a toast is shown and the method returns without sending the order.
            if (!HttpUtils.isNetworkAvailable(activity)) {
                ToastUtils.showToast(activity, "网络不可用");
                return;
            }
            HttpUtils.sendRequest("/syl/v2/orders/add_orders", activity, "POST", map, new PayOrderCallback(activity));
        }
    }
}
