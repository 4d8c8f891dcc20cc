/*
 * Handles a dialog button press that pairs or connects to a chosen Bluetooth device. It registers
 * the activity's receiver, then connects directly when the device is already bonded, or asks the
 * system to start bonding. It finally releases the shared print manager. Any exception along the
 * way clears the stored device address and name and shows a bind-failure toast.
 */
package com.garrezo.syl.activity;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;

final class BluetoothBondClickListener implements DialogInterface.OnClickListener {
    final com.garrezo.syl.utils.PrintUtil.BluetoothActivity activity;
    final BluetoothDevice device;
    
    BluetoothBondClickListener(final com.garrezo.syl.utils.PrintUtil.BluetoothActivity activity, final BluetoothDevice device) {
        this.activity = activity;
        this.device = device;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        try {
            com.garrezo.syl.utils.PrintUtil.ReceiverRegistry.register(activity.receiver, activity);
            // 12 is BluetoothDevice.BOND_BONDED; otherwise start pairing via reflection
            if (device.getBondState() == 12) {
                activity.connectDevice(this.device);
            }
            else {
                BluetoothDevice.class.getMethod("createBond").invoke(device);
            }
            com.garrezo.syl.utils.PrintUtil.BluetoothPrintManager.getInstance(this.activity.getApplicationContext()).release();
            this.device.getName();
        }
        catch (Exception e) {
            e.printStackTrace();
            // Both stored values are reset to the empty string, so a failed bind leaves no saved
            // device behind.
            com.garrezo.syl.utils.PrintUtil.BluetoothPrefs.saveDeviceAddress(this.activity.getApplicationContext(), "");
            com.garrezo.syl.utils.PrintUtil.BluetoothPrefs.saveDeviceName(this.activity.getApplicationContext(), "");
            com.garrezo.syl.utils.ToastUtils.show(this.activity, "蓝牙绑定失败,请重试");
        }
    }
}
