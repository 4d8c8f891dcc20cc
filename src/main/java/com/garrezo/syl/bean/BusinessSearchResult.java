/*
 * Paged search result whose data items are ItemUse entries. Each ItemUse implements
 * MultiItemEntity, so a multi-type BaseQuickAdapter list can tell title rows (TITLE = 1) from
 * content rows (CONTENT = 2) through getItemType.
 */
package com.garrezo.syl.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

@SuppressWarnings("unused")
public class BusinessSearchResult {

    public int             current_page;
    public int             from;
    public int             last_page;
    public int        per_page;
    public int             to;
    public int             total;
    public List<ItemUse> data;

    @SuppressWarnings("unused")
    public static class ItemUse implements MultiItemEntity {

        /**
         * getItemType returns this public field, so reassigning it later changes how the row is
         * treated.
         */
        public int itemType;
        public int    good_id;
        public String name;
        public String inventory;
        public String price;
        public String img;
        public int specifications_id;
        public int    is_specifications;
        public int    status;
        public String specifications_name;
        public String specifications_name_all;
        public int cate_id;

        public final static int TITLE = 1;
        public final static int CONTENT = 2;

        @SuppressWarnings("all")
        public ItemUse(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
