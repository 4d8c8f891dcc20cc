/*
 * Holds a nickname string and two int fields, level and user_type.
 */
package com.garrezo.syl.bean;

public class UserLoginResult {

    public String nickname;
    public int level;
    public int user_type;

}
