/*
 * Shows a two-page statistics screen, with a month page and a year page, inside a ViewPager2 that
 * the user cannot swipe and that a TabLayout with custom tab views controls. initView starts both
 * selected dates from today, builds the pages with a salesNo argument, attaches the tabs and then
 * calls setClick. tabPosition, selectDateMonth and selectDateYear are shared state. The tab
 * listener chooses which date the header shows, and each picker callback stores its date and asks
 * the current child page to reload. setAgentChanged forwards the call to every month or year page
 * that childFragmentManager currently holds.
 */
package com.brivilin.housekeeperhm.ui.stat

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseFragment
import com.brivilin.housekeeperhm.databinding.FragmentStatEntryBinding
import com.brivilin.housekeeperhm.databinding.TabItemStatBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.util.PickerViewUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StatEntryFragment : BaseFragment<FragmentStatEntryBinding>() {

    private val mContext = App.instance

    private val unselectedTabSize = 16f
    /**
     * Resolved from the App context on first use, so it does not depend on this fragment being
     * attached.
     */
    private val unselectedTabColor by lazy { mContext.color(R.color.cBDCHomeMenuText) }

    private val selectedTabSize = 18f
    private val selectedTextColor by lazy { mContext.color(R.color.cRED363C) }

    private val tabNames = arrayOf("月统计", "年统计")

    //当前选择 0 月 1 年
    var tabPosition = 0
    /**
     * Holds text in the "yyyy.MM" form produced in initView or returned by the month picker.
     */
    var selectDateMonth = ""
    /**
     * Holds only the year text, taken from the month date at start or from the year picker.
     */
    var selectDateYear = ""
    private var datePickerMonth: TimePickerView? = null
    private var datePickerYear: TimePickerView? = null

    /**
     * Inflates one custom tab, and setTabStyle later looks up tab_tv and tab_bottom_line inside
     * this layout.
     */
    private fun getTabView(position: Int): RelativeLayout {
        return TabItemStatBinding.inflate(layoutInflater).apply {
            tabTv.text = tabNames[position]
        }.root
    }

    private fun initView() {
        // An explicit salesNo argument wins over the stored "SALS_NO" value; each page reads it
        // when that page is created.
        fun salesNo() = arguments?.getString("salesNo") ?: getMkvStrValue("SALS_NO")
        val date = SimpleDateFormat("yyyy.MM", Locale.getDefault()).format(Date())
        binding.dateTv.text = date
        selectDateMonth = date
        // Keeps the text before the first dot, so "yyyy.MM" becomes "yyyy".
        selectDateYear = date.split(".")[0]

        // FragmentStateAdapter(this) places the pages in this fragment's childFragmentManager,
        // which is why the refresh code and setAgentChanged search that manager.
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabNames.size
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    1 -> YearStatFragment().apply {
                        arguments = Bundle().apply {
                            putString("salesNo", salesNo())
                        }
                    }
                    else -> MonthStatFragment().apply {
                        arguments = Bundle().apply {
                            putString("salesNo", salesNo())
                        }
                    }
                }
            }
        }
        // With swiping off, pages change only through the tab listener, so tabPosition and the
        // header text stay in step with the visible page.
        binding.vp.isUserInputEnabled = false
        binding.vp.setCurrentItem(0,false)
        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position ->
            tab.customView = getTabView(position)
        }.attach()
        // The first tab is styled by hand because the selection listener is registered later, in
        // setClick.
        setTabStyle(0, true)
        setClick()
    }


    private fun setClick() {

        binding.calendarRl.setOnSingleClickListener {

            if (tabPosition == 1) { // 年统计模式
                // Each picker is built once and cached through onClickClass, so later taps reuse
                // it and keep what it last showed.
                if (datePickerYear == null) {
                    PickerViewUtil().let { pickerUtil ->
                        pickerUtil.getTime(context, selectDateYear, "请选择年份", object : PickerViewUtil.OnClickListener {
                            override fun onClickClass(pickerview: TimePickerView?) {
                                datePickerYear = pickerview
                            }

                            override fun onClickReturn(date: String) {

                                binding.dateTv.text = date
                                selectDateYear = date

                                // 刷新年统计数据
                                childFragmentManager.fragments[tabPosition].let {
                                    if (it is YearStatFragment) {
                                        it.loadData()
                                    }
                                }
                            }
                        }, false)
                    }
                }

                // show() takes effect only after onClickClass has stored the picker; while the
                // field is null, the tap does nothing.
                datePickerYear?.show()
            } else { // 月统计模式
                if (datePickerMonth == null) {
                    PickerViewUtil().let { pickerUtil ->
                        pickerUtil.getTime(context, selectDateMonth, "请选择年月", object : PickerViewUtil.OnClickListener {
                            override fun onClickClass(pickerview: TimePickerView?) {
                                datePickerMonth = pickerview
                            }

                            // Updates the header and the remembered month before reloading, so the
                            // page reload runs after selectDateMonth holds the picked value.
                            override fun onClickReturn(date: String) {
                                binding.dateTv.text = date
                                selectDateMonth = date
                                // 刷新月统计数据
                                childFragmentManager.fragments[tabPosition].let {
                                    if (it is MonthStatFragment) {
                                        it.loadData()
                                    }
                                }
                            }
                        }, false)
                    }
                }

                datePickerMonth?.show()
            }

        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            // Unselecting restores the small grey style and hides the bottom line.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabStyle(tab.position, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                // Switching tabs shows that mode's remembered date, so year mode shows only the
                // year.
                binding.dateTv.text = if (tabPosition == 1) selectDateYear else selectDateMonth
                // The second argument false switches pages without the sliding animation.
                binding.vp.setCurrentItem(tabPosition,false)
                setTabStyle(tabPosition, true)
            }
        })
    }


    private fun setTabStyle(position: Int, isSelect: Boolean) {
        val customView = binding.tabLayout.getTabAt(position)?.customView as? RelativeLayout
        // Returns silently if the tab or its custom view is missing, for example before the
        // mediator has attached.
        if (customView == null) return

        val tabTv = customView.findViewById<TextView>(R.id.tab_tv)!!
        val indicatorView = customView.findViewById<View>(R.id.tab_bottom_line)!!
        if (isSelect) {
            tabTv.setTextColor(selectedTextColor)
            tabTv.textSize = selectedTabSize
            indicatorView.visibility = View.VISIBLE
        } else {
            tabTv.setTextColor(unselectedTabColor)
            tabTv.textSize = unselectedTabSize
            indicatorView.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Reaches only the pages the adapter has already created, because pages that do not exist yet
     * are not in the list.
     */
    fun setAgentChanged() {
        childFragmentManager.fragments.forEach {
            if (it is MonthStatFragment) {
                it.setAgentChanged()
            } else if (it is YearStatFragment) {
                it.setAgentChanged()
            }
        }
    }
}
