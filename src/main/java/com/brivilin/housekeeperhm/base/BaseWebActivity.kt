/*
 * Activity base that hosts an AgentWeb page filling the binding's root and loads getUrl() once in
 * onCreate. The web view's pause, resume and destroy follow the activity's, and Back walks the web
 * history before leaving the activity.
 */
package com.brivilin.housekeeperhm.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.brivilin.housekeeperhm.databinding.ActivityWebviewBinding
import com.just.agentweb.AgentWeb

/**
 *  网页Activity基类，加载 getUrl() 返回的地址
 */
abstract class BaseWebActivity : BaseActivity<ActivityWebviewBinding>() {

    lateinit var mAgentWeb: AgentWeb

    abstract fun getUrl(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getUrl() is called right after super.onCreate, so it may use the intent, but not fields
        // a subclass sets later in its own onCreate.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.root,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(getUrl())
    }

    override fun onBackPressed() {
        // 网页能后退时先后退
        if (!mAgentWeb.back()) super.onBackPressed()
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }
}
