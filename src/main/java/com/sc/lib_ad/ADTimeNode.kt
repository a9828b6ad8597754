package com.sc.lib_ad

/**
 * Decides when an ad is shown: at control initialisation or in onResume.
 */
enum class ADTimeNode {
    /**
     * 携带此节点的广告, 在广告控件初始化的时候直接显示广告
     */
    InitView,
    /**
     * 携带此节点的广告, 在onResume的时候显示广告
     */
    OnResume
}
