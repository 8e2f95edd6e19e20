/*
 * Maps ProjectBean objects to the two-column PROJECT table (_id and NAME) for greenDAO. The bind
 * and read methods use the same column order as Properties. Null id or name values are stored as
 * NULL. The DAO also keeps the DaoSession it was built with and hands it to each entity that the
 * base class attaches.
 */
package com.selsatix.app.Beans.DB;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.clicker.app.data.ProjectBean;
import com.clicker.app.data.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PROJECT".
*/
public class ProjectDao extends AbstractDao<ProjectBean, Long> {

    public static final String TABLENAME = "PROJECT";

    /**
     * Properties of entity ProjectBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal equals the cursor offset and the bind index minus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "Name", false, "NAME");
    }

    /**
     * Kept only so attachEntity can give it to entities.
     */
    public DaoSession daoSession;

    public ProjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public void bindValues(DatabaseStatement stmt, ProjectBean entity) {
        // Clearing stops a null id or name from inheriting a value bound for an earlier row.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Name = entity.name;
        // A null name leaves slot 2 unbound, so the column is stored as NULL.
        if (Name != null) {
            stmt.bindString(2, Name);
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ProjectBean entity) {
        // Mirrors the DatabaseStatement overload for SQLiteStatement. Both must change together.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Name = entity.name;
        if (Name != null) {
            stmt.bindString(2, Name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 at the given offset holds _id. A NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProjectBean readEntity(Cursor cursor, int offset) {
        // Reads id then name. Both are null-checked, since both fields are object types.
        ProjectBean entity = new ProjectBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // Name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProjectBean entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
     }
    
    @Override
    public Long updateKeyAfterInsert(ProjectBean entity, long rowId) {
        // Stores the new row id in the entity so hasKey becomes true after an insert.
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public Long getKey(ProjectBean entity) {
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProjectBean entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.id != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public void attachEntity(ProjectBean entity) {
        super.attachEntity(entity);
        // The base class attaches the entity first, then the entity gets this DAO's session.
        entity.daoSession = daoSession;
    }

}
