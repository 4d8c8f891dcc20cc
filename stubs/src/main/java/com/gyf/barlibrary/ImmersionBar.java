// Stand-in for ImmersionBar 2.3 (com.gyf.barlibrary): only the members this app calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Styles the status bar of one activity's window. The content is laid out under the status bar
 * (so a status bar view or fitsSystemWindows must make room for it). Settings made through
 * with(activity) add up until destroy().
 */
public class ImmersionBar {

    private static final Map<Activity, ImmersionBar> BARS = new WeakHashMap<>();

    private final Activity activity;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean darkFont;
    private float darkFontAlpha;
    private boolean fits;
    private View statusBarView;
    private boolean keyboardEnable;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            BARS.put(activity, bar);
        }
        return bar;
    }

    /** Gives view the height of the status bar. */
    public static void setStatusBarView(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        params.height = getStatusBarHeight(activity);
        view.setLayoutParams(params);
    }

    public ImmersionBar statusBarView(View view) {
        statusBarView = view;
        return this;
    }

    public ImmersionBar statusBarColor(String color) {
        statusBarColor = Color.parseColor(color);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /** alpha darkens the bar colour where the platform cannot draw dark status bar icons. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        darkFont = isDarkFont;
        darkFontAlpha = isDarkFont ? alpha : 0f;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fitsSystemWindows) {
        fits = fitsSystemWindows;
        return this;
    }

    /** Keeps focused inputs above the soft keyboard by padding the content at the bottom. */
    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int color = statusBarColor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (darkFont && darkFontAlpha > 0f) {
            color = blendWithBlack(color, darkFontAlpha);
        }
        decor.setSystemUiVisibility(flags);
        // Window.setStatusBarColor is only available from API 21, and this stub calls it on every
        // version with no translucent-status fallback, whereas ImmersionBar itself also styles the
        // bar on API 19 by making the status bar translucent.
        window.setStatusBarColor(color);

        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.setPadding(content.getPaddingLeft(), fits ? getStatusBarHeight(activity) : 0,
                    content.getPaddingRight(), content.getPaddingBottom());
        }
        if (statusBarView != null) {
            setStatusBarView(activity, statusBarView);
        }
        if (keyboardEnable && keyboardListener == null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            keyboardListener = this::fitKeyboard;
            decor.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        }
    }

    public void destroy() {
        if (keyboardListener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver()
                    .removeOnGlobalLayoutListener(keyboardListener);
            keyboardListener = null;
        }
        BARS.remove(activity);
    }

    private void fitKeyboard() {
        View decor = activity.getWindow().getDecorView();
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int hidden = decor.getRootView().getHeight() - visible.bottom;
        // Less than a quarter of the screen is the navigation bar, not a keyboard.
        int bottom = hidden > decor.getRootView().getHeight() / 4 ? hidden : 0;
        if (content.getPaddingBottom() != bottom) {
            content.setPadding(content.getPaddingLeft(), content.getPaddingTop(),
                    content.getPaddingRight(), bottom);
        }
    }

    private static int blendWithBlack(int color, float alpha) {
        float keep = 1f - alpha;
        return Color.argb(Math.max(Color.alpha(color), (int) (255 * alpha)),
                (int) (Color.red(color) * keep), (int) (Color.green(color) * keep),
                (int) (Color.blue(color) * keep));
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
