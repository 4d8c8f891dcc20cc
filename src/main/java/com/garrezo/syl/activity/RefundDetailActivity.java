/*
 * Builds a refund request for chosen goods of an order passed in the "data" extra. The checked
 * goods feed both the image row and the refund total. BatchRefundActivity can change the selection
 * and return a new order, which rebuilds both. A bottom dialog with a wheel picker sets the
 * reason, and a three-column grid holds picked images followed by an add tile; each picked image
 * starts its own token request. submitRefund joins the checked item ids and the uploaded image
 * URLs into comma-separated lists, then posts them with the reason and an optional note.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.MyApplication;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.SupplierGoodsAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.ImgTrueAdress;
import com.garrezo.syl.bean.MediaUploadBean;
import com.garrezo.syl.bean.OrderDetailBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_refundmoney)
    TextView tvRefundmoney;
    @BindView(R.id.tv_bigstmoney)
    TextView tvBigstmoney;
    @BindView(R.id.edt_reason)
    EditText edtReason;
    @BindView(R.id.tv_refundreson)
    TextView tvRefundreson;
    @BindView(R.id.recy_upload)
    RecyclerView recyUpload;
    OrderDetailBean order;
    SupplierGoodsAdapter goodsAdapter;
    /**
     * Fixed choices handed to the reason wheel in the dialog.
     */
    ArrayList<String> reasons = new ArrayList<>();
    /**
     * Read by the grid adapter: the duration label stays hidden and the delete icon is shown on
     * each image tile.
     */
    boolean showTime = false;
    private boolean showDelete = true;
    private MediaUploadAdapter uploadAdapter;
    GridLayoutManager uploadLayoutManager;
    public List<ImgTrueAdress> imageList = new ArrayList<>();//真实的上传图片列表
    /**
     * The picker offers videos instead of images when set; this screen only uploads images.
     */
    boolean isVideo = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_detail);
        ButterKnife.bind(this);
        // The order must be present, because every later step reads order.goods_data.
        order = (OrderDetailBean) getIntent().getSerializableExtra("data");
        reasons.add("菜品与实际描述不符");
        reasons.add("菜品不新鲜");
        reasons.add("菜品包装破损/菜品损坏");
        reasons.add("菜品缺斤少两/少送漏送");
        reasons.add("配送员服务问题");
        reasons.add("超时未送达");
        reasons.add("不想要了");
        // Only checked goods add an image to the row.
        List<String> imgs = new ArrayList<>();
        for (int i = 0; i < order.goods_data.size(); i++) {
            OrderDetailBean.Goods goods = order.goods_data.get(i);
            if (goods.isCheck) imgs.add(goods.good_img);
        }
        goodsAdapter = new SupplierGoodsAdapter(imgs);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(goodsAdapter);
        updateRefundTotal();

        // The maximum comes straight from order.all_price, not from the checked goods.
        tvBigstmoney.setText("最大可退¥" + order.all_price);

        // The grid starts with a single type-2 tile, the add button. Type-1 tiles are picked
        // images, inserted before it.
        uploadAdapter = new MediaUploadAdapter(new ArrayList<MediaUploadBean>());
        uploadLayoutManager = new GridLayoutManager(this, 3);
        recyUpload.setLayoutManager(uploadLayoutManager);
        recyUpload.setAdapter(uploadAdapter);
        // Nested scrolling is turned off so the grid leaves scrolling to its parent.
        recyUpload.setNestedScrollingEnabled(false);
        MediaUploadBean uploadBean = new MediaUploadBean(2);
        uploadAdapter.addData(uploadBean);
        // Child clicks come from the delete icon registered in convert. Row clicks go to a
        // separate listener.
        uploadAdapter.setOnItemChildClickListener(new RefundDetailImageDeleteListener(this));
        uploadAdapter.setOnItemClickListener(new RefundDetailItemClickListener(this));
    }

    /**
     * Sums total_price of the checked goods with BigDecimal. The running double goes back through
     * Double.toString, so it enters each addition in its shortest decimal form. With nothing
     * checked the label shows 0.0, because String.valueOf(0d) gives that.
     */
    private void updateRefundTotal() {
        //累加选中菜品的金额
        double refundTotal = 0d;
        for (int i = 0; i < order.goods_data.size(); i++) {
            OrderDetailBean.Goods goods = order.goods_data.get(i);
            if (goods.isCheck) {
                refundTotal = new BigDecimal(Double.toString(refundTotal)).add(new BigDecimal(goods.total_price)).doubleValue();
            }
        }
        String heavy = String.valueOf(refundTotal);
        //设置退款金额
        Spanned spancash = Html.fromHtml("&yen");
        // Joining the Spanned to the amount string uses its plain text, so no span styling reaches
        // the view.
        tvRefundmoney.setText(spancash + heavy);
        tvRefundmoney.setTextColor(getResources().getColor(R.color.redff4f30));
    }


    @OnClick({R.id.img_back, R.id.tv_change, R.id.tv_commit, R.id.tv_refundreson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_change:
                // Sent with request code 101. onActivityResult accepts the returned order only
                // when the result code is 102.
                Intent intent = new Intent(this, BatchRefundActivity.class);
                intent.putExtra("from", "second");
                intent.putExtra("data", order);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_commit:
                submitRefund();
                break;
            case R.id.tv_refundreson:
                // Builds a full-width dialog pinned to the bottom. Zero decor padding,
                // MATCH_PARENT width and a minimum width equal to the screen width together remove
                // the default side insets.
                View dialogView = View.inflate(this, R.layout.dialog_refund, null);
                final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_Fullscreen).setView(dialogView)
                        .create();
                Window window = dialog.getWindow();
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.horizontalMargin = 0;
                window.setAttributes(lp);
                window.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
                dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.bg_dialog));
                final WheelPicker wheelPicker = dialogView.findViewById(R.id.wheel_specifical);
                wheelPicker.setData(reasons);
                dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new RefundDialogDismissListener(this,dialog));
                // Both button listeners receive the dialog, and the confirm listener also receives
                // the wheel.
                dialogView.findViewById(R.id.tv_sure).setOnClickListener(new RefundReasonPickListener(this,wheelPicker,dialog));
                dialog.show();
                // Gravity is applied after show, to the window that now exists.
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                break;
            default:
                break;
        }
    }

    private void submitRefund() {
        String reason = tvRefundreson.getText().toString();
        // If the reason field still shows its placeholder, no reason was picked, so nothing is
        // sent.
        if ("请选择".equals(reason)) {
            ToastUtils.showToast(this, "请选择退款原因");
            return;
        }
        String instruction = "";
        // The note is optional. An empty field sends an empty string.
        if (!TextUtils.isEmpty(edtReason.getText())) instruction = edtReason.getText().toString();
        String orderId = "";
        // Joins the ids of checked goods with commas; for example, ids 5 and 8 give "5,8". With
        // nothing checked the value is empty.
        for (int i = 0; i < order.goods_data.size(); i++) {
            if (order.goods_data.get(i).isCheck) {
                if (orderId.length() == 0) orderId += order.goods_data.get(i).id;
                else orderId += ("," + order.goods_data.get(i).id);
            }
        }
        //上传图片url
        String imgUrls = "";
        // Image URLs are joined the same way, in imageList order. The size check only skips an
        // empty loop.
        if (imageList.size() != 0) {
            for (int i = 0; i < imageList.size(); i++) {
                if (i == 0) imgUrls += imageList.get(i).netUrl;
                else imgUrls += ("," + imageList.get(i).netUrl);
            }
        }
        String token = SpUtils.getValue("token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("order_no", order.order_no);
        params.put("refund_order_id", orderId);
        params.put("refund_reason", reason);
        params.put("refund_instructions", instruction);
        params.put("refund_img", imgUrls);
        // Without a network only a toast is shown, and the request is not kept for later.
        if(HttpUtils.isNetworkAvailable(MyApplication.getContext())) {
            HttpUtils.sendRequest("/syl/v2/orders/apply_refund", this, "POST", params, new RefundSubmitCallback(this));
        }else{
            ToastUtils.showToast(MyApplication.getContext(),"网络不可用");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries no Intent is ignored by both branches.
        if (data != null) {
            if (requestCode == 101 && resultCode == 102) {
                // Replaces the order wholesale, then refills the adapter's own list in place, so
                // the existing adapter redraws without being recreated.
                order = (OrderDetailBean) data.getSerializableExtra("data");
                List<String> imgs = new ArrayList<String>();
                for (int i = 0; i < order.goods_data.size(); i++) {
                    OrderDetailBean.Goods goods = order.goods_data.get(i);
                    if (goods.isCheck) imgs.add(goods.good_img);
                }
                goodsAdapter.getData().clear();
                goodsAdapter.getData().addAll(imgs);
                goodsAdapter.notifyDataSetChanged();
                //刷新退款金额
                updateRefundTotal();
            } else if (requestCode == 9527) {
                //删除末尾的“添加媒体”按钮
                uploadAdapter.remove(uploadAdapter.getData().size() - 1);
                //添加新的上传文件
                ArrayList<String> mSelectPath = data.getStringArrayListExtra("extra_result_selection_path");
                // Each picked path becomes an image tile and starts its own token request, whose
                // callback receives that path. For example, a grid holding only the add tile
                // becomes [p1, p2, add] after two paths are picked.
                for (String path : mSelectPath) {
                    MediaUploadBean bean = new MediaUploadBean(1);
                    bean.url = path;
                    bean.videoTime = 0;
                    uploadAdapter.addData(bean);
                    HttpUtils.sendRequest("/oss/get_sts_token", RefundDetailActivity.this, "GET", new HashMap<String, String>(), new OssUploadCallback3(this, path));
                }
                //添加媒体按钮
                MediaUploadBean bean = new MediaUploadBean(2);
                // Adding the add tile last keeps it at the end, which the removal at the start of
                // this branch relies on.
                uploadAdapter.addData(bean);
            }
        }
    }

    /**
     * Renders both tile kinds for the upload grid. As a non-static inner class, it reads the
     * activity's showTime and showDelete flags.
     */
    private final class MediaUploadAdapter extends BaseQuickAdapter {

        public MediaUploadAdapter(List<MediaUploadBean> data) {
            super(R.layout.adapter_media_upload, data);
        }

        @Override
        protected final void convert(BaseViewHolder helper, Object object) {
            MediaUploadBean bean = (MediaUploadBean) object;
            // Type 1 is a picked file. setGone shows a view when passed true, so the progress bar
            // is visible, the delete icon follows showDelete and the duration label follows
            // showTime.
            if (bean.itmeType == 1) {
                helper.setGone(R.id.tv_time, showTime).setGone(R.id.iv_delete, showDelete).setGone(R.id.progress_bar, true).addOnClickListener(R.id.iv_delete);
                // The bar is stored on the bean, so any code holding the bean can reach this
                // tile's bar. Every bind resets it to 0.
                bean.progressBar = (ProgressBar) helper.getView(R.id.progress_bar);
                bean.progressBar.setProgress(0);
                String url = bean.url;
                // The last three characters choose the loader: "gif" keeps the animation with a
                // center crop, and anything else loads a still bitmap.
                String end = url.substring(url.length() - 3, url.length());
                if("gif".equals(end)){
                    com.bumptech.glide.Glide.with(this.mContext)
                            .asGif()
                            .apply(new com.bumptech.glide.request.RequestOptions().centerCrop())
                            .load(url)
                            .into((ImageView) helper.getView(R.id.iv_image));
                }else{
                    com.bumptech.glide.Glide.with(this.mContext)
                            .asBitmap()
                            .load(url)
                            .into((ImageView) helper.getView(R.id.iv_image));
                }
                // Every image tile gets the same transition name, taken from resources.
                ViewCompat.setTransitionName(helper.itemView.findViewById(R.id.iv_image), getResources().getString(R.string.share_str));
            } else if (bean.itmeType == 2) {
                // Type 2 is the add tile: all overlays are hidden and the upload icon is shown.
                helper.setGone(R.id.tv_time, false).setGone(R.id.iv_delete, false).setGone(R.id.progress_bar,false);
                com.bumptech.glide.Glide.with(this.mContext)
                        .asDrawable()
                        .load(Integer.valueOf(R.mipmap.img_upload))
                        .into((ImageView) helper.getView(R.id.iv_image));
            }
        }

    }
}
