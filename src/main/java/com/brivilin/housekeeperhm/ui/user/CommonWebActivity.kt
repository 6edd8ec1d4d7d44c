/*
 * Shows a web page whose title and URL come from the title and url extras, using AgentWeb placed
 * in the root layout with its default loading indicator. The back key first steps back through the
 * page history, and the activity's pause, resume and destroy calls are forwarded to AgentWeb's web
 * lifecycle.
 */
package com.brivilin.housekeeperhm.ui.user

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivityCommonWebviewBinding
import com.just.agentweb.AgentWeb

/**
 *  通用网页，extras: title 标题，url 地址
 */
class CommonWebActivity : BaseActivity<ActivityCommonWebviewBinding>() {

    private lateinit var mAgentWeb: AgentWeb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitle(intent.getStringExtra("title") ?: "", binding.titleActivity)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.root,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))
    }

    override fun onBackPressed() {
        // back() returns false when the page has no history left, and only then does the activity
        // handle back itself.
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
