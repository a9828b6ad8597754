/*
 * WebView for the service page. It enables JavaScript and DOM storage, keeps link navigation
 * inside itself through a plain WebViewClient, and starts the page's file requests as an activity
 * for result. The pending ValueCallback is held between onShowFileChooser and onActivityResult.
 * onDestroy detaches the view and frees it.
 */
package com.zaltabex.libbasecoreui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 客服页的WebView：页面内打开链接，网页选择文件时交给系统选择器（结果经onActivityResult传回）
 */
@SuppressLint("SetJavaScriptEnabled")
class ServiceWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    /**
     * At most one pending chooser request; null when none is waiting.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClient()
        webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams
            ): Boolean {
                // An earlier unanswered request is answered with null before it is replaced, so no
                // callback is left open.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = callback
                (context as Activity).startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER)
                return true
            }
        }
    }

    /**
     * 有上一页时后退并返回false，否则返回true（由页面关闭）
     */
    fun onBackPressed(): Boolean {
        if (canGoBack()) {
            goBack()
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // parseResult gives null for a cancelled or empty pick, which the page receives as "no
            // file chosen"; the callback is then cleared so it is answered only once.
            filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
            filePathCallback = null
        }
    }

    fun onDestroy() {
        (parent as? ViewGroup)?.removeView(this)
        destroy()
    }

    private companion object {
        const val REQUEST_FILE_CHOOSER = 0x2001
    }
}
