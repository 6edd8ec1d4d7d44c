/*
 * Base activity for view-binding screens: onCreate sets the view from bindingView(), supplied by
 * the delegated ActivityBinding, as content and then applies the immersive status bar. The rest is
 * shared helpers that subclasses call: click throttling, recursive enabling, text-field edit
 * styling, image preview toggles, onboarding step checks, confirm dialogs, toolbar setup, popups,
 * keyboard control and a progress dialog. Three pieces of state persist across calls:
 * lastClickTime for throttling, one reused MessageWindow that onDestroy dismisses, and one
 * ProgressDialogFragment whose counter lets nested show/dismiss pairs share a single dialog.
 */
package com.brivilin.housekeeperhm.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.ProgressDialogFragment
import com.brivilin.housekeeperhm.common.viewbinding.ActivityBinding
import com.brivilin.housekeeperhm.common.viewbinding.ActivityBindingDelegate
import com.brivilin.housekeeperhm.databinding.TitleBarBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ui.importmerchant.AccountInfoActivity
import com.brivilin.housekeeperhm.ui.importmerchant.BindCardCorporateActivity
import com.brivilin.housekeeperhm.ui.importmerchant.BusinessLicenseActivity
import com.brivilin.housekeeperhm.ui.importmerchant.IdentityInfoActivity
import com.brivilin.housekeeperhm.ui.importmerchant.ManageCategoryAllcationActivity
import com.brivilin.housekeeperhm.ui.importmerchant.MerchantInfoActivity
import com.brivilin.housekeeperhm.ui.importmerchant.PaymentProductConfigActivity
import com.brivilin.housekeeperhm.util.GlideImageLoader
import com.brivilin.housekeeperhm.view.MessageWindow
import com.brivilin.housekeeperhm.view.SpinnerPopWindow
import com.brivilin.housekeeperhm.view.dialog.BaseDialogFragment
import com.brivilin.housekeeperhm.view.dialog.ConfirmDialog
import unnamed.ActivityHelper
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(),
    ActivityBinding<VB> by ActivityBindingDelegate() {

    /**
     * Time in ms of the last accepted click. It starts at 0, so the first canClickable call is
     * always accepted.
     */
    private var lastClickTime: Long = 0L

    private var progressDialogFragment: ProgressDialogFragment? = null
    /**
     * Number of showProgressDialog calls not yet matched by dismissProgressDialog. The dialog is
     * only shown at 0 and only dismissed at 1.
     */
    private val progressCounter = AtomicInteger()
    /**
     * Created on the first showMessageWindow call and reused after that.
     */
    private var messageWindow: MessageWindow? = null

    open fun layoutRes(): Int = 0


    /** 防止短时间内重复点击 */
    fun canClickable(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Rejected clicks do not move lastClickTime. Example: accepted at 1000, tap at 1300 gives
        // a gap of 300, which is rejected; a tap at 1600 gives a gap of 600, which is accepted and
        // becomes the new reference.
        if (1 <= currentTime - lastClickTime && 500 >= currentTime - lastClickTime) {
            return false
        }
        lastClickTime = currentTime
        return true
    }


    /** 配置沉浸式状态栏 */
    open fun initImmersionBar() {
        // showStatusBar runs inside the builder block, before init() applies the
        // fits-system-windows, color and dark-font settings.
        ImmersionBar.with(this)
            .apply {
                fitsSystemWindows(true)
                statusBarColor(R.color.colorPrimary)
                navigationBarColor(R.color.white)
                statusBarDarkFont(true)
                this@BaseActivity.showStatusBar()
            }
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set before initImmersionBar, so subclasses overriding that hook already have
        // their binding in place.
        setContentView(bindingView())
        initImmersionBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The window is only dismissed and released if it is showing; a hidden window stays
        // referenced.
        messageWindow?.apply {
            if (isShowing) {
                dismiss()
                messageWindow = null
            }
        }
    }

    /** 设置页面可编辑性 */
    fun setViewIsEnabled(v: View, enabled: Boolean) {
        v.isEnabled = enabled
        // Recurses depth-first, so disabling a form container also disables every nested field.
        if (v is ViewGroup) {
            val viewGroup = v as ViewGroup
            for (i in 0 until viewGroup.childCount) {
                setViewIsEnabled(viewGroup.getChildAt(i), enabled)
            }
        }
    }

    /** 设置EditText可编辑 */
    open fun setTextCanEdit(tv: TextView) {
        // Open so subclasses can restyle the editable state; setTextCanNotEdit is the matching
        // non-editable style.
        tv.setTextColor(color(this, R.color.blue_color))
        tv.isEnabled = true
    }

    /** 设置EditText不可编辑 */
    fun setTextCanNotEdit(tv: TextView, text: String?) {
        tv.text = text
        tv.setTextColor(color(this, R.color.text_choose))
        tv.isEnabled = false
    }

    /**
     * JvmName is needed because this extension compiles to the same JVM signature as the member
     * setTextCanNotEdit(TextView, String?).
     */
    @JvmName("setTextCanNotEditOn")
    fun TextView.setTextCanNotEdit(text: String?) = this@BaseActivity.setTextCanNotEdit(this, text)

    /** 隐藏第一个控件，显示图片及第三个控件并加载圆角图片 */
    fun setLayoutShow(viewGone1: View, viewShow1: View, viewShow: View, compressPath: String?, skipCache: Boolean = false) {
        // A null or empty path leaves all three views untouched. viewShow1 must be an ImageView,
        // or the cast below throws.
        if (compressPath == null || compressPath.isEmpty()) return
        viewGone1.visibility = View.GONE
        viewShow1.visibility = View.VISIBLE
        viewShow.visibility = View.VISIBLE
        GlideImageLoader.displayRoundedImage(
            this,
            compressPath,
            viewShow1 as ImageView,
            skipCache
        )
    }


    /** 隐藏前两个控件，显示第三个控件 */
    fun setLayoutDelete(viewGone1: View, viewGone2: View, viewShow: View) {
        viewGone1.visibility = View.GONE
        viewGone2.visibility = View.GONE
        viewShow.visibility = View.VISIBLE
    }


    /**
     * The last character of savedStep is parsed as the highest completed step; a non-digit throws
     * NumberFormatException. A one-character value selects the five-page order, and a longer one
     * selects the order that starts with BusinessLicenseActivity. Example: "3" with
     * AccountInfoActivity gives order 3, and 3 >= 3 returns true. "12" with MerchantInfoActivity
     * gives current 2 against order 3, so it returns false.
     */
    fun checkPageCompleted(page: Class<out Activity>, savedStep: String): Boolean {
        if (savedStep.isEmpty()) return false
        val current = savedStep.last().toString().toInt()

        val pageNamesToOrder = if (savedStep.length == 1) {
            mapOf(
                IdentityInfoActivity::class.java to 1,
                MerchantInfoActivity::class.java to 2,
                AccountInfoActivity::class.java to 3,
                PaymentProductConfigActivity::class.java to 4,
                ManageCategoryAllcationActivity::class.java to 5
            )
        } else {
            mapOf(
                BusinessLicenseActivity::class.java to 1,
                IdentityInfoActivity::class.java to 2,
                MerchantInfoActivity::class.java to 3,
                BindCardCorporateActivity::class.java to 5,
                AccountInfoActivity::class.java to 5,
                PaymentProductConfigActivity::class.java to 6,
                ManageCategoryAllcationActivity::class.java to 7
            )
        }

        // Works as a lookup: the first matching class decides, and a page missing from the map
        // returns false.
        for ((key, value) in pageNamesToOrder) {
            if (key == page) {
                return current >= value
            }
        }

        return false
    }


    fun showConfirmDialog(
        title: String,
        confirmText: String = "确定",
        confirmFn: (() -> Unit)? = null
    ) {
        // Both false flags travel to the dialog through its arguments bundle; the three dialog
        // methods use identical keys.
        val bundle = Bundle()
        bundle.putBoolean("dialog_back", false)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        // newInstance's result is cast to a nullable type, so every later call is null-safe and
        // does nothing if no dialog was created.
        val confirmDialog: ConfirmDialog? =
            BaseDialogFragment.newInstance(ConfirmDialog::class.java, bundle) as ConfirmDialog?
        confirmDialog?.setText(title, "", confirmText)
        confirmDialog?.show(supportFragmentManager, "confirm_dialog")
        // The listener is attached after show() is called; the callback only runs on the confirm
        // click.
        confirmDialog?.setOnConfirmClick(object : ConfirmDialog.OnIconClick {
            override fun onClick() {
                confirmFn?.invoke()
            }
        })

    }

    fun showMessageConfirmDialog(
        title: String,
        message: String,
        confirmText: String = "确定",
        confirmFn: (() -> Unit)? = null
    ) {
        val bundle = Bundle()
        bundle.putBoolean("dialog_back", false)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        val confirmDialog: ConfirmDialog? =
            BaseDialogFragment.newInstance(ConfirmDialog::class.java, bundle) as ConfirmDialog?
        confirmDialog?.setText(title, message, "", confirmText)
        confirmDialog?.show(supportFragmentManager, "confirm_dialog")
        confirmDialog?.setOnConfirmClick(object : ConfirmDialog.OnIconClick {
            override fun onClick() {
                confirmFn?.invoke()
            }
        })

    }

    /**
     * confirmFn is required and last, so a trailing lambda binds to it; cancelFn is optional and
     * wired only to the cancel click.
     */
    fun showConfirmDialog(
        title: String,
        cancelText: String,
        confirmText: String,
        cancelFn: (() -> Unit)? = null,
        confirmFn: () -> Unit,
    ) {
        val bundle = Bundle()
        bundle.putBoolean("dialog_back", false)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        val confirmDialog: ConfirmDialog? =
            BaseDialogFragment.newInstance(ConfirmDialog::class.java, bundle) as ConfirmDialog?
        confirmDialog?.setText(title, cancelText, confirmText)
        confirmDialog?.show(supportFragmentManager, "confirm_dialog")
        confirmDialog?.setOnCancelClick(object : ConfirmDialog.OnIconClick {
            override fun onClick() {
                cancelFn?.invoke()
            }
        })
        confirmDialog?.setOnConfirmClick(object : ConfirmDialog.OnIconClick {
            override fun onClick() {
                confirmFn()
            }
        })

    }

    /** 展示页面标题 */
    fun showTitle(title: String, binding: TitleBarBinding) {
        // The toolbar becomes the support action bar with its built-in title and logo turned off,
        // so only tvTitle shows text.
        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayUseLogoEnabled(false)
        binding.tvTitle.text = title
        binding.toolBar.setNavigationIcon(R.drawable.ic_back_black)
        // Back navigation finishes the activity that ActivityHelper treats as the top of the stack
        // instead of calling finish() here.
        binding.toolBar.setNavigationOnClickListener {
            ActivityHelper.finishTopStackActivity()
        }
    }

    /**
     * Same setup as the overload above, plus a toolbar background color.
     */
    fun showTitle(title: String, colorRes: Int?, binding: TitleBarBinding) {
        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayUseLogoEnabled(false)
        binding.tvTitle.text = title
        // The color resource, or colorPrimary when null, is resolved to a color.
        binding.toolBar.setBackgroundColor(color(this, colorRes ?: R.color.colorPrimary))
        binding.toolBar.setNavigationIcon(R.drawable.ic_back_black)
        binding.toolBar.setNavigationOnClickListener {
            ActivityHelper.finishTopStackActivity()
        }
    }

    fun showSpinWindow(view: View, list: ArrayList<String>, fn: (Int) -> Unit) {
        // The popup takes the anchor view's width and drops down below it; fn is handed to
        // SpinnerPopWindow.
        SpinnerPopWindow(this, list, fn).apply {
            width = view.width
        }.showAsDropDown(view)
    }

    /**
     * JvmName avoids a JVM signature clash with the member showSpinWindow(View, ArrayList,
     * function).
     */
    @JvmName("showSpinWindowOn")
    fun View.showSpinWindow(list: ArrayList<String>, fn: (Int) -> Unit) = this@BaseActivity.showSpinWindow(this, list, fn)

    fun showMessageWindow(message: String) {
        // One window is reused, so repeated calls replace its text and show it again.
        if (messageWindow == null) messageWindow = MessageWindow(this)
        messageWindow?.apply {
            setText(message)
            show()
        }
    }

    /** 显示键盘 */
    fun showSoftKeyboard(view: View) {
        // The keyboard is only requested if the view actually takes focus. The flag 1 is
        // InputMethodManager.SHOW_IMPLICIT.
        if (view.requestFocus()) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            inputManager.showSoftInput(view, 1)
        }
    }

    /** 隐藏键盘 */
    fun hideSoftKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // Nothing happens when no view has focus or the focused view has no window token.
        if (inputMethodManager.isActive) {
            currentFocus?.windowToken?.let {
                inputMethodManager.hideSoftInputFromWindow(
                    it,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }

        }

    }

    /**
     * Only the first of nested calls shows the dialog; later calls just count up. Example: two
     * loads give counter 0→1 with the dialog shown, then 1→2 with no change.
     */
    fun showProgressDialog(@StringRes message: Int) {
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance()
        }
        if (progressCounter.get() == 0) {
            // The reused fragment is removed before it is shown again, so show() does not add an
            // instance that is already attached.
            supportFragmentManager.beginTransaction()
                .remove(progressDialogFragment!!).commitAllowingStateLoss()
            progressDialogFragment!!.show(supportFragmentManager, message, false)
        }
        progressCounter.incrementAndGet()
    }

    fun dismissProgressDialog() {
        // If the fragment is not added, the call returns and the counter stays the same.
        if (progressDialogFragment?.isAdded != true) return
        // Continuing the example: the first dismiss takes the counter 2→1 and the dialog stays up;
        // the second dismisses at 1, then goes 1→0.
        if (progressCounter.get() == 1) {
            progressDialogFragment!!.dismissAllowingStateLoss()
        }
        if (progressCounter.get() > 0) {
            progressCounter.decrementAndGet()
        }
    }
}
