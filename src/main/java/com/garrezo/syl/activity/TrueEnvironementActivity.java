/*
 * Lets a user review the environment images carried by a salesperson's or supplier's profile, pick
 * new ones, and send the edited list back. onCreate reads "type" and the serialized "info" bean,
 * copies its image names into both the images list and a three-column grid adapter, then appends
 * one add tile. Picker results arrive in onActivityResult, which removes the add tile and starts
 * one token request per selected path. Save rebuilds the bean's image list from images and returns
 * it with result code 102.
 */
package com.garrezo.syl.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.ImgTrueAdress;
import com.garrezo.syl.bean.MediaUploadBean;
import com.garrezo.syl.bean.PersonInfoBean;
import com.garrezo.syl.bean.SupplierDetailsBean;
import com.garrezo.syl.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 真实环境
 * 展示个人信息传进来的图片，可选择新图片上传
 */

public class TrueEnvironementActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /* 是否显示删除 */
    private boolean showDelete =true;
    //用列表 封装 装图片路径的bean
    // 来的时候 判断 封装 ，传递的时候 from 上个界面拿
    public List<ImgTrueAdress> images = new ArrayList<>();


    //业务员 供应商（个人信息传进来的）
    PersonInfoBean personInfo;
    /**
     * Filled only when type is "supplier"; its warehouse_images_y seeds the grid and receives the
     * saved list.
     */
    SupplierDetailsBean supplierDetails;
    /**
     * Items with itmeType 1 are network images and itmeType 2 is the add tile, which onCreate
     * places after all images.
     */
    MediaUploadAdapter mediaAdapter;
    ProgressDialog progressDialog;


    /**
     * Paths the picker returns under "extra_result_selection_path"; each one gets its own
     * upload-token request.
     */
    List<String> selectedPaths;
    //区分个人信息界面 判断是 供 应商 还是  业务员
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_true_environement);
        ButterKnife.bind(this);

        //设置recycleview的适配器
        mediaAdapter = new MediaUploadAdapter(new ArrayList<MediaUploadBean>());
        //设置列数
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(mediaAdapter);
        //获取信息
        Intent intent = getIntent();
        // Only "business" and "supplier" are handled; any other value, or none, leaves the grid
        // with just the add tile and makes save do nothing.
        type = intent.getStringExtra("type");
        //判断显示业务员的信息还是 供应商的信息
        if ("business".equals(type)) {
            //业务员的信息
            personInfo = (PersonInfoBean) intent.getSerializableExtra("info");
            //最初进去的时候 显示图片的方法
            if (personInfo != null) {
                // Each name goes to images and to the adapter in the same order, so at this point
                // images and the leading grid items line up one to one.
                for(String image : personInfo.images_y){
                    //把图片放进 集合中
                    images.add(new ImgTrueAdress(null,image));
                    mediaAdapter.addData(new MediaUploadBean(1, null, image));
                }
            }

        }else if ("supplier".equals(type)) {
            //供应商的信息
            supplierDetails=(SupplierDetailsBean)intent.getSerializableExtra("info");
            if (supplierDetails != null) {
                for(String image : supplierDetails.warehouse_images_y){
                    images.add(new ImgTrueAdress(null,image));
                    mediaAdapter.addData(new MediaUploadBean(1, null, image));
                }
            }
        }


        //通用的 添加按钮
        mediaAdapter.addData(new MediaUploadBean(2));
        // Child clicks (the delete icon registered in convert) and whole-item clicks go to
        // separate listeners that are given this activity.
        mediaAdapter.setOnItemChildClickListener(new TrueEnvironmentDeleteListener(this));
        mediaAdapter.setOnItemClickListener(new TrueEnvironmentItemClickListener(this));
        //初始化进度对话框
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在上传图片...");
        progressDialog.setCanceledOnTouchOutside(false);



    }



    /**
     * 图片上传
     */
    final class MediaUploadAdapter extends BaseQuickAdapter<MediaUploadBean, BaseViewHolder> {

        public MediaUploadAdapter(List<MediaUploadBean> data) {
            super(R.layout.adapter_media_upload2, data);
        }

        @Override
        protected final void convert(BaseViewHolder helper, MediaUploadBean item) {
            // setGone(id, visible) shows a view when visible is true, so with showDelete true the
            // delete icon appears and the progress bar is visible but reset to 0.
            if (item.itmeType == 1) {
                //根据是否可以删除 显示/隐藏 预览图右上角的删除图标
                helper.setGone(R.id.iv_delete, showDelete).setGone(R.id.progress_bar, true).addOnClickListener(R.id.iv_delete);
                // The ProgressBar reference is reassigned on every bind because RecyclerView
                // reuses rows for different items.
                item.progressBar = (ProgressBar) helper.getView(R.id.progress_bar);
                item.progressBar.setProgress(0);
                //网络图片地址要添加前缀
                String url ="https://img.marketplace.example/Uploads/"+item.netUrl;
                //判断是否为gif动图，如果是则需要特殊处理
                String last3Str = url.substring(url.length() - 3, url.length());
                if ("gif".equals(last3Str)) {
                    RequestOptions options = new RequestOptions().centerCrop();
                    Glide.with(mContext).asGif().apply(options).load(url).into((ImageView) helper.getView(R.id.iv_image));
                } else {
                    Glide.with(mContext).asBitmap().load(url).into((ImageView) helper.getView(R.id.iv_image));
                }
                //转场动画需要设置,网络图片也可设置
                ViewCompat.setTransitionName(helper.itemView.findViewById(R.id.iv_image), getResources().getString(R.string.share_str));
            } else if (item.itmeType == 2) {
                // The add tile hides the text, delete icon and progress bar and shows the upload
                // drawable instead.
                helper.setGone(R.id.tv_main, false).setGone(R.id.iv_delete, false).setGone(R.id.progress_bar, false);
                Glide.with(mContext).asDrawable().load(R.mipmap.img_upload).into((ImageView) helper.getView(R.id.iv_image));
            }
        }
    }


    @OnClick({R.id.img_back, R.id.txt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_save:
                //保存并回传数据
                //将集合中的 string 取出 存放到 个人信息的bean中
                List<String> images_y = new ArrayList<>();
                // The saved list is rebuilt from images in order, taking each entry's netUrl, so
                // the returned bean mirrors images rather than the grid adapter's items.
                for (ImgTrueAdress image : images) {
                    images_y.add(image.netUrl);
                }
                if ("business".equals(type)) {

                    // With a null bean the save tap does nothing and the activity stays open.
                    if (personInfo != null) {
                        personInfo.images_y=images_y;

                        Intent intent = new Intent(TrueEnvironementActivity.this, DataModificationbActivity.class);
                        intent.putExtra("info", personInfo);

                        // The intent serves only as result data: naming DataModificationbActivity
                        // in it starts nothing, and the caller receives code 102 with the updated
                        // bean under "info".
                        setResult(102, intent);
                        finish();
                    }
                } else if ("supplier".equals(type)) {

                    if (supplierDetails != null) {
                        supplierDetails.warehouse_images_y=images_y;
                        Intent intent = new Intent(TrueEnvironementActivity.this, DataModificationsActivity.class);
                        intent.putExtra("info", supplierDetails);
                        setResult(102, intent);
                        finish();
                    }
                }

                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 9527 are handled, and only when the picker returned data.
        if (requestCode == 9527) { //图片回传
            if (data != null) {
                //移除Add item,执行下面代码后，页面只显示选择的图片，默认不显示Add按钮
                for (MediaUploadBean mediaUploadBean : mediaAdapter.getData()) {
                    if (mediaUploadBean.itmeType == 2) {
                        mediaAdapter.getData().remove(mediaUploadBean);
                        mediaAdapter.notifyDataSetChanged();
                        break;
                    }
                }

                selectedPaths = data.getStringArrayListExtra("extra_result_selection_path");
                // Shown once before any request is sent, however many paths were chosen.
                progressDialog.show();
                // Each path gets its own GET to /oss/get_sts_token with empty parameters, and its
                // handler receives the path and index i; three paths give three requests tagged 0,
                // 1 and 2.
                for (int i = 0; i < selectedPaths.size(); i++) {
                    String selectedPath = selectedPaths.get(i);
                    // 获取签名以及回调URL信息
                    HttpUtils.sendRequest("/oss/get_sts_token", TrueEnvironementActivity.this, "GET", new HashMap<String, String>(), new OssUploadHandler(TrueEnvironementActivity.this, selectedPath, i));
                }
            }
        }
    }
}
