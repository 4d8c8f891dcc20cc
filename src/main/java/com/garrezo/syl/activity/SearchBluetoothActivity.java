/*
 * Lets the user pick a Bluetooth printer. The overridden on... callbacks receive Bluetooth state,
 * discovery and bond events: they fill the device list and set the title. onStart either begins a
 * search or turns Bluetooth on, and onBluetoothStateChanged starts the search once it reports on.
 * Tapping a device asks for confirmation. When a bond later reports bonded, connectDevice marks
 * that device and closes the screen.
 */
package com.garrezo.syl.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.garrezo.syl.R;
import com.garrezo.syl.adapter.BluetoothDeviceAdapter;
import com.garrezo.syl.utils.PrintUtil.BluetoothActivity;
import com.garrezo.syl.utils.PrintUtil.ReceiverRegistry;
import com.garrezo.syl.utils.ToastUtils;

/**
 * 搜索蓝牙打印机：列出已配对和搜索到的设备，点选一台配对后设为默认打印机并返回。
 */
public class SearchBluetoothActivity extends BluetoothActivity {
    TextView title;
    BluetoothDeviceAdapter adapter;
    /**
     * getDefaultAdapter returns null on hardware without Bluetooth, which is why onStart and
     * onStop check for null before using it.
     */
    BluetoothAdapter bluetoothAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bluetooth);
        title = (TextView) findViewById(R.id.title);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        ListView listView = (ListView) findViewById(R.id.lv_bt_devices);
        adapter = new BluetoothDeviceAdapter(this);
        listView.setAdapter(adapter);
        // Confirming hands the tapped device to BluetoothBondClickListener. The bonded state is
        // handled later, in onBondStateChanged.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            BluetoothDevice device = adapter.getDevice(position);
            new AlertDialog.Builder(this)
                    .setTitle("绑定" + device.getName() + "?")
                    .setNegativeButton("取消", new BluetoothDialogDismissListener(this))
                    .setPositiveButton("确认", new BluetoothBondClickListener(this, device))
                    .show();
        });
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, so each start begins a fresh search whenever
        // Bluetooth is already on.
        if (ReceiverRegistry.isBluetoothOn(bluetoothAdapter)) {
            search();
        } else if (bluetoothAdapter != null) {
            // The search starts once the state-changed broadcast says it is on.
            bluetoothAdapter.enable();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Discovery is cancelled whenever the screen leaves view, since onStart starts a new one
        // when the screen comes back.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    /** Bonded devices first, then what discovery finds. */
    void search() {
        for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
            adapter.addDevice(device);
        }
        // Bonded devices are listed first, without waiting for discovery, so already paired
        // printers appear even before the scan reports anything.
        bluetoothAdapter.startDiscovery();
    }

    @Override
    public void onBluetoothStateChanged() {
        if (ReceiverRegistry.isBluetoothOn(bluetoothAdapter)) {
            search();
        }
    }

    @Override
    public void onDiscoveryStarted() {
        title.setText("正在搜索打印机...");
    }

    @Override
    public void onDiscoveryFinished() {
        title.setText("选择打印机");
    }

    @Override
    public void onDeviceFound(Intent data) {
        // The found device arrives as the intent's EXTRA_DEVICE parcelable.
        adapter.addDevice((BluetoothDevice) data.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
    }

    @Override
    public void onBondStateChanged(Intent data) {
        BluetoothDevice device = data.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Only BOND_BONDED leads to a connection. Other states, such as BOND_BONDING, are ignored,
        // and a missing extra counts as BOND_NONE.
        if (data.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE) == BluetoothDevice.BOND_BONDED) {
            connectDevice(device);
        }
    }

    /** Saves the printer, then goes back to the order whose receipt waits for it. */
    @Override
    public void connectDevice(BluetoothDevice device) {
        // The base class call runs first. Then the list highlights the device's address and the
        // toast names it before finish() closes the screen.
        super.connectDevice(device);
        adapter.setConnectedAddress(device.getAddress());
        adapter.notifyDataSetChanged();
        ToastUtils.show(this, "已连接" + device.getName());
        finish();
    }
}
