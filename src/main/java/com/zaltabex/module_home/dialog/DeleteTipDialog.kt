/*
 * Shows a small dialog centred on screen with one of two fixed messages, chosen by isDelete. The
 * dialog closes itself 2 seconds later.
 */
package com.zaltabex.module_home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.zaltabex.module_home.R

class DeleteTipDialog(context: Context, val isDelete: Boolean) : Dialog(context,R.style.ResultDialog) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_delete_tip)
        // Throws if the dialog has no window. Size is given in dp and converted, so the dialog is
        // 140 by 90 dp on any screen density.
        val attributes = this.window!!.attributes
        attributes.width = SizeUtils.dp2px(140f)
        attributes.height = SizeUtils.dp2px(90f)
        attributes.gravity = Gravity.CENTER
        // Assigning the attributes back is the step that applies the new size and gravity to the
        // window.
        this.window!!.attributes = attributes
        val tvTip = findViewById<TextView>(R.id.tv_tip)
        tvTip.text = if (isDelete) "不能再减少啦" else "不能再增加啦"
        // The Handler is bound to the calling thread's looper and calls dismiss after 2000 ms,
        // even if the user has already closed the dialog.
        Handler().postDelayed({ dismiss() }, 2000)
    }

}
