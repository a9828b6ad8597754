package com.huoyon.yoebizhi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ll.module_draw.db.DrawDatabase;
import com.zaltabex.module_home.db.NoteDatabase;
import com.zaltabex.module_home.db.WallpaperDatabase;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Robolectric keeps static state from one test to the next, where a phone starts a new process: after each test the
 * app's process-wide singletons (ARouter's routes and context, the Room databases, Glide) are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void endProcess() throws Exception {
        ARouter.openDebug(); // ARouter forgets its routes and context only in debug mode
        ARouter.getInstance().destroy();
        Glide.tearDown();
        for (Class<?> type : new Class<?>[]{WallpaperDatabase.class, NoteDatabase.class, DrawDatabase.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }
}
