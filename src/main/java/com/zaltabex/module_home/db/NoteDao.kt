/*
 * Declares the Room reads, updates and deletes for the note table. The update queries change only
 * their listed columns by id and stamp the given timestamp. addNote uses REPLACE, so inserting a
 * note whose id already exists overwrites that row.
 */
package com.zaltabex.module_home.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaltabex.module_home.entity.NoteEntity

@Dao
interface NoteDao {

    @Query("SELECT * FROM note ORDER BY id")
    suspend fun queryAll():MutableList<NoteEntity>

    /**
     * Returns null when no note has this id.
     */
    @Query("SELECT * FROM note where id = :id limit 1")
    suspend fun queryAllFromId(id:Int):NoteEntity?

    @Query("UPDATE note SET content = :content , timestamp = :timestamp WHERE id = :id")
    suspend fun updateNoteContent(id:Int, content:String, timestamp:Long)

    /**
     * Null thumbUrl or videoUrl is written as NULL, which clears any earlier media.
     */
    @Query("UPDATE note SET content = :content , thumbUrl =:thumbUrl , videoUrl = :videoUrl ,timestamp = :timestamp WHERE id = :id")
    suspend fun updateNoteImg(id:Int, content:String, thumbUrl:String?, videoUrl:String?, timestamp:Long)

    /**
     * Puts the newest notes first. queryLastByTimestampDesc takes only the first of this order.
     */
    @Query("SELECT * FROM note ORDER BY timestamp DESC ")
    suspend fun queryAllByTimestampDesc():MutableList<NoteEntity>

    @Query("SELECT * FROM note ORDER BY timestamp DESC LIMIT 1")
    suspend fun queryLastByTimestampDesc():NoteEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNote(noteEntity: NoteEntity)

    /**
     * Room matches the row by its primary key, so an entity with a changed content still deletes
     * the stored row with that id.
     */
    @Delete
    suspend fun deleteNote(note : NoteEntity)

    @Query("DELETE FROM note")
    suspend fun deleteAllNote()

    /**
     * In SQL, a null in idList never equals any id, so it removes nothing.
     */
    @Query("DELETE FROM note WHERE id IN (:idList) ")
    suspend fun deleteNotes(idList:List<Int?>)
}
