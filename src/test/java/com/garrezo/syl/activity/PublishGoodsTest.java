/*
 * Drives the supplier's goods form, AddGoodsActivity, through three cases: a new goods published
 * from ShopManagerActivity, an existing goods loaded and saved in edit mode, and a photo whose
 * upload fails. Each step hands control to a sub-screen or dialog: the picker, the category wheel,
 * SpecificationListActivity, GoodDetailListActivity or MixTrueActivity. The private back helper
 * routes a sub-screen's result by hand to the screen that started it. The outcomes are checked in
 * the server's goods and specifications tables. The photo's bytes are read back from the object
 * store at the address in the syl.oss.endpoint system property.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.GoodsOnOffSaleTest.list;
import static com.garrezo.syl.activity.GoodsOnOffSaleTest.names;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.aigestudio.wheelpicker.WheelPicker;
import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.MediaUploadBean;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** ShopManager's 发布 opens the goods form: a photo, a category, a specification, a detail and the rich text; the goods goes on sale. */
@RunWith(RobolectricTestRunner.class)
public class PublishGoodsTest extends JobTestBase {

    @After
    public void closeScreens() {
        // This runs after every test, so screens opened by one test are closed before the next one
        // starts.
        Screens.closeAll();
    }

    /** Hands the form's result back to the screen that asked for it. */
    private static void back(Activity caller, Activity form) {
        // The result code and intent are read from the form's shadow after it set them. They are
        // delivered to the caller as the reply to the intent that started the form, which is what
        // receiveResult matches against.
        shadowOf(caller).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void aPublishedGoodsIsStoredAndListedOnSale() throws Exception {
        // The three preferences sign in a supplier: the login type, a server token for
        // administrator 1, and shop id 1. The stored goods is later checked for s_id 1.
        prefs("logintype", "suppliertype");
        prefs("stoken", server.newToken("administrator", 1));
        prefs("ss_id", "1");
        ShopManagerActivity manager = Screens.start(ShopManagerActivity.class);
        Taps.tap(manager.findViewById(R.id.txt_addgoods));
        AddGoodsActivity form = next(AddGoodsActivity.class);
        form.edtBusinessname.setText("菜心");
        form.edtDescrible.setText("当天采摘");

        // The add tile opens the picker; the photo goes to OSS.
        Taps.row(form.recyclerview, 0).performClick();
        // The tile's tap starts the picker for a result; its request intent is taken back so the
        // reply below can be matched to it.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        File photo = File.createTempFile("caixin", ".jpg");
        Files.write(photo.toPath(), new byte[]{4, 5, 6});
        // The reply carries the file path under extra_result_selection_path. The file's three
        // bytes are compared with the stored object at the end of the test.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // The upload completes later, so the test waits for one entry in uploadedImages before
        // going on.
        waitUntil(() -> form.uploadedImages.size() == 1);

        Taps.tap(form.findViewById(R.id.rl_classification));
        // Both parts of the condition are needed: getLatestDialog is null before any dialog is
        // shown, and it may return one that is no longer showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog categories = ShadowDialog.getLatestDialog();
        ((WheelPicker) categories.findViewById(R.id.wheel_spectwo)).setSelectedItemPosition(1, false);
        // Position 1 of the second wheel, set without animation, gives the label 蔬菜-根茎; the goods
        // is later stored with cate_id 12.
        categories.findViewById(R.id.tv_sure).performClick();
        assertEquals("蔬菜-根茎", form.txtLabel.getText().toString());

        Taps.tap(form.findViewById(R.id.rl_specification));
        SpecificationListActivity specs = next(SpecificationListActivity.class);
        Taps.tap(specs.findViewById(R.id.txt_addspecifications));
        AddSpecificationActivity spec = next(AddSpecificationActivity.class);
        spec.edtSpecificaname.setText("500g");
        spec.edtPrice.setText("5.5");
        spec.edtInventory.setText("100");
        Taps.tap(spec.txtSureadd);
        // The list's row 0 shows 500g only once the specification screen's result has been handed
        // back to it.
        back(specs, spec);
        assertTrue(texts(Taps.row(specs.recyclerview, 0)).contains("500g"));
        // The list's back button leaves it without a hand-back to the form, yet the specification
        // is stored with the goods, as the check at the end shows.
        Taps.tap(specs.findViewById(R.id.img_back));

        Taps.tap(form.findViewById(R.id.rl_goodsdetail));
        GoodDetailListActivity details = next(GoodDetailListActivity.class);
        Taps.tap(details.findViewById(R.id.txt_goodsdetail));
        AddGoodsdetailActivity detail = next(AddGoodsdetailActivity.class);
        Taps.tap(detail.findViewById(R.id.rl_key));
        // The key dialog is confirmed with its default choice, which becomes the attribute name
        // 产地.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // On this screen edtInventory holds the attribute's value; it is stored as
        // specifications_value 广东.
        detail.edtInventory.setText("广东");
        Taps.tap(detail.txtSureadd);
        back(details, detail);
        assertTrue(texts(Taps.row(details.recyclerview, 0)).contains("产地"));

        Taps.tap(form.findViewById(R.id.rl_picturetxtdetail));
        MixTrueActivity rich = next(MixTrueActivity.class);
        ((EditText) ((ViewGroup) rich.et_new_content.getChildAt(0)).getChildAt(0)).setText("清甜爽脆");
        // The text was typed into the first EditText inside the first child of et_new_content;
        // completing stores it as the goods' detail 清甜爽脆.
        Taps.tap(rich.findViewById(R.id.txt_completed));

        // txtUp submits the form. The form finishing shows the reply has come back, and only after
        // that is the toast read.
        Taps.tap(form.txtUp);
        waitUntil(form::isFinishing);
        assertEquals("上架成功", ShadowToast.getTextOfLatestToast());
        // The form's result goes back to the manager, whose on-sale list must then begin with 菜心.
        back(manager, form);
        waitUntil(() -> names(list(manager.inFrameFragment)).startsWith("菜心|"));

        // The newest goods is taken to be the last row of the table.
        Map<String, Object> goods = server.table("goods").get(server.table("goods").size() - 1);
        // Six fields are joined with '|' so a single comparison checks them all and shows every
        // field in a failure message.
        assertEquals("菜心|当天采摘|1|12|0|清甜爽脆", goods.get("name") + "|" + goods.get("desc") + "|" + goods.get("s_id") + "|"
                + goods.get("cate_id") + "|" + goods.get("status") + "|" + goods.get("detail"));
        assertEquals("[{specifications_name=产地, specifications_value=广东}]", goods.get("attrs").toString());
        Map<String, Object> stored = server.table("specifications").get(server.table("specifications").size() - 1);
        // The price typed as 5.5 comes back with two decimals, as 5.50.
        assertEquals("500g|5.50|100", stored.get("specifications_name") + "|" + stored.get("price") + "|" + stored.get("inventory"));
        String image = String.valueOf(((List<?>) goods.get("images")).get(0));
        // The part of the image URL after /Uploads/ (9 characters from its index) is appended to
        // the store's /sylimg/Uploads/ path. For example, …/Uploads/syl/goods/3.jpg would give
        // syl/goods/3.jpg.
        try (InputStream in = new URL(System.getProperty("syl.oss.endpoint") + "/sylimg/Uploads/"
                + image.substring(image.indexOf("/Uploads/") + 9)).openStream()) {
            assertArrayEquals(new byte[]{4, 5, 6}, in.readAllBytes());
        }
    }

    /** The form's edit mode (which no screen opens yet) loads the goods and saves it back, keeping its specifications. */
    @Test
    public void theEditModeLoadsTheGoodsAndSavesItBack() {
        prefs("logintype", "suppliertype");
        prefs("stoken", server.newToken("administrator", 1));
        // Edit mode is chosen by the extras from=edit and goods_id=3. setup runs the form's
        // lifecycle, so the load starts without any tap.
        AddGoodsActivity form = Robolectric.buildActivity(AddGoodsActivity.class,
                new Intent().putExtra("from", "edit").putExtra("goods_id", 3)).setup().get();
        // The name field showing 土豆 marks that the goods has been loaded.
        waitUntil(() -> "土豆".equals(form.edtBusinessname.getText().toString()));
        // specificationList and detailList are static fields of AddGoodsActivity; the loaded goods
        // brings two images, two specifications and two details.
        assertEquals("蔬菜-根茎|黄心土豆|2|2|2", form.txtLabel.getText() + "|" + form.edtDescrible.getText() + "|"
                + form.uploadedImages.size() + "|" + AddGoodsActivity.specificationList.size() + "|" + AddGoodsActivity.detailList.size());
        form.edtBusinessname.setText("黄心土豆");
        Taps.tap(form.txtUp);
        waitUntil(form::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // Goods 3 is the table's row at index 2. After the save it keeps its two image URLs and
        // cate_id 12, and takes the new name.
        Map<String, Object> goods = server.table("goods").get(2);
        assertEquals("黄心土豆|12|[https://img.marketplace.example/Uploads/syl/goods/3.jpg, https://img.marketplace.example/Uploads/syl/goods/3b.jpg]",
                goods.get("name") + "|" + goods.get("cate_id") + "|" + goods.get("images"));
        // The existing specifications keep their ids 103 and 104 through the save.
        assertEquals("103|104", server.table("specifications").get(2).get("id") + "|" + server.table("specifications").get(3).get("id"));
    }

    @Test
    public void aPhotoThatFailsToUploadIsReportedAndTheAddTileAndDialogDoNotWait() throws Exception {
        prefs("logintype", "suppliertype");
        prefs("stoken", server.newToken("administrator", 1));
        AddGoodsActivity form = Robolectric.buildActivity(AddGoodsActivity.class).setup().get();
        // The OSS endpoint points at port 1 on the local host, so the upload's connection fails
        // and 上传失败 is shown.
        System.setProperty("syl.oss.endpoint", "http://127.0.0.1:1");
        File photo = File.createTempFile("caixin", ".jpg");
        Files.write(photo.toPath(), new byte[]{4, 5, 6});
        Intent picked = new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Collections.singletonList(photo.getPath())));

        Taps.row(form.recyclerview, 0).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        waitUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.uploadedImages.isEmpty());
        // After the failure the grid still holds a single entry, of itmeType 2, and uploadedImages
        // stays empty.
        assertEquals(1, form.adapter.getData().size());
        assertEquals(2, ((MediaUploadBean) form.adapter.getData().get(0)).itmeType);

        // The toast is reset so the second wait sees a new 上传失败 rather than the first one.
        ShadowToast.reset();
        Taps.tap(form.findViewById(R.id.rl_picturetxtdetail));
        MixTrueActivity rich = next(MixTrueActivity.class);
        Taps.tap(rich.findViewById(R.id.txt_addimg));
        shadowOf(rich).receiveResult(shadowOf(rich).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        waitUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // The rich-text screen's progress dialog must not stay showing after the failed upload.
        assertFalse(rich.progressDialog.isShowing());
    }
}
