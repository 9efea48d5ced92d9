/*
 * Room database at schema version 1 whose only entity is RecycledItem, reached through galleryDao.
 */
package com.bridge.gallery

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.dao.GalleryDao
import app.core.util.AppHolder
import app.recycle.entity.RecycledItem

@Database(entities = [RecycledItem::class], version = 1)
abstract class GalleryDatabase : RoomDatabase() {

    abstract fun galleryDao(): GalleryDao

    companion object {
        /**
         * Opened on first access as gallery.db; Kotlin's synchronized lazy makes it one shared
         * instance.
         */
        val galleryDatabase: GalleryDatabase by lazy {
            Room.databaseBuilder(AppHolder.getContext(), GalleryDatabase::class.java, "gallery.db").build()
        }
    }
}
