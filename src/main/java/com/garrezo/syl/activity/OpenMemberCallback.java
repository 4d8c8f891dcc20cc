/*
 * Builds the membership page in OpenMemberActivity from the response. The result is parsed into
 * VipPageInfo and stored on the activity, and is_vip then picks the title and the crown icon. The
 * nickname, avatar and price text are set next, and a horizontal list of price options is filled.
 * The price text here and SelMeatClickListener both work from vip_price and the activity's
 * priceIndex.
 */
package com.garrezo.syl.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.garrezo.syl.adapter.SelMeatAdapter;
import com.garrezo.syl.bean.VipPageInfo;
import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;

final class OpenMemberCallback implements Callbacks.ValueCallback
{
    final OpenMemberActivity activity;

    OpenMemberCallback(OpenMemberActivity openMemberActivity)
    {
        this.activity = openMemberActivity;
    }

    @Override
	public final void accept(Object obj)
	{
		//json数据处理
		obj = JsonUtils.getResult(obj.toString());
		Gson gson=new Gson();
		this.activity.vipPageInfo = gson.fromJson((String)obj,VipPageInfo.class);
		// Only is_vip values 1 and 2 are handled, and any other value leaves imgKing, title and
		// tvIsmember as they were.
		if (this.activity.vipPageInfo.is_vip == 1)
        {
            this.activity.imgKing.setVisibility(View.GONE);
            this.activity.title.setText("开通会员");
        }
        else if (this.activity.vipPageInfo.is_vip == 2)
        {
            this.activity.imgKing.setVisibility(View.VISIBLE);
            this.activity.title.setText("续费会员");
            this.activity.tvIsmember.setText(this.activity.vipPageInfo.vip_overdue_time + " 会员到期");
        }
        this.activity.txtName.setText(this.activity.vipPageInfo.nickname);
        com.bumptech.glide.Glide.with(this.activity)
            .load(this.activity.vipPageInfo.logo)
            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
            .into(this.activity.imgHeader);
        // priceIndex must be a valid position in vip_price or get throws. For example, priceIndex
        // 0 with a first fee of 30 shows 需支付30元.
        this.activity.txtMemberdetail.setText("需支付" + this.activity.vipPageInfo.vip_price.get(this.activity.priceIndex).fee + "元");
        this.activity.meatAdapter = new SelMeatAdapter(this.activity.vipPageInfo.vip_price);
        this.activity.meatAdapter.setOnItemClickListener(new SelMeatClickListener(this));
		obj = new LinearLayoutManager(this.activity);
		((LinearLayoutManager)obj).setOrientation(LinearLayoutManager.HORIZONTAL);
		this.activity.recyclerview.setLayoutManager((RecyclerView.LayoutManager)obj);
        this.activity.recyclerview.setAdapter(this.activity.meatAdapter);
	}
}
