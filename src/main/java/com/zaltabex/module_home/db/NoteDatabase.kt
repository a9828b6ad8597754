/*
 * Builds one shared Room database, note.db, holding only the note table, and hands out its
 * NoteDao.
 */
package com.zaltabex.module_home.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zaltabex.module_home.entity.NoteEntity

@Database(entities =[NoteEntity::class], version = 1, exportSchema = false)
abstract class NoteDatabase : RoomDatabase() {

    companion object {

        @Volatile private var instance: NoteDatabase?=null

        fun getInstance(context: Context):NoteDatabase{
            // Double-checked locking: the volatile read skips the lock once the instance exists.
            // The second null check inside synchronized stops two threads from each building a
            // database.
            return instance?: synchronized(this){
                instance ?: Room.databaseBuilder(context,NoteDatabase::class.java,"note.db")
                    .build().apply {
                        instance = this
                    }
            }
        }
    }
    /**
     * Room generates the implementation of this abstract method.
     */
    abstract fun noteDao():NoteDao
}
