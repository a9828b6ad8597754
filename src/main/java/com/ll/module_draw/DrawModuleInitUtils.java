/*
 * Opens the shared draw database early by building its singleton from the application.
 */
package com.ll.module_draw;

import android.app.Application;

import com.ll.module_draw.db.DrawDatabase;

public class DrawModuleInitUtils {
    public static void init(Application app) {
        DrawDatabase.getInstance(app);
    }
}
