/*
 * Declares the Room queries for static wallpaper rows, matching the live wallpaper DAO query for
 * query. Suspend functions return pages through LIMIT and OFFSET. Flow functions re-emit the full
 * match list whenever Room sees the table change. queryAll is different: it always caps its result
 * at 15 rows.
 */
package com.zaltabex.module_home.db

import androidx.room.Dao
import androidx.room.Query
import com.zaltabex.module_home.entity.StaticWallpaperEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StaticWallpaperDao {

    /**
     * Offset counts skipped rows, so with limit 10 the third page uses offset 20. The order is not
     * fixed because there is no ORDER BY.
     */
    @Query("SELECT * FROM staticWallPaper Limit :limit offset :offset")
    suspend fun query(limit: Int, offset: Int): List<StaticWallpaperEntity>

    @Query("SELECT * FROM staticWallpaper WHERE classify = :classify")
    fun queryAllFromClassify(classify: String): Flow<List<StaticWallpaperEntity>>

    @Query("SELECT * FROM staticWallpaper WHERE classify = :classify Limit :limit offset :offset")
    suspend fun queryAllFromClassifyForPage(limit: Int, offset: Int, classify: String)
            : List<StaticWallpaperEntity>

    /**
     * Despite the name, this returns at most 15 rows and takes no paging arguments.
     */
    @Query("SELECT * FROM staticWallpaper LIMIT 15")
    suspend fun queryAll():List<StaticWallpaperEntity>

    @Query("SELECT distinct tags FROM staticWallPaper")
    suspend fun queryAllTags(): List<String>

    /**
     * Returns at most limit rows for the classify. The Flow re-emits that capped list after each
     * table change.
     */
    @Query("SELECT * FROM staticWallpaper WHERE classify = :classify LIMIT :limit")
    fun getLimitFromClassify(classify: String, limit: Int): Flow<List<StaticWallpaperEntity>>

    @Query("SELECT * FROM staticWallpaper WHERE tags LIKE '%' || :tag || '%'")
    fun queryTag(tag: String): Flow<List<StaticWallpaperEntity>>

    /**
     * Works like queryTag(tag) with wildcards around tag, but returns a single page instead of a
     * live Flow.
     */
    @Query("SELECT * FROM staticWallpaper WHERE tags LIKE '%' || :tag || '%' Limit :limit offset :offset")
    suspend fun queryTag(tag: String, limit: Int, offset: Int): List<StaticWallpaperEntity>
}
