/*
 * Wraps the ad SDK behind one shared instance. adConfigInit stores the ids and starts the SDK.
 * Each load method builds a slot from the matching id, asks a fresh native loader and, when an ad
 * arrives, puts its view into the caller's container. Banner and feed ads stay referenced so that
 * the next load or an explicit destroy call can release them. A failed load is only logged, except
 * for splash and init, which call back so the caller can go on.
 */
package com.sc.lib_ad

import android.app.Activity
import android.app.Application
import android.util.Log
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bykv.vk.openvk.TTFullVideoObject
import com.bykv.vk.openvk.TTNtExpressObject
import com.bykv.vk.openvk.TTSphObject
import com.bykv.vk.openvk.TTVfConfig
import com.bykv.vk.openvk.TTVfNative
import com.bykv.vk.openvk.TTVfSdk
import com.bykv.vk.openvk.VfSlot

/**
 * 广告工具: every ad is asked of the SDK with the ids of [AdUtilsData]; an ad that comes is shown in
 * its container, none leaves the container empty.
 */
class AdUtils private constructor() {

    interface ActionInterface {
        fun actionListener()
    }

    /**
     * 广告配置, filled from the switch config by chained setters.
     */
    class AdUtilsData {
        @JvmField var ad_channel = 0
        @JvmField var adAppId = ""
        @JvmField var splashId = ""
        @JvmField var interactionNewId = ""
        @JvmField var bannerId = ""
        @JvmField var rewardVideoId = ""
        @JvmField var informationId = ""
        @JvmField var rewardVideoNum = 0
        @JvmField var firstStartup = false

        fun setAd_channel(value: Int) = apply { ad_channel = value }
        fun setAdAppId(value: String) = apply { adAppId = value }
        fun setSplashId(value: String) = apply { splashId = value }
        fun setInteractionNewId(value: String) = apply { interactionNewId = value }
        fun setBannerId(value: String) = apply { bannerId = value }
        fun setRewardVideoId(value: String) = apply { rewardVideoId = value }
        fun setInformationId(value: String) = apply { informationId = value }
        fun setRewardVideoNum(value: Int) = apply { rewardVideoNum = value }
        fun setFirstStartup(value: Boolean) = apply { firstStartup = value }
    }

    /**
     * Replaced only by adConfigInit; loads read the ids from whatever object is current, so before
     * init they use empty ids.
     */
    var data = AdUtilsData()
        private set
    private var bannerAd: TTNtExpressObject? = null

    /**
     * Feed ads by their owner: the fragment, or the activity when there is none.
     */
    private val informationFlowAds = HashMap<Any, TTNtExpressObject>()

    /**
     * 初始化广告sdk. action runs only when the SDK fails to start.
     */
    fun adConfigInit(application: Application, isDebug: Boolean, data: AdUtilsData, action: ActionInterface) {
        this.data = data
        val config = TTVfConfig.Builder().appId(data.adAppId).debug(isDebug).build()
        TTVfSdk.init(application, config, object : TTVfSdk.InitCallback {
            override fun success() {
            }

            override fun fail(code: Int, message: String) {
                Log.e(TAG, "adConfigInit fail: $code $message")
                action.actionListener()
            }
        })
    }

    /**
     * 开屏广告. action runs once: when the splash is skipped or over, or when there is none.
     */
    fun loadSplashAd(activity: Activity, container: FrameLayout, action: ActionInterface) {
        native(activity).loadSphVs(slot(data.splashId), object : TTVfNative.SphVfListener {
            override fun onError(code: Int, message: String) {
                Log.d(TAG, "splash: $code $message")
                action.actionListener()
            }

            override fun onSphVsLoad(ad: TTSphObject) {
                ad.setSplashInteractionListener(object : TTSphObject.SphVfInteractionListener {
                    override fun onSkip() = action.actionListener()

                    override fun onTimeOver() = action.actionListener()
                })
                // Old content is removed so only the splash view occupies the container.
                container.removeAllViews()
                container.addView(ad.splashView)
            }
        })
    }

    /**
     * 新插屏广告, shown as soon as it loads.
     */
    fun loadNewInteractionAd(activity: Activity) {
        native(activity).loadFullVideoVs(slot(data.interactionNewId), object : TTVfNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.d(TAG, "interaction: $code $message")
            }

            // The ad is shown from the load callback itself; the cached callbacks are left empty.
            override fun onFullVideoVsLoad(ad: TTFullVideoObject) = ad.showFullVideoVs(activity)

            override fun onFullVideoCached() {
            }

            override fun onFullVideoCached(ad: TTFullVideoObject) {
            }
        })
    }

    /**
     * 信息流广告
     */
    fun loadInformationFlowAd(activity: FragmentActivity, fragment: Fragment?, layout: FrameLayout) {
        native(activity).loadNtExpressVn(slot(data.informationId), expressListener(layout) {
            // put returns the ad previously held for this owner, and that ad is destroyed, so each
            // fragment or activity keeps at most one feed ad; the owner stays referenced by the
            // map until destroyInformationFlowAd removes it.
            informationFlowAds.put(fragment ?: activity, it)?.destroy()
        })
    }

    fun destroyInformationFlowAd(activity: FragmentActivity, fragment: Fragment?) {
        // Must be passed the same fragment and activity as the load so the key matches.
        informationFlowAds.remove(fragment ?: activity)?.destroy()
    }

    /**
     * Banner广告
     */
    fun loadBannerAd(activity: Activity, container: FrameLayout) {
        native(activity).loadBnExpressVb(slot(data.bannerId), expressListener(container) {
            // Only one banner is kept across all activities; a new load destroys the one held
            // before.
            bannerAd?.destroy()
            bannerAd = it
        })
    }

    fun destroyBannerAd() {
        bannerAd?.destroy()
        bannerAd = null
    }

    /**
     * A new native loader is created for each request, bound to the given activity.
     */
    private fun native(activity: Activity) = TTVfSdk.getVfManager().createVfNative(activity)

    /**
     * Only the code id is set on the slot.
     */
    private fun slot(codeId: String) = VfSlot.Builder().setCodeId(codeId).build()

    private fun expressListener(container: FrameLayout, keep: (TTNtExpressObject) -> Unit) =
        object : TTVfNative.NtExpressVfListener {
            override fun onError(code: Int, message: String) {
                Log.d(TAG, "express: $code $message")
            }

            override fun onNtExpressVnLoad(ads: List<TTNtExpressObject>) {
                // Only the first ad of the list is used; an empty list leaves the container
                // untouched.
                val ad = ads.firstOrNull() ?: return
                // The ad is recorded first, then its view replaces the container's content, and
                // render is called once the view is attached.
                keep(ad)
                container.removeAllViews()
                container.addView(ad.expressNtView)
                ad.render()
            }
        }

    companion object {
        private const val TAG = "AdUtils"
        /**
         * lazy creates the single instance on the first getInstance call, and is thread-safe by
         * default.
         */
        private val sInstance by lazy { AdUtils() }

        @JvmStatic
        fun getInstance() = sInstance
    }
}
