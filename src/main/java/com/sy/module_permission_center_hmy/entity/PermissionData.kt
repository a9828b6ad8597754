/*
 * Holds one permission entry: a display name, an icon resource id, a description, an on/off flag
 * and a permission string. It implements Parcelable by hand so it can be passed in a Parcel.
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.sy.module_permission_center_hmy.entity

import android.os.Parcel
import android.os.Parcelable

data class PermissionData (
    val name : String,
    val icon : Int,
    val describe : String,
    val switch : Boolean,
    val permissionStr : String,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(icon)
        parcel.writeString(describe)
        // A Parcel here stores the Boolean as an int, where 1 means true and 0 means false.
        parcel.writeInt(if (switch) 1 else 0)
        parcel.writeString(permissionStr)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PermissionData> = object : Parcelable.Creator<PermissionData> {
            override fun createFromParcel(parcel: Parcel): PermissionData {
                // Reads follow the exact order of writeToParcel. The fourth value becomes true for
                // any value other than 0.
                return PermissionData(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PermissionData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
