/*
 * Room database, version 1, holding PagedItem; PageRepository opens it as work_log.db and reads it
 * through workDao.
 */
package com.client.selection;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.worklog.dao.PagedItem;
import app.worklog.dao.WorkLogDao;

@Database(entities = {PagedItem.class}, version = 1)
public abstract class WorkDatabase extends RoomDatabase {
    public abstract WorkLogDao workDao();
}
