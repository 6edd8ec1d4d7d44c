/*
 * Shows one merchant audit record across three tabs backed by a ViewPager2 that cannot be swiped.
 * onCreate reads the MerchantAuditBean from the intent before initView, because the pager adapter
 * puts that same bean into each fragment's arguments. TabLayoutMediator links the tabs to the
 * pager and gives each tab a custom TextView. setTabStyle changes that text's size and colour,
 * first for tab 0 and then from the tab-selection listener.
 */
package com.brivilin.housekeeperhm.ui.merchantreview

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivityReviewDetailBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.MerchantAuditBean
import com.brivilin.housekeeperhm.ui.merchantreview.reviewdetail.MerchantDetailFragment
import com.brivilin.housekeeperhm.ui.merchantreview.reviewdetail.PersonDetailFragment
import com.brivilin.housekeeperhm.ui.merchantreview.reviewdetail.ReviewDetailFragment

class ReviewDetailActivity : BaseActivity<ActivityReviewDetailBinding>() {
    /**
     * Set in onCreate before initView; createFragment reads it whenever the pager builds a page.
     */
    private lateinit var merchantAuditBean: MerchantAuditBean
    /**
     * Indexed by tab position; the order matches createFragment: 0 review, 1 merchant, 2 person.
     */
    private val tabNames = arrayOf("审核信息", "商户信息", "人员信息")
    private val unselectedTabSize = 14f
    /**
     * lazy postpones the colour lookup until a tab is first styled, after the activity exists.
     */
    private val unselectedTabColor: Int by lazy { color(2131099724) }
    private val selectedTabSize = 15f
    private val selectedTextColor: Int by lazy { color(2131099771) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the intent carries no bean under this key.
        merchantAuditBean = intent.getParcelableExtra<MerchantAuditBean>("merchantAuditBean")!!
        initView()
    }

    private fun initView() {
        showTitle("商户审核详情", binding.titleActivity)
        binding.vp.apply {
            adapter = object : FragmentStateAdapter(this@ReviewDetailActivity) {
                override fun getItemCount(): Int = 3
                // Position 0, and any position other than 1 or 2, gets ReviewDetailFragment.
                override fun createFragment(position: Int): Fragment {
                    val fragment: Fragment
                    when (position) {
                        1 -> {
                            fragment = MerchantDetailFragment()
                            fragment.arguments = Bundle().apply {
                                putParcelable("merchantAuditBean", merchantAuditBean)
                            }
                        }
                        2 -> {
                            fragment = PersonDetailFragment()
                            fragment.arguments = Bundle().apply {
                                putParcelable("merchantAuditBean", merchantAuditBean)
                            }
                        }
                        else -> {
                            fragment = ReviewDetailFragment()
                            fragment.arguments = Bundle().apply {
                                putParcelable("merchantAuditBean", merchantAuditBean)
                            }
                        }
                    }
                    return fragment
                }

            }
            // With swiping off, pages change only through tab selection.
            isUserInputEnabled = false
        }
        binding.vp.setCurrentItem(0, false)

        // The mediator makes one tab per adapter item, so the adapter must be set before attach.
        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position ->
            tab.customView = getTabView(position)
        }.attach()

        // The listener is added after attach, so it never saw the first selection; tab 0 is styled
        // here instead.
        setTabStyle(0, true)
        setClick()
    }


    private fun setClick() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vp.setCurrentItem(tab.position, false)
                setTabStyle(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabStyle(tab.position, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun getTabView(position: Int): TextView {
        // Every tab starts at the unselected size; setTabStyle enlarges only the selected one.
        val view = LayoutInflater.from(this).inflate(2131493204, null)
        val textView = view.findViewById<TextView>(R.id.tv_tab_name)!!
        textView.text = tabNames[position]
        textView.textSize = unselectedTabSize
        return textView
    }

    private fun setTabStyle(position: Int, isSelected: Boolean) {
        val tab = binding.tabLayout.getTabAt(position)
        // A tab whose custom view is missing or not a TextView is left unstyled.
        val textView = tab?.customView as? TextView
        textView?.apply {
            if (isSelected) {
                setTextColor(selectedTextColor)
                textSize = selectedTabSize
                // Also sets the view's selected state along with the colour and size.
                this.isSelected = true
            } else {
                setTextColor(unselectedTabColor)
                textSize = unselectedTabSize
                this.isSelected = false
            }
        }
    }
}
