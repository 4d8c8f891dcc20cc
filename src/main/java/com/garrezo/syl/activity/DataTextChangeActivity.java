/*
 * Edits one line of text for a calling screen. The caller passes a title and starting content. On
 * confirm, non-empty text is returned under "content" with result code 505, while back closes the
 * screen with no result.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.utils.ToastUtils;

public class DataTextChangeActivity extends BaseActivity {

    @BindView(R.id.img_clear)
    AppCompatImageView imgClear;
    @BindView(R.id.title)
    TextView txtTitle;
    @BindView(R.id.edttext)
    EditText edttext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_text_change);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        // The title the supplier screen uses for its phone row limits input to digits and '-'; any
        // other title leaves input free.
        if ("联系电话".equals(title)) {
            edttext.setKeyListener(DigitsKeyListener.getInstance("1234567890-"));
        }
        txtTitle.setText(title);
        edttext.setText(content);
        // The watcher is added after setText, so prefilling the content does not trigger it.
        edttext.addTextChangedListener(new DataTextChangeWatcher(DataTextChangeActivity.this));
    }

    @OnClick({R.id.img_back, R.id.img_clear, R.id.txt_completed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.img_clear:
                edttext.setText("");
                break;
            case R.id.txt_completed:
                // isEmpty rejects only zero-length text, so a single space is accepted and
                // returned.
                if (!TextUtils.isEmpty(edttext.getText())) {
                    // The explicit class does not route the reply; setResult returns the intent to
                    // whichever activity started this one.
                    Intent intent = new Intent(DataTextChangeActivity.this, DataModificationbActivity.class);
                    intent.putExtra("content", edttext.getText().toString());
                    setResult(505, intent);
                    finish();
                } else {
                    ToastUtils.showToast(DataTextChangeActivity.this, "请先输入修改内容");
                }
                break;
        }
    }
}
