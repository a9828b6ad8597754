/*
 * Reports whether a string contains at least one Han-script character, scanning char by char and
 * stopping at the first match; an empty string gives false.
 */
package com.zaltabex.libbasecoreui.utils;

public class StringUtil {

    /**
     * 是否含有汉字
     */
    public static boolean isChinese(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeScript.of(text.charAt(i)) == Character.UnicodeScript.HAN) {
                return true;
            }
        }
        return false;
    }
}
