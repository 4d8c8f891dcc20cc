package com.garrezo.syl.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garrezo.syl.utils.PrintUtil.BluetoothPrintManager;
import com.garrezo.syl.utils.ToastUtils;

/**
 * Follows the Bluetooth state for the receipt printer: when Bluetooth goes off the printer
 * connection is dropped, when it comes back on the queued receipts are sent again.
 */
final class PrinterStatusReceiver extends BroadcastReceiver {
    final SupplierOrderActivity activity;

    PrinterStatusReceiver(SupplierOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_OFF) {
            BluetoothPrintManager.getInstance(activity.getApplicationContext()).release();
            ToastUtils.show(activity, "蓝牙已关闭");
        } else if (state == BluetoothAdapter.STATE_ON) {
            BluetoothPrintManager.getInstance(activity.getApplicationContext()).flushQueue();
        }
    }
}
