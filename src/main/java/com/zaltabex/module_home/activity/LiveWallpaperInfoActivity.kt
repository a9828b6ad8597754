/*
 * Shows a live-wallpaper detail page that plays the entity's video in a loop and lets the user
 * save the video or set it as the live wallpaper, each behind a reward video ad. Playback,
 * download and apply all read the `data` field and silently do nothing when it, or its decrypted
 * URL, is null. Applying downloads the video, then opens the system live-wallpaper chooser aimed
 * at the app's `WallpaperService`. The chooser's result callback checks whether the live wallpaper
 * is actually running before reporting success. Lifecycle overrides pause, resume and release the
 * player along with the activity, and the information-flow ad is destroyed on teardown.
 */
package com.zaltabex.module_home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.sc.lib_ad.loadRewardVideoAd
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ActivityInfoLiveWallpaperBinding
import com.zaltabex.module_home.entity.LiveWallpaperEntity
import com.zaltabex.module_home.service.WallpaperService
import com.zaltabex.module_home.util.OtherUtil
import com.zaltabex.module_home.util.WallpaperUtil
import com.zaltabex.module_home.util.WallpaperUtils
import com.zaltabex.module_home.util.permission.PermissionUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/home/route/LIVE_WALLPAPER_INFO_PAGE")
class LiveWallpaperInfoActivity :
    BaseViewModelActivity2<BaseViewModel2, ActivityInfoLiveWallpaperBinding>(),
    View.OnClickListener {
    private var bitmap: Bitmap? = null

    @JvmField
    var data: LiveWallpaperEntity? = null
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityInfoLiveWallpaperBinding {
        return ActivityInfoLiveWallpaperBinding.inflate(layoutInflater)
    }

    override fun initView() {
        GSYVideoType.setShowType(4)
        MyStatusBarUtils.setStatusBarWhite(this, "#00FFFFFF")
        data?.let {
            binding.video.setUp(
                Constants.BASE_URL + it.videoUrl?.let { videoUrl ->
                    OtherUtil.decrypt(videoUrl)
                }, false, it.title
            )
            binding.video.setLooping(true)
            binding.video.startPlayLogic()
            binding.tvTitle.text = it.title
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnDownload.setOnClickListener(this)
        binding.btnLove.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)
        // Whenever the ad container's layout changes, for example when the ad fills in, the scroll
        // view moves to its bottom. `post` defers the scroll until after layout, so the child's
        // height is final.
        binding.ad.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            binding.scrollView.post {
                binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).height)
            }
        }
        loadInformationFlowAd(binding.ad)
        Log.d("测试" , "initView: "+AppConfigInfo.CHANNEL)
        // On the "XM" channel the apply button is hidden, so only download and favourite stay
        // available.
        if ("XM" == AppConfigInfo.CHANNEL){
            binding.btnApply.visibility = View.GONE
        }
    }

    /**
     * Download and apply run only inside the reward-ad callback; the favourite button just shows a
     * toast.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_download) {
            //下载
            loadRewardVideoAd { downloadWallpaper() }
        } else if (v?.id == R.id.btn_love) {
            //收藏
            ToastUtils.showShort("点击了喜爱")
        } else if (v?.id == R.id.btn_apply) {
            //应用
            data?.let {
                // When `data`, `videoUrl` or the decrypted URL is null, no ad is loaded and
                // nothing is applied.
                it.videoUrl?.let { videoUrl ->
                    OtherUtil.decrypt(videoUrl)?.let { videoUrl ->
                        loadRewardVideoAd {
                            apply(videoUrl)
                        }
                    }
                }
            }
        }
    }


    private fun downloadWallpaper() {
        // The decrypt and save steps run only once storage permission is held.
        PermissionUtils.doOnHasStoragePermission(this@LiveWallpaperInfoActivity) {
            data?.let {
                it.videoUrl?.let { videoUrl ->
                    OtherUtil.decrypt(videoUrl)?.let { decryptedUrl ->
                        lifecycleScope.launch {
                            showLoadingDialog()
                            // The callback's boolean reports whether saving succeeded; the loading
                            // dialog is hidden in both cases before the toast.
                            WallpaperUtils.saveVideo(this@LiveWallpaperInfoActivity, decryptedUrl) {
                                hideLoadingDialog()
                                showToast(if (it) "保存成功,可前往相册查看" else "保存失败")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The launcher is registered as a property initializer, so registration happens during
     * construction, before the activity starts, as the Activity Result API requires.
     */
    private val setWallpaperLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // `RESULT_OK` alone is not counted as success; the toast depends on whether this
                // package's live wallpaper is really running.
                if (WallpaperUtils.isLiveRunning(this, packageName)) {
                    ToastUtils.showShort("设置壁纸成功")
                } else {
                    ToastUtils.showShort("设置壁纸失败")
                }
            } else {
                ToastUtils.showShort("设置壁纸失败")
            }
        }

    internal fun startLiveWallpaperSetting() {
        val intent = Intent()
        // The chooser is preselected to this app's `WallpaperService` component instead of opening
        // on the general list.
        intent.action = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
        intent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(applicationContext.packageName, WallpaperService::class.java.name)
        )
        setWallpaperLauncher.launch(intent)
    }


    private fun apply(url: String) {
        lifecycleScope.launch {
            showLoadingDialog()
            // On success, the dialog dismissal and chooser launch are moved onto the main
            // dispatcher before touching UI.
            WallpaperUtils.downloadLiveWallpaper(url) {
                // 这里的更新应该在主线程进行
                if (it) {
                    // hideLoadingDialog runs on both outcomes; the failure branch also shows a toast.
                    lifecycleScope.launch(Dispatchers.Main) {
                        hideLoadingDialog()
                        // 如果动态壁纸已经在运行，先清除再重新设置
                        if (WallpaperUtil.isLiveWallpaperRunning(this@LiveWallpaperInfoActivity, packageName)) {
                            // Both branches end in `startLiveWallpaperSetting`; they differ only
                            // in the `clear` call made when this package's live wallpaper is
                            // already running.
                            WallpaperManager.getInstance(this@LiveWallpaperInfoActivity).clear()
                            startLiveWallpaperSetting()

                        } else {
                            // 否则直接启动设置
                            startLiveWallpaperSetting()
                        }
                    }
                } else {
                    hideLoadingDialog()
                    showToast("下载失败")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player, the bitmap and the information-flow ad are all freed here, tying their
        // lifetime to the activity.
        binding.video.release()
        bitmap?.recycle()
        bitmap = null
        destroyInformationFlowAd()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and resuming in `onResume` stops playback while the page is in the
        // background.
        binding.video.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.video.onVideoResume()
    }

    override fun onBackPressed() {
        // Clearing the player's callbacks before leaving stops further player events from reaching
        // this activity as it finishes.
        binding.video.setVideoAllCallBack(null)
        super.onBackPressed()
    }
}
