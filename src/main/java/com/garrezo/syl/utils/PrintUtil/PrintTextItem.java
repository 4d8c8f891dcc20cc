/*
 * Holder that pairs an integer code with a text label.
 */
package com.garrezo.syl.utils.PrintUtil;

public final class PrintTextItem {
    public int code;
    public String label;

    public PrintTextItem(int c, String l) {
        code = c;
        label = l;
    }
}
