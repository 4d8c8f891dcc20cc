/*
 * Builds and shows the app's Android dialogs and popups: confirmations, success notices, a share
 * sheet, product specification and quantity pickers, cart and order lists, and a navigation
 * chooser. It also sends the logout and cart-changing POST requests that some of them lead to. The
 * show methods inflate a layout, fill its views from their arguments or beans, and create an
 * AlertDialog or PopupWindow. They hand the dialog, the views and any shared state to listener
 * objects. The buy-style dialogs share one-element int arrays for quantity and chosen
 * specification between their click listeners. The request methods check the network first, then
 * pass a callback object to HttpUtils.sendRequest.
 */
package com.garrezo.syl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.CartDialogAdapter;
import com.garrezo.syl.adapter.ItemGoodsAdapter;
import com.garrezo.syl.adapter.ItemRefundGoodsAdapter;
import com.garrezo.syl.adapter.ItemSpecificationAdapter;
import com.garrezo.syl.bean.AffirmOrderBean;
import com.garrezo.syl.bean.GoodSpecifications;
import com.garrezo.syl.bean.InviteCourtestyBean;
import com.garrezo.syl.bean.SupplierShopCart;
import com.garrezo.syl.bean.VersionBean;
import com.garrezo.syl.bean.ViewRefundBean;
import com.garrezo.syl.config.PermissionConfig;
import com.garrezo.syl.fragment.AllCarFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/*提示框工具类*/
public final class DialogUtils {
    /**
     * Only the title and message are set and nothing is shown, so the caller adds buttons and
     * calls create() or show() itself.
     */
    public static AlertDialog.Builder createAlertBuilder(Context context, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        return builder;
    }

    /**
     * Parses the HTML entity once for the whole class. Where it is joined to a price with +, the
     * Spanned turns into its plain text through toString, so a price label reads as that currency
     * sign followed by the price string.
     */
    static Spanned spanned = Html.fromHtml("&yen");

    /*示例提示框*/
    public static void showExampleDialog(Context context, String msg, Integer res) {
        // The example layout is shown full-screen through the Dialog_Fullscreen style, with msg
        // placed in txt_tip.
        View view = View.inflate(context, R.layout.dialog_example, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen).setView(view);
        TextView txt_tip = view.findViewById(R.id.txt_tip);
        ImageView img_example = view.findViewById(R.id.img_example);
        ImageView img_cancel = view.findViewById(R.id.img_cancel);
        txt_tip.setText(msg);
        // res is passed to Glide as an Integer, so Glide loads it as a resource id rather than as
        // a URL or file path.
        com.bumptech.glide.Glide.with(context).asDrawable().load(res).into(img_example);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The cancel icon's listener is attached after show() and receives the same dialog
        // instance created above.
        img_cancel.setOnClickListener(new HideDialogListener(dialog));
    }

    /*电话dialog输出*/
    public static void showCallPhoneDialog(Context context, String num) {
        View view = View.inflate(context, R.layout.item_callphone, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        TextView textView = view.findViewById(R.id.txt_phonenum);
        // String.valueOf turns a null num into the text "null" rather than failing, while the call
        // listener still receives the original num unchanged.
        textView.setText(String.valueOf(num));
        AlertDialog dialog = builder.create();
        dialog.show();
        view.findViewById(R.id.txt_cancel).setOnClickListener(new PopupDismissListener(dialog));
        // Cancel receives only the dialog; the call button receives the number, the context and
        // the dialog.
        view.findViewById(R.id.txt_call).setOnClickListener(new CallPhoneListener(num, context, dialog));
    }

    /*退出登录提示框*/
    public static void showLoginOutDialog(Context context, int type) {
        // type is used here only to pass it on to the confirm listener; loginOut below treats 0 as
        // a regular account and 1 as an administrator account.
        View itemView = View.inflate(context, R.layout.item_loginout, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(itemView).create();
        dialog.show();
        itemView.findViewById(R.id.txt_cancel).setOnClickListener(new DismissDialogClickListener2(dialog));
        itemView.findViewById(R.id.txt_sure).setOnClickListener(new ConfirmActionClickListener(context, type, dialog));
    }

    /*更新APP提示框*/
    public static void showUpdateDialog(Context context, VersionBean bean) {
        View itemView = View.inflate(context, R.layout.dialog_update, null);
        TextView txt_versionnum = itemView.findViewById(R.id.txt_versionnum);
        TextView txt_updescrible = itemView.findViewById(R.id.txt_updescrible);
        String data = "";
        // The content is cut at its line breaks. Each piece gets a line break appended, so the text
        // always ends with one extra line break.
        String[] split = bean.update_content.split("\n");
        // String.split drops trailing empty pieces, so content "a\n\n" splits to just ["a"] and
        // ends up as "a\n"; blank lines in the middle survive as empty pieces. A null
        // update_content throws NullPointerException at the split.
        for (String s : split) {
            data += s + "\n";
        }
        txt_updescrible.setText(data);
        // With this movement method the text view scrolls its own content when the notes are
        // longer than its height.
        txt_updescrible.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The version is concatenated unchanged, so version "2.1" shows as 更新系统V2.1.
        txt_versionnum.setText("更新系统V" + bean.version);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(itemView).create();
        dialog.show();
        itemView.findViewById(R.id.txt_stayversion).setOnClickListener(new DismissDialogClickListener6(dialog));
        // The stay button's listener receives only the dialog, while the upgrade listener also
        // receives the version bean and the context.
        itemView.findViewById(R.id.txt_upversion).setOnClickListener(new VersionInstallClickListener(bean, context, dialog));
    }

    /*申请成功*/
    public static void showApplySuccessDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_applysucess, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen).setView(view);
        ImageView img_cancel = view.findViewById(R.id.img_cancel);
        AlertDialog dialog = builder.create();
        // This blocks only taps outside the dialog; setCancelable is left at its default, so the
        // back key can still cancel it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The close icon's listener receives both the dialog and the context, not just the dialog.
        img_cancel.setOnClickListener(new DismissAndSupplyClickListener(dialog, context));
    }

