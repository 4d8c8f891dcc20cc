/*
 * Builds the account tab: each time it resumes, it reads the stored login token and either sends
 * three requests (profile, order counts, assets) or resets the page to its logged-out look.
 * Request replies go to callback objects that are given this fragment, and the package-private
 * show methods place and fill the order-count badges. Three local broadcast receivers are
 * registered with the view and removed with it, and they turn change notices into codes 1, 2 and 3
 * posted to a handler bound to this fragment. One click method handles every tap: for most entries
 * it sends logged-out users to login, and otherwise it opens the matching screen. The cached
 * fields loginToken, businessInfo and memberType connect the loading code to those clicks.
 */
package com.garrezo.syl.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.activity.AboutUsActivity;
import com.garrezo.syl.activity.ApplyAllianceActivity;
import com.garrezo.syl.activity.ChooseShopActivity;
import com.garrezo.syl.activity.H5Activity;
import com.garrezo.syl.activity.IntegralDetailsActivity;
import com.garrezo.syl.activity.InviteCourtestyActivity;
import com.garrezo.syl.activity.LoginActivity;
import com.garrezo.syl.activity.MemberPrivilegeActivity;
import com.garrezo.syl.activity.MyBalanceActivity;
import com.garrezo.syl.activity.MessageActivity;
import com.garrezo.syl.activity.MyOrderActivity;
import com.garrezo.syl.activity.MypointsActivity;
import com.garrezo.syl.activity.SettingActivity;
import com.garrezo.syl.activity.SupplierHomeActivity;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.BusinessInfoBean;
import com.garrezo.syl.utils.ActivityTransitionUtils;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的fragment
 */
