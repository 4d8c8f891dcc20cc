/*
 * With no printer saved, printing an order opens the Bluetooth search. The test feeds that screen
 * a found device and a bond change, and checks that it saves the device as the default. The same
 * order is then printed again, and the started print service is run by hand. The bytes it writes
 * to the device's socket are collected and decoded by receipt, and the test waits until they
 * include the expected buyer, goods and total.
 */
package com.garrezo.syl.activity;

import static com.garrezo.syl.activity.FulfilOrdersTest.openOrders;
import static com.garrezo.syl.activity.FulfilOrdersTest.rows;
import static com.garrezo.syl.activity.MyOrdersTest.orderList;
import static com.garrezo.syl.activity.MyOrdersTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.garrezo.syl.JobTestBase;
import com.garrezo.syl.R;
import com.garrezo.syl.fragment.AllOrdersupFragment;
import com.garrezo.syl.utils.PrintUtil.BluetoothPrefs;
import com.garrezo.syl.utils.PrintUtil.BtService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 打印订单 with no printer saved opens the search, which pairs and saves one; the receipt then prints on it. */
@RunWith(RobolectricTestRunner.class)
public class PrintReceiptTest extends JobTestBase {

    @Test
    public void theSearchPairsAPrinterAndTheReceiptIsPrintedOnIt() throws Exception {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // The shadow adapter is switched on so the print flow treats Bluetooth as enabled.
        shadowOf(bluetooth).setEnabled(true);
        SupplierOrderActivity orders = openOrders(server, "1");
        RecyclerView all = orderList(orders, AllOrdersupFragment.class);
        waitUntil(() -> rows(all) == 5);
        row(all, 0).findViewById(R.id.txt_printorder).performClick();
        // This toast appears only because no default printer address is saved yet.
        waitUntil(() -> "请连接蓝牙...".equals(ShadowToast.getTextOfLatestToast()));
        SearchBluetoothActivity search = next(SearchBluetoothActivity.class);
        assertTrue(bluetooth.isDiscovering());

        // The platform finds a printer; tapping it and confirming pairs it and saves it.
        BluetoothDevice printer = bluetooth.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("BT-58");
        // setCreatedBond(true) makes the device's bond request succeed when the search screen asks
        // to pair.
        shadowOf(printer).setCreatedBond(true);
        // Robolectric does not discover devices, so the found broadcast is sent by hand and the
        // looper is run to deliver it.
        search.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        shadowOf(Looper.getMainLooper()).idle();
        ListView devices = search.findViewById(R.id.lv_bt_devices);
        // The row reads 未配对 because the device is not yet bonded.
        assertEquals("BT-58|00:11:22:33:44:55|未配对|", texts(devices.getAdapter().getView(0, null, devices)));
        devices.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the bonded state broadcast makes the search save the address and close.
        search.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(search.isFinishing());
        assertEquals("00:11:22:33:44:55", BluetoothPrefs.getDefaultAddress(search));

        // Printed again, the order goes to the print service, which writes the receipt to the printer.
        row(all, 0).findViewById(R.id.txt_printorder).performClick();
        waitUntil(() -> "正在打印...".equals(ShadowToast.getTextOfLatestToast()));
        // The print request starts a service, which Robolectric records but does not run, so
        // BtService is created and started here with that intent.
        Intent print = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(BtService.class, print).create().startCommand(0, 1);
        // The socket shadow's sink returns what the service wrote to the device, as an input
        // stream.
        InputStream paper = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")))
                .getOutputStreamSink();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Each poll adds the newly arrived bytes to the same buffer, so the text grows until the
        // phone number is included.
        waitUntil(() -> receipt(paper, bytes).contains("13800000002"));
        String receipt = receipt(paper, bytes);
        assertTrue(receipt, receipt.contains("张三面馆"));
        assertTrue(receipt, receipt.contains("生菜[500g]"));
        // (?s) lets .* cross line breaks, and any number of spaces may follow the colon before
        // 21.00.
        assertTrue(receipt, receipt.matches("(?s).*总计： *21\\.00元.*"));
    }

    /** What the printer got so far, as the GB2312 text it prints. */
    private static String receipt(InputStream paper, ByteArrayOutputStream bytes) {
        // Only bytes already available are read, so a poll never blocks while the service is still
        // writing.
        try {
            while (paper.available() > 0) bytes.write(paper.read());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The whole buffer is decoded each time, so a two-byte character split between polls reads
        // correctly once both bytes have arrived.
        return new String(bytes.toByteArray(), Charset.forName("GB2312"));
    }
}
