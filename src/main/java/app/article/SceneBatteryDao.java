/*
 * Room data-access interface over the scenesbatterydata table, mapping rows to Segment. Delete,
 * delete-all and insert are Kotlin suspend calls that take a Continuation, while both reads return
 * their lists directly.
 */
package app.article;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface SceneBatteryDao {
    @Delete
    Object delete(Segment[] segments, Continuation<? super Unit> continuation);

    @Query("DELETE FROM scenesbatterydata")
    Object deleteAll(Continuation<? super Unit> continuation);

    @Query("SELECT * FROM scenesbatterydata")
    List<Segment> getAll();

    /**
     * Strict less-than: with maxTime 1000, a row whose time is 999 is returned but one at 1000 is
     * not.
     */
    @Query("SELECT * FROM scenesbatterydata WHERE time < :maxTime")
    List<Segment> getOlderThan(long maxTime);

    @Insert
    Object insertAll(Segment[] segments, Continuation<? super Unit> continuation);
}
