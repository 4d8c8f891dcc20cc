package com.garrezo.syl.fragment;

import com.garrezo.syl.config.PermissionConfig;

/**
 * 首页登录提示检查任务
 */
final class HomeAutoLoginCheckTask implements Runnable {
    /**
     * 标记为真时显示登录提示
     */
    final HomeFragment fragment;

    HomeAutoLoginCheckTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The flag is only read here, never cleared, so each run prompts again while it stays
        // true.
        if (PermissionConfig.pushEnabled) {
            HomeFragment.showLoginPrompt(fragment);
        }
    }
}
