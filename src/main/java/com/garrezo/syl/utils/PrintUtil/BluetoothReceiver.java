/*
 * Routes Bluetooth broadcasts to the owning BluetoothActivity by action. Discovery start,
 * discovery finish and adapter state changes call hooks that take no argument, while found-device
 * and bond-state broadcasts pass the whole Intent so the activity can read the device extras. A
 * null intent or empty action is ignored, and a pairing request or any other action leads to no
 * call at all.
 */
package com.garrezo.syl.utils.PrintUtil;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

final class BluetoothReceiver extends BroadcastReceiver {
    final BluetoothActivity activity;

    BluetoothReceiver(BluetoothActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        // TextUtils.isEmpty also treats a null action as empty.
        if (!TextUtils.isEmpty(action)) {
            //开始扫描蓝牙
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                activity.onDiscoveryStarted();
                //结束蓝牙扫描
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                activity.onDiscoveryFinished();
                //蓝牙状态改变
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                activity.onBluetoothStateChanged();
                //发现蓝牙设备
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                activity.onDeviceFound(intent);
                //Bond状态改变
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                activity.onBondStateChanged(intent);
            } else if (!BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
            }
        }
    }
}
