/*
 * Shows the summary part of a goods detail screen. On view creation it reads the goods id from the
 * hosting CommondityDetailActivity, sends a details request handled by ClassinessDetailCallback,
 * and adds two child fragments, ClassinessFragment3 and ClassinessFragment2, to their containers.
 * Taps open the specifications loader, the supplier screen, or the membership or login screen.
 * setupBanner is a static helper that configures the image banner with a list and listeners
 * holding this fragment. onDestroyView stops the banner's autoplay before unbinding.
 */
package com.garrezo.syl.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.activity.CommondityDetailActivity;
import com.garrezo.syl.activity.LoginActivity;
import com.garrezo.syl.activity.MemberPrivilegeActivity;
import com.garrezo.syl.activity.SupplierDetailActivity;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpecificationsLoader;
import com.garrezo.syl.utils.ToastUtils;
import com.garrezo.syl.widget.DragScrollDetailsLayout;
import com.garrezo.syl.widget.GradationScrollView;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassinessFragment extends Fragment {
    Unbinder binding;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.numindicat)
    TextView numIndicat;
    @BindView(R.id.name)
    TextView txtName;
    @BindView(R.id.txt_price)
    public TextView txtPrice;
    @BindView(R.id.txt_detail)
    TextView txtDetail;
    @BindView(R.id.img_supplierlog)
    AppCompatImageView imgSupplierlog;
    @BindView(R.id.txt_suppilername)
    TextView txtSuppilername;
    @BindView(R.id.txt_classinetion)
    public TextView txtClassinetion;
    @BindView(R.id.txt_specifications)
    TextView txtSpecifications;
    @BindView(R.id.jd_gsv)
    GradationScrollView jdGsv;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.jd_dsdl)
    DragScrollDetailsLayout jdDsdl;
    @BindView(R.id.txt_fullreduction)
    TextView txtFullreduction;
    @BindView(R.id.txt_choosed)
    TextView txtChoosed;
    @BindView(R.id.ll_fullreduce)
    LinearLayout llFullreduce;

    /**
     * Stored login token, read from SpUtils in onCreateView and again on every click.
     */
    String token;
    /**
     * Goods id taken from the host activity; it is sent with both the details request and the
     * specifications request.
     */
    String goodId;

    FragmentManager childFragmentManager;
    @BindView(R.id.tv_memberinfo)
    TextView tvMemberinfo;
    @BindView(R.id.rl_member)
    RelativeLayout rlMember;
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;
    /**
     * Sent as the 'sid' extra when the supplier row is tapped. No method of this class assigns it,
     * so it stays 0 until another class sets it.
     */
    int supplierId;
    int goodsCount;
    private String argument1;
    private String argument2;

    public ClassinessFragment() {
        // Required empty public constructor
    }

    public static ClassinessFragment newInstance() {
        ClassinessFragment fragment = new ClassinessFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance supplies an empty Bundle, so both values are null for fragments created that
        // way.
        if (getArguments() != null) {
            argument1 = getArguments().getString("param1");
            argument2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_classiness, container, false);
        binding = ButterKnife.bind(this, view);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        goodId = ((CommondityDetailActivity) (getActivity())).goodId;

        // The token is read at view creation for the details request. The click handler reads it
        // again, so a login made later is seen on the next tap.
        token = SpUtils.getValue("token", "");
        Map<String, String> params = new HashMap<>();
        // The token is added even when no login is stored, as an empty value.
        params.put("token", token);
        params.put("good_id", goodId);
        if (!HttpUtils.isNetworkAvailable(getContext())) {
            ToastUtils.show(getContext(), "\u7f51\u7edc\u4e0d\u53ef\u7528");
        } else {
            // Without network only a toast is shown and no request is made. The listeners and
            // child fragments below are set up either way.
            HttpUtils.sendRequest("/syl/v1/syl_goods_details", getContext(), "GET", params, new ClassinessDetailCallback(this));
        }
        jdDsdl.setOnSlideDetailsListener(new DragStateListener(this));
        // A global layout listener runs on each layout pass of the banner's view tree, not just
        // once.
        bannerHome.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        ClassinessFragment3 evaluateFragment = new ClassinessFragment3();
        // Each child fragment is tagged with its class name so the child FragmentManager can find
        // it by that tag. Both adds commit together in one transaction.
        transaction.add(R.id.fragment, evaluateFragment, evaluateFragment.getClass().getName());
        ClassinessFragment2 detailFragment = new ClassinessFragment2();
        transaction.add(R.id.fragment_detail, detailFragment, detailFragment.getClass().getName());
        transaction.commit();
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
        // Stopped before unbind() because unbinding nulls bannerHome.
        bannerHome.stopAutoPlay();
        binding.unbind();
    }

    @OnClick({R.id.rl_catty, R.id.rl_supplier,R.id.rl_open})
    public void onViewClicked(View view) {
        token = SpUtils.getValue("token", "");
        switch (view.getId()) {
            case R.id.rl_catty:
                SpecificationsLoader.fetchSpecifications(token, goodId, getActivity(), txtClassinetion, txtPrice);
                break;
            case R.id.rl_supplier:
                Intent intent = new Intent(getContext(), SupplierDetailActivity.class);
                intent.putExtra("sid",supplierId);
                startActivity(intent);
                break;
            case R.id.rl_open:
                // Both branches pass type 0; only the target activity depends on whether a token
                // is stored at the time of the tap.
                if (!"".equals(token)) {
                    Intent intent1 = new Intent(getActivity(),MemberPrivilegeActivity.class);
                    intent1.putExtra("type",0);
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(getActivity(),LoginActivity.class);
                    intent1.putExtra("type",0);
                    startActivity(intent1);
                }
                break;
        }
    }

    /**
     * Gives banner the image list and loader, then starts it, and sets the click listener after
     * start(). Autoplay and the page-change listener are set on fragment.bannerHome rather than
     * the banner argument, so callers must pass that same banner. The page-change listener
     * receives the same list.
     */
    static void setupBanner(ClassinessFragment fragment, Banner banner, List list) {
        banner.setImageLoader(new BannerImageLoader(fragment));
        banner.setImages(list);
        fragment.bannerHome.isAutoPlay(true);
        fragment.bannerHome.setOnPageChangeListener(new BannerPageChangeListener(fragment, list));
        banner.start();
        banner.setOnBannerClickListener(new BannerEmptyListener(fragment));
    }
}
