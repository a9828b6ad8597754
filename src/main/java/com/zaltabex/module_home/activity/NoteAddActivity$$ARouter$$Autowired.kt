package com.zaltabex.module_home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.entity.NoteEntity

/** Fills the intent extras into the fields of [NoteAddActivity]; ARouter finds this class by its name. */
class `NoteAddActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as NoteAddActivity
    // A missing extra keeps the field's current value, which is false unless already set.
    substitute.isAddMode = substitute.intent.getBooleanExtra("isAddMode", substitute.isAddMode)
    // A missing extra leaves data null, and initData then creates a blank note.
    substitute.data = substitute.intent.getSerializableExtra("data") as NoteEntity?
  }
}
