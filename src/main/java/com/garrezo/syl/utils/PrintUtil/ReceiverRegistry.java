/*
 * Registration is tied to the activity passed in, so register and unregister must be given the
 * same receiver and the same activity.
 */
package com.garrezo.syl.utils.PrintUtil;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * Registers a screen's Bluetooth receiver for the actions BluetoothReceiver handles, and answers
 * whether Bluetooth is on.
 */
public final class ReceiverRegistry {

    public static void register(BroadcastReceiver receiver, Activity activity) {
        // One filter covers both adapter and device actions: discovery start and end, adapter on
        // and off, found devices, bond changes and pairing requests.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        activity.registerReceiver(receiver, filter);
    }

    public static void unregister(BroadcastReceiver receiver, Activity activity) {
        // Throws IllegalArgumentException if the receiver is not registered on this activity, so
        // call it once, only after register.
        activity.unregisterReceiver(receiver);
    }

    /**
     * False when the device has no Bluetooth adapter.
     */
    public static boolean isBluetoothOn(BluetoothAdapter adapter) {
        return adapter != null && adapter.isEnabled();
    }
}
