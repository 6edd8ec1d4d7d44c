/*
 * Main screen with a five-button bottom bar over a four-page ViewPager2 whose swiping is turned
 * off, so pages change only through the radio group. Checking a button, by touch or through
 * changeTab, runs the checked-change listener, which calls changeFragment to move the pager and
 * restyle the buttons. Tab indices count the middle import button; page indices do not. The import
 * button only opens another activity. onResume re-checks the last tab and tells each page fragment
 * when the stored AGENT_NO value has changed.
 */
package com.brivilin.housekeeperhm.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivityMainBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.dpToPx
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.ui.fragment.HomeFragment
import com.brivilin.housekeeperhm.ui.fragment.MerchantFragment
import com.brivilin.housekeeperhm.ui.fragment.UserFragment
import com.brivilin.housekeeperhm.ui.importmerchant.MerchantTypeActivity
import com.brivilin.housekeeperhm.ui.stat.StatEntryFragment
import com.brivilin.housekeeperhm.util.NavigationUtil
import com.luck.picture.lib.tools.PictureFileUtils
import unnamed.ActivityHelper

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Time of the last back press that showed the exit toast. It is 0 until then, so the first
     * press on the home page always shows the toast.
     */
    private var pressBackTime = 0L

    /**
     * Holds a tab index (a radio group child position), not a pager page; the import tab is never
     * stored here.
     */
    private var lastSelectedTab = TAB_HOME

    /**
     * Tab values index the radio group's children, including the import button at 2, which has no
     * constant. Page values index the pager, which has no import page.
     */
    companion object {
        const val TAB_HOME = 0
        const val TAB_MERCHANT = 1
        const val TAB_STAT = 3
        const val TAB_USER = 4

        const val PAGE_HOME = 0
        const val PAGE_MERCHANT = 1
        const val PAGE_STAT = 2
        const val PAGE_USER = 3

    }

    // 为 tab 选择图标
    private val iconSelect = intArrayOf(
        R.mipmap.tab_home_select,
        R.mipmap.tab_tran_select,
        R.mipmap.tab_merchant_select,
        R.mipmap.tab_stat_select,
        R.mipmap.tab_me_select,
    )

    /**
     * Indexed by tab position like iconSelect. Entry 2 is the same drawable in both arrays, so the
     * import button looks the same whether selected or not.
     */
    private val iconDefault = intArrayOf(
        R.mipmap.tab_home_default,
        R.mipmap.tab_tran_default,
        R.mipmap.tab_merchant_select,
        R.mipmap.tab_stat_default,
        R.mipmap.tab_me_default,
    )

    // 为 tab 选择组件颜色
    private val unselectedTextColor: Int by lazy {
        color(R.color.color_999999)
    }

    private val selectedTextColor: Int by lazy {
        color(R.color.frame)
    }

    // 为 tab 添加描述
    private val tabNames: Array<String> = arrayOf("首页", "商户", "", "统计", "我的")

    private fun changeFragment(pagePosition: Int) {
        // Converts a page to a tab by skipping the import button for pages above 1, e.g. PAGE_STAT
        // 2 becomes tab 3 and PAGE_USER 3 becomes tab 4.
        val i = if (pagePosition > 1) pagePosition + 1 else pagePosition
        binding.vp.setCurrentItem(pagePosition, false)
        // Callers only get here when the tab differs from lastSelectedTab; with equal values the
        // second call would leave the tab styled as unselected.
        setTabStyle(i, true)
        setTabStyle(lastSelectedTab, false)
        lastSelectedTab = i
    }

    private fun initView() {
        // 适配全面屏和非全面屏
        lifecycleScope.launchWhenCreated {
            // With a navigation bar, the bar is 48dp tall with 3dp top padding; without one, it is
            // 60dp with 5dp top and 10dp bottom padding.
            if (NavigationUtil.hasNavigationBar(this@MainActivity)) {
                binding.radioGroup.layoutParams.height = 48.dpToPx().toInt()
                binding.radioGroup.setPadding(0, 3.dpToPx().toInt(), 0, 0)
            } else {
                binding.radioGroup.layoutParams.height = 60.dpToPx().toInt()
                binding.radioGroup.setPadding(
                    0,
                    5.dpToPx().toInt(),
                    0,
                    10.dpToPx().toInt()
                )
            }
        }

        binding.vp.adapter = object : FragmentStateAdapter(this) {
            // Four pages matching the PAGE_ constants; the else branch is only reached for
            // positions outside 0..3.
            override fun getItemCount(): Int = 4
            override fun createFragment(position: Int): Fragment = when (position) {
                PAGE_HOME -> HomeFragment()
                PAGE_USER -> UserFragment()
                PAGE_MERCHANT -> MerchantFragment()
                PAGE_STAT -> StatEntryFragment()
                else -> HomeFragment()
            }
        }
        binding.vp.offscreenPageLimit = 1
        // Swiping is off, so the current page follows the tab bar only.
        binding.vp.isUserInputEnabled = false
        binding.vp.setCurrentItem(PAGE_HOME, false)
        // Styles all five buttons, the import one included, so only home starts out highlighted.
        for (i in 0..4) {
            setTabStyle(i, i == TAB_HOME)
        }

        // Also fires when changeTab sets isChecked in code. Each branch skips changeFragment when
        // its tab is already current, so re-checking the same tab does nothing.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.home_tab -> {
                    // Tab indices are never negative, so this means the same as not being on home.
                    if (lastSelectedTab > TAB_HOME) {
                        changeFragment(PAGE_HOME)
                    }

                }

                R.id.stat_tab -> {
                    if (lastSelectedTab != TAB_STAT) {
                        changeFragment(PAGE_STAT)
                    }
                }

                R.id.merchant_tab -> {
                    if (lastSelectedTab != TAB_MERCHANT) {
                        changeFragment(PAGE_MERCHANT)
                    }
                }

                R.id.import_tab -> {
                    // Leaves lastSelectedTab and the page unchanged. The import button stays
                    // checked, and onResume re-checks the previous tab when this screen comes
                    // back.
                    ActivityHelper.startActivity(MerchantTypeActivity::class.java)
                }

                R.id.user_tab -> {
                    if (lastSelectedTab != TAB_USER) {
                        changeFragment(PAGE_USER)
                    }
                }
            }
        }
    }

    /**
     * Returns false and shows the toast unless the last toast was under 2500 ms ago; e.g. presses
     * at 10000 and 11000 ms return false, then true.
     */
    private fun pressTwice(): Boolean {
        var doublePress = true
        if (System.currentTimeMillis() - pressBackTime > 2500) {
            showToast(App.instance, "再按一次退出", Toast.LENGTH_SHORT)
            pressBackTime = System.currentTimeMillis()
            doublePress = false
        }
        return doublePress
    }

    private fun setTabStyle(position: Int, selected: Boolean) {
        // A child that is missing or is not a RadioButton is skipped.
        val radioButton = binding.radioGroup.getChildAt(position) as? RadioButton
        radioButton?.let {
            if (selected) {
                radioButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this, iconSelect[position]),
                    null,
                    null
                )
                radioButton.setTextColor(selectedTextColor)
            } else {
                radioButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(this, iconDefault[position]),
                    null,
                    null
                )
                radioButton.setTextColor(unselectedTextColor)
            }
            // Also sets the label from tabNames, which is empty for the import button.
            radioButton.text = tabNames[position]
        }
    }

    /**
     * Only checks the button; the radio group listener does the page change. Tab 2 and unknown
     * values are ignored.
     */
    fun changeTab(tabPosition: Int) {
        when (tabPosition) {
            TAB_HOME -> {
                binding.homeTab.isChecked = true
            }

            TAB_USER -> {
                binding.userTab.isChecked = true
            }
            TAB_MERCHANT -> {
                binding.merchantTab.isChecked = true
            }

            TAB_STAT -> {
                binding.statTab.isChecked = true
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            statusBarColor(R.color.frame)
            navigationBarColor(R.color.white)
            showStatusBar()
        }.init()
    }

    /**
     * AGENT_NO as last read; onResume compares it with the stored value to detect a change.
     */
    private var agentNo: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        agentNo = getMkvStrValue("AGENT_NO")
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes cached files of the picture selection library once this screen is gone.
        PictureFileUtils.deleteCacheDirFile(this, 1)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back on any page but home closes the merchant filter popup when leaving the merchant
            // page, goes to home and consumes the event.
            if (binding.vp.currentItem != PAGE_HOME) {
                if (binding.vp.currentItem == PAGE_MERCHANT) {
                    for (fragment in supportFragmentManager.fragments) {
                        if (fragment is MerchantFragment) {
                            fragment.dismissFilterPopInMain()
                        }
                    }
                }
                changeTab(TAB_HOME)
            } else {
                // On home, the first press only warns and leaves the event unconsumed; a second
                // press within 2500 ms calls ActivityHelper.finishAllActivity.
                if (!pressTwice()) {
                    return false
                }
                ActivityHelper.finishAllActivity()
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // getIntExtra returns a plain Int, so any non-null intent passes this check and brings the
        // screen back to home.
        if (intent?.getIntExtra("select_position", 0) != null) {
            changeTab(TAB_HOME)
        }
    }


    override fun onResume() {
        super.onResume()
        // Re-checking lastSelectedTab moves the check off the import button; the listener sees the
        // same tab and does not move the pager.
        changeTab(lastSelectedTab)
        // When AGENT_NO changed while away, each existing page fragment is told. Fragments not yet
        // created are not reached, and the cached value is refreshed afterwards.
        if (agentNo != getMkvStrValue("AGENT_NO")) {
            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is HomeFragment) {
                    fragment.setAgentChanged()
                } else if (fragment is MerchantFragment) {
                    fragment.setAgentChanged()
                } else if (fragment is StatEntryFragment) {
                    fragment.setAgentChanged()
                } else if (fragment is UserFragment) {
                    fragment.setAgentChanged()
                }
            }
            agentNo = getMkvStrValue("AGENT_NO")
        }
    }
}
