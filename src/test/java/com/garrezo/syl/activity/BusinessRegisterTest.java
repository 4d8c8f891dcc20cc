/*
 * Drives registration from the Mine tab through login, register and the role choice into
 * BusinessActivity. That screen hosts the three steps as fragments tagged by class name. The
 * helpers run in order: account fills step 1 with the SMS code read from the server fixture, pick
 * confirms dialogs, address drives MapActivity by hand from location properties, photos feeds
 * picker results and waits for uploads and the success dialog, and loginOpens waits for the login
 * screen. The merchant test checks the new businesses row; the supplier test checks the new
 * administrators and stores rows.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.baidu.location.LocationSetting;
import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.fragment.BusinessRegisterFragment;
import com.garrezo.syl.fragment.BusinessRegisterFragment2;
import com.garrezo.syl.fragment.BusinessRegisterFragment3;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A merchant registers in three steps (account, shop details with map address, photos), reached through the role choice. */
@RunWith(RobolectricTestRunner.class)
public class BusinessRegisterTest extends JobTestBase {
    /**
     * The six LocationSetting keys, in the same order as the values that address sets; all are
     * cleared after each test.
     */
    private static final String[] PLACE = {LocationSetting.LATITUDE, LocationSetting.LONGITUDE, LocationSetting.PROVINCE,
            LocationSetting.CITY, LocationSetting.DISTRICT, LocationSetting.POI};

    @After
    public void clearPlace() {
        for (String key : PLACE) System.clearProperty(key);
    }

    /** Taps the TextView with the text under the view (a picker's 确定). */
    private static boolean tapText(View view, String text) {
        // A match returns performClick's own result; inside a group, only a true result stops the
        // search.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Confirms the picker the tap opens, as it first shows. */
    private static void pick(View row) {
        // Remembering the current dialog lets the wait detect the newly opened picker rather than
        // a stale one.
        Dialog before = ShadowDialog.getLatestDialog();
        Taps.tap(row);
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        // Confirms the picker with its initial values: this gives 餐饮-中餐 or 蔬菜 for the industry and
        // 00:00-00:00 for the hours.
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    private static NumberPicker firstWheel(View view) {
        // Depth-first, returning the first NumberPicker found (the top wheel) or null if there is
        // none.
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker wheel = firstWheel(((ViewGroup) view).getChildAt(i));
                if (wheel != null) return wheel;
            }
        }
        return null;
    }

