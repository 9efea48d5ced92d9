/*
 * Room DAO that loads CleanDB rows whose pkg_name matches any of the given package names.
 */
package app.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.clean.data.entity.JunkEntry;

import java.util.List;

@Dao
public abstract interface CleanDao {
    @Query("SELECT * FROM CleanDB WHERE pkg_name IN (:names)")
    List<JunkEntry> findByPackageNames(List<String> names);

}
