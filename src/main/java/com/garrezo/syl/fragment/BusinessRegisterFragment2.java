/*
 * Runs a form where the user enters a business name, picks business hours from a wheel dialog,
 * picks a location on a map screen, and picks an industry label or, in supplier mode, a category.
 * In onCreateView, pickerType is read once from the host BusinessActivity's type. It relabels the
 * form and chooses which list endpoint is requested when the label row is tapped. Form views are
 * bound by ButterKnife between onCreateView and onDestroyView. The map screen's result fills the
 * public location fields, which stay null until a location is returned.
 */
package com.garrezo.syl.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.activity.BusinessActivity;
import com.garrezo.syl.activity.MapActivity;
import com.garrezo.syl.bean.IndustryTree;
import com.garrezo.syl.bean.SplierIndustryTree;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.ToastUtils;
import com.garrezo.syl.utils.WheelPickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商家入驻---基本资料填写
 */
public class BusinessRegisterFragment2 extends Fragment {

    private String argument1;
    private String argument2;
    Unbinder unbinder;
    @BindView(R.id.img_clear)
    AppCompatImageView imgClear;
    @BindView(R.id.edt_businessname)
    public EditText edtBusinessname;
    @BindView(R.id.txt_label)
    public TextView txtLabel;
    @BindView(R.id.txt_hours)
    public TextView txtHours;
    @BindView(R.id.txt_locationname)
    public TextView txtLocationname;
    @BindView(R.id.txt_locationadress)
    public TextView txtLocationadress;
    @BindView(R.id.edt_detailadress)
    public EditText edtDetailadress;
    @BindView(R.id.edt_phonenum)
    public EditText edtPhonenum;
    @BindView(R.id.txt_businessname)
    public TextView txtBusinessname;
    @BindView(R.id.txt_tradelabel)
    public TextView txtTradelabel;
    @BindView(R.id.rl_businesshours)
    public RelativeLayout rlBusinesshours;
    @BindView(R.id.txt_receivingaddress)
    TextView txtReceivingaddress;
    /**
     * Time in milliseconds of the last accepted tap on the label row; starting at 0 means the
     * first tap always passes the 1300 ms window.
     */
    private long lastClickTime = 0;
    ArrayList<String> hourOptions = new ArrayList<String>();
    ArrayList<String> minuteOptions = new ArrayList<String>();

    //行业标签三级联动弹窗数据
    List<IndustryTree> industryTrees = new ArrayList<IndustryTree>();

    IndustryTree industryTree;
    SplierIndustryTree splierIndustryTree;//供应商用

    /**
     * This class assigns these only in onActivityResult from the map screen, as raw strings; each
     * stays null until a location has been picked.
     */
    public String province;
    public String city;
    public String district;
    public String latitude;
    public String longitude;

    /**
     * Copied from the host activity's type in onCreateView; only 0 and 1 select a request and a
     * title, so any other value makes the label row do nothing beyond the debounce.
     */
    int pickerType = 0;//0为商家1为供应商

    public BusinessRegisterFragment2() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment BusinessRegisterFragment2.
     */
    public static BusinessRegisterFragment2 newInstance() {
        // The arguments are an empty Bundle, so onCreate finds no "param1" or "param2" values and
        // both argument fields stay null.
        BusinessRegisterFragment2 fragment = new BusinessRegisterFragment2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argument1 = getArguments().getString("param1");
            argument2 = getArguments().getString("param2");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.business_register_fragment2, container, false);
        // Binding must come before the listener setup below, since it fills edtBusinessname,
        // imgClear and the other view fields; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        edtBusinessname.addTextChangedListener(new ClearIconTextWatcher(this));
        imgClear.setOnClickListener(new ClearNameClickListener(this));
        // The cast assumes the host is BusinessActivity; any other host throws ClassCastException
        // here.
        pickerType = ((BusinessActivity) getActivity()).type;
        // Supplier mode switches the label row to category wording and hides the business-hours
        // row, so rl_businesshours cannot be tapped in that mode.
        if (pickerType==1) {
            txtTradelabel.setText("分类");
            rlBusinesshours.setVisibility(View.GONE);
            txtLabel.setText("请选择您的分类");
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view and click listener; the binding throws IllegalStateException if
        // unbind runs a second time.
        unbinder.unbind();
    }

