/*
 * Declares the Room queries for live wallpaper rows. Suspend functions return one page at a time
 * through LIMIT and OFFSET. Flow functions emit the whole matching list again whenever Room sees
 * the table change. Rows can be filtered by classify or by a substring match on tags.
 */
package com.zaltabex.module_home.db

import androidx.room.Dao
import androidx.room.Query
import com.zaltabex.module_home.entity.LiveWallpaperEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LiveWallpaperDao {

    /**
     * OFFSET is the number of rows skipped, so limit 20 with offset 40 yields rows 41 to 60. With
     * no ORDER BY, that row order is not fixed.
     */
    @Query("SELECT * FROM liveWallPaper Limit :limit offset :offset")
    suspend fun query(limit: Int, offset: Int): List<LiveWallpaperEntity>

    @Query("SELECT * FROM liveWallPaper WHERE classify = :classify Limit :limit offset :offset")
    suspend fun queryAllFromClassifyForPage(limit: Int, offset: Int, classify: String)
            : List<LiveWallpaperEntity>

    /**
     * Each result is a whole distinct tags string, not a single tag split out of it.
     */
    @Query("SELECT distinct tags FROM liveWallPaper")
    suspend fun queryAllTags(): List<String>

    @Query("SELECT * FROM liveWallpaper WHERE classify = :classify")
    fun queryAllFromClassify(classify: String): Flow<List<LiveWallpaperEntity>>

    @Query("SELECT * FROM liveWallpaper WHERE classify = :classify Limit :limit")
    fun getLimitFromClassify(classify: String, limit: Int): Flow<List<LiveWallpaperEntity>>

    /**
     * The pattern puts wildcards around tag, so any tags value that contains tag anywhere matches.
     * A % or _ inside tag also acts as a wildcard.
     */
    @Query("SELECT * FROM liveWallpaper WHERE tags LIKE '%' || :tag || '%'")
    fun queryTag(tag: String): Flow<List<LiveWallpaperEntity>>

    @Query("SELECT * FROM liveWallpaper WHERE tags LIKE '%' || :tag || '%' Limit :limit offset :offset")
    suspend fun queryTag(tag: String, limit: Int, offset: Int): List<LiveWallpaperEntity>
}
