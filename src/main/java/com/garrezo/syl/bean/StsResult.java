/*
 * Holds four strings whose field names start with capitals, unlike most beans here.
 */
package com.garrezo.syl.bean;

public class StsResult {

   public String AccessKeyId;
   public String AccessKeySecret;
   public String Expiration;
   public String SecurityToken;

}
