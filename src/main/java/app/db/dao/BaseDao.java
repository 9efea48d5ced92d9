/*
 * Room DAO interface declaring no queries; CleanDaoImpl implements it.
 */
package app.db.dao;

import androidx.room.Dao;

@Dao
public abstract interface BaseDao {
}
