package com.garrezo.syl.widget;

/**
 * The shared helper the picker screens (MemberPrivilegeActivity, RechargeActivity) fetch when they
 * set up their DiscreteScrollView. They keep the instance and call nothing on it.
 */
public final class WidgetHelper {
    private static final WidgetHelper INSTANCE = new WidgetHelper();

    private WidgetHelper() {
    }

    public static WidgetHelper getInstance() {
        return INSTANCE;
    }
}
