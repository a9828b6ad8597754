package com.zaltabex.module_home.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Some property names differ from their columns: id→idx, classFy→classfy, subClassFy→subclassfy,
 * dataKeyword→data_keyword, thumbUrl→thumburl, videoUrl→videourl, fileSize→filesize,
 * imageSize→imagesize.
 */
@Entity(tableName = "mobiledynamic")
data class LiveWallpaperEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "idx") val id: Int,
    @ColumnInfo(name = "title") val title: String? = null,
    @ColumnInfo(name = "classfy") val classFy: String? = null,
    @ColumnInfo(name = "subclassfy") val subClassFy: String? = null,
    @ColumnInfo(name = "data_keyword") val dataKeyword: String? = null,
    @ColumnInfo(name = "tags") val tags: String? = null,
    @ColumnInfo(name = "thumburl") val thumbUrl: String? = null,
    @ColumnInfo(name = "videourl") val videoUrl: String? = null,
    @ColumnInfo(name = "filesize") val fileSize: String? = null,
    @ColumnInfo(name = "imagesize") val imageSize: String? = null,
) : Serializable {}
