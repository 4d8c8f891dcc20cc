/*
 * Lists a store's full-reduction offers in a RecyclerView and lets the user add or delete them.
 * onCreate creates an empty list for FullReduceAdapter. loadFullReduces then requests the offers
 * with the saved token and "ss_id" value, and the load callback receives this activity. Adding
 * goes through AddFullReduceActivity with request code 206, and any return under that code reloads
 * the offers. deleteFullReduce is a static helper that posts a delete and passes the row position
 * to its callback.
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
import com.garrezo.syl.adapter.FullReduceAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.SupplierFullReduce;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FullreduceActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Read once in onCreate and reused by every request, including the static deleteFullReduce.
     */
    String token;
    FullReduceAdapter adapter;
    /**
     * Starts empty, so the screen shows no rows until a load has been handled.
     */
    List<SupplierFullReduce.FullReduce> reduceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullreduce);
        ButterKnife.bind(this);
        token = SpUtils.getValue("token", "");

        reduceList = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new FullReduceAdapter(reduceList);
        adapter.setOnItemChildClickListener(new FullreduceItemClickListener(this));
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(manager);
        /**
         * 从服务器获取所有的满减信息
         */
        loadFullReduces();
    }

    //加载所有的满减配置
    private void loadFullReduces() {


        // The value stored as "ss_id" is sent as "s_id"; when nothing is stored, the default "" is
        // sent.
        String sid = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("s_id", sid);

        // Without a network only a toast appears and the list keeps its current rows.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v1/full_reduction_listv", this, "GET", params,
                    new FullreduceLoadCallback(this));
        }
    }

    @OnClick({R.id.img_back, R.id.txt_addfullreduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_addfullreduce://添加满减
                Intent intent = new Intent(this, AddFullReduceActivity.class);
                startActivityForResult(intent, 206);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // resultCode and data are ignored, so the offers reload even when the add screen was
            // left without saving.
            case 206://添加满减，需要重新从服务器获取信息
                loadFullReduces();
                break;
        }
    }

    //删除一条满减配置
    static void deleteFullReduce(FullreduceActivity activity, int id, int position) {
        String sid = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", activity.token);
        params.put("s_id", sid);
        params.put("id", String.valueOf(id));
        // The early return skips the request when offline, leaving the list unchanged.
        if (!HttpUtils.isNetworkAvailable(activity)) {
            ToastUtils.showToast(activity, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v1/delete_full_reductionv", activity, "POST", params,
                new FullreduceDeleteCallback(activity, position));
    }
}
