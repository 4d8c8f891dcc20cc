/*
 * Runs an upload step with two parts: a three-column grid of picked images, and single-image slots
 * for a logo, a business licence and a food licence, each beside a link that opens an example
 * dialog. Picks go through Matisse: the grid from onRequestPermissionsResult with request code
 * 9527, and the slots from openMatisse with 551, 552 and 553. onActivityResult shows each picked
 * path, keeps the plus tile as the grid's last item, and hands the path to uploadFile with a slot
 * number from 201 to 204. uploadFile then requests an upload token and gives the path and slot to
 * OssUploadCallback.
 */
package com.garrezo.syl.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrezo.syl.R;
import com.garrezo.syl.bean.ImgTrueAdress;
import com.garrezo.syl.bean.MediaUploadBean;
import com.garrezo.syl.utils.DialogUtils;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.MatisseGlideLoader;
import com.garrezo.syl.utils.PermissionHelper;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BusinessRegisterFragment3 extends Fragment {

    /**
     * Read from "param1" and "param2" in onCreate; newInstance sets an empty Bundle, so both read
     * null.
     */
    private String argument1;
    private String argument2;
    @BindView(R.id.txt_businessenvironment)
    TextView txtBusinessenvironment;
    @BindView(R.id.txt_businesslog)
    TextView txtBusinesslog;
    @BindView(R.id.img_upbusinesslogo)
    AppCompatImageView imgUpbusinesslogo;
    @BindView(R.id.recy_upload)
    RecyclerView recyUpload;
    Unbinder unbinder;
    @BindView(R.id.img_upbusinesslicense)
    AppCompatImageView imgUpbusinesslicense;
    @BindView(R.id.img_upfoodlicense)
    AppCompatImageView imgUpfoodlicense;

    /**
     * Order matters: onRequestPermissionsResult compares denied names with index 0 for the camera
     * dialog and with indexes 1 and 2 for the storage dialog.
     */
    static final String[] permissions = new String[]{Manifest.permission.CAMERA,//相机
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//写入内存卡
            Manifest.permission.READ_EXTERNAL_STORAGE,//读取内存卡
    };

    //是否是视频模式
    boolean videoMode = false;
    //适配器
    private MediaUploadAdapter uploadAdapter;
    /**
     * Passed to setGone for each picked item, so the delete icon shows while this is true.
     */
    private boolean showDelete = true;
    //布局管理器
    GridLayoutManager layoutManager;

    /**
     * Public so other classes can read them; this class only initialises them, the paths to empty
     * strings and the list to empty.
     */
    public String businessLogoPath = "";
    public List<ImgTrueAdress> uploadedImages = new ArrayList<>();
    public String businessLicensePath = "";
    public String foodLicensePath = "";

    public BusinessRegisterFragment3() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment BusinessRegisterFragment3.
     */
    public static BusinessRegisterFragment3 newInstance() {
        BusinessRegisterFragment3 fragment = new BusinessRegisterFragment3();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argument1 = getArguments().getString("param1");
            argument2 = getArguments().getString("param2");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.business_register_fragment3, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Permission checking starts each time the view is created, before the grid is set up; the
        // callback is built on this fragment.
        PermissionHelper.checkPermissions(getActivity(), permissions, new ImagesSelectedCallback(this));
        // The adapter starts empty and the plus tile is added below, so its data size is the
        // picked-item count plus one.
        uploadAdapter = new MediaUploadAdapter(new ArrayList<MediaUploadBean>());
        layoutManager = new GridLayoutManager(getContext(), 3);
        recyUpload.setLayoutManager(layoutManager);
        recyUpload.setAdapter(uploadAdapter);
        // Nested scrolling is off so the grid moves with its enclosing scrolling parent rather
        // than scrolling on its own.
        recyUpload.setNestedScrollingEnabled(false);

        //添加加号按钮的bean
        MediaUploadBean mediaUploadBean = new MediaUploadBean(2);
        uploadAdapter.addData(mediaUploadBean);
        // Child clicks come only from iv_delete, the one view registered with addOnClickListener
        // in convert.
        uploadAdapter.setOnItemChildClickListener(new ImageDeleteClickListener(this));
        uploadAdapter.setOnItemClickListener(new ImageItemClickListener(this));
        return view;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.txt_slbusinessenvironment, R.id.txt_slupbusinesslogo, R.id.img_upbusinesslogo, R.id.img_upbusinesslicense, R.id.img_upfoodlicense, R.id.txt_slbusinesslicense, R.id.txt_slfoodlicense})
    public void onViewClicked(View view) {
        // Each example link opens a dialog with a hint and a sample image; each image slot opens
        // Matisse with its own request code, matched in onActivityResult.
        switch (view.getId()) {
            case R.id.txt_slbusinessenvironment:
                DialogUtils.showExampleDialog(getContext(), "需真实反映商家环境", R.mipmap.environment_example);
                break;
            case R.id.txt_slupbusinesslogo:
                DialogUtils.showExampleDialog(getContext(), "保证logo的清晰度", R.mipmap.logo_example);
                break;
            case R.id.img_upbusinesslogo:
                openMatisse(551);
                break;
            case R.id.img_upbusinesslicense:
                openMatisse(552);
                break;
            case R.id.img_upfoodlicense:
                openMatisse(553);
                break;
            case R.id.txt_slbusinesslicense:
                DialogUtils.showExampleDialog(getContext(), "营业执照信息需清晰", R.mipmap.license_example);
                break;
            case R.id.txt_slfoodlicense:
                DialogUtils.showExampleDialog(getContext(), "营业执照信息需清晰", R.mipmap.food_license_example);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on request code; when data is null, as when the picker is closed without a
        // choice, nothing on screen changes.
        switch (requestCode) {
            case 9527:
                if (data != null) {
                    //去除加号bean
                    uploadAdapter.remove(uploadAdapter.getData().size() - 1);
                    // Each path becomes a type-1 item and starts its own upload with slot 204, so
                    // N picked images make N token requests. Example: [A, plus] with B and C
                    // picked becomes [A, B, C, plus].
                    for (String mSelected : data.getStringArrayListExtra("extra_result_selection_path")) {
                        MediaUploadBean mediaUploadBean = new MediaUploadBean(1);
                        mediaUploadBean.url = mSelected;
                        //视频长度,在视频的适配器中展示
                        mediaUploadBean.videoTime = 0;
                        uploadAdapter.addData(mediaUploadBean);
                        uploadFile(mSelected,204);
                    }
                    //新增加号bean
                    uploadAdapter.addData(new MediaUploadBean(2));
                }
                break;
            case 551:
                if (data != null) {
                    // openMatisse limits these picks to one, so the first path is the whole
                    // selection; it is shown in its slot and uploaded with slot 201, 202 or 203
                    // depending on the case.
                    String bLogo = data.getStringArrayListExtra("extra_result_selection_path").get(0);
                    loadImage(bLogo, imgUpbusinesslogo);
                    uploadFile(bLogo,201);
                }
                break;
            case 552:
                if (data != null) {
                    String bLicense = data.getStringArrayListExtra("extra_result_selection_path").get(0);
                    loadImage(bLicense, imgUpbusinesslicense);
                    uploadFile(bLicense,202);
                }
                break;
            case 553:
                if (data != null) {
                    String fLicense = data.getStringArrayListExtra("extra_result_selection_path").get(0);
                    loadImage(fLicense, imgUpfoodlicense);
                    uploadFile(fLicense,203);
                }
                break;
        }
    }

    private void loadImage(String url, ImageView imageView) {
        // Loads the local path as a static bitmap, so an animated GIF shows a single frame here.
        Glide.with(getContext()).asBitmap().load(url).into(imageView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 104 with results is handled; an empty result array, which Android delivers
        // when a request is interrupted, is ignored.
        if (requestCode == 104 && grantResults.length > 0) {
            List<String> denyPermissions = new ArrayList<>();
            // permissions and grantResults are parallel arrays, so index i pairs a permission name
            // with its outcome.
            for (int i = 0; i < grantResults.length; i++) {
                int result = grantResults[i];
                String permission = permissions[i];
                if (result != PackageManager.PERMISSION_GRANTED) {
                    denyPermissions.add(permission);
                }
            }
            if (denyPermissions.isEmpty()) {
                // The grid picker opens only when every requested permission was granted. Example:
                // two picked images plus the tile give size 3, so 7 more can be chosen; each grid
                // cell is a quarter of the screen width.
                int widthPixels = getActivity().getApplicationContext().getResources().getDisplayMetrics().widthPixels;
                //列表中含加号bean，剩余可选数量为10减去列表长度
                Matisse.from(getActivity())
                        .choose(videoMode ? MimeType.ofVideo() : MimeType.ofImage())
                        .maxSelectable(10 - uploadAdapter.getData().size())
                        .countable(true)
                        .gridExpectedSize(widthPixels / 4)
                        .thumbnailScale(0.85f)
                        .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy("com.garrezo.syl.fileprovider"))
                        .imageEngine(new MatisseGlideLoader())
                        .capture(true)
                        .forResult(9527);
            } else {
                // At most one settings dialog appears: the loop breaks on the first denied camera
                // or storage permission in grantResults order and skips any other name.
                for (String per : denyPermissions) {
                    if (per.equals(BusinessRegisterFragment3.permissions[0])) {
                        PermissionHelper.showSettingsDialog(getActivity(), "开启相机权限", getResources().getString(R.string.camer_permission));
                        break;
                    } else if (per.equals(BusinessRegisterFragment3.permissions[1]) || per.equals(BusinessRegisterFragment3.permissions[2])) {
                        PermissionHelper.showSettingsDialog(getActivity(), "开启存储权限", getResources().getString(R.string.mEXTERNAL_STORAGE_premisstion));
                        break;
                    }
                }
            }
        }
    }

    /**
     * 打开Matisse
     */
    private void openMatisse(int requestCode) {
        // Slots take a single image; the capture setup and file provider authority match the grid
        // picker, but results return under the caller's request code.
        int maxSize = 1;
        int widthPixels = getActivity().getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        Matisse.from(getActivity())
                .choose(videoMode ? MimeType.ofVideo() : MimeType.ofImage())
                .maxSelectable(maxSize)
                .countable(true)
                .gridExpectedSize(widthPixels / 4)
                .thumbnailScale(0.85f)
                .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy("com.garrezo.syl.fileprovider"))
                .imageEngine(new MatisseGlideLoader())
                .capture(true)
                .forResult(requestCode);
    }

    /**
     * 重新申请被拒绝的权限，结果在onRequestPermissionsResult中处理
     */
    void requestDeniedPermissions(List<String> deniedPermissions) {
        // Passing 104 routes the outcome to onRequestPermissionsResult above, because
        // Fragment.requestPermissions delivers results to this fragment.
        requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), 104);
    }

    //适配器
    private final class MediaUploadAdapter extends BaseQuickAdapter<MediaUploadBean, BaseViewHolder> {
        @Override
        protected final void convert(BaseViewHolder holder, MediaUploadBean item) {
            //1为已选图片，2为加号
            if (item.itmeType == 1) {
                // setGone(id, flag) shows a view when flag is true and removes it when false. For
                // a picked item, the time label follows videoMode, the delete icon follows
                // showDelete, and the progress bar always shows; the plus tile hides all three.
                holder
                        .setText(R.id.tv_time, formatTime(item.videoTime / 1000))
                        .setGone(R.id.tv_time, videoMode)
                        .setGone(R.id.iv_delete, showDelete)
                        .setGone(R.id.progress_bar, true)
                        .addOnClickListener(R.id.iv_delete);

                // The bar is stored on the bean and reset to 0 on every bind, since a cell's view
                // may be reused from another item.
                item.progressBar = (ProgressBar) holder.getView(R.id.progress_bar);
                item.progressBar.setProgress(0);


                String url = item.url;
                //判断图片类型
                if ("gif".equals(url.substring(url.length() - 3, url.length()))) {
                    Glide.with(mContext).asGif().apply(new com.bumptech.glide.request.RequestOptions().centerCrop()).load(url).into((ImageView) holder.getView(R.id.iv_image));
                } else {
                    Glide.with(mContext).asBitmap().load(url).into((ImageView) holder.getView(R.id.iv_image));
                }


                // Every cell gets the same transition name, taken from the share_str resource.
                ViewCompat.setTransitionName(holder.itemView.findViewById(R.id.iv_image), getActivity().getResources().getString(R.string.share_str));
            } else if (item.itmeType == 2) {
                holder
                        .setGone(R.id.tv_time, false)
                        .setGone(R.id.iv_delete, false)
                        .setGone(R.id.progress_bar, false);
                Glide.with(mContext).asDrawable().load(R.mipmap.img_upload).into((ImageView) holder.getView(R.id.iv_image));
            }
        }

        public MediaUploadAdapter(List<MediaUploadBean> data) {
            // 布局
            super(R.layout.adapter_media_upload, data);
        }
    }

    private void uploadFile(String path, int whichOne) {
        HashMap<String, String> params = new HashMap<>();
        // Each call requests a fresh token with no parameters; OssUploadCallback receives this
        // fragment, the local path and the slot number (201 logo, 202 business licence, 203 food
        // licence, 204 grid image).
        HttpUtils.sendRequest("/oss/get_sts_token", getActivity(), "GET", params, new OssUploadCallback(this, path, whichOne));
    }

    /**
     * Turns seconds into mm:ss with each part padded to at least two digits: 75 gives "01:15" and
     * 5 gives "00:05". Minutes are not capped, so 6000 gives "100:00"; convert passes videoTime
     * divided by 1000.
     */
    private static String formatTime(int time) {
        int min = time / 60;
        String minS = String.valueOf(min);
        if (minS.length() < 2) {
            minS = "0" + minS;
        }
        int second = time % 60;
        String secondS = String.valueOf(second);
        if (secondS.length() < 2) {
            secondS = "0" + secondS;
        }
        return minS + ":" + secondS;
    }

}
