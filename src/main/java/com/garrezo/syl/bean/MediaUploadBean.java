package com.garrezo.syl.bean;

import android.widget.ProgressBar;

/**
 * Each entry's itmeType is set only by a constructor; content (1) and footer (2) are the two int
 * constants declared beside it, and an entry may also hold paths, a length and a ProgressBar view.
 */
public class MediaUploadBean {

    public static final int content = 1;
    public static final int footer = 2;

    public int videoTime;//视频长度

    public String url;//文件本地路径
    public String netUrl;
    public int itmeType;
    public ProgressBar progressBar;

    public MediaUploadBean(int itmeType){
        this.itmeType=itmeType;
    }

    public MediaUploadBean(int itmeType,String url,String netUrl){
        this.itmeType=itmeType;
        this.url=url;
        this.netUrl=netUrl;
    }
}
