/*
 * Collects a review of one order: a star rating for delivery and one for the merchant, a delivery
 * comment, and per-item ratings with labels and free text. onCreate fetches the order's items with
 * a GET request and sets up an EvaluateListAdapter over a list that starts empty; filling it is
 * left to EvaluateListCallback. On commit, buildCommentData turns the adapter's items and chosen
 * labels into a JSON array. That array is posted as one string together with the other fields.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.EvaluateListAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.CommentListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.StarBar;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.star_deliservice)
    StarBar starDeliservice;
    @BindView(R.id.star_busiserviece)
    StarBar starBusiserviece;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.edt_psevaluate)
    EditText edtPsevaluate;
    String orderNo;
    EvaluateListAdapter adapter;
    List<CommentListBean.CommentBean> comments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode keeps the focused text field visible by shifting the window instead of resizing
        // it.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);
        // With integer marks and a 5.0 default, a rating the user never touches is sent as "5.0".
        starDeliservice.setIntegerMark(true);
        starBusiserviece.setIntegerMark(true);
        starDeliservice.setStarMark(5.0f);
        starBusiserviece.setStarMark(5.0f);
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("order_no");
        // This local copy shadows the field and holds the same value.
        String orderNo = this.orderNo;
        String token = SpUtils.getValue("token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("order_no", orderNo);
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v2/comment_page_list", this, "GET", params, new EvaluateListCallback(this));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        // comments is the list the adapter displays; it starts empty.
        comments = new ArrayList<>();
        adapter = new EvaluateListAdapter(comments);
        recyclerview.setAdapter(adapter);
        recyclerview.setNestedScrollingEnabled(false);
    }

    /**
     * For each adapter item it builds an object with good_id, evaluation, label and more_comment.
     * evaluation defaults to 2 and is replaced by the first matching entry in evaluateChooses. The
     * labels of all matching entries are joined with commas in list order. For example, two
     * choices for good 7 labelled "A" then "B" give label "A,B" and the first choice's evaluation.
     * An item with no choices gets evaluation 2 and an empty label.
     */
    private JSONArray buildCommentData() {
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < adapter.getData().size(); i++) {
                CommentListBean.CommentBean commentBean = adapter.getData().get(i);
                JSONObject object = new JSONObject();
                object.put("good_id", commentBean.good_id);
                object.put("evaluation", 2);
                String label = "";
                if (adapter.evaluateChooses.size() > 0) {
                    int flag = 0;
                    for (int j = 0; j < adapter.evaluateChooses.size(); j++) {
                        if (adapter.evaluateChooses.get(j).good_id == commentBean.good_id) {
                            // flag only separates the first match from later ones. The first match
                            // sets evaluation and starts the label; later matches just append with
                            // a leading comma.
                            if (flag ==0) {
                                label += adapter.evaluateChooses.get(j).choose_label;
                                flag ++;
                                object.put("evaluation", adapter.evaluateChooses.get(j).evaluation);
                            }else {
                                label += ","+adapter.evaluateChooses.get(j).choose_label;
                            }
                        }
                    }
                }
                object.put("label", label);
                // The free text is read from the row's view at position i, not from the bean, so
                // it depends on that row being bound to a view when commit is pressed.
                EditText morecomment = (EditText) EvaluateListAdapter.getViewByPosition(recyclerview, i, R.id.edt_morecomment);
                String s = morecomment.getText().toString();
                object.put("more_comment", s);
                array.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }

    @OnClick({R.id.img_back, R.id.txt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_commit:
                JSONArray array = buildCommentData();
                String token = SpUtils.getValue("token", "");
                Map<String, String> params = new HashMap<>();
                params.put("token", token);
                params.put("order_no", orderNo);
                // Star marks are turned into text by concatenation, so a mark of 4.0 is sent as
                // "4.0".
                params.put("shipping_star", starDeliservice.getStarMark() + "");
                params.put("shipping_advice", edtPsevaluate.getText().toString());
                params.put("business_star", starBusiserviece.getStarMark() + "");
                // The per-item array travels as one JSON string parameter, not as separate fields.
                params.put("comment_data", array.toString());

                if (!HttpUtils.isNetworkAvailable(this)) {
                    ToastUtils.show(this, "网络不可用");
                } else {
                    HttpUtils.sendRequest("/syl/v2/syl_comment", this, "POST", params, new EvaluateErrorCallback(this));
                }
                break;
        }
    }
}
