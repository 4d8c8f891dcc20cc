package com.garrezo.syl.utils.PrintUtil;

/**
 * 文本打印指令集
 */
public final class EscPosCommands {
    /**
     * Align LEFT
     */
    public static final byte[] ALIGN_LEFT = new byte[]{0x1B, 0x61, 0x00};
    /**
     * Align CENTER
     */
    public static final byte[] ALIGN_CENTER = new byte[]{0x1B, 0x61, 0x01};
    /**
     * Align RIGHT
     */
    public static final byte[] ALIGN_RIGHT = new byte[]{0x1B, 0x61, 0x02};
    /**
     * Bold ON
     */
    public static final byte[] BOLD_ON = new byte[]{0x1B, 0x45, 0x01};
    /**
     * Bold OFF
     */
    public static final byte[] BOLD_OFF = new byte[]{0x1B, 0x45, 0x00};
    /**
     * Font size - Normal
     */
    public static final byte[] SIZE_NORMAL = new byte[]{0x1D, 0x21, 0x00};
    /**
     * Font - HEIGHT DOUBLE
     */
    public static final byte[] FONT_DOUBLE = new byte[]{0x1B, 0x21, 0x10};
    /**
     * Font size - WIDTH DOUBLE and HEIGHT DOUBLE
     */
    public static final byte[] SIZE_DOUBLE = new byte[]{0x1D, 0x21, 0x11};
    /**
     * Initialize printer
     */
    public static final byte[] INIT = new byte[]{0x1B, 0x40};
    /**
     * Print a new line and carriage the paper
     */
    public static final byte[] LINE_FEED = new byte[]{0x0A};
    /**
     * Underline with 2 dots width on - 0x02
     */
    public static final byte[] UNDERLINE_ON = new byte[]{0x1B, 0x2D, 0x02};
    /**
     * Underline off - 0x00
     */
    public static final byte[] UNDERLINE_OFF = new byte[]{0x1B, 0x2D, 0x00};
}
