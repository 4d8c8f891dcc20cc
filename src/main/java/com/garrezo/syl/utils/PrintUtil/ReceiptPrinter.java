/*
 * ReceiptBuilder with a public width field that is 380 by default and 58 when built with the byte
 * constructor.
 */
package com.garrezo.syl.utils.PrintUtil;

import java.io.IOException;

public final class ReceiptPrinter extends ReceiptBuilder {
    public int width = 380;
    public ReceiptPrinter() throws IOException {}
    public ReceiptPrinter(byte type) throws IOException {
        super((byte)0);
        width = 58;
    }
}
