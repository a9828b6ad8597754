/*
 * Shows one static wallpaper opened through an ARouter route, loading its image from the entity's
 * decrypted URL and showing its title. The download and apply buttons each pass their work to
 * loadRewardVideoAd as a callback. Download checks storage permission, then saves the image from
 * the decrypted URL on the lifecycle scope behind a loading dialog. Apply renders the image view
 * into a bitmap and hands it to WallpaperUtils. That bitmap is kept in a field so that onDestroy
 * can recycle it and tear down the information-flow ad.
 */
package com.zaltabex.module_home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.sc.lib_ad.loadRewardVideoAd
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ActivityWallpaperInfoBinding
import com.zaltabex.module_home.entity.StaticWallpaperEntity
import com.zaltabex.module_home.util.OtherUtil
import com.zaltabex.module_home.util.WallpaperUtils
import com.zaltabex.module_home.util.permission.PermissionUtils
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.launch

@Route(path = "/home/route/STATIC_WALLPAPER_INFO_PAGE")
class StaticWallpaperInfoActivity : BaseViewModelActivity2<BaseViewModel2, ActivityWallpaperInfoBinding>(), View.OnClickListener {

    // Filled in by StaticWallpaperInfoActivity$$ARouter$$Autowired from the "data" intent extra
    @JvmField
    var data: StaticWallpaperEntity? = null
    override fun createViewModel(): BaseViewModel2 = BaseViewModel2()

    override fun createViewBinding(): ActivityWallpaperInfoBinding = ActivityWallpaperInfoBinding.inflate(layoutInflater)


    override fun initView() {
        MyStatusBarUtils.setStatusBarWhite(this,"#00FFFFFF")
        // With no data nothing is loaded and the title keeps its layout text, but the buttons are
        // still wired.
        data?.let {
            // The URL is BASE_URL followed by the decrypted videoUrl, and the placeholder stays
            // until Glide crossfades the loaded image in.
            Glide.with(this)
                .load(Constants.BASE_URL + it.videoUrl?.let { videoUrl -> OtherUtil.decrypt(videoUrl) })
                .placeholder(R.mipmap.load_info)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.img)
            binding.tvTitle.text=it.title
        }
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnDownload.setOnClickListener(this)
        binding.btnLove.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)

        //用于自动滚动
        binding.ad.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            binding.scrollView.post {
                // Posting waits until layout has finished, so the scroll target is the child's new
                // height, which includes the resized ad.
                binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).height)
            }
        }
        loadInformationFlowAd(binding.ad)

    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.btn_download->{
                    // The permission check and the save run only from inside the callback given to
                    // loadRewardVideoAd.
                    loadRewardVideoAd {downloadWallpaper() }
                }
                R.id.btn_love->{
                    ToastUtils.showShort("点击了喜爱")
                }
                R.id.btn_apply->{
                    loadRewardVideoAd {
                        // drawToBitmap draws whatever the ImageView shows at that moment, which is
                        // the placeholder if loading has not finished.
                        bitmap= binding.img.drawToBitmap(Bitmap.Config.ARGB_8888)
                        bitmap?.let { it1 -> WallpaperUtils.setupWallpaper(this, it1) }
                    }
                }
            }
        }
    }

    /**
     * Holds the bitmap made by apply so onDestroy can recycle it.
     */
    private var bitmap:Bitmap?=null


    private fun downloadWallpaper(){
        PermissionUtils.doOnHasStoragePermission (
            this) {
                data?.let {
                    // Unlike the image load, this URL gets no BASE_URL prefix.
                    val url=it.videoUrl?.let { videoUrl -> OtherUtil.decrypt(videoUrl) }
                    url?.let { it1 ->
                        lifecycleScope.launch {
                            // The dialog is shown before saveImg and hidden in its callback, whose
                            // boolean chooses the success or failure toast.
                            showLoadingDialog()
                            WallpaperUtils.saveImg(this@StaticWallpaperInfoActivity,it1){
                                hideLoadingDialog()
                                showToast(if(it) "保存成功,可前往相册查看" else "保存失败")
                            }
                        }

                    }
                }
            }
    }


    override fun onDestroy() {
        super.onDestroy()
        bitmap?.recycle()
        // Clearing the field after recycling keeps a later read from touching a recycled bitmap.
        bitmap=null
        destroyInformationFlowAd()
    }



}
