/*
 * Plain holder of seven public fields described by their own comments; version is a string while
 * version_num is an int, and file_size is a long.
 */
package com.garrezo.syl.bean;

public class VersionBean {

    /**
     * 版本号
     */
    public String version;
    /**
     * 版本标识
     */
    public int version_num;
    /**
     * 最近更新时间
     */
    public String update_time;
    /**
     * 安装包名称
     */
    public String file_name;
    /**
     * 安装包大小
     */
    public long file_size;
    /**
     * 更新内容
     */
    public String update_content;
    /**
     * 安装包下载地址
     */
    public String download_url;
}
