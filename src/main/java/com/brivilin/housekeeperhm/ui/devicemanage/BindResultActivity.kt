/*
 * Confirms a finished device binding. The back key, the toolbar navigation icon and the complete
 * button all call exit, which finishes this screen and TqAddActivity together.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.os.Bundle
import android.view.KeyEvent

import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivityBindResultBinding

import unnamed.ActivityHelper

class BindResultActivity : BaseActivity<ActivityBindResultBinding>() {

    /**
     * The base class here is not the view-model one, so onCreate calls initView itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key, so the default single-screen finish is replaced by
        // exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    private fun exit() {
        ActivityHelper.finish(BindResultActivity::class.java)
        ActivityHelper.finish(TqAddActivity::class.java)
    }

    private fun initView() {
        showTitle("扫码绑定设备", binding.titleActivity)
        setClick()
    }

    private fun setClick() {
        binding.titleActivity.toolBar.setNavigationOnClickListener {
            exit()
        }
        binding.completeTv.setOnClickListener {
            exit()
        }
    }
}
