/*
 * Fragment pager adapter that remembers the view of the page the ViewPager marks as primary, and
 * returns it from getCurrentView.
 */
package com.garrezo.syl.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class DragDetailFragmentPagerAdapter extends FragmentPagerAdapter {
    public DragDetailFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    private View currentView;
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // A plain View is only recorded, and the superclass bookkeeping runs only for Fragment
        // pages. A fragment whose view is not yet created leaves currentView null.
        if (object instanceof View) {
            currentView = (View)object;
        } else if (object instanceof Fragment) {
            currentView = ((Fragment)object).getView();
            super.setPrimaryItem(container, position, object);
        }
    }
    public final View getCurrentView() {
        return currentView;
    }
}
