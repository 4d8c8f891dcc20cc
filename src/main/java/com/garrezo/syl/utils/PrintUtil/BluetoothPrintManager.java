/*
 * Queues raw printer command bytes and sends them over a BluetoothConnection that a process-wide
 * singleton creates on first use. addData and addAllData append to pendingData and then call
 * flushQueue. If the connection reports state 3, or no address is set in DeviceInfo.imei,
 * flushQueue drains the whole queue; otherwise it starts connecting to that address and leaves the
 * data queued. The add and flush methods are synchronized, and release drops the connection so
 * that the next flush builds a new one.
 */
package com.garrezo.syl.utils.PrintUtil;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import com.garrezo.syl.DeviceInfo;
import com.garrezo.syl.utils.BluetoothConnection;

import java.util.ArrayList;

/** 打印机队列管理 */
public final class BluetoothPrintManager {
    private static BluetoothPrintManager instance;
    private BluetoothConnection connection;
    private BluetoothAdapter bluetoothAdapter;
    private ArrayList<byte[]> pendingData;
    /**
     * Set only by a getInstance call made while it is still null; it is passed to each new
     * BluetoothConnection.
     */
    private static Context appContext;

    private BluetoothPrintManager() {}

    public static BluetoothPrintManager getInstance(Context context) {
        if (instance == null) {
            instance = new BluetoothPrintManager();
        }
        if (appContext == null) {
            appContext = context;
        }
        return instance;
    }

    /**
     * A null array is skipped but the flush still runs, so addData(null) retries sending whatever
     * is already queued.
     */
    public synchronized final void addData(byte []b) {
        if (pendingData == null) {
            pendingData = new ArrayList<>();
        }
        if (b != null) {
            pendingData.add(b);
        }
        flushQueue();
    }
    public synchronized final void addAllData(ArrayList<byte []> bytes) {
        if (pendingData == null) {
            pendingData = new ArrayList<>();
        }
        if (bytes != null) {
            pendingData.addAll(bytes);
        }
        flushQueue();
    }
    public synchronized final void flushQueue() {
        try {
            if (pendingData == null || pendingData.size() <= 0) {
                return;
            }
            if (bluetoothAdapter == null) {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            if (connection == null) {
                connection = new BluetoothConnection(appContext);
            }
            // 状态 3 表示已连接；未连接且有默认设备地址时先去连接
            if (connection.getState() == 3 || TextUtils.isEmpty(DeviceInfo.imei)) {
                // Writes the head element before removing it, so if write throws, the catch below
                // leaves that element at the head for the next flush.
                while (pendingData.size() > 0) {
                    connection.write(pendingData.get(0));
                    pendingData.remove(0);
                }
                return;
            }
            // Reached when not connected and an address exists: it starts connecting and returns
            // without writing, so the queued bytes wait for a later addData or flushQueue call
            // that finds state 3.
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(DeviceInfo.imei);
            connection.connect(device);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * pendingData is kept, so queued bytes survive a release and go out through the new connection
     * that the next flush creates.
     */
    public final void release() {
        try {
            if (connection != null) {
                connection.stop();
                connection = null;
            }
            if (bluetoothAdapter != null) {
                bluetoothAdapter = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
