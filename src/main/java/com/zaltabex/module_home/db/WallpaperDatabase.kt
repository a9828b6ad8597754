/*
 * Builds one shared Room database for the live and static wallpaper tables. The database file
 * starts from a bundled asset, not an empty schema, so the wallpaper rows are there on first open.
 * Callers reach the data only through the two DAO methods.
 */
package com.zaltabex.module_home.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zaltabex.module_home.entity.LiveWallpaperEntity
import com.zaltabex.module_home.entity.StaticWallpaperEntity

@Database(entities = [LiveWallpaperEntity::class, StaticWallpaperEntity::class], version = 1, exportSchema = false)
abstract class WallpaperDatabase : RoomDatabase() {

    companion object {
        @Volatile private var instance: WallpaperDatabase? = null

        fun getInstance(context: Context): WallpaperDatabase {
            // The volatile check avoids locking after the first build. The repeated check inside
            // synchronized keeps concurrent first calls from each creating a database.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context,
                    WallpaperDatabase::class.java,
                    "wallpaper.db"
                )
                    .createFromAsset("mobilebizhi.db") // 从asset资源文件预填数据
                    .fallbackToDestructiveMigration()
                    .build()
                    .apply {
                        // Stores the instance before returning, so later calls reuse it.
                        instance = this
                    }
            }
        }
    }

    abstract fun liveWallpaperDao(): LiveWallpaperDao
    abstract fun staticWallpaperDao(): StaticWallpaperDao


}
