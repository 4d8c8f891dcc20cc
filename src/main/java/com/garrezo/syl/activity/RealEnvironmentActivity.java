/*
 * Lays out the warehouse images of the SupplierDetails in the "info" extra as a two-column grid
 * with equal spacing. Item clicks go to RealEnvironItemClickListener, which receives the activity,
 * and the back image closes the screen.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.RealEnvironmentDetailAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.SupplierDetails;
import com.garrezo.syl.utils.SpaceItemDecoration;

public class RealEnvironmentActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    SupplierDetails supplier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_environment);
        ButterKnife.bind(this);

        supplier = (SupplierDetails) getIntent().getSerializableExtra("info");
        // The adapter works directly on the supplier's warehouse_images.
        RealEnvironmentDetailAdapter adapter = new RealEnvironmentDetailAdapter(supplier.warehouse_images);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerview.setLayoutManager(layoutManager);
        // Converts 15 dp to pixels for the current screen; at a density of 2.0 that gives 30 px.
        int paddingFive = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        // The same pixel value is passed for both spacing arguments.
        recyclerview.addItemDecoration(new SpaceItemDecoration(paddingFive, paddingFive));
        adapter.setOnItemClickListener(new RealEnvironItemClickListener(this));
        recyclerview.setAdapter(adapter);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
