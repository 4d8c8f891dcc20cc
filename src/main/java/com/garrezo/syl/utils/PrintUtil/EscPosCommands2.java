/*
 * Supplies fixed ESC/POS byte sequences that ReceiptBuilder appends to its buffer: printer reset,
 * line feed, emphasis, alignment, character size and paper cut. Each call returns a new array, so
 * callers may keep or change it without affecting later calls.
 */
package com.garrezo.syl.utils.PrintUtil;

public final class EscPosCommands2 {
    /**
     * Hex digit characters in order, so index n gives the digit for n.
     */
    private static String HEX_CHARS = "0123456789ABCDEF";
    /**
     * Index n (0 to 15) gives the four-bit binary string of n.
     */
    private static String[] BINARY_NIBBLES = {
            "0000", "0001", "0010", "0011",
            "0100", "0101", "0110", "0111",
            "1000", "1001", "1010", "1011",
            "1100", "1101", "1110", "1111"};

    /** 初始化命令 */
    public static byte[] initCommand() {
        return new byte[] {0x1B, 0x40};
    }
    /** 换行指令 */
    public static byte[] lineFeedCommand() {
        return new byte[] {0xA};
    }

    /** 取消加粗 */
    public static byte[] boldOnCommand() {
        return new byte[] {0x1B, 0x45, 0x00};
    }
    /** 设置左对齐 */
    public static byte[] alignLeftCommand() {
        return new byte[] {0x1B, 0x61, 0x0};
    }
    /** 设置居中对齐 */
    public static byte[] alignCenterCommand() {
        return new byte[] {0x1B, 0x61, 0x1};
    }

    /** 设置字体放大倍数（宽高同时放大），1~7 */
    public static byte[] fontSizeCommand(int charWidth) {
        // The same digit goes into both nibbles of GS ! n, so width and height scale together. Any
        // charWidth outside 1 to 7 leaves fontSize at 0, which is the normal size.
        byte fontSize = 0;
        switch (charWidth) {
            case 1:
                fontSize = 0x11;
                break;
            case 2:
                fontSize = 0x22;
                break;
            case 3:
                fontSize = 0x33;
                break;
            case 4:
                fontSize = 0x44;
                break;
            case 5:
                fontSize = 0x55;
                break;
            case 6:
                fontSize = 0x66;
                break;
            case 7:
                fontSize = 0x77;
                break;
        }
        return new byte[] {0x1D, 0x21, fontSize};
    }

    /** 切纸 */
    public static byte[] cutPaperCommand() {
        return new byte[] {0x1D, 0x56, 0x42, 0x0};
    }
}
