/*
 * A view model that adds no members to BaseViewModel2.
 */
package com.sy.module_permission_center_hmy.model

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2

class PrivacyViewModel : BaseViewModel2()
