// Small replacement for AgentWeb's JsInterfaceHolder (com.just.agentweb): adds a Java object to the page's JavaScript.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public class JsInterfaceHolder {
    private final WebView webView;

    JsInterfaceHolder(WebView webView) {
        this.webView = webView;
    }

    @SuppressLint("JavascriptInterface")
    public JsInterfaceHolder addJavaObject(String name, Object o) {
        webView.addJavascriptInterface(o, name);
        return this;
    }
}
