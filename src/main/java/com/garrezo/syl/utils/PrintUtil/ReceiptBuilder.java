/*
 * Builds a receipt as one stream of ESC/POS commands and encoded text in an in-memory buffer that
 * begins with the printer reset command. Formatting methods all append through write. takeBytes
 * hands out what has built up and empties the buffer for reuse. finish hands it out and discards
 * the buffer, after which the next write starts a new buffer with a fresh reset. The column
 * layouts assume a 31-column line and count CJK and similar characters as two columns.
 */
package com.garrezo.syl.utils.PrintUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class ReceiptBuilder {
    private ByteArrayOutputStream buffer;
    private int maxDensity = 0xff;
    public ReceiptBuilder() throws IOException {
        this((byte)0);
    }
    public ReceiptBuilder(byte type) throws IOException {
        initBuffer();
    }
    private void initBuffer() throws IOException {
        buffer = new ByteArrayOutputStream();
        write(EscPosCommands2.initCommand());
    }

    /** 返回打印指令，并清理掉企指令集 */
    public final byte[] takeBytes() throws IOException {
        buffer.flush();
        byte[] res = buffer.toByteArray();
        buffer.reset();
        return res;
    }

    /** 返回打印指令，并关闭指令流 */
    public final byte[] finish() throws IOException {
        buffer.flush();
        byte[] res = buffer.toByteArray();
        buffer.close();
        buffer = null;
        return res;
    }
    /**
     * Recreates the buffer after finish, so a write after finish still works and begins with a
     * reset command.
     */
    public final void write(byte[] content) throws IOException {
        if (buffer == null) {
            initBuffer();
        }
        buffer.write(content);
    }
    public final void alignCenter() throws IOException {
        write(EscPosCommands2.alignCenterCommand());
    }
    public final void alignLeft() throws IOException {
        write(EscPosCommands2.alignLeftCommand());
    }

    /** 设置字体 放大倍数，范围1~7 */
    public final void setFontSize(int n) throws IOException {
        write(EscPosCommands2.fontSizeCommand(n));
    }
    /** 打印文字 */
    public final void printText(String text, String charset) throws IOException {
        if (text == null) {
            return;
        }
        write(text.getBytes(charset));
    }
    /** 打印分割线 */
    public final void printDashLine() throws IOException {
        // Sixteen copies of "- " give a 32-character line.
        String line = "";
        for (int i = 16; i > 0; i--) {
            line += "- ";
        }
        printText(line, "gb2312");
    }
    /** 打印文字，左右必须对齐 */
    public final void printLeftRight(String leftText, String rightText, String charset) throws IOException {
        // Puts 31 - (total width mod 31) spaces between the texts. For example, widths 4 and 5
        // give 22 spaces and a 31-column line, and a total of exactly 31 gives 31 spaces.
        int maxNum = 31;
        int leftLength = displayWidth(leftText);
        int rightLength = displayWidth(rightText);
        int center = (maxNum - ((leftLength + rightLength) % maxNum));
        String spaces = "";
        for (; center > 0; center--) {
            spaces = spaces + " ";
        }
        String content = leftText + spaces + rightText;
        printText(content, charset);
    }
    /**
     * Counts two columns for each character that isWideChar accepts and one for any other; a null
     * string throws NullPointerException.
     */
    private static int displayWidth(String s) {
        int count = 0;
        for (char a : s.toCharArray()) {
            if (isWideChar(a)) {
                count += 2;
            } else {
                count += 1;
            }
        }
        return count;
    }
    /** 换行 */
    public final void lineFeed() throws IOException {
        write(EscPosCommands2.lineFeedCommand());
    }
    private static boolean isWideChar(char c){
        Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(c);
        return (unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS )// 中日韩统一表意文字
                ||(unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)  // 中日韩兼容表意文字
                ||(unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)   // 中日韩扩展表意文字区块A
                ||(unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B)   // 中日韩扩展表意文字区块B
                ||(unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION)   //  中日韩符号和标点
                ||(unicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)   //  半角字和全角字
                ||(unicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION);  //  一般标点区块
    }
    /**
     * Puts the same number of spaces, (31 - total mod 31) / 2, on both sides of center. Widths 6,
     * 4 and 5 give 8 spaces each and 31 columns; a total of 14 also gives 8 each and 30 columns,
     * because the division rounds down. Text is always encoded as gb2312.
     */
    public final void printThreeColumns(String left, String center, String right) throws IOException {
        int maxNum = 31;
        int leftLength = displayWidth(left);
        int centerLength = displayWidth(center);
        int rightLength = displayWidth(right);
        int leftRight = ((maxNum - ((leftLength + centerLength + rightLength) % maxNum)) / 2);
        String spaces = "";
        for (; leftRight > 0; leftRight--) {
            spaces = spaces + " ";
        }
        String content = left + spaces + center + spaces + right;
        printText(content, "gb2312");
    }
}
