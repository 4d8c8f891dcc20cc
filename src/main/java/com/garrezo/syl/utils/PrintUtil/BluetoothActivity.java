/*
 * Base Activity for Bluetooth screens. A BluetoothReceiver bound to this activity is handed to
 * ReceiverRegistry in onStart and withdrawn in onStop, so broadcasts reach the empty hook methods
 * below between those two calls. Subclasses override only the hooks they need. connectDevice
 * passes the chosen device's address and then its name to BluetoothPrefs, using the application
 * context.
 */
package com.garrezo.syl.utils.PrintUtil;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Intent;

/**
 * 蓝牙管理基类
 */
public class BluetoothActivity extends Activity {
    public BroadcastReceiver receiver = new BluetoothReceiver(this);

    @Override
    protected void onStart() {
        super.onStart();
        //注册广播接收器
        ReceiverRegistry.register(receiver, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        //注销广播接收器
        ReceiverRegistry.unregister(receiver, this);
    }

    public void onBluetoothStateChanged() {
    }

    public void onDiscoveryStarted() {
    }

    public void onDiscoveryFinished() {
    }

    public void onDeviceFound(Intent data) {
    }

    public void onBondStateChanged(Intent data) {
    }

    /**
     * Makes a bonded device the default printer; BluetoothPrintManager connects to it on its next
     * flush.
     */
    public void connectDevice(BluetoothDevice device) {
        BluetoothPrefs.saveDeviceAddress(getApplicationContext(), device.getAddress());
        BluetoothPrefs.saveDeviceName(getApplicationContext(), device.getName());
    }
}
