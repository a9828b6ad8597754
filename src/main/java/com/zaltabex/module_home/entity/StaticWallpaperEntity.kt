package com.zaltabex.module_home.entity

import java.io.Serializable

/**
 * Only id is required; every other field may be null. Serializable, so it fits a Bundle extra.
 */
data class StaticWallpaperEntity(
    val id: Int,
    val title: String? = null,
    val classFy: String? = null,
    val subClassFy: String? = null,
    val dataKeyword: String? = null,
    val tags: String? = null,
    val thumbUrl: String? = null,
    val videoUrl: String? = null,
    val fileSize: String? = null,
    val imageSize: String? = null
): Serializable
