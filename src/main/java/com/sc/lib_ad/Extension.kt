/*
 * Kotlin extensions that route information-flow ad loading and release on activities and fragments
 * through the AdUtils singleton, optionally tinting the container first.
 */
package com.sc.lib_ad

import android.graphics.Color
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 信息流平台背景颜色
 */
private var adBgColor: Int? = Color.WHITE

/**
 * 加载信息流并在布局变化后滚动到底部
 */
fun FrameLayout.showInformationFlowAdAndScrollToBottom(
    activity: FragmentActivity, nestedScrollView: NestedScrollView
) {
    AdUtils.getInstance().loadInformationFlowAd(activity, null, this)
    // Each layout change, such as the ad filling in, posts a smooth scroll to the bottom of the
    // scroll view's first child; posting waits until the layout pass ends so the new height is
    // used.
    addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        nestedScrollView.post {
            nestedScrollView.smoothScrollTo(0, nestedScrollView.getChildAt(0).height)
        }
    }
}

/**
 * 加载信息流
 */
fun FragmentActivity.loadInformationFlowAd(layout: FrameLayout) {
    adBgColor?.let { layout.setBackgroundColor(it) }
    AdUtils.getInstance().loadInformationFlowAd(this, null, layout)
}

/**
 * 释放信息流
 */
fun FragmentActivity.destroyInformationFlowAd() {
    AdUtils.getInstance().destroyInformationFlowAd(this, null)
}

/**
 * 加载信息流
 */
fun Fragment.loadInformationFlowAd(layout: FrameLayout) {
    adBgColor?.let { layout.setBackgroundColor(it) }
    // requireActivity throws if the fragment is not attached.
    AdUtils.getInstance().loadInformationFlowAd(requireActivity(), this, layout)
}

/**
 * 释放信息流
 */
fun Fragment.destroyInformationFlowAd() {
    AdUtils.getInstance().destroyInformationFlowAd(requireActivity(), this)
}

fun Fragment.loadRewardVideoAd(callback: () -> Unit) = requireActivity().loadRewardVideoAd(callback)

fun FragmentActivity.loadRewardVideoAd(callback: () -> Unit) {
    // Calls the callback right away with no ad loaded.
    callback()
}
