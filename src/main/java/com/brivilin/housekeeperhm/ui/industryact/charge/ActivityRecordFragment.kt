/*
 * Shows the activity records of one merchant in a vertical list under a pull-to-refresh layout.
 * The merchant number comes from the fragment arguments. Each refresh posts it to the view model,
 * and the observers in observe turn the returned JSON into list rows, a no-data message or a
 * failure message. Whichever observer handles the reply also closes the refresh.
 */
package com.brivilin.housekeeperhm.ui.industryact.charge

import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.TypeReference
import com.google.gson.Gson
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.ActivityRecordAdapter
import com.brivilin.housekeeperhm.base.BaseVmFragment
import com.brivilin.housekeeperhm.databinding.FragmentActivityRecordBinding
import com.brivilin.housekeeperhm.model.bean.ActivityRecordBean
import com.brivilin.housekeeperhm.viewmodel.ChargeRateViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 活动记录
 */
class ActivityRecordFragment :
    BaseVmFragment<ChargeRateViewModel, FragmentActivityRecordBinding>() {
    /**
     * Filled only by initData; reading it earlier throws because the property is lateinit.
     */
    private lateinit var merchantNo: String
    private val recordAdapter = ActivityRecordAdapter()


    private fun postActivityRecords() {
        // The request body holds only the merchant number, under the key user_no.
        val params: MutableMap<String, String> = ArrayMap()
        params["user_no"] = merchantNo
        mViewModel.postActivityRecord(params)
    }

    /**
     * Hides the list, shows the given text in its place and marks the current refresh as failed.
     */
    private fun showError(text: String) {
        binding.listRv.visibility = View.GONE
        binding.nothingTv.visibility = View.VISIBLE
        binding.nothingTv.text = text
        binding.refresh.finishRefresh(false)
    }

    override fun initData() {
        // Throws if the arguments lack a merchantNo string, since the !! rejects null.
        merchantNo = arguments?.getString("merchantNo")!!
    }

    override fun initView() {
        super.initView()
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.listRv.layoutManager = layoutManager
        binding.listRv.adapter = recordAdapter

        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnRefreshListener(OnRefreshListener {
            postActivityRecords()
        })
        // Starts a refresh at once, which runs the listener above and so makes the first request
        // without the user pulling.
        binding.refresh.autoRefresh()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@ActivityRecordFragment, Observer {
                if (it) {
                    showProgressDialog(R.string.submitting)
                } else {
                    dismissProgressDialog()
                }
            })
            activityRecordResult.observe(this@ActivityRecordFragment, Observer {
                val type = object : TypeReference<ArrayList<ActivityRecordBean>>() {}.type
                val list: ArrayList<ActivityRecordBean>? =
                    Gson().fromJson(it, type)
                // A null parse result and an empty array both lead to the no-data message rather
                // than an empty list.
                if (list == null || list.isEmpty()) {
                    showError("未查询到数据")
                    binding.refresh.finishRefresh(true)
                } else {
                    recordAdapter.setList(list)
                    binding.listRv.visibility = View.VISIBLE
                    binding.nothingTv.visibility = View.GONE
                    binding.refresh.finishRefresh(true)
                }
            })
            // Any error from the view model replaces the list with the failure message and ends
            // the refresh through showError.
            error.observe(this@ActivityRecordFragment, Observer {
                showError("数据获取失败")
            })
        }
    }

    override fun viewModelClass(): Class<ChargeRateViewModel> {
        return ChargeRateViewModel::class.java
    }
}
