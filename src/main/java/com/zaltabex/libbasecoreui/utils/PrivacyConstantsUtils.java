/*
 * Static, mutable app details for privacy texts; each reads empty until something assigns it.
 */
package com.zaltabex.libbasecoreui.utils;

/**
 * 隐私相关的应用信息，由Application设置
 */
public class PrivacyConstantsUtils {
    public static String appName = "";
    public static String companyName = "";
    public static String vipContent = "";
    public static String vipDesc = "";
}
