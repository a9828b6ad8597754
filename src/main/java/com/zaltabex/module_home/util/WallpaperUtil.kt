/*
 * Applies static and live wallpapers, checks which package owns the current live wallpaper, and
 * downloads or writes images and videos to local storage. A static bitmap is applied on a
 * background thread, while a live wallpaper is handed to the system chooser as a component naming
 * WallpaperService. Downloads use the Retrofit DownLoadService, and results are reported by
 * toasts, except in saveLiveVideoToWallpaper, which suspends until a Boolean is known. Gallery
 * saves resolve their target through resolvePictureFile, which keeps the path inside the picture
 * directory, and then call notifyMedia so the media scanner indexes the new file.
 */
package com.zaltabex.module_home.util

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.api.DownLoadService
import com.zaltabex.module_home.service.WallpaperService
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume

object WallpaperUtil {
    /**
     * Built once when the object is first used, and shared by saveVideo.
     */
    private val client: Retrofit = RetrofitUtils.getRetrofitStringBuilder(Constants.BASE_URL).build()

    // 静态壁纸设置
    fun setStaticWallpaper(activity: FragmentActivity, bitmap: Bitmap) {
        val manager = WallpaperManager.getInstance(activity)
        // setBitmap runs on a new thread, so the caller is not blocked and gets no return value;
        // the outcome is reported only by toast and log.
        Thread{
            runCatching {
                manager.setBitmap(bitmap)
            }.onSuccess {
                ToastUtils.showShort("设置成功!!")
            }.onFailure {
                Log.e("设置静态壁纸失败",it.toString())
                ToastUtils.showShort("设置失败!!")
            }
        }.start()

    }

    //设置动态壁纸
    fun setLiveWallpaper(activity: FragmentActivity){
        val intent = Intent()
        intent.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
        intent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(
                activity.applicationContext.packageName,
                WallpaperService::class.java.name
            )
        )
        // The result comes back to the activity's onActivityResult with request code SET_WALLPAPER_CODE.
        activity.startActivityForResult(intent, Constants.SET_WALLPAPER_CODE)
    }

    //判断当前动态壁纸是否属于指定包名
    fun isLiveWallpaperRunning(context: Context?, targetPackageName: String): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(context)
        val wallpaperInfo = wallpaperManager.wallpaperInfo
        // WallpaperManager reports null info when the current wallpaper is not a live one, so a
        // static wallpaper gives false.
        return if (wallpaperInfo == null) {
            false
        } else {
            wallpaperInfo.packageName == targetPackageName
        }
    }

    // 保存视频到本地
    fun saveVideo(activity: FragmentActivity, url: String) {
        activity.lifecycleScope.launch {
            val service = client.create(DownLoadService::class.java)
            val call = service.downloadFile(url)
            // The coroutine ends right after enqueue; the download result is handled later in
            // these callbacks.
            call.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            // The url is appended to the picture directory, and null means the
                            // resolved path falls outside it.
                            val file = resolvePictureFile(url)
                            if (file == null) {
                                ToastUtils.showShort("保存失败!!")
                                return
                            }
                            if (file.parentFile?.exists() == false) file.parentFile!!.mkdirs()
                            // body.bytes() reads the whole response into memory before a single
                            // write, and FileOutputStream overwrites any existing file.
                            FileOutputStream(file).use { fos ->
                                fos.write(body.bytes())
                            }
                            ToastUtils.showLong("视频保存成功!!")
                            // notifyMedia resolves the same url again to find the file it scans.
                            notifyMedia(url, activity)
                        } else {
                            ToastUtils.showShort("空数据!!")
                        }
                    } else {
                        ToastUtils.showShort("保存失败!!")
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    ToastUtils.showShort("网络错误!!")
                }
            })
        }
    }

    // 下载动态壁纸视频，返回是否成功
    suspend fun saveLiveVideoToWallpaper(url: String, context: Context): Boolean = suspendCancellableCoroutine { cont ->
        val client= RetrofitUtils.getRetrofitStringBuilder(Constants.BASE_URL).build()
        // This function builds its own Retrofit client on each call instead of using the shared
        // client field.
        val service = client.create(DownLoadService::class.java)
        service.downloadFile(url).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        val videoFile = File(context.filesDir, Constants.LIVE_WALLPAPER_PATH)
                        Log.e("sss",videoFile.path)
                        Log.e("sss",videoFile.name)
                        // The parent directory is created first, because the output stream fails
                        // if the directory is missing.
                        if (videoFile.parentFile?.exists() == false){
                            videoFile.parentFile?.mkdirs()
                        }
                        // Each branch resumes exactly once: true only after the file is written,
                        // false for a failed write, an empty body, an HTTP error or a network failure.
                        cont.resume(runCatching {
                            // runCatching turns an exception from the write into false instead of
                            // letting it escape the callback.
                            videoFile.outputStream().use { output ->
                                output.write(body.bytes())
                            }
                        }.isSuccess)
                    } ?: cont.resume(false)
                } else {
                    cont.resume(false)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                cont.resume(false)
            }
        })
    }

    // 保存Bitmap到本地
    fun saveBitmap(activity: FragmentActivity, bitmap: Bitmap, url: String) {
        activity.lifecycleScope.launch {
            // When the path resolves outside the picture directory, the function returns without a
            // toast, unlike saveVideo.
            val file = resolvePictureFile(url) ?: return@launch
            if (file.parentFile?.exists() == false) file.parentFile!!.mkdirs()
            FileOutputStream(file).use { fos ->
                try {
                    // PNG is lossless, so Android ignores the quality value of 100 for this
                    // format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    ToastUtils.showLong("图片保存成功!!")
                    notifyMedia(url, activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On an exception, the partly written file is deleted so no broken image
                    // remains.
                    file.delete()
                    ToastUtils.showShort("保存失败!!")
                }
            }
        }
    }

    // 通知系统图库更新
    private fun notifyMedia(url: String, context: FragmentActivity) {
        val file = resolvePictureFile(url) ?: return
        // With null mime types, the scanner infers the type from the file extension, and no
        // completion callback is given.
        MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null, null)
    }

    // 解析图片目录下的文件路径，超出该目录时返回null
    private fun resolvePictureFile(url: String): File? {
        val base = File(Constants.pictureFile.path).canonicalFile
        val file = File(Constants.pictureFile.path + url).canonicalFile
        // Both paths are canonical, so ".." segments are resolved before comparison, and the
        // appended separator stops a sibling such as "dir2" from matching base "dir". For example,
        // "/a.png" gives dir/a.png and is accepted, while "/../b.png" leaves dir and returns null.
        return if (file.path.startsWith(base.path + File.separator)) file else null
    }
}
