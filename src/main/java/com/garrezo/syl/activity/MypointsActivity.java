/*
 * Hosts a points screen with two fragments in one container, a member center and exchange records.
 * It switches between them by hiding one and showing the other rather than replacing them. On
 * first creation both are added with their class names as tags, and only the member center is
 * shown. After recreation both are found again by those tags, and the current index is read back
 * from the saved state. MypointsCheckedListener on the RadioGroup is set to handle tab changes,
 * and switchFragment does the hide and show. A header link opens the points details screen.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.fragment.ExchangeRecordsFragment;
import com.garrezo.syl.fragment.MemberCenterFragment;

public class MypointsActivity extends BaseActivity {
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_integraldetails)
    TextView txtIntegraldetails;

    private ExchangeRecordsFragment exchangeRecordsFragment;
    private MemberCenterFragment memberCenterFragment;

    /**
     * Index into fragments of the page being shown, 0 or 1; it is saved in onSaveInstanceState so
     * it survives recreation.
     */
    private int currentIndex;

    /**
     * Slot 0 holds the member center and slot 1 the exchange records, the order switchFragment and
     * the saved index depend on.
     */
    private Fragment[] fragments = new Fragment[2];
    FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypoints);
        ButterKnife.bind(this);

        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState == null) {
            memberCenterFragment = MemberCenterFragment.newInstance();
            exchangeRecordsFragment = ExchangeRecordsFragment.newInstance();
            fragments[0] = MemberCenterFragment.newInstance();
            fragments[1] = ExchangeRecordsFragment.newInstance();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                // The class name tag is what the restore branch uses to find each fragment again.
                transaction.add(R.id.fl_main_content, fragment, fragment.getClass().getName());
                // Only the member center stays visible, matching currentIndex 0 set below.
                if (!(fragment instanceof MemberCenterFragment)) {
                    transaction.hide(fragment);
                }
            }
            currentIndex = 0;
            // commitAllowingStateLoss does not throw if state has already been saved, but then
            // this transaction may be lost on restore.
            transaction.commitAllowingStateLoss();
        } else {
            // 恢复已添加的fragment及当前位置
            fragments[0] = fragmentManager.findFragmentByTag(MemberCenterFragment.class.getName());
            fragments[1] = fragmentManager.findFragmentByTag(ExchangeRecordsFragment.class.getName());
            // If the key is absent, getInt returns 0, so the member center index is assumed.
            currentIndex = savedInstanceState.getInt("SAVE_CURRENT_FRAGMENT_INDEX");
        }
        rgMain.setOnCheckedChangeListener(new MypointsCheckedListener(this));
    }

    public final void switchFragment(int index) {
        // Choosing the page already shown does nothing, so no empty hide-and-show transaction is
        // committed.
        if (currentIndex == index) {
            return;
        }
        // Example: with currentIndex 0 and index 1, the member center is hidden, the exchange
        // records are shown, and currentIndex becomes 1; an index outside 0 to 1 throws
        // ArrayIndexOutOfBoundsException.
        getSupportFragmentManager().beginTransaction().hide(fragments[currentIndex]).show(fragments[index]).commit();
        currentIndex = index;
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        // Written before the superclass call, so the index is in the bundle that gets saved.
        out.putInt("SAVE_CURRENT_FRAGMENT_INDEX", currentIndex);
        super.onSaveInstanceState(out);
    }

    @OnClick({R.id.img_back, R.id.txt_integraldetails})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_integraldetails:
                startActivity(new Intent(MypointsActivity.this, IntegralDetailsActivity.class));
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }
}
