/*
 * Keeps one shared drawing surface (bitmap, canvas, paint) that callers draw into, and converts
 * its upper part into a one-bit-per-pixel raster byte array for a printer. Before toRasterBytes is
 * called, callers must set width, bitmap, canvas and a rowBuffer of width/8 bytes, and raise
 * contentHeight to the lowest drawn row, as BtService does. toRasterBytes recycles and clears the
 * bitmap, so the surface has to be rebuilt before the next conversion.
 */
package com.garrezo.syl.utils.PrintUtil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class BitmapPrinter {
    private static BitmapPrinter instance = new BitmapPrinter();
    public int width;
    public Canvas canvas = null;
    public Paint paint = null;
    public Bitmap bitmap = null;
    public float contentHeight = 0;
    public byte[] rowBuffer = null;

    private BitmapPrinter() {
    }

    public static BitmapPrinter getInstance() {
        return instance;
    }

    private int getPrintHeight() {
        // Adds 20 blank rows below the content; for example, a contentHeight of 120.7 gives 140.
        return (int) contentHeight + 20;
    }

    public final byte[] toRasterBytes() {
        Bitmap toPrint = Bitmap.createBitmap(bitmap, 0, 0, width, getPrintHeight());
        // Eight header bytes come first, then width/8 bytes per row. For example, width 384 and
        // height 140 give 48 * 140 + 8 = 6728 bytes. Columns left over from a width that is not a
        // multiple of 8 are never sampled.
        byte[] raster = new byte[(width / 8 * getPrintHeight()) + 8];
        raster[0] = 0x1D;
        raster[1] = 0x76;
        raster[2] = 0x30;
        raster[3] = 0;
        raster[4] = (byte) (width / 8);
        raster[5] = 0;
        // The height is split into a low and a high byte; for example, 300 rows gives 44 and then
        // 1.
        raster[6] = (byte) (getPrintHeight() % 256);
        raster[7] = (byte) (getPrintHeight() / 256);
        // i starts at 7 and is incremented before each write, so the first data byte lands at
        // index 8.
        int i = 7;
        for (int y = 0; y < getPrintHeight(); ++y) {
            for (int x = 0; x < width / 8; ++x) {
                // The leftmost pixel of each group of eight becomes the most significant bit. Any
                // colour other than exact white becomes a 1 bit.
                int b7 = toPrint.getPixel((x << 3), y) == Color.WHITE ? 0 : 1;
                int b6 = toPrint.getPixel((x << 3) + 1, y) == Color.WHITE ? 0 : 1;
                int b5 = toPrint.getPixel((x << 3) + 2, y) == Color.WHITE ? 0 : 1;
                int b4 = toPrint.getPixel((x << 3) + 3, y) == Color.WHITE ? 0 : 1;
                int b3 = toPrint.getPixel((x << 3) + 4, y) == Color.WHITE ? 0 : 1;
                int b2 = toPrint.getPixel((x << 3) + 5, y) == Color.WHITE ? 0 : 1;
                int b1 = toPrint.getPixel((x << 3) + 6, y) == Color.WHITE ? 0 : 1;
                int b0 = toPrint.getPixel((x << 3) + 7, y) == Color.WHITE ? 0 : 1;
                rowBuffer[x] = (byte) (b0 + (b1 << 1) + (b2 << 2) + (b3 << 3) + (b4 << 4) + (b5 << 5) + (b6 << 6) + (b7 << 7));
            }
            for (int x = 0; x < width / 8; ++x) {
                i++;
                raster[i] = rowBuffer[x];
            }
        }
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        return raster;
    }
}