    /** Answers the picker (Matisse) the tap started with the photos. */
    private static void choosePhotos(Activity host, View tap, File... photos) {
        Taps.tap(tap);
        // The start appears both in the application's queue and in the host's for-result queue;
        // both are popped, and the result carries the paths under extra_result_selection_path.
        assertEquals(MatisseActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        for (File photo : photos) paths.add(photo.getPath());
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
    }

    /** The next tap of 下一步 comes after the screen's 1.3 s guard against double taps. */
    private static void nextStep(BusinessActivity business) throws InterruptedException {
        // Thread.sleep lets real time pass, unlike idling the looper; 1400 ms is more than the 1.3
        // s guard.
        Thread.sleep(1400);
        Taps.tap(business.findViewById(R.id.txt_next));
    }

    private static <T> T step(BusinessActivity business, Class<T> type) {
        // Returns null if the step fragment has not been added yet.
        return type.cast(business.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** Step 1: mobile, SMS code and password; step 2 then shows. */
    private BusinessRegisterFragment2 account(BusinessActivity business, String mobile) {
        BusinessRegisterFragment account = step(business, BusinessRegisterFragment.class);
        account.edtPhonenum.setText(mobile);
        account.txtGetverfication.performClick();
        // The code request must succeed before the code is read from the server fixture.
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        account.edtVerfication.setText(Taps.smsCode(server, mobile));
        account.edtPassword.setText("abc123");
        account.edtConfirmpassword.setText("abc123");
        // There was no earlier tap of 下一步, so the first step needs no wait for the guard.
        Taps.tap(business.findViewById(R.id.txt_next));
        BusinessRegisterFragment2 shop = step(business, BusinessRegisterFragment2.class);
        // The step 2 fragment already exists while hidden, so the wait is for it to be shown.
        waitUntil(() -> !shop.isHidden());
        return shop;
    }

    /** In step 2: the address picked on the map (at the place of this machine), the detail and the phone. */
    private static void address(BusinessActivity business, BusinessRegisterFragment2 shop) {
        String[] place = {"31.23", "121.47", "上海市", "上海市", "黄浦区", "人民广场"};
        // Pairs each value with the PLACE key at the same index.
        for (int i = 0; i < PLACE.length; i++) System.setProperty(PLACE[i], place[i]);
        Taps.tap(shop.getView().findViewById(R.id.rl_receivingaddress));
        ShadowActivity.IntentForResult toMap = shadowOf(business).getNextStartedActivityForResult();
        // Pops the same intent from the application's queue as well, so later calls to next do not
        // see it.
        assertEquals(toMap.intent, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Robolectric does not launch started activities, so the map is built from the request
        // intent and driven here.
        ActivityController<MapActivity> screen = Robolectric.buildActivity(MapActivity.class, toMap.intent).setup();
        MapActivity map = screen.get();
        // The map searches the city from the properties and must list nearby places before a row
        // is tapped.
        waitUntil(() -> "上海市".equals(map.searchKeyword) && !map.nearbyList.isEmpty());
        Taps.row(map.recNearby, 0).performClick();
        assertTrue(map.isFinishing());
        // The map screen is taken through the rest of its lifecycle before its result is
        // delivered.
        screen.pause().stop().destroy();
        assertEquals(1, shadowOf(map).getResultCode());
        // The map finishes with result code 1, which is handed back unchanged along with its
        // result intent.
        shadowOf(business).receiveResult(toMap.intent, 1, shadowOf(map).getResultIntent());
        assertEquals("人民广场", shop.txtLocationname.getText().toString());
        shop.edtDetailadress.setText("2号楼101");
        shop.edtPhonenum.setText("02166666666");
    }

    /** Step 3: logo, licences and two shop photos, each put to OSS; then the register call and its dialog. */
    private static BusinessRegisterFragment3 photos(BusinessActivity business) throws Exception {
        nextStep(business);
        BusinessRegisterFragment3 photos = step(business, BusinessRegisterFragment3.class);
        waitUntil(() -> !photos.isHidden());
        // One small temporary .jpg file is reused for every picker.
        File photo = File.createTempFile("shop", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        View page = photos.getView();
        choosePhotos(business, page.findViewById(R.id.img_upbusinesslogo), photo);
        choosePhotos(business, page.findViewById(R.id.img_upbusinesslicense), photo);
        choosePhotos(business, page.findViewById(R.id.img_upfoodlicense), photo);
        // The first row of the upload grid takes two photos at once.
        choosePhotos(business, Taps.row(page.findViewById(R.id.recy_upload), 0), photo, photo);
        // 下一步 is tapped only once both shop photos are uploaded and the food licence path is set.
        waitUntil(() -> photos.uploadedImages.size() == 2 && !photos.foodLicensePath.isEmpty());
        nextStep(business);
        // The second 下一步 makes the register call, which ends with a dialog containing 注册成功.
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("注册成功|"));
        return photos;
    }

    /** The success dialog counts down 3 s, then the login screen opens. */
    private static void loginOpens() {
        // Peeks rather than pops, so next can still consume the login intent.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(LoginActivity.class);
    }

    @Test
    public void merchantRegistersInThreeStepsThenLoginOpens() throws Exception {
        // The user granted the app's permissions (camera, storage, location) at its first start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.permissions);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.tap(home.findViewById(R.id.tv_mine));
        Taps.tap(home.findViewById(R.id.txt_name));
        Taps.tap(next(LoginActivity.class).txtRegister);
        Taps.tap(next(RegisterChooseActivity.class).findViewById(R.id.txt_next));  // 商家 is the first choice
        BusinessActivity business = next(BusinessActivity.class);
        BusinessRegisterFragment2 shop = account(business, "13600000001");
        shop.edtBusinessname.setText("李记小炒");
        // The industry confirmed at its initial values gives 餐饮-中餐 for a merchant.
        pick(shop.getView().findViewById(R.id.rl_tradelabel));
        assertEquals("餐饮-中餐", shop.txtLabel.getText().toString());
        // Asked again (after the screen's guard against double taps), the picker lists each industry once.
        Thread.sleep(1400);
        pick(shop.getView().findViewById(R.id.rl_tradelabel));
        NumberPicker industries = firstWheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The top wheel's max value plus 1 is its entry count, which must equal the industries
        // table size, so reopening the picker adds no duplicates.
        assertEquals(server.table("industries").size(), industries.getMaxValue() + 1);
        pick(shop.getView().findViewById(R.id.rl_businesshours));
        // Confirming the hours at their initial values gives 00:00-00:00, stored as
        // operation_begin 00:00.
        assertEquals("00:00-00:00", shop.txtHours.getText().toString());
        address(business, shop);
        BusinessRegisterFragment3 photos = photos(business);

        Map<String, Object> merchant = server.table("businesses").get(server.table("businesses").size() - 1);
        // industry_one "1" and industry "11" are stored as strings, and the place values come from
        // the properties that address set.
        assertEquals(Arrays.asList("13600000001", "李记小炒", "1", "11", "上海市", "上海市", "黄浦区", "人民广场", "00:00"),
                Arrays.asList(merchant.get("mobile"), merchant.get("nickname"), merchant.get("industry_one"), merchant.get("industry"),
                        merchant.get("province"), merchant.get("city"), merchant.get("area"), merchant.get("address_name"), merchant.get("operation_begin")));
        // The logo must be the path the photos step recorded; the images list holds the two shop
        // photos.
        assertEquals(photos.businessLogoPath, merchant.get("logo"));
        assertEquals(2, ((List<?>) merchant.get("images")).size());
        loginOpens();
    }

    @Test
    public void supplierRegistersThroughTheRoleChoiceWithACategory() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.permissions);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.tap(home.findViewById(R.id.tv_mine));
        Taps.tap(home.findViewById(R.id.txt_name));
        Taps.tap(next(LoginActivity.class).txtRegister);
        RegisterChooseActivity choose = next(RegisterChooseActivity.class);
        // Choosing the supplier role before 下一步 still leads to a screen titled 商家注册.
        Taps.tap(choose.findViewById(R.id.rb_supplier));
        Taps.tap(choose.findViewById(R.id.txt_next));
        BusinessActivity business = next(BusinessActivity.class);
        assertEquals("商家注册", business.title.getText().toString());
        BusinessRegisterFragment2 shop = account(business, "13600000002");
        shop.edtBusinessname.setText("王记冻品");
        pick(shop.getView().findViewById(R.id.rl_tradelabel));
        // For a supplier, the picker's first entry is the category 蔬菜, with no child.
        assertEquals("蔬菜", shop.txtLabel.getText().toString());
        address(business, shop);
        photos(business);

        // A supplier registration adds an administrator and a store (the last row of each). The
        // administrator's stores list holds only the new store's s_id, and the store's cate_id "1"
        // comes from the category pick.
        Map<String, Object> admin = server.table("administrators").get(server.table("administrators").size() - 1);
        Map<String, Object> store = server.table("stores").get(server.table("stores").size() - 1);
        assertEquals("13600000002", admin.get("mobile"));
        assertEquals(Arrays.asList(store.get("s_id")), admin.get("stores"));
        assertEquals(Arrays.asList("王记冻品", "1", "13600000002", "02166666666", "上海市"),
                Arrays.asList(store.get("nickname"), store.get("cate_id"), store.get("present_phone"), store.get("ad_phone"), store.get("city")));
        loginOpens();
    }
}
