/*
 * Runs the message centre. On open it cancels the app's notifications, reads the "type" extra and
 * shows a paged message list through MessageListAdapter, with an empty-state view. requestMessages
 * sends the token, page and a page size of 10. Type 0 queries the business messages endpoint, type
 * 1 adds the stored s_id and queries the supplier endpoint, and any other type sends nothing.
 * Load-more and swipe-refresh are handled by listener classes that receive this activity; the
 * static helpers resetPage, openNotificationSettings and requestSupplyChainStatus take the
 * activity as a parameter for such outside callers. If notifications are off, a dialog offers
 * cancel and confirm actions.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.MessageListAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.MessageListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息中心
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    /**
     * This list is handed to the adapter when the adapter is created.
     */
    List<MessageListBean.Message> messages;
    MessageListAdapter messageAdapter;

    /**
     * A 1-based page number sent as the "page" parameter; resetPage sets it back to 1.
     */
    int page = 1;
    Handler handler = new Handler();

    /**
     * Stays -1 until onCreate reads the extra, and selects the endpoint used in requestMessages.
     */
    int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears every notification this app has posted.
        notificationManager.cancelAll();
        type = getIntent().getIntExtra("type",-1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MessageActivity.this);
        recyclerview.setLayoutManager(linearLayoutManager);
        messages = new ArrayList<>();
        messageAdapter = new MessageListAdapter(messages);
        View defaultView = getLayoutInflater().inflate(R.layout.message_defaultpage, null);
        messageAdapter.setEmptyView(defaultView);
        recyclerview.setAdapter(messageAdapter);
        // The first page is requested before the load-more listener is attached.
        requestMessages();
        messageAdapter.setOnLoadMoreListener(new MessageLoadMoreListener(this), recyclerview);
        //刷新数据
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new MessageRefreshListener(this));

        if (!isNotificationEnabled(this)) {
            View dialogView = View.inflate(this, R.layout.dialog_notification, null);
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .create();
            dialog.show();
            dialogView.findViewById(R.id.txt_cancel).setOnClickListener(new DialogDismissListener2(this,dialog));

            dialogView.findViewById(R.id.txt_sure).setOnClickListener(new MessageDialogConfirmListener(this,dialog));
        }
    }

    /**
     * 判断通知权限是否打开
     */
    private static boolean isNotificationEnabled(Context context) {

        // Starts as false, so if the check throws, notifications count as disabled and the dialog
        // is shown.
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds the query from the saved token, the current page and a page size of "10". With page =
     * 1 the map sends page "1". The network check happens inside each branch, so a type other than
     * 0 or 1 returns without a toast or a request.
     */
    void requestMessages(){
        String token = SpUtils.getValue("token","");
        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        map.put("page",""+page);
        map.put("page_size","10");
        if (type==0){
            if (!HttpUtils.isNetworkAvailable(this)){
                ToastUtils.showToast(this,"网络不可用");
                return;
            }
            HttpUtils.sendRequest("/syl/v1/syl_business_messages", MessageActivity.this, "GET", map,new MessageListCallback(this));
        }else if (type==1){
            if (!HttpUtils.isNetworkAvailable(this)){
                ToastUtils.showToast(this,"网络不可用");
                return;
            }
            // The value stored under "ss_id" is sent as the "s_id" parameter.
            String s_id = SpUtils.getValue("ss_id","");
            map.put("s_id",s_id);
            HttpUtils.sendRequest("/syl/v1/syl_supplier_messagesv", MessageActivity.this, "GET", map,new MessageListCallback2(this));
        }
    }

    // 从第一页重新加载
    static void resetPage(MessageActivity activity) {
        // Only the counter is reset; the list is not cleared and no request is made here.
        activity.page = 1;
    }

    /**
     * 打开本应用的通知设置页
     */
    static void openNotificationSettings(MessageActivity activity) {
        // On API 26 and above, opens the app notification settings using the package extra key. On
        // API 21 to 25, uses the same action with "app_package" and "app_uid" extras. Below 21,
        // falls back to the app details page through a package URI.
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        } else {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        // NEW_TASK lets the settings screen start in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * 查询供应链状态
     */
    static void requestSupplyChainStatus(MessageActivity activity) {
        // Only the token is sent. Without a network a toast is shown and no request is made.
        String token = SpUtils.getValue("token","");
        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        if (!HttpUtils.isNetworkAvailable(activity)){
            ToastUtils.showToast(activity,"网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/supply_chain/get_supply_chain_status", activity, "GET", map,new MessageStatusCallback(activity));
    }
}
