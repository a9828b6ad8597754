/*
 * Downloads wallpaper videos and images over HTTP into app-private storage or the public Movies
 * and Pictures folders, and sets static or live wallpapers. The three suspend entry points all
 * pass through downloadMedia, which runs downloadFile on the IO dispatcher and reports the outcome
 * through a Boolean callback. The saveVideo and saveImg methods then ask the media scanner to
 * index the file. For a live wallpaper, downloadLiveWallpaper must write LIVE_WALLPAPER_DIR before
 * the intent from setupLiveWallpaper is launched.
 */
package com.zaltabex.module_home.util

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.service.DownloadService
import com.zaltabex.module_home.service.WallpaperService
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer

object WallpaperUtils {
    /**
     * All directory fields are resolved once, when the object is first accessed.
     */
    private val PRIVATE_FILE_DIR = BaseApplication.getApplication().filesDir
    private val PRIVATE_CACHE_DIR: File = BaseApplication.getApplication().cacheDir
    private val PICTURES_DIR: File =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    private val MOVIES_DIR: File =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
    /**
     * This is one fixed file path, so each live-wallpaper download overwrites the previous video.
     */
    val LIVE_WALLPAPER_DIR: File = File(PRIVATE_FILE_DIR, "wallpaper.mp4")
    private val VIDEO_DIR = File(MOVIES_DIR, AppUtils.getAppName())
    private val IMAGE_DIR = File(PICTURES_DIR, AppUtils.getAppName())
    /**
     * One Retrofit service instance, built on first use of the object, is shared by every
     * download.
     */
    private val downloadService: DownloadService = RetrofitUtils.getRetrofitBuilder(Constants.BASE_URL)
        .build().create(DownloadService::class.java)


    /**
     * 设置动态壁纸
     */
    fun setupLiveWallpaper(context: Context): Intent {
        // Only builds the system live-wallpaper picker intent, preselecting WallpaperService in
        // this app's package; the caller must start it.
        val intent = Intent()
        intent.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
        intent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(context.applicationContext.packageName, WallpaperService::class.java.name)
        )
        return intent
    }

    /**
     * 判断指定包名的动态壁纸是否正在运行
     */
    fun isLiveRunning(context: Context?, targetPackageName: String): Boolean {
        val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(context)
        // wallpaperInfo is null when the current wallpaper is not a live wallpaper.
        val runningWpInfo = wallpaperManager.wallpaperInfo
        if (null == runningWpInfo) {
            Log.e("设置静态壁纸失败", "false")
            return false
        } else if (runningWpInfo.packageName == targetPackageName) {
            Log.e("设置静态壁纸失败", "true")
            return true
        }
        Log.e("设置静态壁纸失败", "false")
        return false
    }

    /**
     * 下载动态壁纸
     * @param callback true :成功 false:失败
     */
    suspend fun downloadLiveWallpaper(url: String, callback: (Boolean) -> Unit) {
        downloadMedia(url, LIVE_WALLPAPER_DIR, callback)
    }

    /**
     * 保存视频到相册
     * @param context 上下文
     * @param callback true :成功 false:失败
     */
    suspend fun saveVideo(context: Context, url: String, callback: (Boolean) -> Unit) {
        val file = File(VIDEO_DIR, url.substringAfterLast("/"))
        downloadMedia(url, file, callback)
        // The scan is requested after downloadMedia returns, so the finished file can appear in
        // the gallery.
        notifyMedia(file.path, context)
    }

    /**
     * 保存图片到相册
     * @param context 上下文
     * @param callback true :成功 false:失败
     */
    suspend fun saveImg(context: Context, url: String, callback: (Boolean) -> Unit) {
        val file = File(IMAGE_DIR, url.substringAfterLast("/"))
        downloadMedia(url, file, callback)
        notifyMedia(file.path, context)
    }

    fun setupWallpaper(context: Context, bitmap: Bitmap) {
        val manager = WallpaperManager.getInstance(context)
        // The dialog and toast calls run on this new thread, and the dialog is dismissed on both
        // success and failure.
        Thread {
            runCatching {
                WaitDialog.show("请稍等...")
                manager.setBitmap(bitmap)
            }.onSuccess {
                WaitDialog.dismiss()
                ToastUtils.showShort("设置成功!返回桌面查看")
            }.onFailure {
                WaitDialog.dismiss()
                ToastUtils.showShort("设置失败!")
            }
        }.start()
    }


    /**
     * 下载文件到指定路径
     */
    private suspend fun downloadFile(url: String, savePath: File) {
        // Both the network call and the file write run on the IO dispatcher, so callers may
        // suspend from the main thread.
        withContext(Dispatchers.IO) {
            val response = downloadService.downloadFile(url)
            // Missing parent folders, such as the app-named folder under Movies, are created
            // before the stream is opened.
            savePath.parentFile?.let { parent -> if (!parent.exists()) parent.mkdirs() }
            // FileOutputStream truncates an existing file, so a repeated download replaces it; the
            // whole body is read into memory (bytes() closes the body) before one write, and use
            // closes the stream even if the write throws.
            FileOutputStream(savePath).use { fileOutputStream ->
                fileOutputStream.channel.write(response.bytes().toByteBuffer())
            }
        }
    }

    /**
     * 将字节数组包装为ByteBuffer
     */
    internal fun ByteArray.toByteBuffer(): ByteBuffer =
        ByteBuffer.wrap(this)

    /**
     * 下载媒体
     */
    private suspend fun downloadMedia(videoUrl: String, file: File, callback: (Boolean) -> Unit) {
        // Any exception from the download or the write becomes callback(false), and callback(true)
        // runs only after the file is fully written.
        runCatching {
            downloadFile(videoUrl, file)
        }.onSuccess {
            callback(true)
        }.onFailure {
            callback(false)
        }
    }

    private fun notifyMedia(path: String, context: Context) {
        val file = File(path)
        // Passing null MIME types and a null callback lets the scanner infer the type, with no
        // completion notice.
        MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null, null)
    }
}
