/*
 * Paged capital ledger whose rows are TitleContent items. Each row reports its type field through
 * getItemType: 1 marks a title row and 2 a content row, matching TITLE and CONTENT.
 */
package com.garrezo.syl.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

@SuppressWarnings("unused")
public class CapitalDetailBean {

    public int             current_page;
    public int             last_page;
    public String          per_page;
    public int             total;
    public List<TitleContent> data;

    @SuppressWarnings("unused")
    public class TitleContent implements MultiItemEntity {
        /**
         * id : 1
         * income : 533742.20
         * spending : 0.00
         * trade_year : 2016
         * change_amount : 630742.20
         * remark_user : YXB:微信支付进账
         * trade_month : 11
         * trade_type : 4
         * trade_time : 11.17
         * month : 11月
         */

        public int    id;
        /**
         * income and spending are doubles, while change_amount stays text such as "630742.20".
         */
        public double income;
        public double spending;
        public String trade_year;
        public String change_amount;
        public String remark_user;
        public String trade_month;
        public int    trade_type;
        public String trade_time;
        public String month;

        public final static int TITLE = 1;
        public final static int CONTENT = 2;

        /** 分类标识 */
        public int type;

        /**
         * 构造方法
         *
         * @param type 分类标识（1标题，2内容）
         */
        public TitleContent(int type) {
            // TitleContent is a non-static inner class, so constructing one needs an enclosing
            // CapitalDetailBean instance.
            this.type = type;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }
}
