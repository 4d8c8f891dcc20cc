/*
 * Runs the supply-chain service screen. It asks the server for the account's supply-chain amounts
 * on open and shows bill details and support details as two tabbed pages. From here the user can
 * open HelpMoneyActivity to apply for support funds. When that activity returns with request code
 * 100 and non-null data, the screen reloads the amounts, refreshes the support page and switches
 * to it. The activity stays in BaseActivity.activities from onCreate until onDestroy.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.TabLayoutVPAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.fragment.BillDetailsFragment;
import com.garrezo.syl.fragment.SupportDetailsFragment;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplyServiceActivity extends FragmentActivity {
    @BindView(R.id.txt_residualrepay)
    TextView txtResidualrepay;
    @BindView(R.id.txt_surplusamount)
    TextView txtSurplusamount;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tab_title)
    TabLayout tabTitle;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;

    private List<Fragment> fragments;
    private List<String> titles;
    private TabLayoutVPAdapter pagerAdapter;
    /**
     * Kept so onActivityResult can call refresh on the page at index 1.
     */
    SupportDetailsFragment supportFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_supply_service);
        ButterKnife.bind(this);

        ImmersionBar.with(this).statusBarView(statusBarView).init();

        // The request starts before the pages are built; its SupplyAmountCallback gets this
        // activity.
        loadSupplyChainAmount();
        fragments = new ArrayList<>();
        //账单明细
        fragments.add(BillDetailsFragment.newInstance());
        //帮扶明细
        supportFragment = SupportDetailsFragment.newInstance();
        fragments.add(supportFragment);

        titles = new ArrayList<>();
        titles.add("账单明细");
        titles.add("帮扶明细");

        tabTitle.addTab(tabTitle.newTab().setText(titles.get(0)));
        tabTitle.addTab(tabTitle.newTab().setText(titles.get(1)));


        pagerAdapter = new TabLayoutVPAdapter(getSupportFragmentManager(), fragments, titles);
        vpPager.setAdapter(pagerAdapter);
        tabTitle.setupWithViewPager(vpPager);

        // A limit of 2 keeps both pages alive, so supportFragment stays attached when the other
        // tab is shown.
        vpPager.setOffscreenPageLimit(fragments.size());

        if (!BaseActivity.activities.contains(this)){
            BaseActivity.activities.add(this);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();

        BaseActivity.activities.remove(this);
    }

    @OnClick({R.id.img_back, R.id.txt_applyforhelp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_applyforhelp:
                //申请帮扶金
                startActivityForResult(new Intent(this, HelpMoneyActivity.class), 100);
                break;
        }
    }

    private void loadSupplyChainAmount() {
        // Both values fall back to "" when not stored; ss_id is sent under the parameter name
        // s_id.
        String token = SpUtils.getValue("token", "");
        String ss_id = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("s_id", ss_id);
        //判断网络状态
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, "网络不可用");
            return;
        }
        // 账户供应链金额
        HttpUtils.sendRequest("/syl/v2/supply_chain/get_supply_chain_amount", this, "GET", params,
            new SupplyAmountCallback(this));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any return with a non-null Intent triggers the
        // refresh.
        if (requestCode == 100 && data != null){
            //刷新供应链帮扶金金额
            loadSupplyChainAmount();
            //刷新帮扶明细
            supportFragment.refresh();
            // Index 1 is the support details page, matching the order the fragments were added.
            vpPager.setCurrentItem(1);
        }
    }
}
