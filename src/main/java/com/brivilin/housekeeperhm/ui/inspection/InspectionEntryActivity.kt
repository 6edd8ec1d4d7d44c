/*
 * Shows the electronic inspection entry screen: a titled toolbar with an extra right-hand action,
 * and two pages in a ViewPager2 linked to a TabLayout. onCreate calls initView, which builds the
 * pager adapter, attaches the TabLayoutMediator so each tab gets a custom view, and highlights tab
 * 0. It then calls setClick to add the tab listener and the toolbar action, which opens
 * OnSiteInspectionActivity. Tab styling relies on the custom views, so setTabStyle only works
 * after the mediator has attached.
 */
package com.brivilin.housekeeperhm.ui.inspection

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivityInspectionEntryBinding
import com.brivilin.housekeeperhm.databinding.TabItemInspectionBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener

import unnamed.ActivityHelper

/**
 * Description: 电子巡检入口界面
 */
class InspectionEntryActivity:BaseActivity<ActivityInspectionEntryBinding>() {

    /**
     * Text sizes are in sp, because the textSize property setter takes sp.
     */
    private val unselectedTabSize = 15f

    /**
     * Resolved lazily on first use, which happens during a style change after the activity is
     * running.
     */
    private val unselectedTabColor: Int by lazy {
        color(
            R.color.color_c4c6cd
        )
    }

    private val selectedTabSize = 16f

    private val selectedTextColor: Int by lazy {
        color(
            R.color.color_2868FF
        )
    }
    /**
     * The index matches the pager position: 0 is the task list and 1 is the submitted list.
     */
    private val tabNames = arrayOf("巡检任务","我提交的")

    /**
     * The returned root is what setTabStyle casts back to RelativeLayout and searches for tab_tv
     * and tab_bottom_line.
     */
    private fun getTabView(position: Int): RelativeLayout {
        val itemBinding = TabItemInspectionBinding.inflate(layoutInflater)
        itemBinding.tabTv.text = tabNames[position]
        return itemBinding.root
    }

    private fun initView(){
        showTitle("电子巡检", binding.titleActivity)
        binding.titleActivity.toolBarRightTv.visibility = View.VISIBLE
        binding.titleActivity.toolBarRightTv.text = "现场巡检"

        binding.vp.adapter = object : FragmentStateAdapter(this) {
            // This count must match tabNames, or getTabView will index past the array.
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    1 -> MySubmitTaskFragment()
                    else -> InspectionTaskFragment()
                }
            }
        }
        // Swiping is disabled, so pages change only through tab taps.
        binding.vp.isUserInputEnabled = false
        binding.vp.setCurrentItem(0, false)

        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position ->
            tab.customView = getTabView(position)
        }.attach()
        // The first tab is styled by hand because the listener is added later and never sees the
        // initial selection. The call must follow attach(), or no custom view exists yet and
        // setTabStyle returns early.
        setTabStyle(0, true)
        setClick()
    }

    private fun setClick() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vp.setCurrentItem(tab.position, false)
                setTabStyle(tab.position, true)
            }

            // Resets the tab being left, so only one tab looks selected at a time.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabStyle(tab.position, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        binding.titleActivity.toolBarRightTv.setOnSingleClickListener {
            ActivityHelper.startActivity(OnSiteInspectionActivity::class.java,emptyMap<String,String>())
        }
    }

    private fun setTabStyle(position: Int, isSelected: Boolean) {
        val tab = binding.tabLayout.getTabAt(position)
        // Returns silently if the tab is missing or its custom view is not a RelativeLayout.
        val tabView = tab?.customView as? RelativeLayout ?: return
        // The !! throws if the tab layout lacks either id.
        val tabTv = tabView.findViewById<TextView>(R.id.tab_tv)!!
        val selectLine = tabView.findViewById<View>(R.id.tab_bottom_line)!!
        if (isSelected) {
            tabTv.setTextColor(selectedTextColor)
            tabTv.textSize = selectedTabSize
            // The selected underline uses the same colour as the selected text. An unselected tab
            // gets a light grey line instead.
            selectLine.setBackgroundColor(tabView.context.color(R.color.color_2868FF))
        } else {
            tabTv.setTextColor(unselectedTabColor)
            tabTv.textSize = unselectedTabSize
            selectLine.setBackgroundColor(tabView.context.color(R.color.color_E7EBF1))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }
}
