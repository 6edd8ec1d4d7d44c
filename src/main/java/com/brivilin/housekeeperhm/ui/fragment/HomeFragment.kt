/*
 * Drives the home screen of a sales app: a header with agent and salesman names, a horizontally
 * paged card list, a grid of shortcut links to other screens, a monthly statistics panel and an
 * inspection tip. Data comes from HomeFragmentViewModel; onResume asks it for month data and the
 * tip, and LiveData observers registered in observe write the answers into the view binding. A
 * single timestamp, lastRefreshTime, is shared by canRefresh, fillInRefresh, the error observers
 * and setAgentChanged, so it controls both when requests go out and whether incoming results are
 * shown. Version checks start in initView and end in showUpdateNotice, which opens a confirm
 * dialog.
 */
package com.brivilin.housekeeperhm.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.RealTimeDataAdapter
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.base.BaseFragment
import com.brivilin.housekeeperhm.base.BaseVmFragment
import com.brivilin.housekeeperhm.databinding.FragmentHomeBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.ext.versionName
import com.brivilin.housekeeperhm.model.bean.RealTimeBean
import com.brivilin.housekeeperhm.model.bean.Risk
import com.brivilin.housekeeperhm.model.bean.UserInfo
import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.ui.MerchantSearchActivity
import com.brivilin.housekeeperhm.ui.VersionNoticeActivity
import com.brivilin.housekeeperhm.ui.agent.AgentListActivity
import com.brivilin.housekeeperhm.ui.devicemanage.DeviceQueryActivity
import com.brivilin.housekeeperhm.ui.devicemanage.SelectStoreActivity
import com.brivilin.housekeeperhm.ui.importmerchant.MerchantTypeActivity
import com.brivilin.housekeeperhm.ui.inspection.InspectionEntryActivity
import com.brivilin.housekeeperhm.ui.merchantreview.ReviewEntryActivity
import com.brivilin.housekeeperhm.ui.MerchantInquiryTwoActivity
import com.brivilin.housekeeperhm.ui.MerchantWarningActivity
import com.brivilin.housekeeperhm.ui.ProfitStatisActivity
import com.brivilin.housekeeperhm.ui.salesteam.SalesTeamListActivity
import com.brivilin.housekeeperhm.ui.user.SelectAgentActivity
import com.brivilin.housekeeperhm.ui.wxcomplaint.WxComplaintInquiryActivity
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.util.VersionUtil
import com.brivilin.housekeeperhm.view.dialog.BaseDialogFragment
import com.brivilin.housekeeperhm.view.dialog.ConfirmDialog
import com.brivilin.housekeeperhm.viewmodel.HomeFragmentViewModel
import unnamed.ActivityHelper
import unnamed.Bus

class HomeFragment : BaseVmFragment<HomeFragmentViewModel, FragmentHomeBinding>() {
    companion object {
        /*
        刷新时间间隔 5分钟
         */
        const val REFRESH_INTERVAL = 5 * 60 * 1000
    }

    /**
     * Start time of the latest accepted refresh. Zero makes the next onResume reload, because the
     * interval then equals the whole epoch time and exceeds REFRESH_INTERVAL.
     */
    private var lastRefreshTime: Long = 0

    /**
     * Fills the high, middle and low risk counters from a list keyed by level. A null list or a
     * level that never appears leaves "-"; levels other than these three are ignored, and if a
     * level repeats, the last entry wins.
     */
    private fun dealRiskData(risk: List<Risk>?) {
        var highRiskCount = "-"
        var middleRiskCount = "-"
        var lowRiskCount = "-"
        if (risk != null) risk.indices.forEach {
            when (risk[it].level) {
                "high" -> highRiskCount = risk[it].count.toString()
                "middle" -> middleRiskCount = risk[it].count.toString()
                "low" -> lowRiskCount = risk[it].count.toString()
            }
        }

        binding.monthHighRiskMerchantTv.text = highRiskCount
        binding.monthMiddleRiskMerchantTv.text = middleRiskCount
        binding.monthLowRiskMerchantTv.text = lowRiskCount
    }

