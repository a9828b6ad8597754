/*
 * Video player view that keeps the standard player's behaviour but inflates its own layout instead
 * of the default one.
 */
package com.zaltabex.module_home.widget

import android.content.Context
import android.util.AttributeSet
import com.zaltabex.module_home.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 无控制界面的播放器：只有 empty_control_video 里的画面容器
 */
class EmptyControlVideo(context: Context, attrs: AttributeSet?) : StandardGSYVideoPlayer(context, attrs) {

    override fun getLayoutId(): Int = R.layout.empty_control_video
}
