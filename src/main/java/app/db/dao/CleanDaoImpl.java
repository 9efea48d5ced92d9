/*
 * Implements BaseDao with a constructor that accepts a RoomDatabase but keeps no reference to it.
 */
package app.db.dao;

import androidx.room.RoomDatabase;

public final class CleanDaoImpl implements BaseDao {
    public CleanDaoImpl(RoomDatabase db) {
    }
}