    /**
     * Decides whether onResume should request new data, and if so stamps lastRefreshTime with the
     * current time. For example, with lastRefreshTime = 1000000 and a resume at 1120000, the
     * interval is 120000, so nothing is requested.
     */
    private fun canRefresh(): Boolean {
        val current = System.currentTimeMillis()
        val interval = current - lastRefreshTime
        // An interval below 1 covers a clock that moved backwards or a second call in the same
        // millisecond. Above 300000 the data is considered stale.
        if (1 > interval || REFRESH_INTERVAL < interval) {
            lastRefreshTime = current
            return true
        }
        return false
    }

    /**
     * Returns true only inside the window from 1 to 300000 ms after the last accepted refresh.
     * Observers use it to drop results that arrive after an error observer has reset
     * lastRefreshTime to 0, since the interval is then huge.
     */
    private fun fillInRefresh(): Boolean {
        val current = System.currentTimeMillis()
        val interval = current - lastRefreshTime
        if (1 <= interval && REFRESH_INTERVAL >= interval) {
            return true
        }
        return false
    }

    private fun postHomeMonthData() {
        mViewModel.postHomeMonthData()
    }

    private fun postInspectionTip() {
        mViewModel.postInspectionTip()
    }

    /**
     * Builds the horizontal card list with two indicator dots that show which page is in view.
     */
    private fun realTimeData() {
        val layoutManager = LinearLayoutManager(App.instance, LinearLayoutManager.HORIZONTAL, false)
        binding.realtimeRv.layoutManager = layoutManager
        val adapter = RealTimeDataAdapter()

        // The adapter is given two default-constructed RealTimeBean items, so the list always has
        // two pages.
        val data = ArrayList<RealTimeBean>()
        data.add(RealTimeBean())
        data.add(RealTimeBean())
        adapter.setList(data)
        // The snap helper stops scrolling on exactly one card, which keeps the indicator logic
        // below correct.
        PagerSnapHelper().attachToRecyclerView(binding.realtimeRv)
        binding.realtimeRv.adapter = adapter
        binding.realtimeRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so dots update only after a fling settles.
                // Position 0 highlights the first dot; any other result, including NO_POSITION
                // (-1), highlights the second.
                if (newState == 0) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        binding.indicatorOne.setBackgroundResource(R.drawable.mm_point_orange)
                        binding.indicatorTwo.setBackgroundResource(R.drawable.mm_point)
                    } else {
                        binding.indicatorOne.setBackgroundResource(R.drawable.mm_point)
                        binding.indicatorTwo.setBackgroundResource(R.drawable.mm_point_orange)
                    }
                }
            }
        })
    }

    /**
     * Wires every shortcut on the home screen. Most of them just start an activity through
     * ActivityHelper, without extras.
     */
    private fun setClick() {
        binding.switchAccountIv.setOnClickListener {
            ActivityHelper.startActivity(SelectAgentActivity::class.java)
            activity?.overridePendingTransition(R.anim.top_in, R.anim.top_out)
        }

        binding.scanImg.setOnClickListener {

            // SelectStoreActivity receives the extra "from" with the value "1".
            val paramMap = HashMap<String, String>()
            paramMap.put("from", "1")
            ActivityHelper.startActivity(SelectStoreActivity::class.java, paramMap)
        }

        // The current text of searchEt is passed as a string, so an empty box sends an empty
        // search.
        binding.searchTv.setOnClickListener {
            val paramMap = HashMap<String, String>()
            paramMap.put("searchContent", "${binding.searchEt.text}")   //搜索内容
            ActivityHelper.startActivity(MerchantSearchActivity::class.java, paramMap)
        }

        binding.searchEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Any of these five IME actions runs the same search as searchTv. Returning true
                // consumes the action; other actions return false and keep the default keyboard
                // behavior.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT
                ) {
                    (activity as BaseActivity<*>).hideSoftKeyboard()
                    val paramMap = HashMap<String, String>()
                    paramMap.put("searchContent", "${binding.searchEt.text}")   //搜索内容
                    ActivityHelper.startActivity(MerchantSearchActivity::class.java, paramMap)

                    return true
                }
                return false
            }
        })

        binding.mainHeadImg.setOnClickListener {
            (activity as MainActivity).changeTab(MainActivity.TAB_USER)
        }


        binding.merchantImportTv.setOnClickListener {
            ActivityHelper.startActivity(MerchantTypeActivity::class.java)
        }

        binding.merchantAuditTv.setOnClickListener {
            ActivityHelper.startActivity(ReviewEntryActivity::class.java)
        }

        binding.merchantInquiryTv.setOnClickListener {
            ActivityHelper.startActivity(MerchantInquiryTwoActivity::class.java)
        }

        binding.terminalManagementTv.setOnClickListener {
            ActivityHelper.startActivity(DeviceQueryActivity::class.java)
        }

        binding.agentTv.setOnClickListener {
            ActivityHelper.startActivity(AgentListActivity::class.java)
        }

        binding.teamManagementTv.setOnClickListener {
            ActivityHelper.startActivity(SalesTeamListActivity::class.java)
        }

        // Only a stored SALES_LEVEL of "0" or "1" opens profit statistics. Any other value,
        // including a missing one, shows a no-permission toast.
        binding.profitDetailTv.setOnClickListener {
            if (arrayOf(
                    "0",
                    "1"
                ).contains(getMkvStrValue("SALES_LEVEL"))
            ) {
                ActivityHelper.startActivity(ProfitStatisActivity::class.java)
            } else {
                App.instance.showToast("当前账号无查看权限")
            }
        }

        binding.wxComplaintTv.setOnClickListener {
            ActivityHelper.startActivity(WxComplaintInquiryActivity::class.java)
        }

        binding.homeThisMonthLl.setOnClickListener {
            ActivityHelper.startActivity(MerchantWarningActivity::class.java)
        }

        binding.inspectionTaskMessageTv.setOnClickListener {
            ActivityHelper.startActivity(InspectionEntryActivity::class.java)
        }
    }

    /**
     * Fills the header from values stored locally, so it shows at once before any login broadcast
     * arrives.
     */
    override fun initView() {
        super.initView()
        binding.merchantNameTv.text = getMkvStrValue("AGENT_NAME")
        binding.salesManTv.text =
            getString(R.string.salesman, getMkvStrValue("SALES_NAME"))
        realTimeData()
        setClick()
        //更新检查
        mViewModel.updateInfo()
    }

    /**
     * Registers all observers with this fragment as lifecycle owner, so callbacks arrive only
     * while the fragment is active.
     */
    override fun observe() {
        super.observe()
        // A login broadcast updates the same two header fields that initView filled from storage.
        Bus.observe<UserInfo>("user_login_info", this) {
            binding.merchantNameTv.text = it.agentName
            binding.salesManTv.text = getString(R.string.salesman, it.salesName)
        }

        // Sticky delivery means an event posted before this observer existed still triggers a tip
        // request. The result is shown only if fillInRefresh allows it.
        Bus.observeSticky<Boolean>("refresh_home_page_inspection_tip", this) {
            postInspectionTip()
        }

        // Both this flag and updateCheckSubmitting drive one progress dialog; only the message
        // differs.
        mViewModel.submitting.observe(this, Observer {
            if (it)
                showProgressDialog(R.string.loading)
            else
                dismissProgressDialog()
        })

        mViewModel.updateCheckSubmitting.observe(this, Observer {
            if (it)
                showProgressDialog(R.string.check_update)
            else
                dismissProgressDialog()
        })

        // An update notice appears only when dialog is the string "true" and result is "-1". A
        // null version gives an empty version label.
        mViewModel.updateCheckResult.observe(this, Observer {
            if (it.dialog == "true") {
                if (it.result == "-1") {
                    //有更新
                    showUpdateNotice(it.version ?: "", {
                        ActivityHelper.startActivity(VersionNoticeActivity::class.java)
                    }, {
                        val uri = Uri.parse("https://app-download.example/housekeeper")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    })

                }
            }
        })

        // Compares the installed versionName with the server's androidAppVersion and shows the
        // notice when compareVersionNameByTop2 returns true. The cancel button opens the version
        // notes, and the confirm button opens the download page in a browser.
        mViewModel.updateInfoResult.observe(this, Observer {
            val current = App.instance.versionName()
            if (VersionUtil.compareVersionNameByTop2(current, it.androidAppVersion)) { //有更新
                showUpdateNotice(it.androidAppVersion, {
                    ActivityHelper.startActivity(VersionNoticeActivity::class.java)
                }, {
                    val uri = Uri.parse("https://app-download.example/housekeeper")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                })

            }
        })

        // Amounts go through StringUtil.formatAmount, and counts are shown with toString. Results
        // outside the refresh window are dropped.
        mViewModel.monthOfThisData.observe(this, Observer {
            if (fillInRefresh()) {
                binding.monthDealMoneyTv.text =
                    StringUtil.formatAmount(it.currentMonthTrade.monthTotalTradeAmount)
                binding.monthDealFeeTv.text =
                    StringUtil.formatAmount(it.currentMonthTrade.monthTotalTradeFee)
                binding.monthNewMerchantTv.text = it.currentMonthNewMerchantCount.toString()
                binding.monthMerchantTotalNumberTv.text = it.historyMerchantCount.toString()
                binding.monthStoreNumberTv.text = it.merchantStoreCount.toString()
                dealRiskData(it.risk)
            }
        })

        // Resetting to 0 lets the next onResume retry, and it makes fillInRefresh reject any late
        // results from the failed round.
        mViewModel.monthDataError.observe(this, Observer {
            lastRefreshTime = 0
        })

        // The tip arrives as a JSON string; only its "tip" field is displayed.
        mViewModel.inspectionTipResult.observe(this, Observer {
            if (fillInRefresh()) {
                val obj = JSON.parseObject(it)
                binding.inspectionTaskMessageTv.text = obj.getString("tip")
            }
        })

        // Same reset as monthDataError, so the tip and month data share one retry cycle.
        mViewModel.inspectionTipError.observe(this, Observer {
            lastRefreshTime = 0
        })
    }

    /**
     * Passes false, false to toastControl while paused; onResume passes true, true.
     */
    override fun onPause() {
        super.onPause()
        mViewModel.toastControl(false, false)
    }

    override fun onResume() {
        super.onResume()

        // Clears the search box and drops focus, so coming back from a search shows an empty
        // field.
        binding.searchEt.setText("")
        binding.searchEt.clearFocus()
        mViewModel.toastControl(true, true)

        //超过刷新间隔才重新请求数据
        if (canRefresh()) {
            // Both requests go out together. Their results are accepted for 300000 ms after the
            // timestamp canRefresh just set.
            postHomeMonthData()
            postInspectionTip()
        }
    }

    /**
     * Forces a full reload on the next onResume after the agent changes, without waiting for the
     * interval to run out.
     */
    fun setAgentChanged() {
        lastRefreshTime = 0
    }

    override fun viewModelClass() = HomeFragmentViewModel::class.java

    /**
     * @param resultMsg 版本号
     * @param onCancelClick 查看版本点击
     * @param onConfirmClick 更新按钮点击
     */
    fun showUpdateNotice(
        resultMsg: String,
        onCancelClick: () -> Unit,
        onConfirmClick: () -> Unit
    ) {
        // The dialog is built with the "dialog_back" flag set to true and cannot be dismissed by
        // touching outside it.
        val bundle = Bundle()
        bundle.putBoolean("dialog_back", true)
        bundle.putBoolean("dialog_cancelable_touch_out_side", false)
        var dialog = BaseDialogFragment.newInstance(ConfirmDialog::class.java, bundle) as ConfirmDialog?
        val version = if (resultMsg.isNotEmpty()) "V${resultMsg}" else ""
        // A non-empty version gets a "V" prefix, so "2.1.0" becomes "V2.1.0" in the title. An
        // empty one drops the label.
        dialog?.setText(
            "最新版本$version"
                    + "已发布",
            "是否更新?",
            "查看更新",
            "立即更新",
            "text_style_same"
        )
        // Listeners are attached right after show; this is safe from missed clicks because the
        // click handlers also run on the main thread.
        dialog?.show(parentFragmentManager, BaseFragment::class.simpleName)
        // The cancel button runs onCancelClick and the confirm button runs onConfirmClick. Callers
        // use cancel to view release notes and confirm to update.
        dialog?.setOnCancelClick(object : ConfirmDialog.OnIconClick {
            override fun onClick() {
                onCancelClick()
            }
        })
        dialog?.setOnConfirmClick(object : ConfirmDialog.OnIconClick {
            override fun onClick() {
                onConfirmClick()
            }
        })
    }

}
