/*
 * Lists administrators. onCreate wires a RecyclerView to a PersonManageAdapter over the
 * administrators list, with PersonManageItemClickListener handling child taps. loadAdministrators
 * then sends a GET with the stored token and supplier id, handled by PersonManageResponseHandler.
 * The edit button opens EditPersonActivity with request code 101. A reply with result code 102 and
 * data clears the adapter's list and loads it again.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.PersonManageAdapter;
import com.garrezo.syl.base.BaseActivity;
import com.garrezo.syl.bean.AdministratorListBean;
import com.garrezo.syl.utils.HttpUtils;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonManageActivity extends BaseActivity {
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_professional)
    TextView tvProfessional;
    @BindView(R.id.tv_phonenum)
    TextView tvPhonenum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.add_person)
    TextView addPerson;

    /**
     * The list given to the adapter when it is built. It starts empty.
     */
    List<AdministratorListBean.AdministratorBean> administrators = new ArrayList<>();
    /**
     * Sent as the "data" extra when edit is tapped. Its value at tap time is what goes out, and it
     * is null until assigned.
     */
    AdministratorListBean.AdministratorBean selectedAdministrator;

    PersonManageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_manage);
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new PersonManageAdapter(administrators);
        adapter.setOnItemChildClickListener(new PersonManageItemClickListener(this));
        recyclerview.setAdapter(adapter);

        loadAdministrators();

    }

    private void loadAdministrators() {
        String tokent = SpUtils.getValue("token", "");
        String sId = SpUtils.getValue("ss_id", "");
        Map<String, String> requestData = new HashMap<>();
        requestData.put("token", tokent);
        requestData.put("s_id", sId);

        // With no network a toast is shown and nothing is sent. After a clear in onActivityResult,
        // this leaves the list empty.
        if (!HttpUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this,"网络不可用");
            return;
        }

        HttpUtils.sendRequest("/syl/v2/syl_administrator_list", this, "GET", requestData,
                new PersonManageResponseHandler(this));
    }

    @OnClick({R.id.img_back, R.id.add_person, R.id.tv_edt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.add_person:
                //添加管理人员
                startActivity(new Intent(this, AddPersonActivity.class));
                break;
            case R.id.tv_edt:
                Intent intent = new Intent(this, EditPersonActivity.class);
                intent.putExtra("data", selectedAdministrator);
                intent.putExtra("type", 0);
                // onActivityResult checks request code 101 to recognise this edit screen's reply.
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload needs both a non-null data intent and result code 102. A 102 reply without
        // data does not trigger it.
        if (data != null && requestCode == 101) {
            if (resultCode == 102) {
                // Old entries are removed before the new request, so the reload starts from an
                // empty list.
                adapter.getData().clear();
                loadAdministrators();
            }
        }
    }
}
