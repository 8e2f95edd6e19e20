/*
 * Maps PointBean objects to rows of the POINT_BEAN table for greenDAO. Properties fixes the column
 * order 0 to 8, and everything else depends on it: bindValues writes fields into statement slots 1
 * to 9, and readEntity reads cursor columns offset+0 to offset+8. The nullable id and ProjectId
 * are left unbound when null, and after an insert the generated row id is written back into the
 * entity. Any column added or reordered must change Properties, both bindValues overloads and both
 * readEntity methods together.
 */
package com.selsatix.app.Beans.DB;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.clicker.app.data.PointBean;
import com.clicker.app.data.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;

/** 
 * DAO for table "POINT_BEAN".
*/
public class PointBeanDao extends AbstractDao<PointBean, Long> {

    public static final String TABLENAME = "POINT_BEAN";

    /**
     * Properties of entity PointBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor offset, and it is one less than the bind index. "_id" is the
         * primary-key column that readKey and getKey work with.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProjectId = new Property(1, Long.class, "ProjectId", false, "PROJECT_ID");
        public final static Property Index = new Property(2, int.class, "Index", false, "INDEX");
        public final static Property ViewX = new Property(3, int.class, "ViewX", false, "VIEW_X");
        public final static Property ViewY = new Property(4, int.class, "ViewY", false, "VIEW_Y");
        public final static Property X = new Property(5, int.class, "X", false, "X");
        public final static Property Y = new Property(6, int.class, "Y", false, "Y");
        public final static Property ClickTimes = new Property(7, int.class, "ClickTimes", false, "CLICK_TIMES");
        /**
         * Stored with bindDouble but read back with getFloat, so a value keeps only float
         * precision across a save and load.
         */
        public final static Property ClickInterval = new Property(8, float.class, "ClickInterval", false, "CLICK_INTERVAL");
    }

    public Query<PointBean> projectBean_PointListQuery;

    public PointBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, PointBean entity) {
        // Statements are reused across rows. Without clearing, a null id or ProjectId would keep
        // the previous row's bound value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.id;
        // A null id leaves slot 1 unbound, so the statement passes NULL for the key column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long ProjectId = entity.projectId;
        if (ProjectId != null) {
            stmt.bindLong(2, ProjectId);
        }
        // Bind indices are the Properties ordinal plus one, for example ViewX with ordinal 3 goes
        // to slot 4.
        stmt.bindLong(3, entity.index);
        stmt.bindLong(4, entity.viewX);
        stmt.bindLong(5, entity.viewY);
        stmt.bindLong(6, entity.x);
        stmt.bindLong(7, entity.y);
        stmt.bindLong(8, entity.clickTimes);
        // The float widens to double for binding.
        stmt.bindDouble(9, entity.clickInterval);
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement type. Keep
     * the two identical.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, PointBean entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long ProjectId = entity.projectId;
        if (ProjectId != null) {
            stmt.bindLong(2, ProjectId);
        }
        stmt.bindLong(3, entity.index);
        stmt.bindLong(4, entity.viewX);
        stmt.bindLong(5, entity.viewY);
        stmt.bindLong(6, entity.x);
        stmt.bindLong(7, entity.y);
        stmt.bindLong(8, entity.clickTimes);
        stmt.bindDouble(9, entity.clickInterval);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a row where this entity's columns start partway
        // along. Column 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PointBean readEntity(Cursor cursor, int offset) {
        // Builds a new instance with arguments in column order 0 to 8. Only id and ProjectId are
        // null-checked, because the other fields are primitives.
        PointBean entity = new PointBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // ProjectId
            cursor.getInt(offset + 2), // Index
            cursor.getInt(offset + 3), // ViewX
            cursor.getInt(offset + 4), // ViewY
            cursor.getInt(offset + 5), // X
            cursor.getInt(offset + 6), // Y
            cursor.getInt(offset + 7), // ClickTimes
            cursor.getFloat(offset + 8) // ClickInterval
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PointBean entity, int offset) {
        // Refreshes an existing instance in place instead of allocating one, using the same column
        // order as the constructor path.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.projectId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.index = cursor.getInt(offset + 2);
        entity.viewX = cursor.getInt(offset + 3);
        entity.viewY = cursor.getInt(offset + 4);
        entity.x = cursor.getInt(offset + 5);
        entity.y = cursor.getInt(offset + 6);
        entity.clickTimes = cursor.getInt(offset + 7);
        entity.clickInterval = cursor.getFloat(offset + 8);
     }
    
    @Override
    public Long updateKeyAfterInsert(PointBean entity, long rowId) {
        // Writes the generated row id into the entity, so later getKey and hasKey calls see the
        // stored row.
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public Long getKey(PointBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PointBean entity) {
        // Dereferences entity directly, so a non-null argument is required.
        return entity.id != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // True lets greenDAO issue updates for existing PointBean rows.
        return true;
    }

}
