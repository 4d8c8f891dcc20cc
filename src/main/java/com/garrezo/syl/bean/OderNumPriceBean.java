/*
 * Holds two int counts and a double turnover total.
 */
package com.garrezo.syl.bean;

public class OderNumPriceBean {
    public int num;
    public double turnover;
    public int browse;

}
