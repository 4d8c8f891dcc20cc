/*
 * Confirms the chosen shop. Unless either id is still the -99 marker, it saves the selection in
 * shared preferences and leaves the screen. Coming from login, it opens SupplierHomeActivity;
 * otherwise it returns result code 107 to the caller.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.view.View;

import com.garrezo.syl.fragment.SupplierMineFragment;
import com.garrezo.syl.utils.SpUtils;
import com.garrezo.syl.utils.ToastUtils;

final class ShopChangeConfirmListener implements View.OnClickListener
{
    final ShopChangeActivity activity;
    ShopChangeConfirmListener(final ShopChangeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // -99 marks that no shop has been selected yet
        if (this.activity.position == -99 || this.activity.oldPosition == -99) {
            ToastUtils.show(this.activity, "请先选择店铺");
        }
        else {
            // oldPosition holds the shop's s_id and position holds its agid, as set by
            // ShopChangeItemClickListener and ShopChangeDataCallback; both are saved as strings.
            SpUtils.putValue("ss_id", "" + this.activity.oldPosition);
            SpUtils.putValue("sagid", "" + this.activity.position);
            SpUtils.putValue("currentphone", this.activity.storeName);
            SpUtils.putValue("managerphone", this.activity.storeId);
            if ("login".equals(this.activity.type)) {
                final Intent intent = new Intent(this.activity, SupplierHomeActivity.class);
                this.activity.startActivity(intent);
                this.activity.finish();
            }
            else {
                final Intent intent = new Intent(this.activity, SupplierMineFragment.class);
                this.activity.setResult(107, intent);
                this.activity.finish();
            }
        }
    }
}
