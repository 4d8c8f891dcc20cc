/*
 * Maps User objects to the USER table for greenDAO, with the id in the _id primary-key column and
 * the name in NAME. The bindValues overloads write an entity into an insert or update statement.
 * The read methods build or refill an entity from a cursor row, and updateKeyAfterInsert copies
 * the new row id back into the entity.
 */
package com.garrezo.syl.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrezo.syl.bean.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 实现对表的操作
public final class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

     //声明所有字段属性
     public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. Ordinals 0 and 1 line up with bind indexes 1 and 2 and with the cursor positions
         * offset and offset + 1 used below.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property nameProperty = new Property(1, String.class, "name", false, "NAME");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first means a null id or name leaves its parameter unbound, so it is stored as
        // NULL instead of keeping a value bound for an earlier entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected final User readEntity(Cursor cursor, int offset) {
        return new User(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final void readEntity(Cursor cursor, User entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // The database row id becomes the entity's id, so hasKey returns true for this same object
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final Long getKey(User entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected final boolean hasKey(User entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