public class MineFragment extends Fragment {
    /**
     * Filled from the arguments in onCreate. newInstance supplies an empty Bundle, so both fields
     * hold null when the fragment is created that way.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Returned by ButterKnife.bind in onCreateView. onDestroyView calls unbind on it, which
     * releases the bound view fields below.
     */
    Unbinder unbinder;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.img_header)
    AppCompatImageView imgHeader;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.img_member)
    AppCompatImageView imgMember;
    @BindView(R.id.tv_memberinfo)
    TextView tvMemberinfo;
    @BindView(R.id.tv_memberopen)
    TextView tvMemberopen;
    @BindView(R.id.txt_balance)
    TextView txtBalance;
    @BindView(R.id.txt_integral)
    TextView txtIntegral;
    @BindView(R.id.ll_arrears)
    LinearLayout llArrears;
    @BindView(R.id.txt_arrears)
    TextView txtArrears;
    @BindView(R.id.txt_supplychain)
    TextView txtSupplychain;

    /**
     * Read by the change-shop tap: while it is null the shop chooser is not opened and a toast
     * asks the user to load data first. Nothing in this class assigns it, so any value comes from
     * other code that can reach this package-private field.
     */
    BusinessInfoBean businessInfo;

    @BindView(R.id.tv_tobepaid_num)
    TextView tvTobepaidNum;
    @BindView(R.id.tv_tobedelivered_num)
    TextView tvTobedeliveredNum;
    @BindView(R.id.tv_tobereceived_num)
    TextView tvTobereceivedNum;
    @BindView(R.id.tv_completed_num)
    TextView tvCompletedNum;

    /**
     * The same manager instance registers the receivers in onCreateView and unregisters them in
     * onDestroyView and onDestroy.
     */
    LocalBroadcastManager broadcastManager;
    OrderNumChangeReceiver orderNumReceiver;
    InfoChangeReceiver infoReceiver;
    BalanceChangeReceiver balanceReceiver;
    /**
     * Copied from storage on every onResume. The click handlers test this cached value instead of
     * reading storage again, and an empty string means logged out.
     */
    String loginToken;
    /**
     * Starts at -1, and while it stays -1 the membership-open tap does nothing. Only a value other
     * than -1 is passed to the membership screen as its "type" extra.
     */
    int memberType = -1;

    /**
     * Receives the codes posted by the three receivers: 1 after an order-count notice, 2 after a
     * personal-info notice, 3 after a balance notice. It is built with a reference to this
     * fragment.
     */
    Handler handler = new MineHandler(this);

    public MineFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment MineFragment.
     */
    public static MineFragment newInstance() {
        // The empty Bundle makes getArguments non-null, so onCreate still reads both params and
        // gets null for each.
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is created with the bare constructor, so the
        // reads are guarded.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }

    }

    /**
     * Each call registers the three receivers again. That is balanced only because onDestroyView
     * removes them, so the two methods must stay paired.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        com.gyf.barlibrary.ImmersionBar.setStatusBarView(getActivity(), statusBarView);
        // The default avatar is cropped to a circle, and onResume and onActivityResult use the
        // same circle crop for the images they load.
        com.bumptech.glide.Glide.with(this).load(R.mipmap.default_header)
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                .into(imgHeader);

        // The three receivers registered here are unregistered in onDestroyView.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());

        //动态注册一个订单数量通知提示
        IntentFilter orderNumFilter = new IntentFilter("syl.minefragment.changeordernum");
        orderNumReceiver = new OrderNumChangeReceiver();
        broadcastManager.registerReceiver(orderNumReceiver, orderNumFilter);

        //动态注册一个个人信息通知提示
        IntentFilter infoFilter = new IntentFilter("syl.minefragement.changeinfo");
        infoReceiver = new InfoChangeReceiver();
        broadcastManager.registerReceiver(infoReceiver, infoFilter);

        // Senders must use these exact action strings, spelling included. The order filter uses
        // "minefragment" while the info and balance filters use "minefragement".
        IntentFilter balanceFilter = new IntentFilter("syl.minefragement.changebalance");
        balanceReceiver = new BalanceChangeReceiver();
        broadcastManager.registerReceiver(balanceReceiver, balanceFilter);
        return view;
    }

    /**
     * Runs every time the tab comes back to the foreground, so the data is fetched again after
     * logging in or out on another screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        loginToken = SpUtils.getValue("token", "");
        // An empty token, which is also the default when none is stored, selects the logged-out
        // branch.
        if (!"".equals(loginToken)) {
            // The three requests are sent one after another without waiting on each other, so
            // their callbacks may finish in any order.
            loadInfo();

            loadOrderStatusNum();

            loadMyProperty();

        } else {

            // The logged-out reset restores the default avatar and placeholder texts, hides the
            // four order badges and the member icon, and blanks balance and points. This keeps
            // data from an earlier session off the screen.
            com.bumptech.glide.Glide.with(this).load(R.mipmap.default_header)
                    .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                    .into(imgHeader);
            // onViewClicked compares the name against this exact text to decide whether tapping
            // the name opens login.
            txtName.setText("登录/注册");

            tvMemberinfo.setText("开通会员享3大权益");
            tvMemberopen.setText("立即开通");

            tvTobepaidNum.setVisibility(View.GONE);
            tvTobedeliveredNum.setVisibility(View.GONE);
            tvTobereceivedNum.setVisibility(View.GONE);
            tvCompletedNum.setVisibility(View.GONE);

            txtBalance.setText("");
            txtIntegral.setText("");
            imgMember.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after onDestroyView, which already unregisters these same receivers. Each call sits in
     * its own try block, so an exception from one is dropped and the next receiver is still tried.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orderNumReceiver != null) {
            try {
                broadcastManager.unregisterReceiver(orderNumReceiver);
            } catch (Exception e) {

            }
        }
        if (infoReceiver != null) {
            try {
                broadcastManager.unregisterReceiver(infoReceiver);
            } catch (Exception e) {

            }
        }
        if (balanceReceiver != null) {
            try {
                broadcastManager.unregisterReceiver(balanceReceiver);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Follows the same pattern as the other loaders: it sends only the stored token, and when the
     * device is offline it shows a toast and sends nothing. This method opens no screen itself;
     * the reply goes to ApplyStatusCallback.
     */
    private void loadSupplyChainStatus() {
        String token = SpUtils.getValue("token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        if (!HttpUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v2/supply_chain/get_supply_chain_status", getActivity(), "GET", params,
                    new ApplyStatusCallback(this));
        }
    }

    /**
     * Package-private and final, so other code in the package can call it as well as onResume and
     * onActivityResult. The counts arrive in OrderNumCallback.
     */
    final void loadOrderStatusNum() {
        String token = SpUtils.getValue("token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getContext(), "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v2/orders/get_order_status_num", getContext(), "GET", params,
                    new OrderNumCallback(this));
        }
    }

    /**
     * The reply goes to BusinessInfoCallback. The token is read from storage again here rather
     * than taken from loginToken.
     */
    private void loadInfo() {
        String token = SpUtils.getValue("token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getContext(), "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v1/syl_business_info", getContext(), "GET", params,
                    new BusinessInfoCallback(this));
        }
    }

    /**
     * Fetches the business assets. The reply goes to MyPropertyCallback, and the same offline
     * toast applies.
     */
    private void loadMyProperty() {
        String token = SpUtils.getValue("token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        if (!HttpUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(), "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v1/fund_detail/get_business_assets", getActivity(), "GET",
                    params, new MyPropertyCallback(this));
        }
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
        // The bound view fields must not be used after unbind below, so every view access has to
        // finish before it runs.
        super.onDestroyView();
        // The receivers are unregistered with the view, then the bound views are cleared.
        broadcastManager.unregisterReceiver(orderNumReceiver);
        broadcastManager.unregisterReceiver(infoReceiver);
        broadcastManager.unregisterReceiver(balanceReceiver);
        unbinder.unbind();
    }

    /**
     * Request code 410 matches the request made from the change-shop tap. That request is started
     * on the host activity, so this method runs only if the activity passes the result on to the
     * fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 410 && data != null) {
            // The chosen shop comes back as a Serializable extra keyed "shopinfo". Its logo and
            // nickname replace the avatar and name in the header.
            BusinessInfoBean.Shop shop = (BusinessInfoBean.Shop) data.getSerializableExtra("shopinfo");
            com.bumptech.glide.Glide.with(this).load(shop.logo)
                    .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                    .into(imgHeader);
            txtName.setText(shop.nickname);
            ActivityTransitionUtils.animateTransition(getActivity());
            // Order counts are fetched again for the newly chosen shop.
            loadOrderStatusNum();
        }
    }

    // 订单数量角标，左边距按屏幕宽度比例放在对应的订单入口上方
    void showTobedeliveredNum(int num) {
        // The badge is made visible before its text is set. Only the logged-out branch of onResume
        // hides it again, so a count of 0 still shows as "0".
        tvTobedeliveredNum.setVisibility(View.VISIBLE);
        // Screen width in pixels; each badge's left margin is a fixed fraction of it. On a
        // 1080-pixel screen, 1080 × 0.352 = 380.16, which the int cast truncates to 380.
        int width = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // The cast requires the badge's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTobedeliveredNum.getLayoutParams();
        layoutParams.leftMargin = (int) (width * 0.352);
        tvTobedeliveredNum.setLayoutParams(layoutParams);
        tvTobedeliveredNum.setText(String.valueOf(num));
    }

    void showTobepaidNum(int num) {
        tvTobepaidNum.setVisibility(View.VISIBLE);
        int width = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTobepaidNum.getLayoutParams();
        // The to-be-paid badge sits furthest left: 1080 × 0.127 = 137.16, so a 137-pixel margin.
        layoutParams.leftMargin = (int) (width * 0.127);
        tvTobepaidNum.setLayoutParams(layoutParams);
        tvTobepaidNum.setText(String.valueOf(num));
    }

    void showTobereceivedNum(int num) {
        tvTobereceivedNum.setVisibility(View.VISIBLE);
        int width = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTobereceivedNum.getLayoutParams();
        // 1080 × 0.58 = 626.4, which truncates to a 626-pixel margin.
        layoutParams.leftMargin = (int) (width * 0.58);
        tvTobereceivedNum.setLayoutParams(layoutParams);
        tvTobereceivedNum.setText(String.valueOf(num));
    }

    void showCompletedNum(int num) {
        tvCompletedNum.setVisibility(View.VISIBLE);
        int width = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvCompletedNum.getLayoutParams();
        // The completed badge sits furthest right: 1080 × 0.817 = 882.36, which truncates to 882.
        layoutParams.leftMargin = (int) (width * 0.817);
        tvCompletedNum.setLayoutParams(layoutParams);
        tvCompletedNum.setText(String.valueOf(num));
    }

    /**
     * Opens login with type 0; the supplier switch in onViewClicked passes type 1 instead.
     */
    private void gotoLogin() {
        Intent gotoLogin = new Intent(getActivity(), LoginActivity.class);
        gotoLogin.putExtra("type", 0);
        startActivity(gotoLogin);
    }

    @OnClick({R.id.txt_shop, R.id.txt_changeshop, R.id.txt_supplychain, R.id.txt_tobepaid, R.id.txt_tobedelivered,
            R.id.txt_tobereceived, R.id.txt_completed, R.id.txt_ticket, R.id.txt_order, R.id.txt_name,
            R.id.img_tobusiness, R.id.txt_serviecefill, R.id.img_setting, R.id.img_message, R.id.rl_open,
            R.id.txt_aboutus, R.id.txt_applyto, R.id.ll_balance, R.id.ll_integral, R.id.ll_arrears})
    public void onViewClicked(View view) {
        // Created once before the switch and shared by the four order-status cases, each of which
        // adds its own position from 1 to 4.
        Intent gotoOrderList = new Intent(getActivity(), MyOrderActivity.class);
        switch (view.getId()) {
            //申请成为联盟商
            case R.id.txt_applyto:
                Intent applytoIntent = new Intent(getActivity(), ApplyAllianceActivity.class);
                getActivity().startActivity(applytoIntent);
                break;
            case R.id.txt_name:
                // The text doubles as a login check: only the logged-out label leads to login, and
                // when logged in the tap does nothing.
                if (txtName.getText().toString().equals("登录/注册")) {
                    Intent gotoLogin = new Intent(getActivity(), LoginActivity.class);
                    gotoLogin.putExtra("type", 0);
                    startActivity(gotoLogin);
                }

                break;
            case R.id.txt_shop:
                if (!"".equals(loginToken)) {
                    Intent gotoMyPoint = new Intent(getActivity(), MypointsActivity.class); // 我的积分
                    startActivity(gotoMyPoint);
                } else {
                    gotoLogin();
                }
                break;
            case R.id.txt_ticket:
                if (!"".equals(loginToken)) {
                    Intent gotoInviteCourtesy = new Intent(getActivity(),
                            InviteCourtestyActivity.class); // 邀请有礼
                    startActivity(gotoInviteCourtesy);
                } else {
                    gotoLogin();
                }
                break;
            case R.id.txt_changeshop:
                // This entry has no token check; only a non-null businessInfo matters. The chooser
                // is started on the host activity with code 410, the code onActivityResult looks
                // for.
                if (businessInfo != null) {
                    Intent changeShopIntent = new Intent(getActivity(), ChooseShopActivity.class);
                    changeShopIntent.putExtra("info", businessInfo);
                    getActivity().startActivityForResult(changeShopIntent, 410);
                } else {
                    ToastUtils.showToast(getContext(), "请先获取网络数据");
                }
                break;
            case R.id.txt_order:
                if (!"".equals(loginToken)) {
                    Intent gotoMyOrder = new Intent(getActivity(), MyOrderActivity.class); // 我的订单
                    startActivity(gotoMyOrder);
                } else {
                    gotoLogin();
                }
                break;
            case R.id.txt_tobepaid:
                if (!"".equals(loginToken)) {
                    // The position follows the tapped entry: 1 for to-be-paid, 2 for
                    // to-be-delivered, 3 for to-be-received, 4 for completed.
                    gotoOrderList.putExtra("position", 1);
                    startActivity(gotoOrderList);
                } else {
                    gotoLogin();
                }

                break;
            case R.id.txt_tobedelivered:
                if (!"".equals(loginToken)) {
                    gotoOrderList.putExtra("position", 2);
                    startActivity(gotoOrderList);
                } else {
                    gotoLogin();
                }

                break;
            case R.id.txt_tobereceived:
                if (!"".equals(loginToken)) {
                    gotoOrderList.putExtra("position", 3);
                    startActivity(gotoOrderList);
                } else {
                    gotoLogin();
                }

                break;
            case R.id.txt_completed:
                if (!"".equals(loginToken)) {
                    gotoOrderList.putExtra("position", 4);
                    startActivity(gotoOrderList);
                } else {
                    gotoLogin();
                }

                break;
            case R.id.txt_serviecefill: // 售后客服
                Intent serviceIntent = new Intent(getActivity(), H5Activity.class);
                serviceIntent.putExtra("url", "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID");
                serviceIntent.putExtra("name", "青禾客服");
                getActivity().startActivity(serviceIntent);
                break;
            case R.id.img_setting:
                Intent gotoSetting = new Intent(getActivity(), SettingActivity.class);
                startActivity(gotoSetting);
                break;
            case R.id.img_message:
                if (!"".equals(loginToken)) {
                    Intent gotoMessage = new Intent(getActivity(), MessageActivity.class); // 消息中心
                    gotoMessage.putExtra("type", 0);
                    startActivity(gotoMessage);
                } else {
                    gotoLogin();
                }
                break;
            case R.id.img_tobusiness: //切换供应商
                // A separate stored "stoken" decides the supplier path. Both branches set
                // "logintype" to "suppliertype" before leaving this screen.
                String sToken = SpUtils.getValue("stoken", "");
                if ("".equals(sToken)) {
                    SpUtils.putValue("logintype", "suppliertype");
                    Intent gotoLogin = new Intent(getActivity(), LoginActivity.class);
                    gotoLogin.putExtra("type", 1);
                    startActivity(gotoLogin);
                } else {
                    SpUtils.putValue("logintype", "suppliertype");
                    // The supplier home is started first, and then every activity in the shared
                    // BaseActivity list is finished, which closes the screens behind it.
                    Intent intent = new Intent(getActivity(), SupplierHomeActivity.class);
                    startActivity(intent);
                    for (Activity activity : BaseActivity.activities) {
                        activity.finish();
                    }
                }
                break;
            case R.id.rl_open: //会员开通
                if (!"".equals(loginToken)) {
                    // When logged in but memberType is still -1, the tap is ignored without any
                    // message.
                    if (memberType != -1) {
                        Intent memberIntent = new Intent(getActivity(), MemberPrivilegeActivity.class); // 跳转到会员开通页面
                        memberIntent.putExtra("type", memberType);
                        startActivity(memberIntent);
                    }
                } else {
                    gotoLogin();
                }
                break;
            case R.id.txt_aboutus: //关于我们
                Intent aboutIntent = new Intent(getActivity(), AboutUsActivity.class);
                startActivity(aboutIntent);
                break;
            case R.id.ll_balance: // 余额
                if (!"".equals(loginToken)) {
                    Intent balanceIntent = new Intent(getActivity(), MyBalanceActivity.class);
                    startActivity(balanceIntent);
                } else {
                    gotoLogin();
                }
                break;
            case R.id.ll_integral: // 积分
                if (!"".equals(loginToken)) {
                    Intent integralIntent = new Intent(getActivity(), IntegralDetailsActivity.class);
                    startActivity(integralIntent);
                } else {
                    gotoLogin();
                }
                break;
            case R.id.ll_arrears: // 供应链
                // The arrears row and the supply-chain text both run the same status query, and
                // neither checks loginToken first.
                loadSupplyChainStatus();
                break;
            case R.id.txt_supplychain: // 申请供应链
                loadSupplyChainStatus();
                break;
        }
    }

    /**
     * 订单数量接收的广播
     */
    private final class OrderNumChangeReceiver extends BroadcastReceiver {
        /**
         * Checks the action again, does no other work, and only hands code 1 to the handler.
         */
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("syl.minefragment.changeordernum")) {

                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * 个人信息接收的广播
     */
    private final class InfoChangeReceiver extends BroadcastReceiver {

        /**
         * Same pattern as the order receiver, but posts code 2 for a personal-info notice.
         */
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("syl.minefragement.changeinfo")) {

                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * 余额接收的广播
     */
    private final class BalanceChangeReceiver extends BroadcastReceiver {

        /**
         * Same pattern again, posting code 3 for a balance notice.
         */
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("syl.minefragement.changebalance")) {

                Message message = new Message();
                message.what = 3;
                handler.sendMessage(message);
            }
        }
    }
}
