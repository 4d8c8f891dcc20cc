/*
 * Search screen that shows a fixed set of hot words and the saved search history as tappable tags
 * in two flow layouts, above a result list. onCreate adds the hot-word tags, calls loadHistory,
 * builds the result adapter over searchResults, and only then attaches the text watcher and
 * editor-action listener, which take the activity. History is a comma-joined string in SpUtils
 * under "history_search"; it is split, reversed and shown as tags, and the delete icon gets a
 * listener holding the shown entries. Every tag, hot or history, gets a
 * HomeSearchHistoryClickListener built around its own TextView.
 */
package com.garrezo.syl.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.HomeSearchAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.widget.FlowGroupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeSearchActivity extends BaseActivity {


    @BindView(R.id.flowgroup)
    FlowGroupView flowgroup;
    @BindView(R.id.recylenow_search)
    RecyclerView recylenowSearch;
    @BindView(R.id.edt_homesearch)
    EditText edtHomesearch;
    @BindView(R.id.img_clear)
    AppCompatImageView imgClear;
    @BindView(R.id.flow_historygroup)
    FlowGroupView flowHistorygroup;
    @BindView(R.id.rl_hestorysearch)
    RelativeLayout rlHestorysearch;
    @BindView(R.id.iv_delete)
    AppCompatImageView ivDelete;

    /**
     * Filled with fixed words in onCreate; nothing loads it from elsewhere.
     */
    private ArrayList<String> hotWords;
    /**
     * This list is the one handed to HomeSearchAdapter in onCreate.
     */
    private ArrayList<String> searchResults;//搜索结果集合
    HomeSearchAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        ButterKnife.bind(this);

        //热词模拟数据
        hotWords = new ArrayList<String>();
        hotWords.add("梨");
        hotWords.add("生菜");
        hotWords.add("牛油果");
        hotWords.add("苹果");
        hotWords.add("辣白菜");
        hotWords.add("蓝莓");
        hotWords.add("面包");
        hotWords.add("酸奶");

        //动态添加TextView
        for (String hotWord : hotWords) {
            TextView textView = new TextView(this);
            textView.setTextSize(12);
            textView.setTextColor(getResources().getColor(R.color.black333));
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for width and height, so each tag sizes to
            // its text; setMargins takes pixels.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
            layoutParams.setMargins(15, 15, 15, 15);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.shape_textback);
            textView.setText(hotWord);
            // A hot-word tag gets the same click listener as a history tag.
            flowgroup.addView(textView);
            setTagClickListener(textView);
        }

        loadHistory();

        //搜索结果列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recylenowSearch.setLayoutManager(linearLayoutManager);
        searchResults = new ArrayList<>();
        // The adapter and list exist before the text listeners below are attached, so they are in
        // place before any typing reaches those listeners.
        adapter = new HomeSearchAdapter(searchResults);
        adapter.setOnItemClickListener(new HomeSearchItemClickListener(this));
        recylenowSearch.setAdapter(adapter);

        edtHomesearch.addTextChangedListener(new HomeSearchTextWatcher(this));
        edtHomesearch.setOnEditorActionListener(new HomeSearchEditorActionListener(this));

    }


    //获取搜索历史
    private void loadHistory() {
        // Falls back to a single "," when nothing is stored.
        String historyStr = SpUtils.getValue("history_search", ",");

        // String.split drops trailing empty strings, so the default "," gives an empty array and
        // the method returns. A stored ",a,b" gives ["", "a", "b"].
        String[] historys = historyStr.split(","); //分隔字符串
        if (historys.length == 0) { //无历史记录
            return;
        }

        List<String> hotList = new ArrayList<String>();
        Collections.addAll(hotList, historys); //添加到hotList
        // Drops the first element, which for the ",a,b" form is the empty string before the
        // leading comma; that leaves ["a", "b"].
        hotList.remove(0);  //移除第一项
        // Reversing puts the last stored entry first, so ["a", "b"] is shown as b then a.
        Collections.reverse(hotList); //逆向排列
        for (String hot : hotList) { //将历史搜索添加到历史流式布局
            TextView historyView = new TextView(this);
            historyView.setTextSize(12);
            historyView.setTextColor(getResources().getColor(R.color.black333));
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
            layoutParams.setMargins(15, 15, 15, 15);
            historyView.setLayoutParams(layoutParams);
            historyView.setBackgroundResource(R.drawable.shape_textback);
            historyView.setText(hot);
            flowHistorygroup.addView(historyView);
            setTagClickListener(historyView);
        }
        // An empty stored string splits to [""], which passes the length check; after remove(0)
        // the list is empty and the delete icon is hidden.
        if (hotList.size() > 0) {
            ivDelete.setVisibility(View.VISIBLE);
            // The listener gets the same hotList that was used to build the history tags.
            ivDelete.setOnClickListener(new HomeSearchClearHistoryListener(this, hotList));
        } else {
            ivDelete.setVisibility(View.GONE);
        }
    }

    /**
     * 设置点击事件
     */

    private void setTagClickListener(TextView textView) {
        // Each tag gets its own listener built with that TextView.
        textView.setOnClickListener(new HomeSearchHistoryClickListener(this, textView));
    }

    @OnClick({R.id.img_clear, R.id.txt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                // Hides the result list and empties the search field; setText also triggers the
                // text watcher registered in onCreate.
                recylenowSearch.setVisibility(View.GONE);
                edtHomesearch.setText("");
                break;
            case R.id.txt_cancel:
                finish();
                break;
        }
    }

}
