/*
 * Copies the "data" intent extra into a StaticWallpaperInfoActivity's data field when ARouter runs
 * injection.
 */
package com.zaltabex.module_home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.entity.StaticWallpaperEntity

class `StaticWallpaperInfoActivity$$ARouter$$Autowired` : ISyringe {
  private  var serializationService: SerializationService? = null
  override fun inject(`target`: Any?) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    // The cast throws ClassCastException if the target is not a StaticWallpaperInfoActivity.
    val substitute = target as StaticWallpaperInfoActivity
    // A missing extra leaves data null.
    substitute.data =substitute.intent.getSerializableExtra("data") as StaticWallpaperEntity?
  }
}
