/*
 * Pairs a byte array and a length with the String decoded from the first length bytes using the
 * platform default charset.
 */
package com.garrezo.syl.utils.PrintUtil;

public final class EncodedText {
    public byte[] bytes;
    public int length;
    public String text;

    public EncodedText(int len, byte[] byts) {
        bytes = byts;
        length = len;
        text = new String(bytes, 0, length);
    }
}
