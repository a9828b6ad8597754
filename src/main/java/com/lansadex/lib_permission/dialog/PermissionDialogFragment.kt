/*
 * Wraps PermissionDialog in a DialogFragment so the framework owns its lifecycle. The Builder
 * fills a fresh config, and build stores it in the fragment's arguments through newInstance;
 * onCreateDialog later reads it back and builds the dialog from it. Before building, the config's
 * fragmentDismiss is set to close this fragment, so a button tap closes both the inner dialog and
 * the fragment.
 */
package com.lansadex.lib_permission.dialog

import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle

/**
 * 使用Dialog的方式
 */
class PermissionDialogFragment : DialogFragment() {

    companion object {
        private const val EXTRA_CONFIG = "EXTRA_CONFIG"

        /**
         * Keeping the config in arguments rather than in a field lets it be read again when the
         * framework recreates the fragment; callbacks set on it do not survive that, since they
         * are not parcelled.
         */
        fun newInstance(config: PermissionDialogConfig): PermissionDialogFragment {
            val permissionDialogFragment = PermissionDialogFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_CONFIG, config)
            permissionDialogFragment.arguments = args
            return permissionDialogFragment
        }

        /**
         * Leaves the arguments unset, so onCreateDialog takes the default-config path.
         */
        fun newInstance(): PermissionDialogFragment {
            return PermissionDialogFragment()
        }
    }

    class Builder {
        private val config = PermissionDialogConfig()

        fun setConfirmString(string: String): Builder {
            config.confirmString = string
            return this
        }

        fun setCancelString(string: String): Builder {
            config.cancelString = string
            return this
        }

        fun setTitleString(string: String): Builder {
            config.titleString = string
            return this
        }

        fun setMessageString(string: String): Builder {
            config.messageString = string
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

        fun setCancelableOutside(cancelable: Boolean): Builder {
            config.isCancelableOutside = cancelable
            return this
        }

        /**
         * 自定义布局
         */
        fun setLayoutId(layoutId: Int): Builder {
            config.layoutId = layoutId
            return this
        }

        /**
         * @param styleId 自定义Dialog样式
         */
        fun setStyleId(styleId: Int): Builder {
            config.style = styleId
            return this
        }

        fun build(): PermissionDialogFragment {
            return newInstance(config)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val config = arguments?.getParcelable<PermissionDialogConfig>(EXTRA_CONFIG)
        config?.fragmentDismiss = {
            dismiss()
        }
        // Without a config the dialog gets fresh defaults and no fragmentDismiss, so its buttons
        // close only the inner dialog.
        return if (config == null) {
            PermissionDialog.Builder(context).build()
        } else {
            PermissionDialog.Builder(context, config).build()
        }
    }
}
