/*
 * Shows the beneficiaries of one merchant, identified by the merchantNo extra, and lets the user
 * open one, add a new one or submit the list. The list request and the submit both go through
 * BeneficiaryViewModel with userNo set to that merchant number, and their results come back
 * through the LiveData watched in observe. The list is fetched on every onResume, on
 * pull-to-refresh and after a successful submit, so the screen shows the server state after
 * returning from the info screen.
 */
package com.brivilin.housekeeperhm.ui

import android.util.ArrayMap
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.BeneficiaryListAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityBeneficiaryListBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.BeneficiaryBean
import com.brivilin.housekeeperhm.viewmodel.BeneficiaryViewModel

import unnamed.ActivityHelper

/**
 * 受益人列表，extra: merchantNo
 */
class BeneficiaryListActivity : BaseVmActivity<BeneficiaryViewModel, ActivityBeneficiaryListBinding>() {

    private val beneficiaryListAdapter = BeneficiaryListAdapter()
    /**
     * Stays empty when the extra is missing, and is then still sent as userNo.
     */
    private var merchantNo = ""

    override fun viewModelClass() = BeneficiaryViewModel::class.java

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
    }

    override fun initView() {
        showTitle("受益人", binding.titleActivity)
        binding.titleActivity.toolBarRightTv.visibility = View.VISIBLE
        binding.titleActivity.toolBarRightTv.text = "新增"
        binding.titleActivity.toolBarRightTv.setOnClickListener {
            if (!canClickable()) return@setOnClickListener
            // Adding passes newAdd plus the merchant number, while a row click passes the whole
            // bean instead.
            ActivityHelper.startActivity(BeneficiaryInfoActivity::class.java, mapOf("newAdd" to true, "merchantNo" to merchantNo))
        }

        binding.beneficiaryRv.apply {
            layoutManager = LinearLayoutManager(this@BeneficiaryListActivity, LinearLayoutManager.VERTICAL, false)
            adapter = beneficiaryListAdapter
        }
        beneficiaryListAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as BeneficiaryBean
            ActivityHelper.startActivity(BeneficiaryInfoActivity::class.java, mapOf("beneficiaryBean" to bean))
        }
        // The list comes back in one piece with no paging, so only pull-to-refresh is enabled.
        binding.beneficiaryRefresh.setEnableLoadMore(false)
        binding.beneficiaryRefresh.setOnRefreshListener {
            postBeneficiaryList()
        }

        binding.submitTv.setOnClickListener {
            if (!canClickable()) return@setOnClickListener
            val map = ArrayMap<String, Any>()
            map["userNo"] = merchantNo
            mViewModel.postBeneficiarySubmit(map)
        }
    }

    override fun onResume() {
        super.onResume()
        // 新增或编辑返回后刷新
        postBeneficiaryList()
    }

    private fun postBeneficiaryList() {
        val map = ArrayMap<String, Any>()
        map["userNo"] = merchantNo
        mViewModel.postBeneficiaryList(map)
    }

    private fun setData(list: List<BeneficiaryBean>) {
        beneficiaryListAdapter.setList(list)
        // An empty list hides the recycler and shows the empty text; a failed fetch ends here too.
        binding.beneficiaryRv.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.beneficiaryNothingTv.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            submitting.observe(this@BeneficiaryListActivity) {
                if (it) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                    // The refresh header is closed whenever a request ends, whether it came from
                    // pull-to-refresh, onResume or submit.
                    binding.beneficiaryRefresh.finishRefresh()
                }
            }
            beneficiaryListResult.observe(this@BeneficiaryListActivity) {
                setData(it)
            }
            beneficiaryListError.observe(this@BeneficiaryListActivity) {
                // A failed fetch clears the rows instead of leaving stale ones on screen.
                setData(emptyList())
            }
            beneficiarySubmitResult.observe(this@BeneficiaryListActivity) {
                this@BeneficiaryListActivity.showToast("提交成功")
                // Reloads after submitting so the rows match what the server now holds.
                postBeneficiaryList()
            }
        }
    }
}
