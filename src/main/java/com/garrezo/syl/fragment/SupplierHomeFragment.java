package com.garrezo.syl.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.activity.MessageActivity;
import com.garrezo.syl.activity.MyAssetsActivity;
import com.garrezo.syl.activity.PurchaseManageActivity;
import com.garrezo.syl.activity.ShopManageActivity;
import com.garrezo.syl.activity.ShopManagerActivity;
import com.garrezo.syl.activity.SupplierOrderActivity;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Supplier home screen showing today's order stats and an unread message badge. The badge count is
 * reloaded when a local broadcast arrives.
 */
public class SupplierHomeFragment extends Fragment {
    @BindView(R.id.txt_ordernum)
    TextView txtOrdernum;
    @BindView(R.id.txt_turnover)
    TextView txtTurnover;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.txt_flow)
    TextView txtFlow;

    private String paramOne;
    private String paramTwo;
    Unbinder unbinder;
    String token;
    MessageReceiver2 messageReceiver;
    LocalBroadcastManager localBroadcastManager;
    /**
     * Calls loadUnreadCount only for messages with what == 1, which MessageReceiver2 sends.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                loadUnreadCount();
            }
        }
    };

    public static SupplierHomeFragment newInstance() {
        SupplierHomeFragment fragment = new SupplierHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance stores an empty bundle, so both values stay null for fragments created that
        // way.
        if (getArguments() != null) {
            paramOne = getArguments().getString("param1");
            paramTwo = getArguments().getString("param2");
        }
    }

    /**
     * Fetches the unread count with token and shop id read fresh from preferences;
     * SupplierCountCallback handles the reply.
     */
    final void loadUnreadCount() {
        Map<String, String> params = new HashMap<>();
        String shopId = SpUtils.getValue("ss_id", "");
        params.put("token", SpUtils.getValue("token", ""));
        params.put("s_id", shopId);
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getContext(), "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v1/supplier_read_countv", getContext(), "GET", params, new SupplierCountCallback(this));
        }
    }

    /**
     * Order stats and the unread count are both reloaded every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        String shopId = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<>();
        // Uses the token field set in onCreateView, which always runs before onResume.
        params.put("token", token);
        params.put("s_id", shopId);
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getContext(), "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v2/supplier/get_supplier_today_order_num", getContext(), "GET", params, new SupplierOrderStatsCallback(this));
        }
        //加载未读消息数量
        loadUnreadCount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_supplier_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        com.gyf.barlibrary.ImmersionBar.setStatusBarView(getActivity(), statusBarView);
        token = SpUtils.getValue("token", "");
        // Registered per view and unregistered in onDestroyView, so the pair stays balanced when
        // the view is recreated.
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter("syl.supplierminefragment.message");
        messageReceiver = new MessageReceiver2();
        localBroadcastManager.registerReceiver(messageReceiver, intentFilter);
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
        // Null only if onCreateView never reached registration.
        if (messageReceiver != null) {
            try {
                localBroadcastManager.unregisterReceiver(messageReceiver);
            } catch (Exception e) {
                // failures while unregistering are ignored
            }
        }
    }

    // Positions the unread badge and shows it unless the count is zero
    final void setMessageNum(int count) {
        // The badge sits at 94% of the display width, e.g. (int) 1015.2 = 1015 px on a 1080 px
        // display. A zero count uses GONE, so the badge takes no layout space.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) tvMessageNum.getLayoutParams();
        llp.leftMargin = (int) (width * 0.94);
        tvMessageNum.setLayoutParams(llp);
        tvMessageNum.setVisibility(View.VISIBLE);
        if (count == 0) {
            tvMessageNum.setVisibility(View.GONE);
        }
    }

    /**
     * Only intents with the action registered in onCreateView schedule a reload.
     */
    private final class MessageReceiver2 extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("syl.supplierminefragment.message")) {
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }
    }

    @OnClick({R.id.txt_ordermanage, R.id.txt_shopmanage, R.id.txt_storemanage, R.id.ll_ordernum, R.id.ll_turnovertoday, R.id.txt_moneymanage, R.id.img_message, R.id.txt_stockmanage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_shopmanage:
                startActivity(new Intent(getActivity(), ShopManagerActivity.class));
                break;
            case R.id.txt_ordermanage:
            case R.id.ll_ordernum:
                startActivity(new Intent(getActivity(), SupplierOrderActivity.class));
                break;
            case R.id.txt_storemanage:
                startActivity(new Intent(getActivity(), ShopManageActivity.class));
                break;
            case R.id.txt_moneymanage:
            case R.id.ll_turnovertoday:
                startActivity(new Intent(getActivity(), MyAssetsActivity.class));
                break;
            case R.id.txt_stockmanage:
                startActivity(new Intent(getActivity(), PurchaseManageActivity.class));
                break;
            // The badge is hidden before opening messages and stays hidden until setMessageNum
            // gets a non-zero count.
            case R.id.img_message:
                tvMessageNum.setVisibility(View.GONE);
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                // Type 1 is passed to MessageActivity as is.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }
}
