/*
 * Shows one merchant audit record in two tabs over a ViewPager2 whose swiping is turned off.
 * onCreate reads the display mode and the parcelable audit bean from the launching intent before
 * building the title, the tab names, the pager adapter and the tab styling. initdata must run
 * first because initView branches on showType, and the adapter reads merchantAuditBean whenever it
 * creates a page. Both pages get the same showType and bean as fragment arguments, and tab
 * selection restyles the custom tab TextViews and toggles layout sections of the activity binding
 * by mode and position.
 */
package com.brivilin.housekeeperhm.ui.merchantreview

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivityAccStoreReviewDetailsBinding
import com.brivilin.housekeeperhm.databinding.TabItemStatusBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.MerchantAuditBean
import com.brivilin.housekeeperhm.ui.merchantreview.reviewdetail.AccountStoreDetailFragment
import com.brivilin.housekeeperhm.ui.merchantreview.reviewdetail.ReviewDetailFragment

class AccReviewDetailsActivity : BaseActivity<ActivityAccStoreReviewDetailsBinding>() {


    //传递过来 0 账户信息审核 1 门店信息审核 2 门店变更审核
    private var showType = 0
    /**
     * Sizes are assigned through TextView.textSize, so they are read as sp.
     */
    private val unselectedTabSize = 14f
    /**
     * Lazy, so the color resource is resolved on first use, after the activity exists.
     */
    private val unselectedTabColor: Int by lazy {
        color(R.color.c_666666)
    }
    private val selectedTabSize = 15f
    private val selectedTextColor: Int by lazy {
        color(R.color.t_1A65FF)
    }

    /**
     * Overwritten in initView before TabLayoutMediator.attach asks getTabView for positions 0 and
     * 1, so this one-element array is never indexed past 0.
     */
    private var tabNames = arrayOf("")


    /**
     * Assigned only by initdata, where the !! throws if the intent lacks the "merchantAuditBean"
     * extra.
     */
    private lateinit var merchantAuditBean: MerchantAuditBean
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initdata()
        initView()
    }



    /**
     * Each tab gets its own freshly inflated item, and only the TextView is kept as the tab's
     * custom view. The text color is not set here, so an unselected tab keeps the layout's color
     * until setTabStyle(position, false) first runs on it.
     */
    private fun getTabView(position: Int): TextView {
        val customBinding = TabItemStatusBinding.inflate(LayoutInflater.from(this))
        val customBinding1 = customBinding.tabTv.apply {
            text = tabNames[position]
            textSize = unselectedTabSize
        }
        return customBinding1
    }

    private fun initView() {
        // There is no else branch, so a showType outside 0..2 leaves the title unset.
        when (showType) {
            0 -> {
                showTitle("账户审核详情", binding.titleActivity)
            }
            1 -> {
                showTitle("门店审核详情", binding.titleActivity)
            }
            2 -> {
                showTitle("门店变更审核", binding.titleActivity)
            }
        }

        // Only mode 0 names the second tab for account info; modes 1 and 2 share the store label.
        tabNames = if(showType==0){
            arrayOf("审核信息", "账户信息")
        }else{
            arrayOf("审核信息", "门店信息")
        }


        binding.accStoreVp.apply {
            adapter = object : FragmentStateAdapter(this@AccReviewDetailsActivity) {
                // Fixed at 2 to match the two entries of tabNames.
                override fun getItemCount() = 2
                // Position 1 gets the account/store detail page and every other position gets the
                // review page.
                override fun createFragment(position: Int): Fragment = when (position) {
                    1 -> AccountStoreDetailFragment().apply {
                        this.arguments = Bundle().apply {
                            this.putInt("showType", this@AccReviewDetailsActivity.showType)
                            this.putParcelable("merchantAuditBean", this@AccReviewDetailsActivity.merchantAuditBean)
                        }
                    }

                    else -> ReviewDetailFragment().apply {
                        this.arguments = Bundle().apply {
                            this.putInt("showType", this@AccReviewDetailsActivity.showType)
                            this.putParcelable("merchantAuditBean", this@AccReviewDetailsActivity.merchantAuditBean)
                        }
                    }
                }
            }
            // With swiping off, pages change only through tab taps routed by the mediator.
            isUserInputEnabled = false
        }

        binding.accStoreVp.setCurrentItem(0, false)

        // attach creates the tabs and their custom views, so it must come before setTabStyle(0,
        // true). Without it, getTabAt returns null and the styling call silently does nothing.
        TabLayoutMediator(binding.tabLayout, binding.accStoreVp,
            TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.customView = getTabView(position) })
            .attach()

        //默认第一个是选中的
        setTabStyle(0, true)

        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabStyle(it.position, true)
                    // Mode 0 also hides the store name and store number rows on both tabs, while
                    // the other modes never touch those rows.
                    if (showType == 0) {
                        when (it.position) {
                            0 -> {
                                binding.reviewInfoLl.isVisible = true
                                binding.storeNameLl.isVisible = false
                                binding.storeNoLl.isVisible = false
                                binding.reviewStoreInfoLl.isVisible = false
                                binding.reviewTabtwoLl.isVisible = false
                            }

                            1 -> {
                                binding.reviewInfoLl.isVisible = false
                                binding.storeNameLl.isVisible = false
                                binding.storeNoLl.isVisible = false
                                binding.reviewStoreInfoLl.isVisible = false
                                binding.reviewTabtwoLl.isVisible = true
                                binding.accountInfoPrivateLl.isVisible = false
                                binding.accountInfoPrivateLl.isVisible = true
                            }
                        }
                    } else {
                        when (it.position) {
                            0 -> {
                                binding.reviewInfoLl.isVisible = true
                                binding.reviewStoreInfoLl.isVisible = false
                                binding.reviewTabtwoLl.isVisible = false
                            }

                            1 -> {
                                binding.reviewInfoLl.isVisible = false
                                binding.reviewStoreInfoLl.isVisible = true
                                binding.reviewTabtwoLl.isVisible = false
                            }
                        }
                    }
                }
            }

            // Restores the unselected size and color on the tab being left.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabStyle(it.position, false)
                }
            }

            // Tapping the current tab again changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

    }

    private fun initdata() {
        // A missing extra falls back to 0, the account review mode.
        showType = intent.getIntExtra("detailsShowType", 0)
        merchantAuditBean = intent.getParcelableExtra<MerchantAuditBean>("merchantAuditBean")!!
    }


    /**
     * 改变tab的样式
     */
    private fun setTabStyle(position: Int, selected: Boolean) {
        // getTabAt returns null for an out-of-range position, and the safe cast skips custom views
        // that are not TextViews, so either case is a no-op.
        val tab = binding.tabLayout.getTabAt(position)
        tab?.let {
            // 获取自定义布局中的 TextView
            val textView = it.customView as? TextView
            textView?.apply {
                if (selected) {
                    // 设置选中状态下的文字样式
                    setTextColor(selectedTextColor)
                    textSize = selectedTabSize
                    // Sets the view's selected state so state-based resources in the tab layout
                    // can follow it.
                    isSelected = true
                } else {
                    // 设置未选中状态下的文字样式
                    setTextColor(unselectedTabColor)
                    textSize = unselectedTabSize
                    isSelected = false
                }
            }
        }
    }
}
