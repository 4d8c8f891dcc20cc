/*
 * Keeps the default Bluetooth printer's address and name in the private "bt" SharedPreferences
 * file, and copies each saved value into a static DeviceInfo field. The save methods write with
 * apply, which is asynchronous. The getters read the values back and return "" when nothing was
 * saved. isDefaultDeviceBonded checks the stored address against the adapter's bonded devices to
 * tell whether that saved device is currently paired.
 */
package com.garrezo.syl.utils.PrintUtil;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garrezo.syl.DeviceInfo;

import java.util.Set;

public final class BluetoothPrefs {
    /**
     * Besides saving the address, assigns it to DeviceInfo.imei, which BluetoothPrintManager reads
     * to choose the device to connect to.
     */
    public static void saveDeviceAddress(Context context, String deviceAddress) {
        SharedPreferences prefs = context.getSharedPreferences("bt", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("default_bluetooth_device_address", deviceAddress);
        editor.apply();
        DeviceInfo.imei = deviceAddress;
    }
    /**
     * Assigns the name to DeviceInfo.macAddress as well as saving it.
     */
    public static void saveDeviceName(Context context, String deviceName) {
        SharedPreferences prefs = context.getSharedPreferences("bt", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("default_bluetooth_device_name", deviceName);
        editor.apply();
        DeviceInfo.macAddress=deviceName;
    }

    /**
     * Returns false early when Bluetooth is off, no address was saved, or nothing is bonded.
     * Otherwise it compares each bonded device's address with the saved one by exact string
     * equality, so letter case must match.
     */
    public static boolean isDefaultDeviceBonded(Context context, BluetoothAdapter adapter) {
        if (!ReceiverRegistry.isBluetoothOn(adapter)) {
            return false;
        }
        String defaultAddr = getDefaultAddress(context);
        if (TextUtils.isEmpty(defaultAddr)) {
            return false;
        }
        Set<BluetoothDevice> devices = adapter.getBondedDevices();
        if (devices == null || devices.isEmpty()) {
            return false;
        }
        for (BluetoothDevice d : devices) {
            if (d.getAddress().equals(defaultAddr)) {
                return true;
            }
        }
        return false;
    }

    public static String getDefaultAddress(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("bt", Context.MODE_PRIVATE);
        return prefs.getString("default_bluetooth_device_address", "");
    }
    public static String getDefaultName(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("bt", Context.MODE_PRIVATE);
        return prefs.getString("default_bluetooth_device_name", "");
    }
}
