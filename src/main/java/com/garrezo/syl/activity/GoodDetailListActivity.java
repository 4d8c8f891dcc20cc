/*
 * Edits the goods-detail entries in the static AddGoodsActivity.detailList, which this screen
 * shows through GoodsdetlabAdapter and shares with AddGoodsActivity. Adding opens
 * AddGoodsdetailActivity with request code 101 and appends the returned "info" bean. A result
 * under code 102 replaces the entry at selectedIndex. After each change the list is handed back to
 * the adapter and the view is refreshed.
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

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.GoodsdetlabAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.GoodsdetlabBean;

public class GoodDetailListActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    GoodsdetlabAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detail_list);
        ButterKnife.bind(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The adapter starts on the shared static list, so entries added elsewhere appear here.
        adapter = new GoodsdetlabAdapter(AddGoodsActivity.detailList);

        adapter.setOnItemChildClickListener(new GoodDetailItemClickListener(this));
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
    }


    /**
     * Index of the entry that a 102 result overwrites; it starts at 0.
     */
    int selectedIndex = 0;

    @OnClick({R.id.img_back, R.id.txt_goodsdetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.txt_goodsdetail:
                /**
                 * 跳转其他页面，进行值添加
                 */
                Intent intent = new Intent(this, AddGoodsdetailActivity.class);
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101://添加商品细节
                // Only the presence of data is checked, not resultCode. A null data leaves the
                // list as it is.
                if (data != null) {
                    GoodsdetlabBean bean = (GoodsdetlabBean) data.getSerializableExtra("info");
                    // Appends to the shared static list, so AddGoodsActivity sees the new entry
                    // too.
                    AddGoodsActivity.detailList.add(bean);
                    adapter.setNewData(AddGoodsActivity.detailList);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 102:// 修改商品细节
                if (data != null) {
                    GoodsdetlabBean bean = (GoodsdetlabBean) data.getSerializableExtra("info");
                    // Example: with three entries and selectedIndex 1, the second entry is
                    // replaced and the count stays three. An index outside the list makes set
                    // throw.
                    adapter.getData().set(selectedIndex, bean);
                    // Reassigns the static field to the adapter's data, so AddGoodsActivity reads
                    // the edited list.
                    AddGoodsActivity.detailList = adapter.getData();
                    adapter.setNewData(AddGoodsActivity.detailList);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
