/*
 * Lists the ad channels, each tagged with an integer code.
 */
package com.sc.lib_ad

enum class AdChannel(val channel: Int) {
    /**
     * 穿山甲
     */
    CSJ(1),
    /**
     * 聚合
     */
    GroMore(2),
    /**
     * 优量汇
     */
    GDT(3)
}
