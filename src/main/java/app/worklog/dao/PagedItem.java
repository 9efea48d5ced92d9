/*
 * Room entity for table WorkLogEntity with an integer key and two string columns, all fixed at
 * construction.
 */
package app.worklog.dao;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "WorkLogEntity")
public final class PagedItem {
    /**
     * Room assigns a new key on insert when wid is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private final int wid;
    private final String first;
    private final String second;

    public PagedItem(int wid, String first, String second) {
        this.wid = wid;
        this.first = first;
        this.second = second;
    }

    public int getId() {
        return wid;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
