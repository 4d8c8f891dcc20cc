/*
 * Banner response whose only public field is result, a list of BannerInfo items with ids, types,
 * an image path, texts and jump_url; code, status and msg are package-private.
 */
package com.garrezo.syl.bean;

import java.util.List;

public class BannerData {

    int            code;
    String         status;
    String         msg;
    public List<BannerInfo> result;

    public class BannerInfo {

        public int    aid;
        public int    type;
        public String image_path;
        public String name;
        public String desc;
        public String jump_url;
        public int    one_type;
    }
}
