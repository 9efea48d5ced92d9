package app.worklog.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WorkLogDao {
    @Query("select * from WorkLogEntity order by wid DESC limit 1")
    PagedItem getLatestEntry();

    @Query("SELECT  * FROM WorkLogEntity order by wid desc limit :limit")
    List<PagedItem> getRecent(int limit);
}
