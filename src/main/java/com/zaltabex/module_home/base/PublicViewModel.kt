/*
 * Shared ViewModel holding the static and live wallpaper lists currently in use, plus StateFlows
 * for status and navigation bar heights (starting at 0) and for the permission and wallpaper-set
 * flags (starting false), which collectors observe for changes.
 */
package com.zaltabex.module_home.base

import androidx.lifecycle.ViewModel
import com.zaltabex.module_home.entity.LiveWallpaperEntity
import com.zaltabex.module_home.entity.StaticWallpaperEntity
import kotlinx.coroutines.flow.MutableStateFlow

class PublicViewModel: ViewModel() {

    /**
     * 正在播放的静态壁纸
     */
    var staticData: List<StaticWallpaperEntity>? = null

    /**
     * 正在播放的动态壁纸
     */

    var liveData: List<LiveWallpaperEntity>? = null

    /**
     * 状态栏高度
     */
    var statusBarsHeight = MutableStateFlow(0)

    /**
     * 导航栏高度
     */
    var navigationBarsHeight = MutableStateFlow(0)

    /**
     * 所有权限
     */
    var havePermission = MutableStateFlow(false)

    /**
     * 设置壁纸流
     */
    val isSuccess = MutableStateFlow(false)
}
