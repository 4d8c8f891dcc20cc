/*
 * Shows the membership privilege screen as a carousel of three fixed items. The bound radio
 * buttons follow the carousel: when the centred item changes, the button at the same position is
 * checked, and checks in the radio group go to MemberPrivilegeCheckedListener. The int extra
 * "type" picks the label of the detail button, and tapping that button opens OpenMemberActivity
 * and closes this screen.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.MemberAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.Item;
import com.garrezo.syl.widget.WidgetHelper;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.Arrays;
import java.util.List;

/**
 * 会员特权
 */
public class MemberPrivilegeActivity extends BaseActivity implements DiscreteScrollView.OnItemChangedListener {

    @BindView(R.id.txt_memberdetail)
    TextView txtMemberdetail;
    @BindView(R.id.item_picker)
    DiscreteScrollView itemPicker;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.rb_memclusive)
    RadioButton rbMemclusive;
    @BindView(R.id.rb_memintegral)
    RadioButton rbMemintegral;
    @BindView(R.id.rb_memdiscount)
    RadioButton rbMemdiscount;

    MemberAdapter memberAdapter;
    private WidgetHelper widgetHelper;

    private List<Item> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_privilege);
        // Binding must come after setContentView so the annotated views exist; every field use
        // below depends on it.
        ButterKnife.bind(this);
        // A missing extra gives -1. Only 0 and 1 replace the text, so any other value keeps the
        // label defined in the layout.
        int type = getIntent().getIntExtra("type",-1);
        if (type==0) {
            txtMemberdetail.setText("开通会员");
        }else if (type==1){
            txtMemberdetail.setText("续费会员");
        }
        widgetHelper = WidgetHelper.getInstance();

        // Arrays.asList gives a fixed-size list. The three items line up by position with the
        // three radio buttons set in onCurrentItemChanged().
        items = Arrays.asList(
                new Item(1, "Everyday Candle", "$12.00 USD",R.mipmap.member_exclusive),
                new Item(2, "Small Porcelain Bowl", "$50.00 USD",R.mipmap.member_doubleintegral),
                new Item(3, "Favourite Board", "$265.00 USD",R.mipmap.member_discount)
        );

        // The change listener is attached before the adapter, so it is in place before any item
        // becomes current.
        itemPicker
                .addOnItemChangedListener(this);

        memberAdapter =  new MemberAdapter(items);
        itemPicker.setAdapter(memberAdapter);

        // Moves between items take 150 ms, and the scale transformer shrinks items away from the
        // centre down to 80% of full size.
        itemPicker.setItemTransitionTimeMillis(150);
        itemPicker.setItemTransformer(new com.yarolegovich.discretescrollview.transform.ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());
        rgMain.setOnCheckedChangeListener(new MemberPrivilegeCheckedListener(this));
    }

    /**
     * Positions 0, 1 and 2 map to the three buttons in that order, and any other position changes
     * nothing. For example, scrolling to the second item (position 1) checks rbMemintegral.
     */
    @Override
    public final void onCurrentItemChanged(android.support.v7.widget.RecyclerView.ViewHolder viewHolder, int position) {
        switch (position){
            case 0:
                rbMemclusive.setChecked(true);
                break;
            case 1:
                rbMemintegral.setChecked(true);
                break;
            case 2:
                rbMemdiscount.setChecked(true);
                break;
        }
    }

    @OnClick({R.id.txt_memberdetail, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_memberdetail:
                // finish() follows the launch, so pressing back from OpenMemberActivity does not
                // return here.
                startActivity(new Intent(MemberPrivilegeActivity.this,OpenMemberActivity.class));
                finish();
                break;
        }
    }

}