    /*注册成功*/
    public static void showRegisterSuccessDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_registersucess, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen).setView(view);
        ImageView img_cancel = view.findViewById(R.id.img_cancel);
        TextView txt_time = view.findViewById(R.id.txt_time);
        AlertDialog dialog = builder.create();
        dialog.show();
        // intervalRange(start 0, count 3, initial delay 0, period 1 s) emits 0, 1 and 2 at about 0
        // s, 1 s and 2 s, then completes. observeOn puts every emission and the completion on the
        // main thread, so txt_time can be updated. Each value goes to the countdown consumer;
        // after the third, about two seconds after show(), the redirect action runs with the
        // dialog and context.
        io.reactivex.Flowable.intervalRange(0, 3L, 0, 1, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(new CountdownTextConsumer(txt_time))
                .doOnComplete(new LoginRedirectAction(dialog, context))
                .subscribe();
        // The cancel icon gets its own listener on the same dialog; it is given no reference to
        // the timer chain above.
        img_cancel.setOnClickListener(new DismissDialogListener(dialog));
    }

    /*微信分享*/
    public static void showWxShareDialog(Context context, InviteCourtestyBean bean) {
        View view = View.inflate(context, R.layout.dialog_wxshare, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen).setView(view);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        // Zero decor padding, MATCH_PARENT width and a minimum width equal to the screen's pixel
        // width together let the sheet span the screen from edge to edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        /**
         * 一定设置为0，否则宽度不是全屏，会有边距；或者也可以在style样式里面指定dialog宽度
         */
        attributes.horizontalMargin = 0;
        // setAttributes applies the edited width and margin to the window; the edits to the params
        // object alone are only the new values.
        window.setAttributes(attributes);
        window.getDecorView().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        // The bg_dialog drawable replaces the window background that the Dialog_Fullscreen style
        // supplies.
        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.bg_dialog));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new CloseDialogListener(dialog));
        // Both share entries receive the same context, bean and dialog; they differ only in which
        // listener class handles the tap.
        view.findViewById(R.id.tv_wxfriend).setOnClickListener(new ShareInviteClickListener(context, bean, dialog));
        view.findViewById(R.id.tv_wxcircle).setOnClickListener(new ShareInviteAltClickListener(context, bean, dialog));
        dialog.show();
        // Gravity is set on the window after show(), which places the already visible sheet at the
        // bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }


    /*立即购买**/
    public static void showBuyDialog(Context context, String token, GoodSpecifications bean, TextView txt_goodsnum, TextView txt_goodsprice) {
        View view = View.inflate(context, R.layout.dialog_buy, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen).setView(view);
        TextView txt_name = view.findViewById(R.id.txt_name);
        TextView txt_price = view.findViewById(R.id.txt_price);
        TextView txt_num = view.findViewById(R.id.txt_num);
        // A one-element array lets the minus, plus and add-to-cart listeners read and change one
        // shared count. It starts from the layout's txt_num text, and Integer.parseInt throws
        // NumberFormatException if that text is not a plain integer.
        int[] num = {Integer.parseInt(txt_num.getText().toString())};
        ImageView img_commodity = view.findViewById(R.id.img_commodity);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        ImageView img_cancel = view.findViewById(R.id.img_cancel);
        TextView txt_addtocar = view.findViewById(R.id.txt_addtocar);

        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        /**
         * 一定设置为0，否则宽度不是全屏，会有边距；或者也可以在style样式里面指定dialog宽度
         */
        attributes.horizontalMargin = 0;
        window.setAttributes(attributes);
        window.getDecorView().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.bg_dialog));
        img_cancel.setOnClickListener(new DialogDismissListener(dialog));
        // The minus listener receives the context as well, while the plus listener gets only the
        // count array and its label.
        view.findViewById(R.id.img_reduce).setOnClickListener(new DecreaseQuantityListener(num, txt_num, context));
        view.findViewById(R.id.img_add).setOnClickListener(new IncreaseQuantityListener(num, txt_num));
        ItemSpecificationAdapter itemSpecificationAdapter = new ItemSpecificationAdapter(bean.specifications_all);
        // The value of PermissionConfig.retryCount serves as the preselected specification
        // position and, below, as the index whose price is shown. It must lie between 0 and
        // specifications_all.size() - 1, or get() throws IndexOutOfBoundsException.
        itemSpecificationAdapter.setSelectedPosition(PermissionConfig.retryCount);
        itemSpecificationAdapter.notifyDataSetChanged();
        // Specifications are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        int borderPx = DensityUtil.dip2px(context, 100);
        int viewSize = DensityUtil.dip2px(context, 100);
        // Both override sizes are 100dp converted to pixels, so the image is requested as a 100dp
        // square. RoundedCorners receives a plain 8 here, not a dip2px value.
        com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)).override(borderPx, viewSize);
        requestOptions.placeholder(R.mipmap.item_used_bitmap);
        com.bumptech.glide.Glide.with(context).load(bean.img)
                .apply(requestOptions)
                .into(img_commodity);
        txt_name.setText(bean.name);
        // For example, if retryCount is 1 and entry 1 has price "12.50", the label reads the
        // currency sign followed by 12.50.
        txt_price.setText(spanned + bean.specifications_all.get(PermissionConfig.retryCount).price);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(itemSpecificationAdapter);
        dialog.show();
        // Same bottom placement after show() as the share sheet.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Besides the adapter and this dialog's price label, the listener receives the caller's
        // txt_goodsnum and txt_goodsprice and the bean, so a selection can reach views outside the
        // dialog.
        itemSpecificationAdapter.setOnItemClickListener(new SpecificationPriceSelectListener(itemSpecificationAdapter, txt_price, txt_goodsnum, bean, txt_goodsprice));
        // Unlike the other buy dialogs, no local index array is passed here; the listener gets
        // token, bean, the shared num array, context and dialog.
        txt_addtocar.setOnClickListener(new AddToCartClickListener(token, bean, num, context, dialog));
    }

    /*规格选择*/
    public static void showSpecDialog(Context context, String token, GoodSpecifications bean) {
        // Uses the same dialog_buy layout and the same full-width bottom-sheet setup as
        // showBuyDialog, but starts on the first specification.
        View view = View.inflate(context, R.layout.dialog_buy, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen).setView(view);
        TextView txt_name = view.findViewById(R.id.txt_name);
        TextView txt_price = view.findViewById(R.id.txt_price);
        TextView txt_num = view.findViewById(R.id.txt_num);
        // Shared quantity array, read from the layout's initial txt_num text; a non-integer text
        // throws NumberFormatException.
        final int[] num = {Integer.parseInt(txt_num.getText().toString())};
        ImageView img_commodity = view.findViewById(R.id.img_commodity);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        ImageView img_cancel = view.findViewById(R.id.img_cancel);
        // index starts at 0, matching get(0) whose price is shown first. The same array goes to
        // both the specification listener and the add-to-cart listener, so they see one selected
        // index.
        final int[] index = new int[1];
        TextView txt_addtocar = view.findViewById(R.id.txt_addtocar);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        /**
         * 一定设置为0，否则宽度不是全屏，会有边距；或者也可以在style样式里面指定dialog宽度
         */
        attributes.horizontalMargin = 0;
        window.setAttributes(attributes);
        window.getDecorView().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.bg_dialog));
        img_cancel.setOnClickListener(new ConfirmDismissListener(dialog));
        view.findViewById(R.id.img_reduce).setOnClickListener(new DecreaseStockListener(num, txt_num, context));
        view.findViewById(R.id.img_add).setOnClickListener(new IncreaseStockListener(num, txt_num));
        // No preselected position is set on this adapter, unlike showBuyDialog.
        ItemSpecificationAdapter itemSpecificationAdapter = new ItemSpecificationAdapter(bean.specifications_all);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        int borderPx = DensityUtil.dip2px(context, 100);
        int viewSize = DensityUtil.dip2px(context, 100);
        com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)).override(borderPx, viewSize);
        requestOptions.placeholder(R.mipmap.item_used_bitmap);
        com.bumptech.glide.Glide.with(context).load(bean.img)
                .apply(requestOptions)
                .into(img_commodity);
        txt_name.setText(bean.name);
        // get(0) throws IndexOutOfBoundsException when specifications_all is empty.
        txt_price.setText(spanned + bean.specifications_all.get(0).price);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(itemSpecificationAdapter);
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        itemSpecificationAdapter.setOnItemClickListener(new SpecificationQuantitySelectListener(itemSpecificationAdapter, index, txt_price));
        // The add-to-cart listener receives the shared index and num arrays together with token,
        // bean, context and dialog.
        txt_addtocar.setOnClickListener(new PurchaseJoinShopClickListener(token, bean, index, num, context, dialog));
    }

    /*立即购买加入购物车动画**/
    public static void showBuyDialogWithLayout(Context context, String token, RelativeLayout relativeLayout, View tv, TextView view_animator, GoodSpecifications bean, int ppo) {
        // Same layout and setup as showSpecDialog; only the listener classes and the extra view
        // arguments differ.
        View view = View.inflate(context, R.layout.dialog_buy, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen).setView(view);
        TextView txt_name = view.findViewById(R.id.txt_name);
        TextView txt_price = view.findViewById(R.id.txt_price);
        TextView txt_num = view.findViewById(R.id.txt_num);
        final int[] num = {Integer.parseInt(txt_num.getText().toString())};
        ImageView img_commodity = view.findViewById(R.id.img_commodity);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        ImageView img_cancel = view.findViewById(R.id.img_cancel);
        // Starts at 0 to match the first specification's price shown below, and is shared by the
        // specification and add-to-cart listeners.
        final int[] index = new int[1];
        TextView txt_addtocar = view.findViewById(R.id.txt_addtocar);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        /**
         * 一定设置为0，否则宽度不是全屏，会有边距；或者也可以在style样式里面指定dialog宽度
         */
        attributes.horizontalMargin = 0;
        window.setAttributes(attributes);
        window.getDecorView().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.bg_dialog));
        img_cancel.setOnClickListener(new ModalDismissListener(dialog));
        view.findViewById(R.id.img_reduce).setOnClickListener(new DecreaseCountListener(num, txt_num, context));
        view.findViewById(R.id.img_add).setOnClickListener(new IncreaseCountListener(num, txt_num));
        ItemSpecificationAdapter itemSpecificationAdapter = new ItemSpecificationAdapter(bean.specifications_all);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        int borderPx = DensityUtil.dip2px(context, 100);
        int viewSize = DensityUtil.dip2px(context, 100);
        com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)).override(borderPx, viewSize);
        requestOptions.placeholder(R.mipmap.item_used_bitmap);
        com.bumptech.glide.Glide.with(context).load(bean.img)
                .apply(requestOptions)
                .into(img_commodity);
        txt_name.setText(bean.name);
        // An empty specifications_all makes get(0) throw IndexOutOfBoundsException.
        txt_price.setText(spanned + bean.specifications_all.get(0).price);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(itemSpecificationAdapter);
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        itemSpecificationAdapter.setOnItemClickListener(new SpecificationCountSelectListener(itemSpecificationAdapter, index, txt_price));
        // Besides the shared index and num arrays, the listener receives ppo, the RelativeLayout,
        // tv and view_animator supplied by the caller.
        txt_addtocar.setOnClickListener(new PurchaseAnimatedClickListener(token, bean, index, num, context, dialog, ppo, relativeLayout, tv, view_animator));
    }

    /*购物车加入购物车动画**/
    public static void showBuyDialogForCart(Context context, String token, RelativeLayout relativeLayout, View tv, TextView view_animator, GoodSpecifications bean, int ppo) {
        // Same setup as showBuyDialogWithLayout with different listener classes; the same
        // index-starts-at-0 rule and shared arrays apply.
        View view = View.inflate(context, R.layout.dialog_buy, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen).setView(view);
        TextView txt_name = view.findViewById(R.id.txt_name);
        TextView txt_price = view.findViewById(R.id.txt_price);
        TextView txt_num = view.findViewById(R.id.txt_num);
        final int[] num = {Integer.parseInt(txt_num.getText().toString())};
        ImageView img_commodity = view.findViewById(R.id.img_commodity);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        ImageView img_cancel = view.findViewById(R.id.img_cancel);
        final int[] index = new int[1];
        TextView txt_addtocar = view.findViewById(R.id.txt_addtocar);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        /**
         * 一定设置为0，否则宽度不是全屏，会有边距；或者也可以在style样式里面指定dialog宽度
         */
        attributes.horizontalMargin = 0;
        window.setAttributes(attributes);
        window.getDecorView().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.bg_dialog));
        img_cancel.setOnClickListener(new AlertDismissListener(dialog));
        view.findViewById(R.id.img_reduce).setOnClickListener(new DecreaseAmountListener(num, txt_num, context));
        view.findViewById(R.id.img_add).setOnClickListener(new IncreaseAmountListener(num, txt_num));
        ItemSpecificationAdapter itemSpecificationAdapter = new ItemSpecificationAdapter(bean.specifications_all);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        int borderPx = DensityUtil.dip2px(context, 100);
        int viewSize = DensityUtil.dip2px(context, 100);
        com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)).override(borderPx, viewSize);
        requestOptions.placeholder(R.mipmap.item_used_bitmap);
        com.bumptech.glide.Glide.with(context).load(bean.img)
                .apply(requestOptions)
                .into(img_commodity);
        txt_name.setText(bean.name);
        // Throws IndexOutOfBoundsException when specifications_all is empty.
        txt_price.setText(spanned + bean.specifications_all.get(0).price);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(itemSpecificationAdapter);
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        itemSpecificationAdapter.setOnItemClickListener(new SpecificationAmountSelectListener(itemSpecificationAdapter, index, txt_price));
        // Receives the shared arrays and the caller's ppo, layout and views, as in
        // showBuyDialogWithLayout.
        txt_addtocar.setOnClickListener(new AddToCartAnimatedClickListener(token, bean, index, num, context, dialog, ppo, relativeLayout, tv, view_animator));
    }

    /*供应商描述*/
    public static void showSupplierDescribleDialog(Context context, String nickname, String warning, String man_ward, String delivery, String month_send, String logo) {
        View view = View.inflate(context, R.layout.dialog_supplierdescrible, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen).setView(view);
        TextView txt_nickname = view.findViewById(R.id.txt_nickname);
        TextView txt_describle = view.findViewById(R.id.txt_describle);
        TextView txt_fullreduce = view.findViewById(R.id.txt_fullreduce);
        TextView txt_sending = view.findViewById(R.id.txt_sending);
        TextView txt_discount = view.findViewById(R.id.txt_discount);
        ImageView img_logo = view.findViewById(R.id.img_logo);
        // Each string goes straight to its own TextView: warning to txt_describle, man_ward to
        // txt_fullreduce, delivery to txt_sending, month_send to txt_discount.
        txt_nickname.setText(nickname);
        txt_describle.setText(warning);
        txt_fullreduce.setText(man_ward);
        txt_sending.setText(delivery);
        txt_discount.setText(month_send);
        ImageView img_up = view.findViewById(R.id.img_up);
        // The value given to RoundedCorners here is dip2px(context, 8), while the buy dialogs give it a plain 8.
        // The logo is requested at 60dp on both sides.
        com.bumptech.glide.load.resource.bitmap.RoundedCorners roundedCorners = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtil.dip2px(context, 8));
        // The same 60dp pixel value is used for width and height, giving a square logo request.
        int width = DensityUtil.dip2px(context, 60);
        com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions.bitmapTransform(roundedCorners).override(width, width);
        // bg_business shows until the logo finishes loading.
        options.placeholder(R.mipmap.bg_business);
        com.bumptech.glide.Glide.with(context).load(logo).apply(options).into(img_logo);
        // The dialog is created after the image request starts, and img_up's listener receives it
        // before show().
        AlertDialog dialog = builder.create();
        img_up.setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }

    /*购物车Popu*/
    public static void showShopCartPopup(LinearLayout llPopup, LinearLayout llShopCartNull, Context context, SupplierShopCart cart, String token, String type, TextView textView, TextView textView1) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        // Display.getWidth and getHeight give the default display's size in pixels.
        int height = display.getHeight();
        View itemView = View.inflate(context, R.layout.dialog_shopcart, null);
        // (height / 3) << 1 is two thirds of the height after integer division: a height of 1000
        // gives 333, then 666. The final true makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(itemView, width, (height / 3) << 1, true);
        // A background drawable, here color 0 (fully transparent), together with
        // setOutsideTouchable(true) lets a touch outside the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // llShopCartNull becomes visible as the popup opens and is handed to the dismiss listener,
        // so the two are tied together.
        llShopCartNull.setVisibility(View.VISIBLE);
        popupWindow.setOnDismissListener(new HideLayoutOnDismissListener(llShopCartNull));
        TextView txt_goodsnum = itemView.findViewById(R.id.txt_goodsnum);
        LinearLayout ll_clear = itemView.findViewById(R.id.ll_clear);
        RecyclerView recyclerView = itemView.findViewById(R.id.recyclerview);
        // The label uses cart.count as given, so a count of 5 reads 共5件商品.
        txt_goodsnum.setText("共" + cart.count + "件商品");
        CartDialogAdapter cartDialogAdapter = new CartDialogAdapter(cart.data);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(cartDialogAdapter);
        // The clear action receives token, type, context and the popup window itself.
        ll_clear.setOnClickListener(new ClearPurchaseShopClickListener(token, type, context, popupWindow));
        // The child-click listener receives the RecyclerView, cart, adapter, the popup's count
        // label and the caller's two TextViews; setPurchaseCart and showBuyNumDialog below take
        // that same adapter and three labels.
        cartDialogAdapter.setOnItemChildClickListener(new CartItemChildClickListener(recyclerView, token, cart, context, type, cartDialogAdapter, txt_goodsnum, textView, textView1));
        // The popup is anchored to llPopup with no x or y offset and TOP gravity.
        popupWindow.showAsDropDown(llPopup, 0, 0, Gravity.TOP);
    }

    /*供应商购物车Popu*/
    public static void showShopCartPopupByShop(LinearLayout llPopup, LinearLayout llShopCartNull, Context context, SupplierShopCart cart, String token, int id) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        View itemView = View.inflate(context, R.layout.dialog_shopcart, null);
        // Same two-thirds height as in showShopCartPopup.
        PopupWindow popupWindow = new PopupWindow(itemView, width, (height / 3) << 1, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        llShopCartNull.setVisibility(View.VISIBLE);
        // The blank layout is shown now and given to the dismiss listener, as in
        // showShopCartPopup.
        popupWindow.setOnDismissListener(new HideOnDismissListener(llShopCartNull));
        TextView txt_goodsnum = itemView.findViewById(R.id.txt_goodsnum);
        LinearLayout ll_clear = itemView.findViewById(R.id.ll_clear);
        RecyclerView recyclerView = itemView.findViewById(R.id.recyclerview);
        txt_goodsnum.setText("共" + cart.count + "件商品");
        CartDialogAdapter cartDialogAdapter = new CartDialogAdapter(cart.data);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(cartDialogAdapter);
        // The supplier variant passes the int id instead of a type string to the clear action.
        ll_clear.setOnClickListener(new ClearSupplierShopClickListener(token, id, context, popupWindow));
        // Only the popup's own count label is passed, matching the parameters of setGoodsCart
        // below.
        cartDialogAdapter.setOnItemChildClickListener(new CartQuantityChildClickListener(recyclerView, token, cart, context, id, cartDialogAdapter, txt_goodsnum));
        popupWindow.showAsDropDown(llPopup, 0, 0, Gravity.TOP);
    }

    /*退货订单详情*/
    public static void showRefundOrderPopup(LinearLayout llShopCartNull, View view, Context context, ViewRefundBean bean) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        View itemView = View.inflate(context, R.layout.dialog_supplierorder, null);
        // Two thirds of the screen height, focusable, as in the cart popups.
        PopupWindow popupWindow = new PopupWindow(itemView, width, (height / 3) << 1, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        llShopCartNull.setVisibility(View.VISIBLE);
        popupWindow.setOnDismissListener(new HideOnDismissListener2(llShopCartNull));
        TextView txt_goodsnum = itemView.findViewById(R.id.txt_goodsnum);
        ImageView img_close = itemView.findViewById(R.id.img_close);
        // The close icon receives the popup window directly.
        img_close.setOnClickListener(new DismissPopupClickListener(popupWindow));
        // The count is good_data.size(), so three entries read （共3件）; a null good_data throws
        // NullPointerException here.
        txt_goodsnum.setText("（共" + bean.good_data.size() + "件）");
        RecyclerView recyclerView = itemView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new ItemRefundGoodsAdapter(bean.good_data));
        // Anchored to the passed view with no offset.
        popupWindow.showAsDropDown(view, 0, 0, Gravity.TOP);
    }

    /*订单详情*/
    public static void showSupplierOrderPopup(LinearLayout llShopCartNull, View view, Context context, AffirmOrderBean.Supplier s) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        View itemView = View.inflate(context, R.layout.dialog_supplierorder, null);
        // Same two-thirds-height focusable popup as the refund variant.
        PopupWindow popupWindow = new PopupWindow(itemView, width, (height / 3) << 1, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        llShopCartNull.setVisibility(View.VISIBLE);
        popupWindow.setOnDismissListener(new HideOnDismissListener3(llShopCartNull));
        TextView txt_goodsnum = itemView.findViewById(R.id.txt_goodsnum);
        ImageView img_close = itemView.findViewById(R.id.img_close);
        img_close.setOnClickListener(new DismissPopupClickListener2(popupWindow));
        // The count shown comes from s.count, while the list shows s.child; this method does not
        // check that they agree.
        txt_goodsnum.setText("（共" + s.count + "件）");
        RecyclerView recyclerView = itemView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new ItemGoodsAdapter(s.child));
        popupWindow.showAsDropDown(view, 0, 0, Gravity.TOP);
    }


    /*删除购物车*/
    public static void showCartDeleteDialog(Context context, String token, AllCarFragment fragment) {
        View dialog_distancewrong = View.inflate(context, R.layout.dialog_cartdelete, null);
        // A plain confirmation dialog using the cartdelete layout.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialog_distancewrong).create();
        dialog.show();
        dialog_distancewrong.findViewById(R.id.txt_cancel).setOnClickListener(new DismissDialogClickListener3(dialog));
        // The confirm listener receives token, the AllCarFragment, context and dialog; cancel
        // receives only the dialog.
        dialog_distancewrong.findViewById(R.id.txt_sure).setOnClickListener(new DeleteShopClickListener(token, fragment, context, dialog));
    }

    /*付款结果*/
    public static void showPayResultDialog(Context context) {
        View dialog_paycancel = View.inflate(context, R.layout.dialog_payresult, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialog_paycancel).create();
        dialog.show();
        dialog_paycancel.findViewById(R.id.txt_cancel).setOnClickListener(new DismissDialogClickListener4(dialog));
        // Cancel gets only the dialog; confirm also gets the context.
        dialog_paycancel.findViewById(R.id.txt_sure).setOnClickListener(new DismissAndFinishClickListener(dialog, context));
    }

    /*标题提示框*/
    public static void showTitleDialog(Context context, String title) {
        View dialog_onethousandone = View.inflate(context, R.layout.dialog_onethousandone, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialog_onethousandone).create();
        TextView txt_title = dialog_onethousandone.findViewById(R.id.txt_title);
        txt_title.setText(title);
        dialog_onethousandone.findViewById(R.id.txt_sure).setOnClickListener(new DismissAndCloseClickListener(dialog, context));
        // Outside taps and the back key are both blocked before show(), so the txt_sure listener
        // is the only way out this code offers.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * One no-argument method with no result.
     */
    public interface Callback {
        void run();
    }

    /*导航dialog*/
    public static void showNavigationDialog(Context context, boolean isBaiduInstalled, boolean isAmapInstalled, boolean isTencentInstalled, LatLng ll, String address) {
        View dialog_navigation = View.inflate(context, R.layout.dialog_navigation, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialog_navigation).create();
        TextView txt_baidu = dialog_navigation.findViewById(R.id.txt_baidu);
        // Listeners are attached to all three map entries whether or not the matching app is
        // installed.
        txt_baidu.setOnClickListener(new BaiduNavigationClickListener(context, ll, address, dialog));
        TextView txt_gaode = dialog_navigation.findViewById(R.id.txt_gaode);
        txt_gaode.setOnClickListener(new AmapNavigationClickListener(context, ll, address, dialog));
        TextView txt_tencent = dialog_navigation.findViewById(R.id.txt_tencent);
        txt_tencent.setOnClickListener(new QqMapNavigationClickListener(context, ll, address, dialog));
        // Visibility is only ever set to VISIBLE here; an entry whose flag is false keeps the
        // visibility the layout gives it.
        if (isBaiduInstalled) {
            txt_baidu.setVisibility(View.VISIBLE);
        }
        if (isAmapInstalled) {
            txt_gaode.setVisibility(View.VISIBLE);
        }
        if (isTencentInstalled) {
            txt_tencent.setVisibility(View.VISIBLE);
        }
        // The cancel entry receives only the dialog.
        dialog_navigation.findViewById(R.id.tv_cancel).setOnClickListener(new DismissDialogClickListener5(dialog));
        dialog.show();
    }

    /*退出登录请求，type 0 为普通账号，1 为管理员账号*/
    static void loginOut(Context context, int type, AlertDialog dialog) {
        Map<String, String> map = new HashMap<>();
        // The token comes from SpUtils with "" as the default when none is stored.
        map.put("token", SpUtils.getValue("token", ""));
        String url = "";
        // Type 0 uses the v1 logout path. Type 1 uses the v2 administrator path and adds s_id from
        // the stored ss_id value.
        if (type == 0) {
            url = "/account/v1/syl_login_out";
        } else if (type == 1) {
            url = "/account/v2/administrator_login_out";
            map.put("s_id", SpUtils.getValue("ss_id", ""));
        }
        // device_type is sent as "2" for every type.
        map.put("device_type", "2");
        // The network check comes after the map is built; when offline a toast is shown and the
        // method returns without sending anything or touching the dialog.
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, "网络不可用");
            return;
        }
        // The callback receives type, context and dialog, so it can handle the response with them.
        HttpUtils.sendRequest(url, context, "POST", map, new LogoutCallback(type, context, dialog));
    }

    /*修改采购购物车*/
    static void setPurchaseCart(String token, int shopId, int type, Context context, String sId, CartDialogAdapter adapter,
            TextView txt_goodsnum, TextView textView, TextView textView1) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("s_id", sId);
        map.put("shop_id", String.valueOf(shopId));
        // shopId and type are sent as decimal strings, so shopId 12 and type 1 go out as "12" and
        // "1".
        map.put("type", String.valueOf(type));
        // Offline, a toast is shown and no request is made.
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, "网络不可用");
            return;
        }
        // The callback receives the same type, token and sId as the request, plus the adapter and
        // three labels.
        HttpUtils.sendRequest("/syl/v2/set_purchase_cart", context, "POST", map,
                new CartQuantityCallback(type, token, sId, context, adapter, txt_goodsnum, textView, textView1));
    }

    /*输入购买数量*/
    static void showBuyNumDialog(Context context, int shopId, CartDialogAdapter adapter, TextView txt_goodsnum,
            TextView textView, TextView textView1) {
        View dialog_buynum = View.inflate(context, R.layout.dialog_buynum, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialog_buynum).create();
        // edt_reason holds the quantity the user types.
        EditText edt_reason = dialog_buynum.findViewById(R.id.edt_reason);
        dialog.show();
        dialog_buynum.findViewById(R.id.txt_cancel).setOnClickListener(new CancelDialogClickListener(dialog));
        // The confirm listener receives the EditText, context, dialog, shopId, adapter and the
        // three labels, the same set setPurchaseCartNum takes along with the typed number.
        dialog_buynum.findViewById(R.id.txt_sure)
                .setOnClickListener(new PurchaseQuantityConfirmListener(edt_reason, context, dialog, shopId, adapter, txt_goodsnum, textView, textView1));
    }

    /*设置采购购物车商品数量*/
    static void setPurchaseCartNum(Context context, AlertDialog dialog, String num, int shopId, CartDialogAdapter adapter,
            TextView txt_goodsnum, TextView textView, TextView textView1) {
        // token and sId are read from SpUtils with "" defaults rather than taken as parameters,
        // unlike setPurchaseCart.
        String token = SpUtils.getValue("token", "");
        String sId = SpUtils.getValue("ss_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("s_id", sId);
        map.put("shop_id", String.valueOf(shopId));
        // type is fixed at "3" and sent together with num; num is passed on as the given string,
        // with no parsing here.
        map.put("type", "3");
        map.put("num", num);
        // Offline, a toast is shown and the dialog stays open.
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, "网络不可用");
            return;
        }
        // The callback receives the dialog as well, along with the adapter and three labels.
        HttpUtils.sendRequest("/syl/v2/set_purchase_cart", context, "POST", map,
                new CartAddCallback(token, sId, context, adapter, txt_goodsnum, textView, textView1, dialog));
    }

    /*修改供应商购物车*/
    static void setGoodsCart(String token, int shopId, int type, Context context, int id, CartDialogAdapter adapter, TextView txt_goodsnum) {
        // Unlike the purchase cart requests, no s_id is sent.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("shop_id", String.valueOf(shopId));
        map.put("type", String.valueOf(type));
        if (!HttpUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, "网络不可用");
            return;
        }
        // The callback receives type, token, id, adapter and the count label, matching the
        // arguments passed from the supplier cart popup.
        HttpUtils.sendRequest("/syl/v1/set_goods_cart", context, "POST", map, new CartQuantityResultCallback(type, token, id, context, adapter, txt_goodsnum));
    }
}
