/*
 * Builds the add-or-edit goods screen: a draggable 4-column image grid, name and description
 * fields, a category picker, and rows that open other screens for specifications, detail
 * attributes and picture-text content. An intent extra "from" equal to "edit" switches to edit
 * mode, which requests the existing goods by goods_id; otherwise a single add-button tile is
 * placed in the grid. The specification and detail lists and the picture-text flag are static so
 * other screens can fill them, and onResume mirrors their state into the row labels. Each picked
 * image triggers its own token request, and submission checks every field before posting to the
 * add or edit endpoint chosen by editMode.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.GoodsdetlabBean;
import com.garrezo.syl.bean.ImgTrueAdress;
import com.garrezo.syl.bean.IndustryTreeClassition;
import com.garrezo.syl.bean.MediaUploadBean;
import com.garrezo.syl.bean.SpecificationBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddGoodsActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.txt_label)
    TextView txtLabel;
    @BindView(R.id.txt_specifica)
    TextView txtSpecifica;
    @BindView(R.id.txt_detail)
    TextView txtDetail;
    @BindView(R.id.txt_twdetail)
    TextView txtTwdetail;
    @BindView(R.id.edt_businessname)
    EditText edtBusinessname;
    @BindView(R.id.edt_describle)
    EditText edtDescrible;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_up)
    TextView txtUp;

    private String token;
    /**
     * Grid adapter whose items are MediaUploadBean tiles: type 1 for an uploaded image, type 2 for
     * the add button.
     */
    GoodsImageAdapter adapter;
    GridLayoutManager layoutManager;
    /**
     * Visibility flag passed to setGone for each image tile's delete icon in convert.
     */
    private boolean showDelete = true;
    List<String> selectedImagePaths;
    /**
     * Static so the specification screen can fill it without a result intent; it is cleared
     * whenever this screen is left by back, and it must be non-empty to submit.
     */
    public static List<SpecificationBean> specificationList = new ArrayList<>();
    /**
     * Static detail attribute list shared with the detail list screen; it follows the same
     * clearing and non-empty submit rule as specificationList.
     */
    public static List<GoodsdetlabBean> detailList = new ArrayList<>();

    /**
     * Images already on the server; only their netUrl values are sent, comma-joined in list order,
     * and at least one is required to submit.
     */
    public List<ImgTrueAdress> uploadedImages = new ArrayList<>();

    /**
     * Stays -1 when the intent has no goods_id extra.
     */
    int goodsId; //编辑模式下，通过id抓取商品详情

    ProgressDialog progressDialog;

    OnItemDragListener dragListener = new GoodsAdapterEmptyListener(this);

    boolean uploadPending = false;

    ArrayList<String> primaryOptions = new ArrayList<>(); //primary级菜单
    ArrayList<String> secondaryOptions = new ArrayList<>(); //secondary级菜单

    IndustryTreeClassition classificationTree;

    /**
     * Time of the last accepted category-row click, used by the 1300 ms double-click guard; the
     * initial 0 lets the first click through.
     */
    private long lastClickTime = 0L;

    /**
     * Any negative value blocks submission.
     */
    int categoryId = -1; //商品二级分类;

    /**
     * Decides both whether specification ids are sent and which endpoint submitGoods posts to.
     */
    private int editMode = 0; //0:未进入编辑模式 1：已经进入编辑模式

    String selectedLabel = ""; //当前选中的分类文字

    /**
     * Static so the picture-text screen can mark it; submission requires exactly 1.
     */
    public static int pictureTextStatus = 0; //0:图文详情默认样式  1：已编辑

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        ButterKnife.bind(this);

        // Read once here and reused by the detail request and by submitGoods.
        token = SpUtils.getValue("token", "");

        // Modal dialog shown when picked images start uploading; touches outside it do not cancel
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在上传图片...");
        progressDialog.setCanceledOnTouchOutside(false);

        // Starts empty; add mode appends the add-button tile below, while edit mode adds nothing
        // here.
        adapter = new GoodsImageAdapter(new ArrayList<>());
        layoutManager = new GridLayoutManager(this, 4);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);

        // GoodsItemTouchCallback supplies the drag gestures; attaching the helper and passing it
        // to enableDragItem are both needed for tiles to be reordered.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new GoodsItemTouchCallback(this));
        itemTouchHelper.attachToRecyclerView(recyclerview);
        //将ItemTouchHelper关联到GridAdapter，实现拖拽排序
        adapter.enableDragItem(itemTouchHelper);
        //为GridAdapter设置拖拽监听
        adapter.setOnItemDragListener(dragListener);
        //禁用RecyclerView的嵌套滑动
        recyclerview.setNestedScrollingEnabled(false);

        //GridAdapter子项删除等监听
        adapter.setOnItemChildClickListener(new MediaDeleteListener(this));
        //GridAdapter子项点击监听
        adapter.setOnItemClickListener(new MediaItemClickListener(this));

        Intent intent = getIntent();
        String from = intent.getStringExtra("from");
        goodsId = intent.getIntExtra("goods_id", -1);

        // Only the exact value "edit" enables edit mode; any other or missing value means add
        // mode.
        if ("edit".equals(from)) {
            title.setText("编辑商品");
            txtUp.setText("完成");

            //获取商品详情
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            params.put("good_id", String.valueOf(goodsId));

            // Offline in edit mode only shows a toast: editMode is still set to 1 and nothing is
            // loaded.
            if (!HttpUtils.isNetworkAvailable(this)) {
                ToastUtils.show(AddGoodsActivity.this, "网络不可用");
            } else {
                HttpUtils.sendRequest("/syl/v1/syl_edit_details", this, "GET", params, new GoodsDetailCallback(this));
            }

            editMode = 1; //为编辑模式
        } else {
            editMode = 0; //新增模式

            // Type 2 is the add-button tile, drawn with img_upload in convert.
            MediaUploadBean footBean = new MediaUploadBean(2);
            adapter.addData(footBean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 9527 carries the picked file paths; a null data is ignored.
        if (requestCode == 9527 && data != null) {
            List<MediaUploadBean> reverseData = adapter.getData();
            // Removes the add-button tile before the new images are handled; the break right after
            // the removal is required, because continuing a for-each over a list just modified
            // throws ConcurrentModificationException.
            for (MediaUploadBean itemBean : reverseData) {
                if (itemBean.itmeType == 2) {//判断为增加按钮类型
                    adapter.getData().remove(itemBean); //移除添加按钮
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            selectedImagePaths = data.getStringArrayListExtra("extra_result_selection_path");

            progressDialog.show();
            //获取oss凭证后上传所选图片
            for (int i = 0; i < selectedImagePaths.size(); i++) {
                String path = selectedImagePaths.get(i);
                Map<String, String> params = new HashMap<>();
                HttpUtils.sendRequest("/oss/get_sts_token", this, "GET", params, new OssUploadCallback(this, path, i));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return from the specification, detail and picture-text screens, so the row
        // labels track the shared static state.
        if (specificationList.size() > 0) {
            txtSpecifica.setText("已添加");
        } else {
            txtSpecifica.setText("");
        }

        if (detailList.size() > 0) {
            txtDetail.setText("已添加");
        } else {
            txtDetail.setText("");
        }

        // Values other than 0 or 1 leave the label unchanged.
        if (pictureTextStatus == 0) {
            txtTwdetail.setText("");
        } else if (pictureTextStatus == 1) {
            txtTwdetail.setText("已添加");
        }

    }

    @OnClick({R.id.img_back, R.id.rl_classification, R.id.rl_specification, R.id.rl_goodsdetail, R.id.rl_picturetxtdetail, R.id.txt_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the static lists, MixTrueActivity.content and the flag keeps them from
            // carrying over to the next time this screen opens.
            case R.id.img_back: //返回并清空数据
                specificationList.clear();
                detailList.clear();
                MixTrueActivity.content = "";
                pictureTextStatus = 0;
                finish();
                break;
            case R.id.rl_classification: //点击选择商品分类
                // Ignores clicks within 1300 ms of the last accepted one: after a click at 10000
                // ms, one at 11000 ms is dropped (difference 1000) and one at 11400 ms is accepted
                // (difference 1400).
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1300) {
                    lastClickTime = currentTime;
                } else {
                    return;
                }

                Map<String, String> params = new HashMap<>();
                if (!HttpUtils.isNetworkAvailable(this)) {
                    ToastUtils.show(AddGoodsActivity.this, "网络不可用");
                } else {
                    // Only the category tree is requested here; no dialog is opened in this
                    // method.
                    HttpUtils.sendRequest("/syl/v1/syl_cate_tree", this, "GET", params, new IndustryTreeCallback(this));
                }
                break;
            case R.id.rl_specification: //点击规格详情
                Intent intent = new Intent(AddGoodsActivity.this, SpecificationListActivity.class);
                // Started without a request code; this screen sees specification changes only
                // through the static specificationList, read in onResume.
                startActivity(intent);
                break;
            case R.id.rl_goodsdetail: //点击商品详情
                Intent intent1 = new Intent(AddGoodsActivity.this, GoodDetailListActivity.class);
                startActivityForResult(intent1, 202);
                break;
            case R.id.rl_picturetxtdetail: //图文详情
                Intent intent2 = new Intent(AddGoodsActivity.this, MixTrueActivity.class);
                startActivityForResult(intent2, 500);
                break;
            case R.id.txt_up: //在线上传
                // Checks run in this order and the first failure shows its toast and stops, so a
                // form with no name and no images reports only the missing name.
                if (TextUtils.isEmpty(edtBusinessname.getText().toString())) {
                    ToastUtils.show(AddGoodsActivity.this, "请输入商品名称");
                    break;
                }
                if (uploadedImages.size() <= 0) {
                    ToastUtils.show(AddGoodsActivity.this, "请上传商品图片");
                    break;
                }
                if (TextUtils.isEmpty(edtDescrible.getText().toString())) {
                    ToastUtils.show(AddGoodsActivity.this, "请填写商品描述");
                    break;
                }
                if (categoryId < 0) {
                    ToastUtils.show(AddGoodsActivity.this, "请选择二级分类商品");
                    break;
                }
                if (specificationList.size() <= 0) {
                    ToastUtils.show(AddGoodsActivity.this, "请添加至少一个商品规格");
                    break;
                }
                if (detailList.size() <= 0) {
                    ToastUtils.show(AddGoodsActivity.this, "请添加至少一个商品详情");
                    break;
                }
                if (pictureTextStatus != 1) {
                    ToastUtils.show(AddGoodsActivity.this, "请添加图文详情");
                    break;
                }

                //全部数据项填写完毕
                submitGoods();

                break;

        }
    }

    //提交数据
    private void submitGoods() {
        // Joins image names with commas in list order, so netUrls a.jpg and b.png give
        // "a.jpg,b.png".
        String imgUrl = "";
        for (int i = 0; i < uploadedImages.size(); i++) {
            if (i == 0) {
                imgUrl += uploadedImages.get(i).netUrl;
            } else {
                imgUrl += "," + uploadedImages.get(i).netUrl;
            }
        }

        JSONArray specificationJsonArray = new JSONArray(); //提交给服务器的数据
        try {
            for (SpecificationBean bean : specificationList) {
                JSONObject specObj = new JSONObject();
                // specifications_id is sent only in edit mode and only when non-zero, so
                // specifications whose id is 0 go without one.
                if (editMode == 1 && bean.specifications_id != 0) {
                    specObj.put("specifications_id", bean.specifications_id);
                }
                specObj.put("specifications_name", bean.specifications_name);
                specObj.put("is_integral", bean.is_integral);
                specObj.put("price", bean.price);
                specObj.put("inventory", bean.inventory);
                specificationJsonArray.put(specObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray detailJsonArray = new JSONArray(); //提交给服务器的数据
        try {
            for (GoodsdetlabBean bean : detailList) {
                JSONObject detailObj = new JSONObject();
                detailObj.put("specifications_name", bean.specifications_name);
                detailObj.put("specifications_value", bean.specifications_value);
                detailJsonArray.put(detailObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both endpoints get the same fields; edit mode adds good_id below.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("name", edtBusinessname.getText().toString());
        params.put("img", imgUrl);
        params.put("desc", edtDescrible.getText().toString());
        params.put("cate_id", categoryId + "");
        params.put("specifications_all", specificationJsonArray.toString());
        params.put("specifications", detailJsonArray.toString());
        // The picture-text body comes from the static field on MixTrueActivity.
        params.put("detail", MixTrueActivity.content);

        // editMode values other than 0 or 1 send nothing.
        if (editMode == 0) { //新增模式
            if (!HttpUtils.isNetworkAvailable(this)) {
                ToastUtils.show(AddGoodsActivity.this, "网络不可用");
            } else {
                HttpUtils.sendRequest("/syl/v1/syl_add_goods", this, "POST", params, new PublishGoodsCallback(this));
            }
        } else if (editMode == 1) {//编辑模式
            params.put("good_id", goodsId + "");
            if (!HttpUtils.isNetworkAvailable(this)) {
                ToastUtils.show(AddGoodsActivity.this, "网络不可用");
            } else {
                HttpUtils.sendRequest("/syl/v1/syl_edit_goods", this, "POST", params, new EditGoodsCallback(this));
            }
        }
    }

    /**
     * Items reach convert as Object and are cast, so every item added must be a MediaUploadBean.
     */
    final class GoodsImageAdapter extends BaseItemDraggableAdapter {

        //type:1:item为普通类型 2:item为添加类型
        public GoodsImageAdapter(List<MediaUploadBean> data) {
            super(R.layout.adapter_media_upload2, data);
        }

        @Override
        protected final void convert(BaseViewHolder helper, Object item) {
            MediaUploadBean imgBean = (MediaUploadBean) item;
            // Only the tile at adapter position 0 has tv_main made visible.
            if (imgBean.itmeType == 1) {
                if (helper.getAdapterPosition() == 0) {
                    helper.setGone(R.id.tv_main, true);
                } else {
                    helper.setGone(R.id.tv_main, false);
                }

                helper.setGone(R.id.iv_delete, showDelete)
                        .setGone(R.id.progress_bar, true)
                        .addOnClickListener(R.id.iv_delete);

                // The bound ProgressBar is stored on the bean and reset to 0 each time the tile is
                // bound.
                imgBean.progressBar = (ProgressBar) helper.getView(R.id.progress_bar);

                //进度先置为0
                imgBean.progressBar.setProgress(0);

                // netUrl is appended to a fixed upload base, and the last three characters pick
                // the loader: "x.gif" loads as an animated GIF, while anything else, including
                // "x.GIF", loads as a bitmap.
                String imgurl = "https://img.shop.example/Uploads/" + imgBean.netUrl;
                String substrTyle = imgurl.substring(imgurl.length() - 3, imgurl.length());
                if ("gif".equals(substrTyle)) {
                    Glide.with(mContext)
                            .asGif()
                            .apply(new com.bumptech.glide.request.RequestOptions().centerCrop())
                            .load(imgurl)
                            .into((ImageView) helper.getView(R.id.iv_image));
                } else {
                    Glide.with(mContext)
                            .asBitmap()
                            .load(imgurl)
                            .into((ImageView) helper.getView(R.id.iv_image));
                }

                // Each image tile gets the shared-element transition name from R.string.share_str.
                ViewCompat.setTransitionName(helper.itemView.findViewById(R.id.iv_image), mContext.getResources().getString(R.string.share_str));
            } else if (imgBean.itmeType == 2) {
                // The add-button tile hides the main label, the delete icon and the progress bar.
                helper.setGone(R.id.tv_main, false).setGone(R.id.iv_delete, false).setGone(R.id.progress_bar, false);
                Glide.with(mContext)
                        .asDrawable()
                        .load(R.mipmap.img_upload)
                        .into((ImageView) helper.getView(R.id.iv_image));
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Same cleanup as the back-arrow case, run here after super.onBackPressed has started
        // finishing the activity.
        super.onBackPressed();
        specificationList.clear();
        detailList.clear();
        MixTrueActivity.content = "";
        pictureTextStatus = 0;
    }

    //弹出商品分类选择框
    static void showClassificationDialog(AddGoodsActivity activity, Context context) {
        View dialogView = View.inflate(context, R.layout.dialog_goodspecifical, null);
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_Fullscreen).setView(dialogView).create();

        // Zero decor padding, MATCH_PARENT width and a minimum width equal to the screen width
        // make the dialog span the full screen.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0.0f;
        window.setAttributes(lp);
        window.getDecorView().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);

        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.bg_dialog));

        WheelPicker primaryPicker = (WheelPicker) dialogView.findViewById(R.id.wheel_specone);
        primaryPicker.setData(activity.primaryOptions);
        WheelPicker secondaryPicker = (WheelPicker) dialogView.findViewById(R.id.wheel_spectwo);

        // The current label decides the preselection: empty, "first-second", or a first-level name
        // alone.
        activity.selectedLabel = activity.txtLabel.getText().toString();
        if ("".equals(activity.selectedLabel)) {
            //尚未选择分类，显示第一个一级分类下的二级分类
            List<IndustryTreeClassition.Chiledren> children = activity.classificationTree.result.get(0).children;
            // A null or empty children list becomes a single "" entry, so the second wheel is
            // never empty.
            if (children != null && children.size() > 0) {
                activity.secondaryOptions.clear();
                for (IndustryTreeClassition.Chiledren child : children) {
                    activity.secondaryOptions.add(child.cate_name);
                }
            } else {
                activity.secondaryOptions.clear();
                activity.secondaryOptions.add("");
            }
            secondaryPicker.setData(activity.secondaryOptions);
        } else {
            int primaryIndex;
            int secondaryIndex;
            if (activity.selectedLabel.contains("-")) {
                //已选分类格式为 一级-二级
                String[] parts = activity.selectedLabel.split("[-]");
                primaryIndex = 0;
                for (int i = 0; i < activity.primaryOptions.size(); i++) {
                    if (parts[0].equals(activity.primaryOptions.get(i))) {
                        primaryIndex = i;
                    }
                }
                List<IndustryTreeClassition.Chiledren> children = activity.classificationTree.result.get(primaryIndex).children;
                if (children != null && children.size() > 0) {
                    activity.secondaryOptions.clear();
                    for (IndustryTreeClassition.Chiledren child : children) {
                        activity.secondaryOptions.add(child.cate_name);
                    }
                } else {
                    activity.secondaryOptions.clear();
                    activity.secondaryOptions.add("");
                }
                secondaryIndex = 0;
                for (int i = 0; i < activity.secondaryOptions.size(); i++) {
                    if (parts[1].equals(activity.secondaryOptions.get(i))) {
                        secondaryIndex = i;
                    }
                }
            } else {
                // A label with no "-" selects the matching first-level name and the first
                // second-level item; secondaryOptions keeps whatever it held before this call.
                primaryIndex = 0;
                for (int i = 0; i < activity.primaryOptions.size(); i++) {
                    if (activity.selectedLabel.equals(activity.primaryOptions.get(i))) {
                        primaryIndex = i;
                    }
                }
                secondaryIndex = 0;
            }
            secondaryPicker.setData(activity.secondaryOptions);
            primaryPicker.setSelectedItemPosition(primaryIndex, false);
            secondaryPicker.setSelectedItemPosition(secondaryIndex, false);
        }

        // Scrolling the first wheel is handled by CategoryWheelListener, which is given the second
        // wheel; cancel and confirm each go to their own listener.
        primaryPicker.setOnWheelChangeListener(new CategoryWheelListener(activity, secondaryPicker));
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissListener(activity, dialog));
        dialogView.findViewById(R.id.tv_sure).setOnClickListener(new CategoryConfirmListener(activity, primaryPicker, secondaryPicker, dialog));

        dialog.show();
        // Gravity is set after show, placing the dialog at the bottom.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }
}
