/*
 * Defines the note table row: text content, optional thumbnail and video URLs, a timestamp that
 * the DAO sorts by, and a selection flag.
 */
package com.zaltabex.module_home.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "note")
data class NoteEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    @ColumnInfo(name = "content") val content: String,
    @ColumnInfo(name = "thumbUrl") val thumbUrl: String? = null,
    @ColumnInfo(name = "videoUrl") val videoUrl: String? = null,
    @ColumnInfo(name = "timestamp") val timestamp: Long,
    @ColumnInfo(name = "isSelect") val isSelect: Boolean = false,
) : Serializable {
}
