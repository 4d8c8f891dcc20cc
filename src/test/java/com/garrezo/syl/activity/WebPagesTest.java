/*
 * Checks the address each web page screen loads by reading the last URL given to the WebView of
 * the H5Activity started after a tap. It follows the user's path: the two links in the privacy
 * dialog that MainActivity shows at start-up, then the agreement and privacy texts on
 * LoginActivity reached from Mine. Next come the entries on AboutUsActivity, together with its
 * version labels. Last, AgreementActivity and PrivacyActivity are built directly.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The agreement and privacy pages (and any page) open where the user meets them, each with its address. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends JobTestBase {

    /** The address the screen's WebView was asked to load. */
    private static String page(Activity screen) {
        // Only meaningful once the screen has asked its webview to load something; before that
        // there is no last URL to read.
        return shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** The page H5Activity shows after the tap. */
    private static String h5After(Runnable tap) {
        // The tap has to start an H5Activity, because next then takes that screen and page reads
        // its WebView.
        tap.run();
        return page(next(H5Activity.class));
    }

    @Test
    public void consentLoginAndAboutOpenTheirPages() {
        Robolectric.buildActivity(MainActivity.class).setup();
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_tips);
        // links[0] and links[1] are the first two spans getSpans returns over the whole tips text.
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.getText().length(), ClickableSpan.class);
        assertEquals("http://m.company.example/AgreeMent", h5After(() -> links[0].onClick(tips)));
        assertEquals("http://m.company.example/Privacy", h5After(() -> links[1].onClick(tips)));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // No token is seeded in this test, so tapping the name on Mine leads to LoginActivity.
        Taps.tap(home.findViewById(R.id.tv_mine));
        Taps.tap(home.findViewById(R.id.txt_name));
        LoginActivity login = next(LoginActivity.class);
        assertEquals("http://m.appsite.example/AgreeMent", h5After(() -> Taps.tap(login.findViewById(R.id.txt_agreement))));
        assertEquals("http://m.appsite.example/Privacy", h5After(() -> Taps.tap(login.findViewById(R.id.txt_privacy))));

        Taps.tap(home.findViewById(R.id.txt_aboutus));
        AboutUsActivity about = next(AboutUsActivity.class);
        assertEquals("版本：v1.0", about.txtVersion.getText().toString());
        assertEquals("构建号1", about.txtVersionnum.getText().toString());
        assertEquals("http://m.shopapp.example/AgreeMent", h5After(() -> Taps.tap(about.findViewById(R.id.rl_serviceagreement))));
        assertEquals("http://m.shopapp.example/Privacy", h5After(() -> Taps.tap(about.findViewById(R.id.rl_privacypolicy))));

        // Nothing in the app opens these two; each loads its own fixed page.
        assertEquals("http://m.shop.example/AgreeMent", page(Robolectric.buildActivity(AgreementActivity.class).setup().get()));
        assertEquals("https://m.appsite.example/Privacy", page(Robolectric.buildActivity(PrivacyActivity.class).setup().get()));
    }
}
