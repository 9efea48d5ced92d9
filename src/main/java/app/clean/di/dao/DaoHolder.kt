package app.clean.di.dao

import com.zalmetia.wys.JunkDatabase

class DaoHolder {
    // Creates the database on first use; the dao is fetched outside the lock
    val daoLazy = lazy {
        synchronized(JunkDatabase) {
            if (JunkDatabase.instance == null) {
                JunkDatabase.createDatabase()
            }
            JunkDatabase.instance!!
        }.junkDbDao()
    }
}
