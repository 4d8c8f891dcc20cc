/*
 * Loads and shows the specification list of one item so it can be edited. onCreate reads the item
 * id from the launching Intent and at once asks the server for its specifications, handing the
 * reply to GoodsSpecificationLoadCallback. The same request is sent again when a child screen
 * returns with request code 103 and result 102, so the list refreshes after changes. Leaving
 * through the back image or any key records result code 102 for the caller.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.GoodsChangeAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.SpecificationListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class GoodsEditActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    int goodId;
    SpecificationListBean specificationList;
    GoodsChangeAdapter changeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_edit);
        ButterKnife.bind(this);

        // A missing "good_id" extra gives -99, which is still sent to the server as the text
        // "-99".
        goodId = getIntent().getIntExtra("good_id", -99);
        loadSpecifications();

    }

    /**
     * Sends token, s_id (read from the "ss_id" preference) and good_id as a GET request. With no
     * network it shows a toast and sends nothing. Both onCreate and onActivityResult call it.
     */
    private void loadSpecifications() {
        String token = SpUtils.getValue("token", "");
        String sid = SpUtils.getValue("ss_id","");
        Map<String,String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("s_id", sid);
        params.put("good_id", "" + goodId);
        if (!HttpUtils.isNetworkAvailable(GoodsEditActivity.this)) {
            ToastUtils.show(GoodsEditActivity.this, "网络不可用");
            return;
        }
        HttpUtils.sendRequest("/syl/v2/specifications_list", this, "GET", params, new GoodsSpecificationLoadCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent skips the refresh even when the codes match.
        if (data == null) {
            return;
        }
        if (requestCode == 103 && resultCode == 102) {
            loadSpecifications();
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        setResult(102, new Intent(this, ShopManagerActivity.class));
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key, not only Back. On Back this records the 102 result before the
        // default handling closes the screen.
        setResult(102, new Intent(this, ShopManagerActivity.class));
        return super.onKeyDown(keyCode, event);
    }
}
