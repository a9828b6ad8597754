/*
 * Holds the dialog's texts, callbacks, outside-tap flag, layout and style, and lets the whole
 * config travel through a Bundle as a Parcelable. Only the four strings, the two resource ids and
 * the flag are written; the three callbacks are not, so a config rebuilt from a parcel has them
 * null and must get them set again.
 */
package com.lansadex.lib_permission.dialog

import android.os.Parcel
import android.os.Parcelable
import com.lansadex.lib_permission.R

data class PermissionDialogConfig(
    var titleString: String? = null,
    var messageString: String? = null,
    var cancelString: String? = null,
    var confirmString: String? = null,
    var confirmButtonClickListener: (() -> Unit)? = null,
    var cancelButtonClickListener: (() -> Unit)? = null,
    var fragmentDismiss: (() -> Unit)? = null,
    var isCancelableOutside: Boolean = false,
    var layoutId: Int = R.layout.permission_dialog,
    var style: Int = R.style.PermissionDialogStyle
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing either side alone
     * would misread every later field.
     */
    constructor(parcel: Parcel) : this() {
        titleString = parcel.readString()
        messageString = parcel.readString()
        cancelString = parcel.readString()
        confirmString = parcel.readString()
        layoutId = parcel.readInt()
        style = parcel.readInt()
        // The flag travels as one byte, 1 for true and 0 for false.
        isCancelableOutside = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleString)
        parcel.writeString(messageString)
        parcel.writeString(cancelString)
        parcel.writeString(confirmString)
        parcel.writeInt(layoutId)
        parcel.writeInt(style)
        parcel.writeByte(if (isCancelableOutside) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermissionDialogConfig> {
        override fun createFromParcel(parcel: Parcel): PermissionDialogConfig {
            return PermissionDialogConfig(parcel)
        }

        override fun newArray(size: Int): Array<PermissionDialogConfig?> {
            return arrayOfNulls(size)
        }
    }
}
