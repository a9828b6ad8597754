/*
 * Shows a permission rationale dialog built on PermissionX's RationaleDialog, with its texts,
 * layout, style and outside-tap behavior all read from a PermissionDialogConfig. onCreate inflates
 * the configured layout, then binds the four views, fills their text and wires the buttons, in
 * that order. A nested Builder fills a config through chained setters and passes it to the
 * constructor. A button click closes the dialog, then runs the config's dismiss hook and then the
 * matching caller callback.
 */
package com.lansadex.lib_permission.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.lansadex.lib_permission.R
import com.permissionx.guolindev.dialog.RationaleDialog

class PermissionDialog(
    context: Context,
    private val config: PermissionDialogConfig,
    private val permissions: List<String> = emptyList()
) : RationaleDialog(context, config.style) {
    private lateinit var vTitle: TextView
    private lateinit var vMessage: TextView
    private lateinit var vCancel: TextView
    private lateinit var vConfirm: TextView

    /**
     * Order matters: the layout must be set before initView looks up the views, and initView must
     * run before the other two steps because reading a lateinit field before it is assigned
     * throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(config.layoutId)
        // Stretches the window to full width and lets its height follow the content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(config.isCancelableOutside)

        initView()
        initDisplay()
        initEvent()
    }

    // Shown by PermissionX as its rationale: it puts its own actions on these two buttons and asks for permissions.
    override fun getPositiveButton(): View = vConfirm

    override fun getNegativeButton(): View = vCancel

    /**
     * Hands PermissionX the constructor's list, which is empty when none is passed, as in
     * Builder.build.
     */
    override fun getPermissionsToRequest(): List<String> = permissions

    private fun initEvent() {
        // Each button first closes this dialog, then lets an owning fragment close itself through
        // fragmentDismiss, then runs the caller's listener; either hook may be null and is then
        // skipped.
        vCancel.setOnClickListener {
            dismiss()
            config.fragmentDismiss?.invoke()
            config.cancelButtonClickListener?.invoke()
        }

        vConfirm.setOnClickListener {
            dismiss()
            config.fragmentDismiss?.invoke()
            config.confirmButtonClickListener?.invoke()
        }
    }

    private fun initDisplay() {
        // A null string in the config falls back to a string resource, so a config with only
        // titleString set shows that title with the default message and button labels.
        vTitle.text = config.titleString ?: context.getString(R.string.permission_common_permission_dialog_title)
        vMessage.text = config.messageString ?: context.getString(R.string.permission_common_permission_dialog_message)
        vCancel.text = config.cancelString ?: context.getString(R.string.permission_common_permission_dialog_denied)
        vConfirm.text = config.confirmString ?: context.getString(R.string.permission_common_permission_dialog_granted)
    }

    private fun initView() {
        vTitle = findViewById(R.id.permission_dialog_title)
        vMessage = findViewById(R.id.permission_dialog_message)
        vCancel = findViewById(R.id.permission_dialog_cancel)
        vConfirm = findViewById(R.id.permission_dialog_confirm)
    }

    /**
     * Setters write straight into the held config and return the Builder for chaining; with the
     * second constructor this changes the caller's own config object.
     */
    class Builder {
        private var context: Context
        private var config: PermissionDialogConfig

        constructor(context: Context) {
            this.context = context
            this.config = PermissionDialogConfig()
        }

        constructor(context: Context, config: PermissionDialogConfig) {
            this.context = context
            this.config = config
        }

        fun setConfirmString(s: String): Builder {
            config.confirmString = s
            return this
        }

        fun setCancelString(s: String): Builder {
            config.cancelString = s
            return this
        }

        fun setTitleString(s: String): Builder {
            config.titleString = s
            return this
        }

        fun setMessageString(s: String): Builder {
            config.messageString = s
            return this
        }

        fun setConfirmButtonClickListener(block: () -> Unit): Builder {
            config.confirmButtonClickListener = block
            return this
        }

        fun setCancelButtonClickListener(block: () -> Unit): Builder {
            config.cancelButtonClickListener = block
            return this
        }

        fun setCancelableOutside(b: Boolean): Builder {
            config.isCancelableOutside = b
            return this
        }

        fun setLayoutId(layoutId: Int): Builder {
            config.layoutId = layoutId
            return this
        }

        fun setStyleId(styleId: Int): Builder {
            config.style = styleId
            return this
        }

        fun build(): PermissionDialog {
            return PermissionDialog(context, config)
        }
    }
}
