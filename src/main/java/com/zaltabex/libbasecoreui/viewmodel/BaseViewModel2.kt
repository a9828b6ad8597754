/*
 * Empty open ViewModel that the activity and fragment bases use as the upper bound of their VM
 * type.
 */
package com.zaltabex.libbasecoreui.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel2 : ViewModel()
