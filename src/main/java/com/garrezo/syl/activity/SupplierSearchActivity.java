/*
 * Drives a search entry screen. It shows eight fixed hot keywords and the saved search history as
 * clickable chips in two flow layouts, with a result list below them. Typing and the keyboard's
 * editor action are handled by separate listener objects that each receive this activity. History
 * comes from the preference key supplier_history_search as one comma-joined string. Every chip,
 * hot or history, gets the same kind of click listener through bindChipClick.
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

public class SupplierSearchActivity extends BaseActivity {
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

    private ArrayList<String> hotWords;
    /**
     * Starts empty and is the list handed to HomeSearchAdapter.
     */
    private ArrayList<String> searchResults;
    HomeSearchAdapter adapter;

    /**
     * Read from the intent's "from" extra, so it is null when the caller did not set it.
     */
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_search);

        ButterKnife.bind(this);

        from = getIntent().getStringExtra("from");

        hotWords = new ArrayList<>();
        hotWords.add("梨");
        hotWords.add("生菜");
        hotWords.add("牛油果");
        hotWords.add("苹果");
        hotWords.add("辣白菜");
        hotWords.add("蓝莓");
        hotWords.add("面包");
        hotWords.add("酸奶");

        for (String hotWord : hotWords) {
            TextView textView = new TextView(this);
            // The size is in sp, and the margins set below are in pixels, 15 on each side.
            textView.setTextSize(12);
            textView.setTextColor(getResources().getColor(R.color.black333));
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(15, 15, 15, 15);
            textView.setLayoutParams(marginLayoutParams);
            textView.setBackgroundResource(R.drawable.shape_textback);
            textView.setText(hotWord);
            flowgroup.addView(textView);

            bindChipClick(textView);
        }
        // History chips are built after the hot chips, each in its own flow layout.
        loadHistory();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recylenowSearch.setLayoutManager(layoutManager);

        searchResults = new ArrayList<>();

        adapter = new HomeSearchAdapter(searchResults);
        adapter.setOnItemClickListener(new SupplierSearchItemClickListener(this));

        recylenowSearch.setAdapter(adapter);

        edtHomesearch.addTextChangedListener(new SupplierSearchTextWatcher(this));

        edtHomesearch.setOnEditorActionListener(new SupplierSearchEditorActionListener(this));

    }

    private void loadHistory() {
        // The default "," splits into an array of length 0, so with nothing stored the block below
        // is skipped and the delete icon keeps its layout visibility.
        String his = SpUtils.getValue("supplier_history_search", ",");
        String[] his1 = his.split(",");
        if (his1.length != 0) {

            List<String> s = new ArrayList<>();
            Collections.addAll(s, his1);
            // The first element is dropped because the stored string is read as starting with a
            // comma. Example: ",pear,apple" splits to ["", "pear", "apple"], then becomes ["pear",
            // "apple"].
            s.remove(0);
            // Reversing shows the last stored entry first, so the example above displays apple
            // before pear.
            Collections.reverse(s);
            for (String s1 : s) {
                TextView textView = new TextView(this);
                textView.setTextSize(12);
                textView.setTextColor(getResources().getColor(R.color.black333));
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                marginLayoutParams.setMargins(15, 15, 15, 15);
                textView.setLayoutParams(marginLayoutParams);
                textView.setBackgroundResource(R.drawable.shape_textback);
                textView.setText(s1);
                flowHistorygroup.addView(textView);

                bindChipClick(textView);
            }
            // An empty stored string splits to [""], and removing it leaves no entries, so the
            // delete icon is hidden.
            if (s.size() > 0) {
                ivDelete.setVisibility(View.VISIBLE);
                // The clear-history listener gets the same list that was used to build the chips.
                ivDelete.setOnClickListener(new SupplierSearchClearHistoryListener(this, s));
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shared by hot and history chips; the listener gets the chip itself.
     */
    private void bindChipClick(TextView textView) {
        textView.setOnClickListener(new SupplierSearchHistoryClickListener(this, textView));
    }

    @OnClick({R.id.img_clear, R.id.txt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                // Clearing hides the results and empties the field; setText also notifies the text
                // watcher.
                recylenowSearch.setVisibility(View.GONE);
                edtHomesearch.setText("");
                break;
            case R.id.txt_cancel:
                finish();
                break;
        }
    }


}
