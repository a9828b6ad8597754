/*
 * Maps each named capability (contacts, media images, video, audio, storage, microphone, camera,
 * calendar, location) to a fixed list of Android permission strings and starts a request for it.
 * Each public method builds its list and passes it, with the caller's message and callbacks, to
 * one of two private requestPermission overloads; the FragmentActivity or Fragment argument
 * decides which overload is used. Those overloads call the imported requestPermission extension on
 * that host, and the result comes back only through onFail or onSuccess. The one piece of shared
 * state is permissionDesc, which changePermissionDesc replaces and the default arguments read. No
 * call order is required.
 */
package com.zaltabex.module_home.util.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lansadex.lib_permission.requestPermission

/**
 * 权限请求管理器
 *
 * 封装常用权限请求。
 */
object PermissionUtils {

    /**
     * Held once for the whole process by this singleton. Default arguments are evaluated on every
     * call, so a replacement made through changePermissionDesc takes effect for calls made after
     * it.
     */
    private var permissionDesc = PermissionDesc()

    /**
     * Contacts is the only capability here with a FragmentActivity overload and no Fragment
     * overload. Read and write are requested together in one list.
     */
    fun doOnHasContactsPermission(
        activity: FragmentActivity,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"),
            activity, message, onFail, onSuccess
        )
    }

    /**
     * Pairs READ_MEDIA_IMAGES with READ_MEDIA_VISUAL_USER_SELECTED. The second is the Android
     * permission behind partial access, where the user shares only chosen photos and videos.
     */
    fun doOnHasMediaImagePermission(
        activity: FragmentActivity,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"),
            activity, message, onFail, onSuccess
        )
    }

    /**
     * Uses the same two-item pattern as the image request, with READ_MEDIA_VIDEO in place of
     * READ_MEDIA_IMAGES. Both lists therefore share READ_MEDIA_VISUAL_USER_SELECTED.
     */
    fun doOnHasMediaVideoPermission(
        activity: FragmentActivity,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"),
            activity, message, onFail, onSuccess
        )
    }

    /**
     * Audio asks only for READ_MEDIA_AUDIO. It carries no user-selected companion, unlike the
     * image and video lists.
     */
    fun doOnHasMediaAudioPermission(
        activity: FragmentActivity,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.READ_MEDIA_AUDIO"),
            activity, message, onFail, onSuccess
        )
    }

    /**
     * Fragment twin of the image request with an identical permission list. If one list changes,
     * the other should change with it, or Activity and Fragment callers will ask for different
     * permissions.
     */
    fun doOnHasMediaImagePermission(
        fragment: Fragment,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"),
            fragment, message, onFail, onSuccess
        )
    }

    fun doOnHasMediaVideoPermission(
        fragment: Fragment,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"),
            fragment, message, onFail, onSuccess
        )
    }

    fun doOnHasMediaAudioPermission(
        fragment: Fragment,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.READ_MEDIA_AUDIO"),
            fragment, message, onFail, onSuccess
        )
    }

    /**
     * MANAGE_EXTERNAL_STORAGE is the only permission in this list. On Android this permission is
     * normally granted from a system settings page rather than the usual runtime dialog.
     */
    fun doOnHasStoragePermission(
        activity: FragmentActivity,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.MANAGE_EXTERNAL_STORAGE"), activity, message, onFail, onSuccess
        )
    }

    fun doOnHasStoragePermission(
        fragment: Fragment,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.MANAGE_EXTERNAL_STORAGE"), fragment, message, onFail, onSuccess
        )
    }

    /**
     * Microphone access is the single permission RECORD_AUDIO. A Fragment overload with the same
     * list follows.
     */
    fun doOnHasMicPermission(
        activity: FragmentActivity,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.RECORD_AUDIO"), activity, message, onFail, onSuccess
        )
    }

    fun doOnHasMicPermission(
        fragment: Fragment,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.RECORD_AUDIO"), fragment, message, onFail, onSuccess
        )
    }

    /**
     * Requests CAMERA alone. Each capability from here on is defined twice, once per host type,
     * and both copies hold the same list.
     */
    fun doOnHasCameraPermission(
        activity: FragmentActivity,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.CAMERA"), activity, message, onFail, onSuccess
        )
    }

    fun doOnHasCameraPermission(
        fragment: Fragment,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.CAMERA"), fragment, message, onFail, onSuccess
        )
    }

    /**
     * Read and write calendar go in one list, so a single request covers both.
     */
    fun doOnHasCalendarPermission(
        activity: FragmentActivity,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"),
            activity, message, onFail, onSuccess
        )
    }

    fun doOnHasCalendarPermission(
        fragment: Fragment,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"),
            fragment, message, onFail, onSuccess
        )
    }

    /**
     * Asks for coarse and fine location together. Android lets the user answer such a pair by
     * granting approximate location only.
     */
    fun doOnHasLocationPermission(
        activity: FragmentActivity,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
            activity, message, onFail, onSuccess
        )
    }

    fun doOnHasLocationPermission(
        fragment: Fragment,
        message: String? = null,
        toSettingMsg: String = permissionDesc.toSettingMsg,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
            fragment, message, onFail, onSuccess
        )
    }

    /**
     * 改变全局权限描述
     */
    fun changePermissionDesc(newData: (PermissionDesc) -> PermissionDesc) {
        // The lambda receives the current description and returns its replacement, so a caller can
        // derive the new value from the old one instead of rebuilding it.
        permissionDesc = permissionDesc.let(newData)
    }

    /**
     * 请求权限的基础方法
     */
    private fun requestPermission(
        permissions: List<String>,
        activity: FragmentActivity,
        message: String? = null,
        onFail: (() -> Unit)?,
        onSuccess: (() -> Unit)?,
    ) {
        // Forwards the permissions, message and callbacks unchanged to the extension on the
        // activity. onFail and onSuccess may be null, and what happens then is decided by the
        // extension, not by this object.
        activity.requestPermission(permissions, message, onFail, onSuccess)
    }

    /**
     * 请求权限的基础方法
     */
    private fun requestPermission(
        permissions: List<String>,
        fragment: Fragment,
        message: String? = null,
        onFail: (() -> Unit)?,
        onSuccess: (() -> Unit)?,
    ) {
        // Same forwarding as the activity overload, but with the fragment as the receiver. Any
        // change to what is passed through should be made in both overloads.
        fragment.requestPermission(permissions, message, onFail, onSuccess)
    }

}
