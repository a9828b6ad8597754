package com.zaltabex.module_home.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Some property names differ from their columns: classFy→classify, videoUrl→downUrl,
 * fileSize→size, imageSize→resolution.
 */
@Entity(tableName = "liveWallpaper")
data class LiveWallpaperEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "title") val title: String? = null,
    @ColumnInfo(name = "classify") val classFy: String? = null,
    @ColumnInfo(name = "classifyChild") val subClassFy: String? = null,
    @ColumnInfo(name = "dataKeyword") val dataKeyword: String? = null,
    @ColumnInfo(name = "tags") val tags: String? = null,
    @ColumnInfo(name = "thumbUrl") val thumbUrl: String? = null,
    @ColumnInfo(name = "downUrl") val videoUrl: String? = null,
    @ColumnInfo(name = "size") val fileSize: String? = null,
    @ColumnInfo(name = "resolution") val imageSize: String? = null,
) : Serializable {}
