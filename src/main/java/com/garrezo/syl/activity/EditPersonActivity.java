/*
 * Edits or removes one staff member, passed in through the intent as a serialized
 * AdministratorBean. onCreate checks the radio button that matches the member's role string and
 * fills in the name. A listener built with this activity is attached to the radio group for role
 * changes, and professional holds the role that gets sent. Save and delete both go through
 * editAdministrator, which posts the same fields and adds status 3 only for delete.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.AdministratorListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EditPersonActivity extends BaseActivity {

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.rg_choose)
    RadioGroup rgChoose;
    @BindView(R.id.rb_dz)
    RadioButton rbDz;
    @BindView(R.id.rb_ps)
    RadioButton rbPs;
    @BindView(R.id.rb_dy)
    RadioButton rbDy;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    AdministratorListBean.AdministratorBean administrator;
    /**
     * Starts as the member's stored role and is posted as professional. The only other code that
     * can reach it is the radio group listener, which holds this activity.
     */
    String professional;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_person);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Type 0 hides the delete button. Any other value leaves it visible, including the default
        // -1 used when the extra is absent.
        if (intent.getIntExtra("type", -1) == 0) {
            tvDelete.setVisibility(View.GONE);
        }
        // The data extra is required: without it administrator is null and the next line throws.
        administrator = (AdministratorListBean.AdministratorBean) intent.getSerializableExtra("data");
        professional = administrator.professional;
        // A role that matches none of the three strings leaves every button unchecked, while
        // professional keeps that unmatched string.
        if ("店长".equals(professional)) {
            rbDz.setChecked(true);
        } else if ("配送".equals(professional)) {
            rbPs.setChecked(true);
        } else if ("店员".equals(professional)) {
            rbDy.setChecked(true);
        }
        edtName.setText(administrator.nickname);
        rgChoose.setOnCheckedChangeListener(new EditPersonRoleListener(this));
    }

    @OnClick({R.id.tv_delete, R.id.img_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_save:
                // An empty name stops the save silently, with no toast. Delete below does no such
                // check and sends the name as typed.
                if (TextUtils.isEmpty(edtName.getText())) {
                    return;
                }
                editAdministrator(edtName.getText().toString(),1);
                break;
            case R.id.tv_delete:
                editAdministrator(edtName.getText().toString(),2);
                break;
        }
    }

    private void editAdministrator(String trim,int type) {
        String token = SpUtils.getValue("token", "");
        String ssId = SpUtils.getValue("ss_id", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("s_id", ssId);
        // Concatenating with an empty string turns the numeric id into text, so 42 becomes "42".
        params.put("user_id", "" + administrator.user_id);
        params.put("nickname", trim);
        params.put("professional", professional);
        // type 2 comes from the delete button
        if (type==2){
            params.put("status","3");
        }
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, "网络不可用");
        } else {
            HttpUtils.sendRequest("/syl/v2/edit_administrator", this, "POST", params, new EditPersonSaveCallback(this));
        }
    }
}
