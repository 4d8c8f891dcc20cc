package com.garrezo.syl.fragment;

import com.garrezo.syl.config.PermissionConfig;

/**
 * 首页定位检查任务
 */
final class HomeAutoLoginCheckTask implements Runnable {
    /**
     * 标记为真时重新定位
     */
    final HomeFragment fragment;

    HomeAutoLoginCheckTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The flag is only read here, never cleared, so each run locates again while it stays
        // true.
        if (PermissionConfig.pushEnabled) {
            fragment.runStartupHelper();
        }
    }
}
