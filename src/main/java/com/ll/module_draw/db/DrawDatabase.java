/*
 * Room database holding the region_info table. getInstance builds it once per process with
 * double-checked locking, so every caller shares one instance and its single-threaded query
 * executor.
 */
package com.ll.module_draw.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ll.module_draw.bean.RegionInfo;
import com.ll.module_draw.db.dao.RegionDao;

import java.util.concurrent.Executors;

@Database(entities = {RegionInfo.class}, version = 1, exportSchema = false)
public abstract class DrawDatabase extends RoomDatabase {
    // volatile so a thread that sees a non-null instance also sees it fully built.
    private static volatile DrawDatabase instance;

    //单线程执行器：读写按提交顺序进行
    public static DrawDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (DrawDatabase.class) {
                if (instance == null) {
                    // The application context is used so the database never holds on to an
                    // activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DrawDatabase.class, "draw.db")
                            .setQueryExecutor(Executors.newSingleThreadExecutor())
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract RegionDao regionDao();
}
