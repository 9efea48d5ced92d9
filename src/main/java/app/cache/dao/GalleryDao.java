/*
 * Room data access for recycled_table rows. insert returns the new row id and deletion goes by
 * _id. Reads come as a blocking list or as LiveData that Room re-queries when the table changes.
 */
package app.cache.dao;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.recycle.entity.RecycledItem;

import java.util.List;

@Dao
public interface GalleryDao {
    @Insert
    long insert(RecycledItem item);

    @Query("DELETE FROM recycled_table WHERE _id = :id")
    void deleteById(long id);

    @Query("SELECT * FROM recycled_table")
    List<RecycledItem> getAll();

    /**
     * Prefix match on mimeType: a name of "image/" matches "image/jpeg". Any % or _ inside name
     * also acts as a LIKE wildcard.
     */
    @Query("SELECT * FROM recycled_table WHERE mimeType LIKE :name || '%'")
    LiveData<List<RecycledItem>> observeByName(String name);

    @Query("SELECT * FROM recycled_table")
    LiveData<List<RecycledItem>> observeAll();

    default LiveData<List<RecycledItem>> getAllItems() {
        MutableLiveData<List<RecycledItem>> data = new MutableLiveData<>();
        // getAll blocks, so it runs on the IO executor and the result arrives through postValue.
        // The returned LiveData is empty until then and is never refreshed afterwards.
        ArchTaskExecutor.getIOThreadExecutor().execute(() -> data.postValue(getAll()));
        return data;
    }
}
