/*
 * Runs a three-step registration wizard for merchants (type 0) or suppliers (type 1). All three
 * step fragments stay attached to one container, and only the one at currentIndex is shown. The
 * next button checks the visible step: step 0 posts the phone and SMS code, step 1 copies shop
 * name, label, location, service phone and, for merchants, opening hours into this activity's
 * fields, and step 2 gathers the uploaded image paths and posts the full registration to the
 * merchant or supplier endpoint. The back arrow and the back key move one step back, or finish
 * from step 0. currentIndex survives recreation, and the fragments are found again by their
 * class-name tags.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.ImgTrueAdress;
import com.garrezo.syl.fragment.BusinessRegisterFragment;
import com.garrezo.syl.fragment.BusinessRegisterFragment2;
import com.garrezo.syl.fragment.BusinessRegisterFragment3;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessActivity extends BaseActivity {


    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.title)
    TextView title;
    FragmentManager fragmentManager;
    /**
     * Steps in order: index 0 is the account and SMS code, 1 is shop details and location, 2 is
     * image uploads. Each slot is cast to its own fragment class in onViewClicked, so the order
     * here must match those branches.
     */
    private Fragment[] fragments = new Fragment[3];
    /**
     * Index of the visible step, 0 to 2. After onCreate only showFragment changes it, and it is
     * written to the saved-state bundle so the same step comes back after recreation.
     */
    int currentIndex;
    /**
     * Read from the launching Intent's "type" extra. 0 selects the merchant checks and endpoint, 1
     * the supplier ones. Any other value stores the name in step 1 without advancing, and sends
     * nothing at step 2.
     */
    public int type = 0;
    /**
     * Time in milliseconds of the last accepted next-button click. It starts at 0, so the first
     * click always passes the 1300 ms gap check.
     */
    private long lastClickTime = 0;
    /**
     * Package-visible and not assigned inside this class; mobile and password are read only when
     * the step 2 request is built.
     */
    String mobile;
    String password;
    /**
     * The fields below are copied from step 1 (name, phone, location, hours) and step 2 (logo,
     * image list, licences) as those checks pass, and are held until the final request.
     */
    private String nickname;
    private String serviceTel;
    private String province;
    private String city;
    private String area;
    private String addressName;
    private String address;
    private String lat;
    private String lng;
    private String operationBegin;
    private String operationEnd;
    private String logo;
    private String images;
    private String licenseImg;
    private String foodLicenseImg;
    /**
     * Public and not assigned in this class. industry goes only into the merchant request;
     * industryOne becomes industry_one for merchants and cate_id for suppliers.
     */
    public String industry;
    public String industryOne;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        ButterKnife.bind(this);

        // A missing extra falls back to 0, the merchant flow. Only type 1 replaces the title text,
        // so merchants keep the layout's own title.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            title.setText("商家注册");
        }

        fragmentManager = getSupportFragmentManager();
        // A fresh start creates the three steps. After recreation the fragment manager has already
        // re-added them, so creating them again would stack duplicates in the container.
        if (savedInstanceState == null) {
            fragments[0] = BusinessRegisterFragment.newInstance();
            fragments[1] = BusinessRegisterFragment2.newInstance();
            fragments[2] = BusinessRegisterFragment3.newInstance();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                // Each fragment is tagged with its class name, so the else branch can find it
                // again with findFragmentByTag.
                fragmentTransaction.add(R.id.fragment, fragment, fragment.getClass().getName());
                // Only the first step starts visible. Steps 1 and 2 are added hidden, so their
                // views and typed input stay alive while the user moves between steps.
                if (!(fragment instanceof BusinessRegisterFragment)) {
                    fragmentTransaction.hide(fragment);
                }
            }
            currentIndex = 0;
            fragmentTransaction.commit();
        } else {
            // These lookups depend on the class-name tags set at creation. The restored fragments
            // keep their hidden or shown state, which matches the index read below.
            fragments[0] = fragmentManager.findFragmentByTag(BusinessRegisterFragment.class.getName());
            fragments[1] = fragmentManager.findFragmentByTag(BusinessRegisterFragment2.class.getName());
            fragments[2] = fragmentManager.findFragmentByTag(BusinessRegisterFragment3.class.getName());
            // This key must match the one written in both onSaveInstanceState overloads.
            currentIndex = savedInstanceState.getInt("SAVE_CURRENT_FRAGMENT_INDEX");
        }
    }

    /**
     * Switches steps by hiding the current fragment and showing the one at position in one
     * transaction. Fragments are never removed, so their field contents persist. Asking for the
     * step already shown does nothing. Example: from 1, showFragment(2) hides fragments[1], shows
     * fragments[2] and leaves currentIndex at 2.
     */
    void showFragment(int position) {
        if (currentIndex == position) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(fragments[currentIndex]);
        fragmentTransaction.show(fragments[position]);
        fragmentTransaction.commit();
        // The index changes at once, even though commit only queues the transaction.
        currentIndex = position;
    }

    /**
     * Handles both the next button and the back arrow. Next runs the current step's checks in a
     * fixed order and stops at the first failure with one toast.
     */
    @OnClick({R.id.txt_next, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_next:
                // With lastClickTime at 10000, a click at 11000 (gap 1000) is ignored and leaves
                // lastClickTime unchanged. A click at 11400 (gap 1400) is accepted and becomes the
                // new reference.
                long timeD = System.currentTimeMillis();
                if ((timeD - lastClickTime) <= 1300) {
                    return;
                } else {
                    lastClickTime = timeD;
                }
                if (currentIndex <= 2) {
                    // Step 0 checks, in order: phone, SMS code, a 6 to 12 character password, then
                    // a matching confirmation.
                    if (currentIndex == 0) {
                        BusinessRegisterFragment businessRegisterFragment = (BusinessRegisterFragment) fragments[0];
                        EditText phoneNumber = businessRegisterFragment.edtPhonenum;
                        EditText verificationCode = businessRegisterFragment.edtVerfication;
                        EditText businessPassword = businessRegisterFragment.edtPassword;
                        EditText businessConfirmPassword = businessRegisterFragment.edtConfirmpassword;
                        if (!TextUtils.isEmpty(phoneNumber.getText())) {
                            if (!TextUtils.isEmpty(verificationCode.getText())) {
                                // Length counts the chars of the entered text: "abc123" (6)
                                // passes, while "abc12" (5) and any 13-character entry fail.
                                if (!TextUtils.isEmpty(businessPassword.getText()) && businessPassword.getText().toString().length() >= 6 && businessPassword.getText().toString().length() <= 12) {
                                    if (!TextUtils.isEmpty(businessConfirmPassword.getText())) {
                                        if (businessPassword.getText().toString().equals(businessConfirmPassword.getText().toString())) {
                                            String strPhone = phoneNumber.getText().toString();
                                            String strCode = verificationCode.getText().toString();
                                            String strPassword = businessPassword.getText().toString();
                                            // Only phone and SMS code are posted. The password is
                                            // handed to the callback along with the phone instead.
                                            Map<String, String> params = new HashMap<>();
                                            params.put("mobile", strPhone);
                                            params.put("sms_code", strCode);
                                            // Without a network the request is skipped with a
                                            // toast. In neither case does this method change the
                                            // visible step.
                                            boolean isNetworkEnable = HttpUtils.isNetworkAvailable(BusinessActivity.this);
                                            if (!isNetworkEnable) {
                                                ToastUtils.showToast(BusinessActivity.this, "网络不可用");
                                            } else {
                                                // The response goes to BusinessPagedLoadCallback,
                                                // which receives the activity, the phone and the
                                                // password; moving past step 0 is not done in this
                                                // method.
                                                HttpUtils.sendRequest("/syl/v1/verification_code", BusinessActivity.this, "POST", params, new BusinessPagedLoadCallback(BusinessActivity.this, strPhone, strPassword));
                                            }
                                        } else {
                                            ToastUtils.showToast(BusinessActivity.this, "两次输入的密码不一致");
                                        }

                                    } else {
                                        ToastUtils.showToast(BusinessActivity.this, "请再次输入密码");
                                    }
                                } else {
                                    ToastUtils.showToast(BusinessActivity.this, "请输入6-12位密码");
                                }
                            } else {
                                ToastUtils.showToast(BusinessActivity.this, "验证码不能为空");
                            }
                        } else {
                            ToastUtils.showToast(BusinessActivity.this, "手机号不能为空");
                        }
                    } else if (currentIndex == 1) {
                        BusinessRegisterFragment2 businessRegisterFragment2 = (BusinessRegisterFragment2) fragments[1];
                        EditText businessName = businessRegisterFragment2.edtBusinessname;
                        TextView businessLabel = businessRegisterFragment2.txtLabel;
                        TextView detailedLocationName = businessRegisterFragment2.txtLocationname;
                        EditText businessAddress = businessRegisterFragment2.edtDetailadress;
                        EditText serviceTelTxt = businessRegisterFragment2.edtPhonenum;
                        TextView operationTime = businessRegisterFragment2.txtHours;
                        if (!TextUtils.isEmpty(businessName.getText()) && !businessName.getText().toString().equals("")) {
                            // nickname is stored as soon as the name passes, even if a later check
                            // in this step fails.
                            nickname = businessName.getText().toString();
                            // The supplier path makes the same checks as the merchant path, except
                            // that the label placeholder differs and opening hours are not asked
                            // for.
                            if (type == 1) {//供应商
                                if (!"请选择您的分类".equals(businessLabel.getText().toString())) {
                                    if (!"请选择您的收货地址".equals(detailedLocationName.getText().toString())) {
                                        // Province, city, district and coordinates are copied from
                                        // the second fragment's public fields once the location
                                        // label no longer shows its placeholder.
                                        province = businessRegisterFragment2.province;
                                        city = businessRegisterFragment2.city;
                                        area = businessRegisterFragment2.district;
                                        lat = businessRegisterFragment2.latitude;
                                        lng = businessRegisterFragment2.longitude;
                                        addressName = detailedLocationName.getText().toString();
                                        if (!TextUtils.isEmpty(businessAddress.getText()) && !"".equals(businessAddress.getText().toString())) {
                                            address = businessAddress.getText().toString();
                                            if (!TextUtils.isEmpty(serviceTelTxt.getText()) && !"".equals(serviceTelTxt.getText().toString())) {
                                                serviceTel = serviceTelTxt.getText().toString();
                                                // Advances to step 2 only after every check above
                                                // has passed.
                                                showFragment(currentIndex + 1);
                                            } else {
                                                ToastUtils.showToast(BusinessActivity.this, "请输入客服电话");
                                            }
                                        } else {
                                            ToastUtils.showToast(BusinessActivity.this, "请输入您的详细地址");
                                        }
                                    } else {
                                        ToastUtils.showToast(BusinessActivity.this, "请选择您的收货地址");
                                    }
                                } else {
                                    ToastUtils.showToast(BusinessActivity.this, "请选择您的分类");
                                }
                            } else if (type == 0) {
                                if (!"请选择您的行业标签".equals(businessLabel.getText().toString())) {
                                    if (!"请选择您的收货地址".equals(detailedLocationName.getText().toString())) {
                                        province = businessRegisterFragment2.province;
                                        city = businessRegisterFragment2.city;
                                        area = businessRegisterFragment2.district;
                                        lat = businessRegisterFragment2.latitude;
                                        lng = businessRegisterFragment2.longitude;
                                        addressName = detailedLocationName.getText().toString();
                                        if (!TextUtils.isEmpty(businessAddress.getText()) && !"".equals(businessAddress.getText().toString())) {
                                            address = businessAddress.getText().toString();
                                            if (!TextUtils.isEmpty(serviceTelTxt.getText()) && !"".equals(serviceTelTxt.getText().toString())) {
                                                serviceTel = serviceTelTxt.getText().toString();
                                                if (!"请选择您的营业时间".equals(operationTime.getText().toString())) {
                                                    // The hours text is split on "-": "08:00-22:00"
                                                    // gives operationBegin "08:00" and operationEnd
                                                    // "22:00".
                                                    String[] result = operationTime.getText().toString().split("[-]");
                                                    operationBegin = result[0];
                                                    operationEnd = result[1];
                                                    showFragment(currentIndex + 1);
                                                } else {
                                                    ToastUtils.showToast(BusinessActivity.this, "请选择您的营业时间");
                                                }
                                            } else {
                                                ToastUtils.showToast(BusinessActivity.this, "请输入客服电话");
                                            }
                                        } else {
                                            ToastUtils.showToast(BusinessActivity.this, "请输入您的详细地址");
                                        }
                                    } else {
                                        ToastUtils.showToast(BusinessActivity.this, "请选择您的收货地址");
                                    }
                                } else {
                                    ToastUtils.showToast(BusinessActivity.this, "请输入您的行业标签");
                                }
                            }
                        } else {
                            ToastUtils.showToast(BusinessActivity.this, "请输入您的名称");
                        }
                    } else if (currentIndex == 2) {
                        // Step 2 requires, in order: a logo path, at least one uploaded
                        // environment image, a business licence path and a food licence path. Each
                        // path is compared with the empty string.
                        BusinessRegisterFragment3 businessRegisterFragment3 = (BusinessRegisterFragment3) fragments[2];
                        if (!"".equals(businessRegisterFragment3.businessLogoPath)) {
                            logo = businessRegisterFragment3.businessLogoPath;
                            if (businessRegisterFragment3.uploadedImages.size() != 0) {
                                List<ImgTrueAdress> uploadedImages = businessRegisterFragment3.uploadedImages;
                                // Builds a comma-separated list of the images' network URLs with
                                // no trailing comma: URLs a, b, c give "a,b,c". images is reset
                                // first, so a repeated click does not append to an older list.
                                images = "";
                                for (int i = 0; i < uploadedImages.size(); i++) {
                                    if (i == 0) {
                                        images = images + uploadedImages.get(i).netUrl;
                                    } else {
                                        images = images + "," + uploadedImages.get(i).netUrl;
                                    }
                                }
                                if (!"".equals(businessRegisterFragment3.businessLicensePath)) {
                                    licenseImg = businessRegisterFragment3.businessLicensePath;
                                    if (!"".equals(businessRegisterFragment3.foodLicensePath)) {
                                        foodLicenseImg = businessRegisterFragment3.foodLicensePath;

                                        // The two kinds post to different endpoints with different
                                        // names for the same data, for example mobile versus phone
                                        // and tel versus service_tel.
                                        if (type == 0) {//商家
                                            Map<String, String> params = new HashMap<>();
                                            params.put("mobile", mobile);
                                            params.put("nickname", nickname);
                                            params.put("password", password);
                                            params.put("tel", serviceTel);
                                            params.put("logo", logo);
                                            params.put("industry", industry);
                                            params.put("industry_one", industryOne);
                                            params.put("images", images);
                                            params.put("license_img", licenseImg);
                                            params.put("food_license_img", foodLicenseImg);
                                            params.put("province", province);
                                            params.put("city", city);
                                            params.put("area", area);
                                            params.put("address_name", addressName);
                                            params.put("address", address);
                                            params.put("lat", lat);
                                            params.put("lng", lng);
                                            params.put("operation_begin", operationBegin);
                                            params.put("operation_end", operationEnd);
                                            boolean isNetworkEnable = HttpUtils.isNetworkAvailable(BusinessActivity.this);
                                            if (!isNetworkEnable) {
                                                ToastUtils.showToast(BusinessActivity.this, "网络不可用");
                                            } else {
                                                HttpUtils.sendRequest("/syl/v1/business_register", BusinessActivity.this, "POST", params, new BusinessErrorCallback(BusinessActivity.this));
                                            }
                                        } else if (type == 1) {//供应商
                                            // Supplier requests carry the chosen label as cate_id
                                            // and leave out industry and opening hours.
                                            Map<String, String> params = new HashMap<>();
                                            params.put("phone", mobile);
                                            params.put("nickname", nickname);
                                            params.put("password", password);
                                            params.put("service_tel", serviceTel);
                                            params.put("logo", logo);
                                            params.put("warehouse_images", images);
                                            params.put("business_license_img", licenseImg);
                                            params.put("food_license_img", foodLicenseImg);
                                            params.put("province", province);
                                            params.put("city", city);
                                            params.put("area", area);
                                            params.put("address_name", addressName);
                                            params.put("address", address);
                                            params.put("lat", lat);
                                            params.put("lng", lng);
                                            params.put("cate_id", industryOne);
                                            boolean isNetworkEnable = HttpUtils.isNetworkAvailable(BusinessActivity.this);
                                            if (!isNetworkEnable) {
                                                ToastUtils.showToast(BusinessActivity.this, "网络不可用");
                                            } else {
                                                // Each endpoint has its own callback; what happens
                                                // after registration is decided there, not here.
                                                HttpUtils.sendRequest("/syl/v1/supplier_register", BusinessActivity.this, "POST", params, new BusinessErrorFallbackCallback(BusinessActivity.this));
                                            }
                                        }
                                    } else {
                                        ToastUtils.showToast(BusinessActivity.this, "请上传您的食品卫生许可证");
                                    }
                                } else {
                                    ToastUtils.showToast(BusinessActivity.this, "请上传您的营业执照");
                                }
                            } else {
                                ToastUtils.showToast(BusinessActivity.this, "请上传商家真实环境图片");
                            }
                        } else {
                            ToastUtils.showToast(BusinessActivity.this, "请上传商家Logo");
                        }
                    }
                }
                break;
            case R.id.img_back:
                // Same rule as onBackPressed: go back one step, or finish from the first step.
                if (currentIndex > 0) {
                    showFragment(currentIndex - 1);
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Mirrors the back arrow, so the system back key walks the steps backwards instead of leaving
     * the wizard at once.
     */
    @Override
    public void onBackPressed() {
        if (currentIndex > 0) {
            showFragment(currentIndex - 1);
        } else {
            finish();
        }
    }

    /**
     * Forwards every result to each fragment in the manager, and through dispatchActivityResult to
     * their nested children. Nothing here filters by requestCode, so each fragment must check the
     * code itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // getFragments() is read again on each pass, and null entries are skipped.
        for (int size = 0; size < fragmentManager.getFragments().size(); size++) {
            Fragment fragment = fragmentManager.getFragments().get(size);
            if (fragment != null) {
                dispatchActivityResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Delivers the result to the given fragment first, then recursively to each non-null fragment
     * of its child manager, depth first.
     */
    private void dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);

        List<Fragment> nestedList = fragment.getChildFragmentManager().getFragments();
        // A null child list and null entries in it are both skipped.
        if (nestedList != null) {
            for (Fragment nested : nestedList) {
                if (nested != null) {
                    dispatchActivityResult(nested, requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super, under the key onCreate reads back. Both overloads store it the
        // same way, so onCreate finds it whichever one ran.
        outState.putInt("SAVE_CURRENT_FRAGMENT_INDEX", currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putInt("SAVE_CURRENT_FRAGMENT_INDEX", currentIndex);
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
