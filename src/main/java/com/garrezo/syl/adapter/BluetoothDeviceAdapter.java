/*
 * Backs a list view of discovered Bluetooth devices. addDevice appends a device once and calls
 * notifyDataSetChanged, which regroups the list so bonded devices come before the rest and then
 * refreshes the view. getView fills a recycled or newly inflated row with the device's name, its
 * address and a bond label. A bonded device whose address equals connectedAddress is labelled as
 * connected. connectedAddress starts as the saved default address and can be replaced with
 * setConnectedAddress, but rows only show the new value when they are next bound.
 */
package com.garrezo.syl.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrezo.syl.DeviceInfo;
import com.garrezo.syl.R;

import java.util.ArrayList;

/**
 * 搜索到的蓝牙设备列表适配器
 */
public final class BluetoothDeviceAdapter extends BaseAdapter {
    /**存放周围搜索到的蓝牙设备*/
    private ArrayList<BluetoothDevice> devices;
    private LayoutInflater inflater;
    /**已连接设备的地址*/
    private String connectedAddress;

    public BluetoothDeviceAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        devices = new ArrayList<BluetoothDevice>();
        connectedAddress = com.garrezo.syl.utils.PrintUtil.BluetoothPrefs.getDefaultAddress(context);
    }

    @Override
    public final void notifyDataSetChanged() {
        if(devices != null) {
            // sortDevices reorders the same list in place, so every refresh regroups the whole
            // list. Order inside each group is kept: [A unbonded, B bonded, C unbonded] becomes
            // [B, A, C].
            devices = sortDevices(devices);
        }
        super.notifyDataSetChanged();
    }



    public final void setConnectedAddress(String address) {
        connectedAddress = address;
    }

    public final void addDevice(BluetoothDevice device) {
        if(device == null) return;
        // contains relies on BluetoothDevice.equals, which compares addresses, so a second scan
        // hit for the same address is ignored and causes no redraw.
        if(!devices.contains(device)) { // 不会添加重复
            devices.add(device);
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getCount() {
        return devices.size();
    }

    @Override
    public final Object getItem(int position) {
        return getDevice(position);
    }

    public final BluetoothDevice getDevice(int position) {
        return devices.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, and it changes whenever sorting moves a row.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if(view != null) { // 有缓存，直接用缓存
            holder = (ViewHolder) view.getTag();
        }else { // 无缓存，重新生成
            view = inflater.inflate(R.layout.adapter_bt_device, parent, false);
            holder = new ViewHolder();
            if(view != null) {
                view.setTag(holder);
            }
        }
        // The three views are looked up again on every bind, including recycled rows.
        holder.nameView = (TextView) view.findViewById(R.id.txt_adapter_bt_name);
        holder.addressView = (TextView) view.findViewById(R.id.txt_adapter_bt_address);
        holder.bondView = (TextView) view.findViewById(R.id.btn_adapter_bt_has_bond);
        // 显示相应项的设备
        BluetoothDevice device = devices.get(position);
        // A null or empty name falls back to a fixed label; the address below is handled the same
        // way.
        String name = device.getName() == null ? "未知设备" : device.getName();
        if(TextUtils.isEmpty(name)) {
            name = "未知设备";
        }
        holder.nameView.setText(name);

        String address = device.getAddress() == null ? "未知地址" : device.getAddress();
        if(TextUtils.isEmpty(address)) {
            address = "未知地址";
        }
        holder.addressView.setText(address);


        int spLeftRight = 16; // 单位dp
        int spTopBottom = 8; // 单位dp
        float density = DeviceInfo.density;
        // With density 2.0 the padding becomes 32 px by 16 px; with density 0 the dp numbers are
        // used directly as pixels.
        if(density != 0f) {
            spLeftRight = (int)(spLeftRight * density); // 换算成px值
            spTopBottom = (int)(spTopBottom * density); // 换算成px值
        }
        if(device.getBondState() == BluetoothDevice.BOND_BONDED) { // 已经配对
            // A match needs a bonded device and an exact, case-sensitive address string match.
            if(address.equals(connectedAddress)) {
                holder.bondView.setText("已连接");
                holder.bondView.setPadding(spLeftRight, spTopBottom, spLeftRight, spTopBottom);
            }else {
                holder.bondView.setText("已配对");
                holder.bondView.setPadding(spLeftRight, spTopBottom, spLeftRight, spTopBottom);
            }
        }else {
            holder.bondView.setText("未配对");
            holder.bondView.setPadding(spLeftRight, spTopBottom, spLeftRight, spTopBottom);
        }
        return view;
    }


    /**
     *对搜索到的蓝牙设备重新排列，前面放已配对的，后面放未配对的
     * @param source    乱序的设备列表
     * */

    private ArrayList<BluetoothDevice> sortDevices(ArrayList<BluetoothDevice> source) {
        // Lists with zero or one entry need no regrouping and are returned as they are.
        if(source == null || source.size() < 2) return source;
        ArrayList<BluetoothDevice> paired = new ArrayList<BluetoothDevice>();
        ArrayList<BluetoothDevice> unpaired = new ArrayList<BluetoothDevice>();
        BluetoothDevice temp;
        int length = source.size();
        for(int i = 0; i < length; i++) {
            temp = source.get(i);
            if(temp.getBondState() == BluetoothDevice.BOND_BONDED) {
                paired.add(temp);
            }else {
                unpaired.add(temp);
            }
        }
        // The source list is cleared and refilled rather than replaced, so the adapter keeps the
        // same list instance.
        source.clear();
        source.addAll(paired);
        source.addAll(unpaired);
        paired.clear();
        unpaired.clear();
        return source;
    }


    /**内部类，包装组件*/
    static final class ViewHolder {
        TextView nameView;
        TextView addressView;
        TextView bondView;
    }
}
