/*
 * Shows the supplier's own profile page. onCreateView binds the layout, shows a circle-cropped
 * default avatar, caches the stored token and then requests the supplier details, whose response
 * goes to SupplierMineInfoCallback together with this fragment. Every tappable row or label is
 * routed through the one switch in onViewClicked, which opens another screen, starts an update
 * check or feedback, sends a supply-chain status request or opens the logout dialog. Two of those
 * screens are started for a result, and onActivityResult requests the details again only when they
 * return the matching result code, so the token field must be set before any of these requests
 * run.
 */
package com.garrezo.syl.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.garrezo.syl.R;
import com.garrezo.syl.activity.AboutUsActivity;
import com.garrezo.syl.activity.AccountSecurityActivity;
import com.garrezo.syl.activity.DataModificationsActivity;
import com.garrezo.syl.activity.HomeActivity;
import com.garrezo.syl.activity.PersonManageActivity;
import com.garrezo.syl.activity.ShopChangeActivity;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.DialogUtils;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 供应商我的页面
 */
public class SupplierMineFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView and used once in onDestroyView to clear the bound
     * views and their click listeners.
     */
    Unbinder unbinder;
    @BindView(R.id.status_bar_view)
    View statusBarView; // 状态栏
    @BindView(R.id.img_header)
    AppCompatImageView imgHeader; // 头像
    @BindView(R.id.txt_nickname)
    TextView txtNickname; // 昵称
    @BindView(R.id.rl_modifydata)
    RelativeLayout rlModifydata; // 修改资料
    @BindView(R.id.rl_accountsecurity)
    RelativeLayout rlAccountsecurity; // 账号安全
    @BindView(R.id.rl_checkupdate)
    RelativeLayout rlCheckupdate; // 检测更新
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback; // 意见反馈
    @BindView(R.id.txt_loginout)
    TextView txtLoginout; // 退出登录
    @BindView(R.id.txt_desc)
    TextView txtDesc; // 描述

    /**
     * Login token cached in onCreateView; loadSupplierInfo, including the reloads from
     * onActivityResult, sends this value rather than reading storage again.
     */
    String token;


    private String param1;
    private String param2;

    public SupplierMineFragment() {
    }

    /**
     * The Bundle is empty, so onCreate finds arguments but both string lookups give null.
     */
    public static SupplierMineFragment newInstance() {
        SupplierMineFragment fragment = new SupplierMineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    /**
     * Builds the query from the cached token and the stored "ss_id" value (empty string when
     * absent); with no network it only shows a toast and sends nothing.
     */
    private void loadSupplierInfo() {
        String s_id = SpUtils.getValue("ss_id", "");
        final Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("s_id", s_id);
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getContext(), "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/supplier_infov", getContext(), "GET", map, new SupplierMineInfoCallback(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supplier_mine, container, false);
        // Must run before the status bar and avatar calls below, because those read fields that
        // this bind fills in.
        unbinder = ButterKnife.bind(this, view);

        com.gyf.barlibrary.ImmersionBar.setStatusBarView(getActivity(), statusBarView);

        // Glide
        com.bumptech.glide.Glide.with(this)
                .load(Integer.valueOf(R.mipmap.default_header))
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                .into(imgHeader);

        // Read just before loadSupplierInfo; with these two lines swapped the first request would
        // carry a null token.
        token = SpUtils.getValue("token", "");

        loadSupplierInfo();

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
        unbinder.unbind();
    }

    /**
     * Each id listed here has its own case in the switch below, ten in all.
     */
    @OnClick({R.id.img_touser, R.id.rl_modifydata, R.id.rl_accountsecurity, R.id.rl_checkupdate, R.id.rl_feedback, R.id.rl_supplierchain, R.id.rl_personmanage,R.id.rl_aboutus, R.id.txt_changeshop, R.id.txt_loginout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Stores "businesstype" as the login type, starts HomeActivity, then finishes every
            // activity held in BaseActivity.activities. The new activity is started before the loop runs.
            case R.id.img_touser:
                // 跳到用户界面
                SpUtils.putValue("logintype", "businesstype");
                Intent toUserhome = new Intent(getActivity(), HomeActivity.class);
                startActivity(toUserhome);
                for (Activity activity : BaseActivity.activities) {
                    activity.finish();
                }
                break;
            case R.id.rl_modifydata:
                // 修改资料
                Intent modify = new Intent(getActivity(), DataModificationsActivity.class);
                // Request code 102 pairs with result code 100 in onActivityResult, which then
                // requests the details again.
                startActivityForResult(modify, 102);
                break;
            case R.id.rl_accountsecurity:
                // 账号安全
                Intent account = new Intent(getActivity(), AccountSecurityActivity.class);
                startActivity(account);
                break;
            case R.id.rl_checkupdate:
                // 检测更新
                com.garrezo.syl.utils.ActivityHelper.checkUpdate(getActivity());
                break;
            case R.id.rl_feedback:
                // 意见反馈
                FeedbackAPI.openFeedbackActivity();
                break;
            case R.id.rl_supplierchain:
                // 供应链状态
                String token = SpUtils.getValue("token", "");
                String s_id = SpUtils.getValue("ss_id", "");
                final Map<String, String> map = new HashMap<>();
                map.put("token", token);
                map.put("s_id", s_id);
                if (!HttpUtils.isNetworkAvailable(getActivity())) {
                    ToastUtils.showToast(getActivity(), "网络不可用");
                    // Returning here has the same effect as break, since nothing follows the
                    // switch.
                    return;
                }
                HttpUtils.sendRequest("/syl/v2/supply_chain/get_supply_chain_status", getActivity(), "GET", map,new SupplierMineStatusCallback(this));

                break;
            case R.id.rl_personmanage:
                // 人员管理
                Intent person = new Intent(getActivity(), PersonManageActivity.class);
                startActivity(person);
                break;
            case R.id.txt_changeshop:
                // 切换店铺
                Intent it = new Intent(getActivity(), ShopChangeActivity.class);
                // Request code 108 pairs with result code 107 in onActivityResult.
                startActivityForResult(it, 108);
                break;
            case R.id.txt_loginout:
                // 退出登录
                DialogUtils.showLoginOutDialog(getActivity(), 1);
                break;
            case R.id.rl_aboutus:
                // 关于我们
                Intent about = new Intent(getActivity(), AboutUsActivity.class);
                startActivity(about);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a known code with another result, leaves the shown details as
        // they are; for example 102 with result 100 reloads, while 102 with result 0 does not.
        switch (requestCode) {
            case 102:
                if (resultCode == 100) {
                    loadSupplierInfo();
                }
                break;
            case 108:
                if (resultCode == 107) {
                    loadSupplierInfo();
                }
                break;
        }
    }

}
