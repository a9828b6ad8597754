/*
 * Popup window whose content view is inflated from the menu layout resource when the base popup
 * library asks for it.
 */
package com.zaltabex.module_home.widget

import android.content.Context
import android.view.View

import com.zaltabex.module_home.R

import razerdp.basepopup.BasePopupWindow

class MyPopup(context: Context) : BasePopupWindow(context) {

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.menu_layout)
    }
}
