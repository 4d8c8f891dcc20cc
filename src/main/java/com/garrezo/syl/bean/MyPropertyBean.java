/*
 * Holds two double amounts and a string vcoin value.
 */
package com.garrezo.syl.bean;

public class MyPropertyBean {
    public double stay_money;
    public String vcoin;
    public double fund_money;

}
