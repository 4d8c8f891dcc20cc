/*
 * Pairs an image's localUrl with its netUrl; the empty constructor leaves both null.
 */
package com.garrezo.syl.bean;

public class ImgTrueAdress {
    public String localUrl;
    public String netUrl;

    public ImgTrueAdress() {
    }

    public ImgTrueAdress(String localUrl, String netUrl) {
        this.localUrl = localUrl;
        this.netUrl = netUrl;
    }
}
