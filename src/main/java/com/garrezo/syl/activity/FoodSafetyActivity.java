/*
 * Shows a supplier's business licence and food licence as two images, loaded with Glide from the
 * URLs in the "imgs" SupplierDetails extra. Tapping either image opens FoodSafeDetailActivity with
 * the same SupplierDetails and an "id" that picks the starting page there: 0 for the business
 * licence, 1 for the food licence.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.SupplierDetails;

public class FoodSafetyActivity extends BaseActivity {

    /**
     * 查看两证信息
     */

    @BindView(R.id.img_businesslicense)
    AppCompatImageView imgBusinesslicense;
    @BindView(R.id.img_foodlicense)
    AppCompatImageView imgFoodlicense;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_safety);
        ButterKnife.bind(this);

        Intent intent = getIntent();

        // The extra must be present, because both Glide loads and both listeners read its fields.
        SupplierDetails supplierDetails = (SupplierDetails) intent.getSerializableExtra("imgs");

        // Glide.with(this) ties the loads to this activity's lifecycle, so they stop when the
        // activity is destroyed.
        Glide.with(this).load(supplierDetails.business_license_img).into(imgBusinesslicense);
        Glide.with(this).load(supplierDetails.food_license_img).into(imgFoodlicense);


        imgBusinesslicense.setOnClickListener(new OpenDetailFirstListener(supplierDetails));
        imgFoodlicense.setOnClickListener(new OpenDetailSecondListener(supplierDetails));
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The two listeners differ only in the "id" they send, and it must match the page order that
     * FoodSafeDetailActivity builds.
     */
    class OpenDetailFirstListener implements View.OnClickListener{
        SupplierDetails supplierDetails;
        public OpenDetailFirstListener(SupplierDetails supplierDetails){
            this.supplierDetails = supplierDetails;
        }
        @Override
        public void onClick(View v) {
            Intent intent1 = new Intent(FoodSafetyActivity.this,FoodSafeDetailActivity.class);
            // Passed as a Serializable extra because the detail screen reads it back with
            // getSerializableExtra under the same key.
            intent1.putExtra("imgs",supplierDetails);
            intent1.putExtra("id",0);
            startActivity(intent1);
        }
    }

    class OpenDetailSecondListener implements View.OnClickListener{
        SupplierDetails supplierDetails;
        public OpenDetailSecondListener(SupplierDetails supplierDetails){
            this.supplierDetails = supplierDetails;
        }
        @Override
        public void onClick(View v) {
            Intent intent1 = new Intent(FoodSafetyActivity.this,FoodSafeDetailActivity.class);
            intent1.putExtra("imgs",supplierDetails);
            intent1.putExtra("id",1);
            startActivity(intent1);
        }
    }

}
