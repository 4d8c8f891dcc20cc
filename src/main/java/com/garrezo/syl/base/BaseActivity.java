/*
 * Base activity that records each live instance in the static activities list in onCreate and
 * removes it in onDestroy. It also sets up ImmersionBar with a white status bar, dark status text
 * and fitsSystemWindows, and releases it on destroy. findActivity scans the list in insertion
 * order.
 */
package com.garrezo.syl.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.gyf.barlibrary.ImmersionBar;

import java.util.LinkedList;
import java.util.List;

public class BaseActivity extends FragmentActivity {
	
	public static List<Activity> activities = new LinkedList<Activity>();
	ImmersionBar immersionBar ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The contains check prevents the same instance from being listed twice.
		if(!activities.contains(this)){
			activities.add(this);
		}
		immersionBar = ImmersionBar.with(this);
		immersionBar.statusBarColor("#ffffff")
				.fitsSystemWindows(true)
				.statusBarDarkFont(true)
		.init();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		activities.remove(this);
		if (immersionBar != null)
			immersionBar.destroy();
	}

	public static Activity findActivity(Class<?> c){
		for(Activity activity:activities){
			// isInstance also matches subclasses, and the first match wins; null is returned when
			// nothing matches.
			if (c.isInstance(activity)){
				return activity;
			}
		}
		return null;
	}
}
