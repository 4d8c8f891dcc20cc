/*
 * Hosts a two-tab supplier home screen that stacks a home fragment and a mine fragment in one
 * container and shows one at a time. On first creation both are added with their class names as
 * tags and the mine fragment is hidden. After recreation they are found again by those tags, and
 * the selected index is read back from the saved state. switchFragment hides the current fragment
 * and shows the chosen one. The activity also joins the shared BaseActivity.activities list, which
 * a quick second back press uses to finish every listed activity.
 */
package com.garrezo.syl.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.fragment.SupplierHomeFragment;
import com.garrezo.syl.fragment.SupplierMineFragment;
import com.garrezo.syl.utils.ActivityHelper;
import com.garrezo.syl.utils.ToastUtils;

public class SupplierHomeActivity extends FragmentActivity {
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;

    FragmentManager fragmentManager;
    /**
     * Index 0 holds the home fragment and index 1 the mine fragment; currentIndex always points
     * into this array.
     */
    Fragment[] fragments = new Fragment[2];
    /**
     * Saved and restored under the key SAVE_CURRENT_FRAGMENT_INDEX, so the same tab stays visible
     * after recreation.
     */
    int currentIndex;

    /**
     * Only set on a fresh start; after recreation this stays null even though fragments[1] is
     * restored.
     */
    SupplierMineFragment mineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_home);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).transparentStatusBar().init();

        // The contains check stops the same instance from being listed twice.
        if (!BaseActivity.activities.contains(this)){
            BaseActivity.activities.add(this);
        }

        fragmentManager = getSupportFragmentManager();

        if (savedInstanceState == null) {
            fragments[0] = SupplierHomeFragment.newInstance();

            mineFragment = SupplierMineFragment.newInstance();
            fragments[1] = mineFragment;

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            for (Fragment fragment : fragments) {
                // The class-name tag is what findFragmentByTag looks up after recreation, so the
                // tag and the lookup must stay in step.
                transaction.add(R.id.fl_main_content, fragment, fragment.getClass().getName());
                // Only the home fragment is left visible, which matches currentIndex being 0.
                if (!(fragment instanceof SupplierHomeFragment)) {
                    transaction.hide(fragment);
                }
            }

            currentIndex = 0;

            transaction.commit();
        } else {
            // The manager has already restored the fragments, so they are looked up and reused
            // rather than added again on top of the old ones.
            fragments[0] = fragmentManager.findFragmentByTag(SupplierHomeFragment.class.getName());
            fragments[1] = fragmentManager.findFragmentByTag(SupplierMineFragment.class.getName());
            currentIndex = savedInstanceState.getInt("SAVE_CURRENT_FRAGMENT_INDEX");
        }

        rgMain.setOnCheckedChangeListener(new SupplierHomeTabCheckListener(this));

        ActivityHelper.init(this);
    }

    /**
     * Starts at 0, so the first press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        // Example: a press at 10,000 ms shows the exit hint; a press at 11,500 ms is 1,500 ms
        // later and finishes the activities; a press at 12,500 ms would show the hint again and
        // reset the time.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.show(this, "再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Finishes every tracked activity, this one included.
            for (Activity activity : BaseActivity.activities) {
                activity.finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing the instance here keeps the shared list from holding a destroyed activity.
        BaseActivity.activities.remove(this);

        ImmersionBar.with(this).destroy();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("SAVE_CURRENT_FRAGMENT_INDEX", currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // The persistable overload writes the same key, so the index is saved whichever overload
        // the system calls.
        outState.putInt("SAVE_CURRENT_FRAGMENT_INDEX", currentIndex);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    // Hides the fragment of the current tab and shows the one at the given index.
    void switchFragment(int index) {
        // Picking the tab that is already shown is a no-op. Example: going from 0 to 1 hides the
        // home fragment, shows the mine fragment and sets currentIndex to 1.
        if (currentIndex != index) {
            getSupportFragmentManager().beginTransaction().hide(fragments[currentIndex]).show(fragments[index])
                    .commit();
            currentIndex = index;
        }
    }

}
