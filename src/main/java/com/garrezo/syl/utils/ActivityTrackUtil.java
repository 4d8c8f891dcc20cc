package com.garrezo.syl.utils;

import android.bluetooth.BluetoothAdapter;

import com.garrezo.syl.activity.SupplierOrderActivity;

/**
 * Gets the order screen ready for receipt printing each time it starts.
 */
public final class ActivityTrackUtil {

    /**
     * Gives the screen the device's Bluetooth adapter, which AllOrdersupFragment.printOrder reads
     * to see whether Bluetooth is on. On a device without Bluetooth it stays null.
     */
    public static void track(SupplierOrderActivity activity) {
        if (activity.bluetoothAdapter == null) {
            activity.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
    }
}
