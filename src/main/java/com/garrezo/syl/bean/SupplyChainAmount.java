/*
 * Holds one amount as a string and another as a double.
 */
package com.garrezo.syl.bean;

public class SupplyChainAmount {

    public String remaining_amount;
    public double stay_amount;
}
