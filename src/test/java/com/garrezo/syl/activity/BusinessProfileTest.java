/*
 * Signs in as a business through preferences and reaches Settings from the Mine tab. It then edits
 * the profile one field at a time, checking after each save both the screen and the matching
 * businesses row on the server fixture. Usertype "1" leads to DataModificationbActivity and
 * usertype "2" to DataModificationuActivity. The map picker reads its place from LocationSetting
 * system properties, which are cleared after each test.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.Taps.dropStarted;
import static com.garrezo.syl.activity.Taps.pick;
import static com.garrezo.syl.activity.Taps.returnTo;
import static com.garrezo.syl.activity.Taps.row;
import static com.garrezo.syl.activity.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

import com.baidu.location.LocationSetting;
import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The business profile from Settings, one field a save: name, industry, address, photos, logo. */
@RunWith(RobolectricTestRunner.class)
public class BusinessProfileTest extends JobTestBase {

    @After
    public void clearLocation() {
        // The properties are JVM-wide, so all six are removed to keep a place set here from
        // reaching later tests.
        System.clearProperty(LocationSetting.LATITUDE);
        System.clearProperty(LocationSetting.LONGITUDE);
        System.clearProperty(LocationSetting.PROVINCE);
        System.clearProperty(LocationSetting.CITY);
        System.clearProperty(LocationSetting.DISTRICT);
        System.clearProperty(LocationSetting.POI);
    }

    private SettingActivity settings(long bid, String usertype) {
        // The token is issued for the given bid, and usertype decides which profile screen the
        // settings row opens. Started activities are dropped after home is set up, so next then
        // finds the Settings screen.
        prefs("logintype", "businesstype");
        prefs("token", server.newToken("business", bid));
        prefs("usertype", usertype);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        dropStarted();
        tap(home.findViewById(R.id.tv_mine));
        tap(home.findViewById(R.id.img_setting));
        return next(SettingActivity.class);
    }

    /** Edits the text in the one-field editor the row opened and hands it back. */
    private void editText(android.app.Activity from, int row, String title, String text) {
        tap(from.findViewById(row));
        DataTextChangeActivity editor = next(DataTextChangeActivity.class);
        // The title check proves the row opened the editor for the intended field.
        assertEquals(title, editor.txtTitle.getText().toString());
        editor.edttext.setText(text);
        tap(editor.findViewById(R.id.txt_completed));
        // Hands the editor's result back to the profile screen, which then saves the field.
        returnTo(from, editor);
    }

    private static void collect(View view, Class<?> type, List<View> found) {
        // Depth-first and in child order, starting with the root itself, so the found views keep
        // their layout order.
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    @Test
    public void aMerchantEditsNameIndustryAddressPhotosAndLogo() {
        Map<String, Object> business = server.table("businesses").get(0);
        tap(settings(1, "1").findViewById(R.id.rl_datamodification));
        DataModificationbActivity profile = next(DataModificationbActivity.class);
        // The fields are read only once info has loaded.
        waitUntil(() -> profile.info != null);
        assertEquals("鲜味小馆|13800000001", profile.txtBusinessname.getText() + "|" + profile.txtMobilephone.getText());

        editText(profile, R.id.rl_businessname, "商家名称", "鲜味小馆二店");
        waitUntil(() -> "鲜味小馆二店".equals(business.get("nickname")));
        waitUntil(() -> ShadowToast.showedToast("操作成功"));

        // The industry picker: 餐饮, then its second child 快餐.
        tap(profile.findViewById(R.id.rl_tradelabel));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), WheelView.class, wheels);
        ((WheelView) wheels.get(1)).setValue(1);
        List<View> texts = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), TextView.class, texts);
        // Clicks every TextView reading 确定, which is the picker's confirm button.
        for (View text : texts) if ("确定".contentEquals(((TextView) text).getText())) text.performClick();
        assertEquals("餐饮-快餐", profile.txtTradelabel.getText().toString());
        waitUntil(() -> "12".equals(business.get("industry")));
        assertEquals(1L, business.get("industry_one"));

        // The map picker, here at one place in Hangzhou.
        System.setProperty(LocationSetting.LATITUDE, "30.2799");
        System.setProperty(LocationSetting.LONGITUDE, "120.1446");
        System.setProperty(LocationSetting.PROVINCE, "浙江省");
        System.setProperty(LocationSetting.CITY, "杭州市");
        System.setProperty(LocationSetting.DISTRICT, "西湖区");
        System.setProperty(LocationSetting.POI, "文三路3号");
        tap(profile.findViewById(R.id.rl_businessaddress));
        MapActivity map = next(MapActivity.class);
        // The nearby list is built from that place; its first row carries the POI 文三路3号.
        waitUntil(() -> map.nearbyAdapter.getData().size() > 0);
        tap(row(map.recNearby, 0));
        returnTo(profile, map);
        assertEquals("文三路3号", profile.txtBusinessaddress.getText().toString());
        waitUntil(() -> "西湖区".equals(business.get("area")));
        // Province, city, address name and latitude are saved straight from the properties.
        assertEquals("浙江省|杭州市|文三路3号|30.2799", business.get("province") + "|" + business.get("city") + "|"
                + business.get("address_name") + "|" + business.get("lat"));

        // Photos: one picked, put to OSS, then saved as the shop's pictures.
        tap(profile.findViewById(R.id.rl_businessimgs));
        TrueEnvironementActivity photos = next(TrueEnvironementActivity.class);
        tap(row(photos.recyclerview, 0));
        // Supplies shop.jpg as the picked file for the photos screen.
        pick(photos, "shop.jpg");
        waitUntil(() -> photos.images.size() == 1);
        tap(photos.findViewById(R.id.txt_save));
        returnTo(profile, photos);
        String photo = photos.images.get(0).netUrl;
        // The uploaded path starts with syl/release/ and keeps the .jpg extension.
        assertTrue(photo, photo.startsWith("syl/release/") && photo.endsWith(".jpg"));
        // The shop's images are saved as a one-item list of that path.
        waitUntil(() -> Arrays.asList(photo).equals(business.get("images")));

        // The logo: picked and put to OSS, then saved.
        tap(profile.findViewById(R.id.rl_businesslogo));
        pick(profile, "logo.png");
        waitUntil(() -> String.valueOf(business.get("logo")).endsWith(".png"));
        // The saved logo matches logo_y on the loaded info.
        assertEquals(profile.info.logo_y, business.get("logo"));
    }

    @Test
    public void aNormalUserEditsTheNickname() {
        // Row 1 of businesses is the one that bid 2 signs in as; its nickname starts as 张三.
        Map<String, Object> user = server.table("businesses").get(1);
        tap(settings(2, "2").findViewById(R.id.rl_datamodification));
        DataModificationuActivity profile = next(DataModificationuActivity.class);
        waitUntil(() -> "张三".contentEquals(profile.txtBusinessname.getText()));
        editText(profile, R.id.rl_businessname, "个人昵称", "张三丰");
        waitUntil(() -> "张三丰".equals(user.get("nickname")));
        assertEquals("张三丰", profile.txtBusinessname.getText().toString());
    }
}
