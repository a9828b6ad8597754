/*
 * Supplies the search screen's data from the wallpaper database: a merged list of tags from both
 * wallpaper tables, and a flow of static wallpapers that match one tag.
 */
package com.zaltabex.module_home.viewmodel

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.module_home.db.WallpaperDatabase
import com.zaltabex.module_home.entity.StaticWallpaperEntity

import kotlinx.coroutines.flow.Flow

class SearchViewModel:BaseViewModel2() {
    //获取所有标签
    suspend fun getTags(db: WallpaperDatabase):List<String>{
        // Tags are stored as pipe-separated strings, and the set drops duplicates across rows and
        // tables while keeping first-seen order, so "a|b" and "b|c" give a, b, c.
        val set = mutableSetOf<String>()
        db.liveWallpaperDao().queryAllTags().forEach {
            set.addAll(it.split("|"))
        }
        db.staticWallpaperDao().queryAllTags().forEach {
            set.addAll(it.split("|"))
        }
        return set.toList()
    }
    //根据标签搜索
    fun getDataFromTagFlow(db: WallpaperDatabase,tag:String): Flow<List<StaticWallpaperEntity>> {
        return db.staticWallpaperDao().queryTag(tag)
    }
}
