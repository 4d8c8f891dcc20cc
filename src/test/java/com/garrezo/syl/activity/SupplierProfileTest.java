/*
 * Edits the profile of administrator 1's store 1 from SupplierMine, one row at a time, checking
 * the live server row after each save. The rows are the name (text screen), the logo (photo
 * picker), the warehouse photos (grid plus picker) and the address (map screen opened at a place
 * set through system properties). choosePhoto() answers the picker with a small temp file. The
 * profile finishes and its result is handed back to the home screen, which then shows the new
 * name.
 */
package com.garrezo.syl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.location.LocationSetting;
import com.garrezo.syl.R;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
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

/** SupplierMine's profile row: the store's name, logo, warehouse photos and map address edited; Mine then shows the new name. */
@RunWith(RobolectricTestRunner.class)
public class SupplierProfileTest extends SupplierTestBase {
    /**
     * These are the LocationSetting property keys, set in this order for the map step. clearPlace
     * removes them after each test so no later test sees them.
     */
    private static final String[] PLACE = {LocationSetting.LATITUDE, LocationSetting.LONGITUDE, LocationSetting.PROVINCE,
            LocationSetting.CITY, LocationSetting.DISTRICT, LocationSetting.POI};

    @After
    public void clearPlace() {
        for (String key : PLACE) System.clearProperty(key);
    }

    /** Answers the picker (Matisse) the tap started with the photo. */
    private static void choosePhoto(Activity host, View tap) throws Exception {
        // Only the file's path reaches the picker result; the content is four fixed bytes.
        File photo = File.createTempFile("store", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Taps.tap(tap);
        // The tap must start the picker. This consumes that start from the application's queue
        // before the for-result request is read from the host.
        assertEquals(MatisseActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // The picker answers RESULT_OK with a one-path list under "extra_result_selection_path",
        // sent to the request the host made.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
    }

    @Test
    public void nameLogoPhotosAndAddressAreSavedAndMineShowsTheNewName() throws Exception {
        // Grants the permissions listed in MainActivity.permissions before any screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.permissions);
        SupplierHomeActivity home = home(1, "1");
        Taps.tap(home.findViewById(R.id.rb_mine));
        waitUntil(() -> "绿源蔬菜".equals(text(home, R.id.txt_nickname)));
        assertEquals("每日清晨直采的新鲜蔬菜", text(home, R.id.txt_desc));
        Taps.tap(home.findViewById(R.id.rl_modifydata));
        DataModificationsActivity profile = next(DataModificationsActivity.class);
        waitUntil(() -> "绿源蔬菜".equals(profile.txtBusinessname.getText().toString()));
        assertEquals("世纪大道|02100000001", profile.txtBusinessaddress.getText() + "|" + profile.txtMobilephone.getText());
        // This is the server's live row, so the later waits see each save as it lands.
        Map<String, Object> store = server.table("stores").get(0);

        Taps.tap(profile.findViewById(R.id.rl_businessname));
        DataTextChangeActivity name = next(DataTextChangeActivity.class);
        name.edttext.setText("绿源蔬菜旗舰店");
        Taps.tap(name.findViewById(R.id.txt_completed));
        returnTo(profile, name);
        waitUntil(() -> "绿源蔬菜旗舰店".equals(store.get("nickname")));

        choosePhoto(profile, profile.findViewById(R.id.rl_businesslogo));
        waitUntil(() -> String.valueOf(store.get("logo")).startsWith("https://img.marketplace.example/Uploads/syl/release/"));
        // Only store 1's logo changes; the second store's logo stays empty.
        assertTrue(server.table("stores").get(1).get("logo").toString().isEmpty());

        Taps.tap(profile.findViewById(R.id.rl_businessimgs));
        TrueEnvironementActivity photos = next(TrueEnvironementActivity.class);
        assertEquals(3, photos.mediaAdapter.getData().size());
        RecyclerView grid = photos.findViewById(R.id.recyclerview);
        // Row 2 of the grid starts the picker. Afterwards images holds 3 and the adapter 4, one
        // more than the 3 it started with.
        choosePhoto(photos, Taps.row(grid, 2));
        waitUntil(() -> photos.images.size() == 3 && photos.mediaAdapter.getData().size() == 4);
        Taps.tap(photos.findViewById(R.id.txt_save));
        returnTo(profile, photos);
        waitUntil(() -> ((List<?>) store.get("warehouse_images")).size() == 3);
        // The first saved image is one the store already had.
        assertEquals("https://img.marketplace.example/Uploads/syl/store/1a.jpg", ((List<?>) store.get("warehouse_images")).get(0));

        // The address: the map opens at this machine's place; its first nearby place is picked.
        String[] place = {"31.19", "121.44", "上海市", "上海市", "徐汇区", "徐家汇"};
        for (int i = 0; i < PLACE.length; i++) System.setProperty(PLACE[i], place[i]);
        Taps.tap(profile.findViewById(R.id.rl_businessaddress));
        // The map is built from the intent the profile started, so it runs a full lifecycle. It is
        // destroyed after the pick and before its result is returned.
        ActivityController<MapActivity> screen = Robolectric.buildActivity(MapActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
        MapActivity map = screen.get();
        waitUntil(() -> !map.nearbyList.isEmpty());
        Taps.row(map.recNearby, 0).performClick();
        screen.pause().stop().destroy();
        returnTo(profile, map);
        waitUntil(() -> "徐汇区".equals(store.get("area")));
        // The stored address name matches what the profile now shows. The coordinates are the ones
        // set in the properties.
        assertEquals(profile.txtBusinessaddress.getText().toString(), store.get("address_name"));
        assertEquals("31.19|121.44", store.get("lat") + "|" + store.get("lng"));

        Taps.tap(profile.findViewById(R.id.img_back));
        // The back tap finishes the profile, and its result makes the home screen reload the
        // store's name.
        returnTo(home, profile);
        waitUntil(() -> "绿源蔬菜旗舰店".equals(text(home, R.id.txt_nickname)));
    }
}
