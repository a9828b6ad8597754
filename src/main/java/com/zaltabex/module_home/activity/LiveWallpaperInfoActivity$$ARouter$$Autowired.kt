/*
 * Fills the `data` field of a `LiveWallpaperInfoActivity` from the launching intent's serializable
 * "data" extra, after first fetching ARouter's `SerializationService`.
 */
package com.zaltabex.module_home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.entity.LiveWallpaperEntity

class `LiveWallpaperInfoActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires the injection target to be a `LiveWallpaperInfoActivity`; any other
        // object throws `ClassCastException`.
        val substitute = `object` as LiveWallpaperInfoActivity
        // If the intent has no "data" extra, `data` is left null and the page shows no video or
        // title.
        substitute.data = substitute.intent.getSerializableExtra("data") as LiveWallpaperEntity?
    }
}
