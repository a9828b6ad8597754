/*
 * Shows a dialog without a window title. The title, rich-text body and both button labels come
 * from the constructor, and button taps are forwarded to a PrivacyDialogListener. Only the confirm
 * button writes the consent flag; cancel stores nothing. The listener's two link-text callbacks
 * are not called here.
 */
package com.zaltabex.libbasecoreui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.widget.TextView
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.constants.ConfigConstants
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.utils.PrivacyDialogConfig

/**
 * 隐私协议弹窗，由PrivacyDialogBuilder创建。
 * 同意时记下已同意（MMKV privacyDialogIsShow），两个按钮都会关闭弹窗后回调。
 */
class PrivacyAgreementDialog(
    context: Context,
    private val title: String,
    private val content: CharSequence,
    private val cancelName: String,
    private val confirmName: String,
    private val listener: PrivacyDialogConfig.PrivacyDialogListener
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_privacy_agreement)
        findViewById<TextView>(R.id.tv_privacy_title).text = title
        // content is a CharSequence, so any spans in it are kept; the movement method is what lets
        // clickable spans receive taps.
        findViewById<TextView>(R.id.tv_privacy_content).apply {
            text = content
            // 协议名可点击
            movementMethod = LinkMovementMethod.getInstance()
        }
        findViewById<TextView>(R.id.btn_privacy_cancel).apply {
            text = cancelName
            setOnClickListener {
                dismiss()
                listener.cancel()
            }
        }
        findViewById<TextView>(R.id.btn_privacy_confirm).apply {
            text = confirmName
            setOnClickListener {
                // The flag is written before dismiss and confirm, so the listener already sees
                // consent stored when it runs.
                MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name, true)
                dismiss()
                listener.confirm()
            }
        }
    }
}
