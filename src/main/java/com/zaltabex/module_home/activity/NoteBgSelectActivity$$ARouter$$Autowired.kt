/*
 * Fills NoteBgSelectActivity's data field from the launching intent when ARouter runs injection,
 * after fetching ARouter's SerializationService into a field.
 */
package com.zaltabex.module_home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.entity.NoteEntity

public class `NoteBgSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        NoteBgSelectActivity::class.java.cast(target).let {
            // A missing extra gives null, and an extra of another type throws ClassCastException.
            it.data = it.intent.getSerializableExtra("data") as NoteEntity?
        }
    }
}
