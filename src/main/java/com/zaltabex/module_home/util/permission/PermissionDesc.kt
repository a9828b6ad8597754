/*
 * Holds the user-facing Chinese texts for permission prompts: a failure notice, a label for going
 * to settings, and one usage note per permission kind.
 */
package com.zaltabex.module_home.util.permission

/**
 * Every field has a default, so callers can override single texts by named argument or copy().
 * Each usage note puts its title before "\n" and its purpose after it.
 */
data class PermissionDesc(
     //权限检查失败提示
     val getPermissionFailed:String = "获取权限失败,请重新获取权限",
     val toSettingMsg:String = "去设置",

     val storagePermission:String = "储存权限使用说明:\n用于读写存储空间内的媒体内容，诸如照片，视频等",
     val mediaPermission :String= "媒体权限使用说明:\n用于读取存储空间内的媒体内容",
     val mediaImagePermission :String= "媒体图片权限使用说明:\n用于读取存储空间内的图片媒体内容",
     val mediaAudioPermission :String= "媒体音频权限使用说明:\n用于读取存储空间内的音频媒体内容",
     val mediaVideoPermission :String= "媒体视频权限使用说明:\n用于读取存储空间内的视频媒体内容",

     val cameraPermission:String = "相机权限使用说明:\n用于预览或拍摄照片等",
     val micPermission :String= "录音权限使用说明:\n用于录制音频等",

     val manageStoragePermission:String = "管理所有文件权限使用说明:\n用于读取存储空间内的媒体内容以及文档内容，诸如照片，视频，PDF，TXT文件等",
     val calendarPermission:String = "日历权限使用说明:\n用于创建日历提醒等",
     val locationPermission :String= "位置权限使用说明:\n用于访问当前位置信息,诸如天气预报等",
)
