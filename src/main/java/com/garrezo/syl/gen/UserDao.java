package com.garrezo.syl.gen;

import com.garrezo.syl.bean.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

// 实现对表的操作
public final class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

     //声明所有字段属性
     public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in column _id; ordinals follow the column order.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property nameProperty = new Property(1, String.class, "name", false, "NAME");
    }
}