    @OnClick({R.id.rl_businesshours, R.id.rl_receivingaddress, R.id.rl_tradelabel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //营业时间
            case R.id.rl_businesshours:
                // Builds 24 hour entries (0 to 23) and 60 minute entries (0 to 59), each passed
                // through DateUtils.fillZero.
                ArrayList<String> data2 = new ArrayList<String>();
                for (int i = 0; i <= 23; i++) {
                    data2.add(cn.qqtheme.framework.util.DateUtils.fillZero(i));
                }
                ArrayList<String> data3 = new ArrayList<String>();
                for (int i = 0; i <= 59; i++) {
                    data3.add(cn.qqtheme.framework.util.DateUtils.fillZero(i));
                }
                // The hour and minute lists are passed twice, in hours, minutes, hours, minutes
                // order, and HoursPickedListener receives the same two lists along with this
                // fragment.
                WheelPickerDialog picker = new WheelPickerDialog(getActivity(), data2, data3, data2, data3);
                picker.setCanceledOnTouchOutside(true);
                picker.setCancelTextColor(getResources().getColor(R.color.gray999));
                picker.setTitleTextColor(getResources().getColor(R.color.black333));
                picker.setSubmitTextColor(getResources().getColor(R.color.blue0DAFFA));
                picker.setTopPadding(0);
                picker.setTopLineColor(getResources().getColor(R.color.grayeee));
                picker.setTopBackgroundColor(getResources().getColor(R.color.grayeee));
                picker.setDividerVisible(true);
                picker.setTextColor(getResources().getColor(R.color.black333));
                picker.setTitleText("选择营业时间");
                picker.setDividerVisible(true);
                picker.setTopPadding(8);
                picker.setCycleDisable(true);
                picker.setFirstLabels("", ":");
                picker.setLabelTextColor(getResources().getColor(R.color.black333));
                picker.setSecondLabels("", "");
                picker.setThirdLabels("", ":");
                picker.setOnPickListener(new HoursPickedListener(this, data2, data3));
                picker.show();
                break;
            //收货地址
            case R.id.rl_receivingaddress:
                Intent addressIntent = new Intent(getActivity(), MapActivity.class);
                // Request code 1011 is matched in onActivityResult, which reads the result only
                // when the map screen returns result code 1.
                startActivityForResult(addressIntent, 1011);
                break;
            //行业标签
            case R.id.rl_tradelabel:
                // Taps within 1300 ms of the last accepted one are dropped without updating
                // lastClickTime. Example: a tap accepted at 1000 is followed by one at 2000, which
                // differs by 1000 and is ignored; a tap at 2400 differs by 1400 and is accepted.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1300L) {
                    // The time is recorded before the network check, so a tap that only shows the
                    // offline toast still starts a new 1300 ms window.
                    lastClickTime = currentTime;
                    if (pickerType == 0) {//行业标签
                        HashMap<String, String> params1 = new HashMap<>();
                        if (HttpUtils.isNetworkAvailable(getContext())) {
                            // Merchant mode requests the industry tree with no query parameters;
                            // IndustryResponseHandler is built on this fragment to act on the
                            // response.
                            HttpUtils.sendRequest("/syl/v1/syl_industry_tree", getContext(), "GET", params1, new IndustryResponseHandler(this));
                        } else {
                            ToastUtils.showToast(getContext(), "网络不可用");
                        }
                    } else if (pickerType == 1) {
                        HashMap<String, String> params1 = new HashMap<>();
                        if (HttpUtils.isNetworkAvailable(getContext())) {
                            // Supplier mode requests the category list endpoint instead, with its
                            // own handler.
                            HttpUtils.sendRequest("/syl/v1/cate_list", getContext(), "GET", params1, new SplierIndustryResponseHandler(this));
                        } else {
                            ToastUtils.showToast(getContext(), "网络不可用");
                        }
                    }

                }
                break;
        }
    }

    /**
     * 显示行业标签三级联动的弹窗
     */
    public final void showTradeLabelPicker() {
        // The provider is built on this fragment and feeds the linkage picker its levels of
        // options.
        IndustryLinkageProvider provider = new IndustryLinkageProvider(this);
        cn.qqtheme.framework.picker.LinkagePicker picker = new cn.qqtheme.framework.picker.LinkagePicker<>(getActivity(), provider);
        picker.setCanceledOnTouchOutside(true);
        picker.setCycleDisable(true);
        picker.setUseWeight(true);
        picker.setCancelTextColor(getResources().getColor(R.color.gray999));
        picker.setTitleTextColor(getResources().getColor(R.color.black333));
        picker.setSubmitTextColor(getResources().getColor(R.color.blue0DAFFA));
        picker.setTopPadding(0);
        picker.setTopLineColor(getResources().getColor(R.color.grayeee));
        picker.setTopBackgroundColor(getResources().getColor(R.color.grayeee));
        picker.setDividerVisible(true);
        picker.setTextColor(getResources().getColor(R.color.black333));
        // The title follows pickerType; any value other than 0 or 1 leaves the picker's default
        // title.
        if (pickerType == 0) {
            picker.setTitleText("选择行业标签");
        } else if (pickerType == 1) {
            picker.setTitleText("选择分类");
        }
        // IndustrySelectedListener receives both this fragment and the picker it listens to.
        picker.setOnPickListener(new IndustrySelectedListener(this, picker));
        picker.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //mapActivity返回
        if (requestCode == 1011 && resultCode == 1) {
            // The "result" extra holds seven semicolon-separated fields: name, address, latitude,
            // longitude, province, city, district. Example: "A;B;30.1;120.2;P;C;D" gives latitude
            // "30.1". String.split drops trailing empty fields, so the array can have fewer than
            // seven entries.
            String[] results = data.getStringExtra("result").split("[;]");
            // Only the first two fields are shown on screen; the coordinates and the province,
            // city and district names are kept in the public fields.
            txtLocationname.setText(results[0]);
            txtLocationadress.setText(results[1]);
            // The address line becomes visible only once a location has been returned.
            txtLocationadress.setVisibility(View.VISIBLE);
            latitude = results[2];
            longitude = results[3];
            province = results[4];
            city = results[5];
            district = results[6];
        }
    }
}
