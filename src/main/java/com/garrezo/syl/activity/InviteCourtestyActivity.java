/*
 * Invitation screen with a paged, pull-to-refresh list of invites from "/syl/v1/invite_page", a
 * ViewFlipper of broadcast lines, and buttons for back, share and the rules page. loadInvitePage
 * sends the token, the page and a page size of 10, and InviteCourtesyCallback receives the reply.
 * The load-more and refresh listeners take the activity and use prepareRefresh and loadInvitePage.
 * setFlipperData is static and takes the activity, filling its vf field from a list of Broadcast
 * items. inviteBean is passed as it is to the share dialog.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.MyApplication;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.InviteCourtestyAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.InviteCourtestyBean;
import com.garrezo.syl.utils.DialogUtils;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InviteCourtestyActivity extends BaseActivity {
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_newreceive)
    TextView tvNewreceive;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;


    /**
     * Package-visible so the static setFlipperData can add views to it through the activity.
     */
    @BindView(R.id.vf_flipper)
    ViewFlipper vf;

    List<InviteCourtestyBean.Invite> invites;
    InviteCourtestyAdapter adapter;
    /**
     * One-based page number sent with each request; prepareRefresh sets it back to 1.
     */
    int page = 1;
    Handler handler = new Handler();
    /**
     * Passed as it is to showWxShareDialog when the invite button is tapped.
     */
    InviteCourtestyBean inviteBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_courtesty);
        ButterKnife.bind(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);//设置为列表模式
        //创建适配器
        invites = new ArrayList<>();
        adapter = new InviteCourtestyAdapter(invites);
        View inflate = getLayoutInflater().inflate(R.layout.invitest_defaultpage, null);
        // The inflated invitest_defaultpage layout is set as the empty view, so it shows while
        // invites has no rows.
        adapter.setEmptyView(inflate);

        recyclerview.setAdapter(adapter);
        // Load-more is tied to this RecyclerView.
        adapter.setOnLoadMoreListener(new InviteLoadMoreListener(this), recyclerview);
        srlRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        srlRefresh.setOnRefreshListener(new InviteRefreshListener(this));
        // The first page is requested after all listeners are attached.
        loadInvitePage();

    }

    // 下拉刷新前回到第一页
    final void prepareRefresh() {
        page = 1;
    }

    final void loadInvitePage() {
        String token = SpUtils.getValue("token", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", "" + page);
        map.put("page_size", "10");
        // The network check uses the application context; when there is no network it shows a
        // toast and returns, so the callback is not called.
        if (!HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            ToastUtils.show(this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/invite_page", this, "GET", map, new InviteCourtesyCallback(this));
    }

    @OnClick({R.id.img_back, R.id.tv_invite, R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_invite:
                // Whatever inviteBean holds at tap time goes to the dialog.
                DialogUtils.showWxShareDialog(this, inviteBean);
                break;
            case R.id.tv_rule:
                Intent intent = new Intent(this, H5Activity.class);
                // H5Activity gets the page address through the "url" extra.
                intent.putExtra("url", "http://m.app.example/inviteState");
                startActivity(intent);
                break;
        }
    }

    //添加滚动播报,多于两条时滚动显示,没有时隐藏
    static void setFlipperData(InviteCourtestyActivity activity, List list) {
        for (int i = 0; i < list.size(); i++) {
            View view = View.inflate(activity, R.layout.flipper_invitecourtesty, null);
            TextView flipperText = (TextView) view.findViewById(R.id.tv_flipper1);
            flipperText.setText(((InviteCourtestyBean.Broadcast) list.get(i)).txt);
            flipperText.setOnClickListener(new InviteNoopClickListener(activity));
            // Each row is added to whatever the flipper already holds, so calling this again adds
            // rows to the existing ones.
            activity.vf.addView(view);
        }
        // Marquee animations are set only for more than two rows; with two rows the flipper stays
        // visible but no animation is set here.
        if (list.size() > 2) {
            activity.vf.setInAnimation(activity, R.anim.anim_marquee_in);
            activity.vf.setOutAnimation(activity, R.anim.anim_marquee_out);
        }
        // An empty list hides the flipper; one or two rows leave it visible.
        if (list.size() == 0) {
            activity.vf.setVisibility(View.GONE);
        }
    }
}
