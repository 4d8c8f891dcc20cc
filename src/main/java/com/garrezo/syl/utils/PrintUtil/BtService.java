/*
 * An IntentService that turns print requests into lists of ESC/POS byte chunks and hands them to
 * BluetoothPrintManager.addAllData. onHandleIntent runs on the service's worker thread and handles
 * three actions. The first builds an order receipt from a serialized OrderDetailBean. The second
 * sends a fixed test text three times. The third rasterises a bitmap asset through the
 * BitmapPrinter singleton. Intents without an action, and unknown actions, do nothing.
 */
package com.garrezo.syl.utils.PrintUtil;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import com.garrezo.syl.bean.OrderDetailBean;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BtService extends IntentService {
    /**
     * Builds the receipt as two chunks: the bytes taken right after the first center alignment,
     * then everything up to the paper cut returned by finish. Any exception, such as a null bean
     * or a null goods list, yields an empty list, so nothing is printed for that order.
     */
    private static List<byte[]> buildOrderReceipt(OrderDetailBean noticeBean) {
        List<byte[]> list = new ArrayList<>();
        try {
            ReceiptBuilder builder = new ReceiptPrinter((byte) 0);

            builder.alignCenter();
            byte[] ticket = builder.takeBytes();
            list.add(ticket);


            builder.lineFeed();


            builder.alignCenter();
            builder.setFontSize(1);
            String tileText = "** 示例商城订单 **";
            builder.printText(tileText, "gb2312");
            // Resetting the size right after the title keeps the lines below at normal size.
            builder.setFontSize(0);


            builder.lineFeed();

            builder.lineFeed();


            builder.alignCenter();
            builder.printText(noticeBean.nickname, "gb2312");

            builder.lineFeed();

            builder.lineFeed();

            builder.printDashLine();
            builder.lineFeed();
            builder.alignCenter();
            // The printed time is the moment the receipt is built, formatted in the device's
            // default locale; it is not read from the order.
            builder.printText("【下单时间】" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis())), "gb2312");
            builder.lineFeed();
            builder.printDashLine();
            builder.lineFeed();


            builder.alignCenter();
            builder.printThreeColumns("商品", "数量", "单价");

            builder.lineFeed();
            builder.printDashLine();
            builder.lineFeed();
            builder.lineFeed();

            // Each item line holds the name with its specification in brackets, the quantity
            // prefixed with X, and the price. For example, Apple[1kg] | X2 | 5.00.
            for (int i = 0; i < noticeBean.goods_data.size(); i++) {
                OrderDetailBean.Goods goods = noticeBean.goods_data.get(i);
                builder.printThreeColumns(goods.good_name + "[" + goods.specifications_name + "]", "X" + goods.num, goods.price);
                builder.lineFeed();
                builder.lineFeed();
            }


            builder.printDashLine();
            builder.alignLeft();
            // Amounts are printed as stored in the bean with 元 appended; nothing here recomputes
            // the total.
            builder.printText("配送费：" + noticeBean.road_fee + "元", "gb2312");

            builder.lineFeed();
            builder.alignLeft();
            builder.printText("优惠：-" + noticeBean.preferential_price + "元", "gb2312");
            builder.lineFeed();
            builder.alignLeft();
            builder.printText("会员折扣：-" + noticeBean.vip_discount_fee + "元", "gb2312");
            builder.lineFeed();
            builder.printDashLine();
            builder.lineFeed();
            builder.lineFeed();
            builder.alignLeft();
            builder.printLeftRight("总计：", noticeBean.all_price + "元", "gb2312");

            builder.lineFeed();

            builder.lineFeed();

            builder.alignLeft();
            // The address and delivery contact print at font size 1 so they stand out from the
            // item lines.
            builder.setFontSize(1);
            builder.printText(noticeBean.address_details, "gb2312");
            builder.lineFeed();


            builder.setFontSize(1);
            builder.printText(noticeBean.express_name, "gb2312");
            builder.lineFeed();
            builder.printText(noticeBean.express_phone, "gb2312");
            builder.lineFeed();


            // Bold is switched on after the contact lines, so it affects only what is written
            // after this point.
            builder.write(EscPosCommands2.boldOnCommand());

            builder.setFontSize(0);

            builder.printDashLine();

            builder.lineFeed();

            builder.lineFeed();

            builder.lineFeed();


            builder.write(EscPosCommands2.cutPaperCommand());


            // finish returns the remaining buffered bytes, including the cut command, as the
            // second chunk.
            ticket = builder.finish();
            list.add(ticket);

            return list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Android creates the service through this no-argument constructor; the name labels the worker
     * thread.
     */
    public BtService() {
        super("BtService");
    }

    public BtService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null)
            return;
        //订单文本打印
        if (intent.getAction().equals("action_print_test")) {
            // Expects the order under the "data" extra. A missing extra makes buildOrderReceipt
            // fail internally and return an empty list.
            OrderDetailBean order = (OrderDetailBean) intent.getSerializableExtra("data");
            // The cast holds because both return paths of buildOrderReceipt create an ArrayList.
            ArrayList<byte[]> printdList = (ArrayList<byte[]>) buildOrderReceipt(order);
            BluetoothPrintManager.getInstance(getApplicationContext()).addAllData(printdList);
            //测试文本打印
        } else if (intent.getAction().equals("action_print_test_two")) {
            try {
                ArrayList<byte[]> list = new ArrayList<>();
                // Queues three copies, each starting with INIT and ending with three line feeds.
                for (int i = 0; i < 3; i++) {
                    list.add(EscPosCommands.INIT);
                    // The Chinese text is encoded as GBK. If that charset is unavailable, the
                    // exception skips queuing entirely.
                    list.add("蓝牙打印测试\n蓝牙打印测试\n蓝牙打印测试\n\n".getBytes("gbk"));
                    list.add(EscPosCommands.LINE_FEED);
                    list.add(EscPosCommands.LINE_FEED);
                    list.add(EscPosCommands.LINE_FEED);
                }
                BluetoothPrintManager.getInstance(getApplicationContext()).addAllData(list);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            //位图打印
        } else if (intent.getAction().equals("action_print_bitmap")) {
            InputStream inputStream;
            try {
                // If the asset cannot be opened, the request is dropped and nothing is queued.
                inputStream = new BufferedInputStream(getAssets().open("icon_empty_bg.bmp"));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            BitmapPrinter printer = BitmapPrinter.getInstance();
            if (bitmap != null) {
                int width = bitmap.getWidth();
                // The surface is ten times as tall as it is wide and is filled white, so undrawn
                // rows become zero bits in the raster.
                printer.bitmap = Bitmap.createBitmap(width, 10 * width, Bitmap.Config.RGB_565);
                printer.canvas = new Canvas(printer.bitmap);
                printer.canvas.drawColor(Color.WHITE);
                printer.width = width;
                // Holds one byte per eight pixels of a row, the size toRasterBytes fills for each
                // row.
                printer.rowBuffer = new byte[printer.width / 8];
            }
            // The paint is created once and then reused by later requests, because the printer is
            // a singleton.
            if (printer.paint == null) {
                printer.paint = new Paint();
                printer.paint.setAntiAlias(true);
                printer.paint.setColor(Color.BLACK);
                printer.paint.setStyle(Paint.Style.STROKE);
            }
            try {
                if (bitmap != null) {
                    printer.canvas.drawBitmap(bitmap, 0, 0, null);
                    // contentHeight only grows, so a smaller image printed later keeps the larger
                    // height set earlier.
                    if (printer.contentHeight < 0 + bitmap.getHeight()) {
                        printer.contentHeight = 0 + bitmap.getHeight();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (bitmap != null) {
                    bitmap.recycle();

                }
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            // Converting also recycles the surface bitmap held by the printer.
            byte[] bytes = printer.toRasterBytes();
            ArrayList<byte[]> list = new ArrayList<>();
            // Chunk order is INIT, line feed, raster image, line feed.
            list.add(EscPosCommands.INIT);
            list.add(EscPosCommands.LINE_FEED);
            list.add(bytes);
            Log.e("BtService", "image bytes size is :" + bytes.length);
            list.add(EscPosCommands.LINE_FEED);
            BluetoothPrintManager.getInstance(getApplicationContext()).addAllData(list);
        }
    }
}
