/*
 * Shows one merchant's apply records in a pull-to-refresh list, reusing the activity record
 * layout. The merchant number taken from the arguments is posted through the view model whenever
 * the list refreshes and whenever the fragment resumes. The observers map the JSON reply to rows,
 * a no-data message or a failure message, and close the refresh.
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
import com.brivilin.housekeeperhm.adpater.ApplyRecordAdapter
import com.brivilin.housekeeperhm.base.BaseVmFragment
import com.brivilin.housekeeperhm.databinding.FragmentActivityRecordBinding
import com.brivilin.housekeeperhm.model.bean.ApplyRecordBean
import com.brivilin.housekeeperhm.viewmodel.ChargeRateViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 申请记录
 */
class ApplyRecordFragment :
    BaseVmFragment<ChargeRateViewModel, FragmentActivityRecordBinding>() {
    /**
     * Set in initData; any request made before that throws because the property is lateinit.
     */
    private lateinit var merchantNo: String
    private val recordAdapter = ApplyRecordAdapter()


    private fun postApplyRecords() {
        val params: MutableMap<String, String> = ArrayMap()
        // user_no is the only parameter sent.
        params["user_no"] = merchantNo
        mViewModel.postApplyRecords(params)
    }

    /**
     * Shared by the empty and error paths: it swaps the list for the text view and ends the
     * refresh as unsuccessful.
     */
    private fun showError(text: String) {
        binding.listRv.visibility = View.GONE
        binding.nothingTv.visibility = View.VISIBLE
        binding.nothingTv.text = text
        binding.refresh.finishRefresh(false)
    }

    override fun initData() {
        // A missing merchantNo argument makes the !! throw here.
        merchantNo = arguments?.getString("merchantNo")!!
    }

    override fun initView() {
        super.initView()
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.listRv.layoutManager = layoutManager
        binding.listRv.adapter = recordAdapter

        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnRefreshListener(OnRefreshListener {
            postApplyRecords()
        })
        // Triggers the refresh listener once at setup, so records load without a pull.
        binding.refresh.autoRefresh()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@ApplyRecordFragment, Observer {
                if (it) {
                    showProgressDialog(R.string.submitting)
                } else {
                    dismissProgressDialog()
                }
            })
            applyRecordResult.observe(this@ApplyRecordFragment, Observer {
                val type = object : TypeReference<ArrayList<ApplyRecordBean>>() {}.type
                val list: ArrayList<ApplyRecordBean>? =
                    Gson().fromJson(it, type)
                // Both a null parse and an empty array count as no data.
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
            // On error the list is hidden and the failure text is shown.
            error.observe(this@ApplyRecordFragment, Observer {
                showError("数据获取失败")
            })
        }
    }

    /**
     * Requests again on every resume, so returning to this screen reloads the records. On the
     * first show this can add a second request alongside the automatic refresh.
     */
    override fun onResume() {
        super.onResume()
        postApplyRecords()
    }

    override fun viewModelClass(): Class<ChargeRateViewModel> {
        return ChargeRateViewModel::class.java
    }
}
