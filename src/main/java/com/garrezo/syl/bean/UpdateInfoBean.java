/*
 * Wraps a single version string with no other state.
 */
package com.garrezo.syl.bean;

public class UpdateInfoBean {

    public String version;
}
