/*
 * Opens ad SDK debugging tools and runs a one-off full-screen video ad load for testing. The test
 * path builds a slot, wires a load listener and a playback listener, then asks the SDK to load.
 * The load callback attaches the playback listener and shows the ad on the given activity.
 */
package com.sc.lib_ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.ImageView
import com.bykv.vk.openvk.TTFullVideoObject
import com.bykv.vk.openvk.TTVfNative
import com.bykv.vk.openvk.TTVfSdk
import com.bykv.vk.openvk.VfSlot
import com.bytedance.mtesttools.api.TTMediationTestTool
import com.bytedance.tools.ui.ToolsActivity

object AdTestUtils {
    private const val TAG = "AdTestUtils"

    fun csjTest(context: Context) {
        // Any Throwable, such as the tool activity being absent, is logged instead of crashing the
        // caller.
        try {
            context.startActivity(Intent(context, ToolsActivity::class.java))
        } catch (e: Throwable) {
            Log.e(TAG, "测试工具不可用")
        }
    }

    fun groMoreTest(context: Context, callback: (surface: ImageView, name: String) -> Unit) {
        // Forwards each view and name the test tool reports to the caller's callback.
        TTMediationTestTool.launchTestTools(context) { view, s -> callback(view, s) }
    }

    fun test(activity: Activity) {
        val adSlot = VfSlot.Builder()
            .setCodeId("945493675") // 广告位id
            .setOrientation(1) // 期望视频的播放方向：竖屏

            .build()

        // Both are vars captured by the callbacks, which read them only when the SDK calls back.
        var ttFullVideoAd: TTFullVideoObject? = null
        var interactionListener: TTFullVideoObject.FullVideoVsInteractionListener? = null

        val listener = object : TTVfNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.d(TAG, "InterstitialFull onError code = $code msg = $message")
            }

            override fun onFullVideoVsLoad(ad: TTFullVideoObject) {
                Log.d(TAG, "InterstitialFull onFullScreenVideoLoaded")
                ttFullVideoAd = ad
                // interactionListener is assigned before loading starts, so it is non-null here
                // even though it is set after this listener object.
                ttFullVideoAd!!.setFullScreenVideoAdInteractionListener(interactionListener)
                ttFullVideoAd!!.showFullVideoVs(activity)
            }

            override fun onFullVideoCached() {
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached")
            }

            // Only keeps the cached ad; showing happens in onFullVideoVsLoad.
            override fun onFullVideoCached(ad: TTFullVideoObject) {
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached")
                ttFullVideoAd = ad
            }
        }

        interactionListener = object : TTFullVideoObject.FullVideoVsInteractionListener {
            override fun onShow() {
                Log.d(TAG, "InterstitialFull onAdShow")
            }

            override fun onVideoBarClick() {
                Log.d(TAG, "InterstitialFull onAdVideoBarClick")
            }

            override fun onVideoComplete() {
            }

            override fun onSkippedVideo() {
            }

            override fun onClose() {
                Log.d(TAG, "InterstitialFull onAdClose")
            }
        }

        val vfNative = TTVfSdk.getVfManager().createVfNative(activity)
        vfNative.loadFullVideoVs(adSlot, listener)
    }

}
