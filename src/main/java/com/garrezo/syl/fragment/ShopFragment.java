/*
 * Shows a supplier's shop details on a tab. onCreateView binds seven views and posts a
 * ShopDetailsRunnable on the fragment's handler 500 ms later. fillDetails is static and takes the
 * fragment plus a SupplierDetails; it writes the texts, attaches click listeners and sets up the
 * horizontal photo list. Each listener class gets the fragment and the same details object.
 * fillDetails reads the bound views, so it only works between onCreateView and onDestroyView.
 */
package com.garrezo.syl.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.RealEnvironmentAdapter;
import com.garrezo.syl.bean.SupplierDetails;

/**
 * Shop tab of SupplierDetailActivity: description, service phone, address, food safety file and
 * the real environment photos. Views are filled in fillDetails, not in onCreateView.
 */
public class ShopFragment extends Fragment {

    @BindView(R.id.txt_desc)
    TextView txtDesc;
    @BindView(R.id.ll_callphone)
    LinearLayout llCallphone;
    @BindView(R.id.txt_phonenum)
    TextView txtPhonenum;
    @BindView(R.id.rl_adress)
    RelativeLayout rlAdress;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_slfoodlicense)
    TextView txtFoodlicense;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    RealEnvironmentAdapter environmentAdapter;
    Handler handler = new Handler();

    /**
     * The arguments are an empty Bundle; nothing is passed in.
     */
    public static ShopFragment newInstance() {
        ShopFragment fragment = new ShopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Filling is deferred by 500 ms, like CommodityFragment, so the activity's details can
        // arrive first.
        handler.postDelayed(new ShopDetailsRunnable(ShopFragment.this), 500);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls all seven view fields, so fillDetails cannot run after this point without a
        // null view.
        unbinder.unbind();
    }

    // Fills the shop information from the supplier details and wires the clicks
    static void fillDetails(ShopFragment fragment, SupplierDetails details) {
        fragment.txtDesc.setText(details.business_desc);
        fragment.txtPhonenum.setText(details.service_tel);
        // The parts are joined with no separator, e.g. "Guangdong" + "Shenzhen" + "Nanshan" +
        // "Road 1" gives "GuangdongShenzhenNanshanRoad 1". A null part shows as the text "null".
        fragment.txtAddress.setText(details.province + details.city + details.area + details.address);
        fragment.llCallphone.setOnClickListener(new ShopCallServiceClick(fragment, details));
        fragment.rlAdress.setOnClickListener(new ShopAddressClick(fragment, details));
        fragment.txtFoodlicense.setOnClickListener(new ShopFoodSafetyClick(fragment, details));
        // Horizontal and not reversed, so the photos scroll left to right in list order.
        LinearLayoutManager manager = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
        fragment.recyclerview.setLayoutManager(manager);
        // Each fillDetails call builds a new adapter, which replaces any earlier one.
        fragment.environmentAdapter = new RealEnvironmentAdapter(details.warehouse_images);
        fragment.environmentAdapter.setOnItemClickListener(new ShopRealEnvironmentClick(fragment, details));
        fragment.recyclerview.setAdapter(fragment.environmentAdapter);
    }
}
