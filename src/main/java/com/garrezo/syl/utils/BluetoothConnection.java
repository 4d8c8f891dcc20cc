package com.garrezo.syl.utils;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.garrezo.syl.utils.PrintUtil.BluetoothPrintManager;
import com.garrezo.syl.utils.PrintUtil.PrintTextItem;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

import de.greenrobot.event.EventBus;

/**
 * The RFCOMM (serial port profile) link to the receipt printer that BluetoothPrintManager writes
 * through. States: 0 none, 2 connecting, 3 connected.
 */
public final class BluetoothConnection {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final Context context;
    private BluetoothSocket socket;
    private OutputStream outputStream;
    private int state = 0;
    private int attempt = 0;

    public BluetoothConnection(Context context) {
        this.context = context;
    }

    public synchronized int getState() {
        return state;
    }

    /**
     * Connects on a background thread. Once connected, BluetoothPrintManager flushes the data that
     * waited for the connection; a failure is posted to EventBus as a PrintTextItem with code 2,
     * which SupplierOrderActivity shows as a toast.
     */
    public synchronized void connect(BluetoothDevice device) {
        if (state == 2) {
            return;
        }
        closeSocket();
        state = 2;
        final int myAttempt = ++attempt;
        new Thread(() -> {
            BluetoothSocket s = null;
            try {
                s = device.createRfcommSocketToServiceRecord(SPP_UUID);
                s.connect();
                boolean current;
                synchronized (BluetoothConnection.this) {
                    current = attempt == myAttempt;
                    if (current) {
                        socket = s;
                        outputStream = s.getOutputStream();
                        state = 3;
                    }
                }
                if (!current) {
                    try {
                        s.close();
                    } catch (IOException ignored) {
                    }
                    return;
                }
                BluetoothPrintManager.getInstance(context).flushQueue();
            } catch (IOException e) {
                e.printStackTrace();
                if (s != null) {
                    try {
                        s.close();
                    } catch (IOException ignored) {
                    }
                }
                synchronized (BluetoothConnection.this) {
                    if (attempt == myAttempt) {
                        state = 0;
                    }
                }
                EventBus.getDefault().post(new PrintTextItem(2, "蓝牙连接失败，请重启打印机再试"));
            }
        }).start();
    }

    /**
     * Writes while connected; a failed write drops the connection and reports it like a failed
     * connect.
     */
    public synchronized void write(byte[] data) {
        if (state != 3) {
            return;
        }
        try {
            outputStream.write(data);
        } catch (IOException e) {
            e.printStackTrace();
            closeSocket();
            EventBus.getDefault().post(new PrintTextItem(2, "蓝牙连接已断开"));
        }
    }

    public synchronized void stop() {
        closeSocket();
        attempt++;
    }

    private void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        socket = null;
        outputStream = null;
        state = 0;
    }
}
