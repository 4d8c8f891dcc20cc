/*
 * Shows the to-examine layout and holds no data of its own; its one action is the back image,
 * which finishes the activity.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;

public class ToExamineActivity extends BaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_examine);
        // Binding after setContentView is what lets the img_back click reach onViewClicked.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }


}
