/*
 * Lists, edits, adds and deletes product specifications stored in the static
 * AddGoodsActivity.specificationList, so AddGoodsActivity sees every change without data being
 * passed back. A row tap opens AddSpecificationActivity with that row's bean for editing under
 * request 102, and the add button opens it empty under request 101. onActivityResult writes the
 * returned bean into the list and refreshes the adapter. The position field links an edit tap to
 * its result.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrezo.syl.R;
import com.garrezo.syl.adapter.SpecificationAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.SpecificationBean;

import java.io.Serializable;

public class SpecificationListActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;



    SpecificationAdapter adapter;

    /**
     * Index of the row sent for editing; set before startActivityForResult with request 102 and
     * read when that result returns.
     */
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specification_list);
        ButterKnife.bind(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new SpecificationAdapter(AddGoodsActivity.specificationList);
        adapter.setOnItemChildClickListener( new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    //修改
                    case R.id.rl_specificationList:
                        // The callback's parameter shadows this field, so the outer instance is
                        // named explicitly.
                        SpecificationListActivity.this.position = position;
                        Intent intent = new Intent(SpecificationListActivity.this,AddSpecificationActivity.class);
                        intent.putExtra("info", (Serializable) AddGoodsActivity.specificationList.get(position));
                        intent.putExtra("isModify",true);
                        startActivityForResult(intent,102);
                        break;
                    //删除
                    case R.id.txt_deletespecification:
                        // Deletion takes effect at once in the shared list, with no confirmation
                        // step.
                        AddGoodsActivity.specificationList.remove(position);
                        SpecificationListActivity.this.adapter.setNewData(AddGoodsActivity.specificationList);
                        SpecificationListActivity.this.adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(manager);
    }

    @OnClick({R.id.img_back, R.id.txt_addspecifications})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_addspecifications:
                Intent intent = new Intent(this,AddSpecificationActivity.class);
                startActivityForResult(intent,101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only data is checked, not resultCode, so any non-null data counts as a result. If it
        // lacks an "info" extra, getSerializableExtra returns null and that null is stored in the
        // list.
        switch (requestCode){
            case 102:
                if (data!=null){
                    SpecificationBean bean = (SpecificationBean) data.getSerializableExtra("info");
                    // Replaces the edited entry in place: editing row 2 of 4 still leaves 4
                    // entries, with row 2 swapped. The static list is then pointed at the
                    // adapter's data.
                    adapter.getData().set(position,bean);
                    AddGoodsActivity.specificationList = adapter.getData();
                    adapter.setNewData(AddGoodsActivity.specificationList);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 101:
                if (data!=null){
                    SpecificationBean bean = (SpecificationBean) data.getSerializableExtra("info");
                    // New specifications go to the end of the list.
                    AddGoodsActivity.specificationList.add(bean);
                    adapter.setNewData(AddGoodsActivity.specificationList);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
