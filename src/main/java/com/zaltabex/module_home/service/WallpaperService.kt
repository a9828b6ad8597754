/*
 * Live wallpaper whose engine plays a looping video file, cropped to fill the wallpaper surface. A
 * MediaPlayer is created when the surface appears, paused or resumed as visibility changes, and
 * released when the surface goes away. The player field is shared by these three callbacks, and
 * the callbacks are written for that order.
 */
package com.zaltabex.module_home.service

import android.media.MediaPlayer
import android.util.Log
import android.view.SurfaceHolder

import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.module_home.util.WallpaperUtils

import java.io.IOException

class WallpaperService : android.service.wallpaper.WallpaperService() {

    override fun onCreateEngine(): Engine {
        return MyWallpaperEngine()
    }

    inner class MyWallpaperEngine : Engine() {
        private var mMediaPlayer: MediaPlayer? = null

        private val videoFile = WallpaperUtils.LIVE_WALLPAPER_DIR

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            Log.e("设置静态壁纸失败", "启动 ")
            // The surface is attached before the synchronous prepare() and start(). Only an
            // IOException is caught, which shows a toast; the player object is still stored either
            // way.
            mMediaPlayer = MediaPlayer().apply {
                try {
                    setDataSource(videoFile.path)
                    setSurface(holder.surface)
                    setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                    isLooping = true
                    prepare()
                    start()
                } catch (e: IOException) {
                    ToastUtils.showShort("没有找到文件")
                }

            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (visible) {
                mMediaPlayer?.start()
            } else {
                mMediaPlayer?.pause()
            }
        }

        /**
         * Releasing and then nulling the field makes later visibility callbacks skip the player
         * through the safe calls.
         */
        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            mMediaPlayer?.release()
            mMediaPlayer = null
        }
    }
}
