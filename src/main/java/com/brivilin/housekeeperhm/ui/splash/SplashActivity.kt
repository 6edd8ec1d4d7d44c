/*
 * Startup screen that either asks for privacy consent or routes the user onward. onCreate first
 * drops a duplicate launcher start, then sets the layout and status bar and reads the stored
 * "SP_PRIVACY" flag. Without consent it shows a ConfirmDialog: declining finishes the activity,
 * while agreeing saves the flag and calls toMain. toMain waits one second, then opens MainActivity
 * for a logged-in user or LoginActivity otherwise, and closes this screen.
 */
package com.brivilin.housekeeperhm.ui.splash

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.ext.getMkvBoolValue
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.putMkvBoolValue
import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.ui.user.CommonWebActivity
import com.brivilin.housekeeperhm.ui.user.LoginActivity
import com.brivilin.housekeeperhm.view.dialog.BaseDialogFragment
import com.brivilin.housekeeperhm.view.dialog.ConfirmDialog
import unnamed.ActivityHelper

/**
 * 启动页
 */
class SplashActivity : AppCompatActivity() {

    private fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.transparent)
            this@SplashActivity.showStatusBar()
            init()
        }
    }

    private fun showPrivacyDialog(){
        val bundle = Bundle()
        bundle.putBoolean("dialog_back",true)
        bundle.putBoolean("dialog_cancelable_touch_out_side",false)
        // The result is cast to a nullable type, so each later call uses ?. and does nothing if
        // the cast yields null.
        val dialog = BaseDialogFragment.newInstance(ConfirmDialog::class.java,bundle) as ConfirmDialog?
        val messageText = "感谢您信任并使用河马管家！我们非常重视您的个人信息和隐私保护。我们将通过《隐私政策》帮助您了解我们如何收集、处理个人信息。请您充分阅读并理解上述协议，点击同意按钮即表示您已同意上述协议及以上约定。"
        val spanString = SpannableString(messageText)
        val color = "#5791EC"
        val colorSpan = ForegroundColorSpan(Color.parseColor(color))
        val protocolPrivacy = "《隐私政策》"
        // The colored range starts at the phrase's position and spans its full length, so only
        // 《隐私政策》 is highlighted.
        val privacyStart = messageText.indexOf(protocolPrivacy)
        spanString.setSpan(colorSpan,privacyStart,privacyStart+protocolPrivacy.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        dialog?.setText("个人信息保护指引",spanString,"不同意","同意","text_style_bold")
        dialog?.show(supportFragmentManager,SplashActivity::class.simpleName)
        dialog?.setOnMessageClick(object : ConfirmDialog.OnIconClick{
            override fun onClick() {
                // Opening the policy page does not close the dialog, so the user can still agree
                // or decline afterwards.
                ActivityHelper.startActivity(CommonWebActivity::class.java, mapOf("title" to "隐私政策","url" to "https://docs.example/privacy.html"))
            }
        })
        dialog?.setOnCancelClick(object : ConfirmDialog.OnIconClick{
            override fun onClick() {
                finish()
            }
        })
        dialog?.setOnConfirmClick(object : ConfirmDialog.OnIconClick{
            override fun onClick() {
                // Saving the flag before routing makes later launches skip the dialog.
                putMkvBoolValue("SP_PRIVACY",true)
                toMain()
            }
        })
    }

    /**
     * 1秒后跳转主页或登录页面
     */
    private fun toMain() {
        window.decorView.postDelayed({
            //已登录
            if (getMkvStrValue("AUTH_TOKEN").isNotEmpty() && getMkvStrValue("FIRST_LOGIN") == "0") {
                ActivityHelper.startActivity(MainActivity::class.java)
            } else {
                ActivityHelper.startActivity(LoginActivity::class.java)
            }
            ActivityHelper.finish(SplashActivity::class.java)
        }, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launcher start that lands on an existing task is not the task root, so this copy
        // closes and the running screens stay in front.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action == Intent.ACTION_MAIN) {
            finish()
            return
        }

        setContentView(R.layout.activity_splash)

        initImmersionBar()
        if(!getMkvBoolValue("SP_PRIVACY")){
            showPrivacyDialog()
        }else{
            toMain()
        }
    }
}
