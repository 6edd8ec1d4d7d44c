/*
 * A WebView that, once at construction, turns on JavaScript, file access, built-in zoom, DOM
 * storage and geolocation, and sets each page to load without the cache.
 */
package com.brivilin.housekeeperhm.view

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * 描述： 自定义WebView
 */
class BaseWebView(context: Context, url: String) : WebView(context) {

    init {
        initWebView(context, url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(context: Context, url: String) {
        //WebSettings配置
        settings.apply {
            javaScriptEnabled = true//支持js
            allowFileAccess = true
            builtInZoomControls = true//支持缩放
            // LOAD_NO_CACHE makes loads go to the network instead of reusing cached responses.
            cacheMode = WebSettings.LOAD_NO_CACHE//关闭webview中缓存
            domStorageEnabled = true//开启本地DOM存储
            setGeolocationEnabled(true)
        }
    }

}
