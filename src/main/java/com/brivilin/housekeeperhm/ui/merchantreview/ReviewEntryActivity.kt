/*
 * Entry screen for audits: it loads recent audit records once on start and offers buttons that
 * open the audit lists. initView posts postRecentThreeDayReview with an empty parameter map, and
 * the observers show either the returned rows or the empty text. The account and store buttons
 * open AccountReviewActivity and the merchant buttons open MerchantReviewActivity, each passing
 * its audit type as review_type. Tapping a recent record opens ReviewDetailActivity with it.
 */
package com.brivilin.housekeeperhm.ui.merchantreview

import android.util.ArrayMap

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.ReviewEntryAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityReviewEntryBinding
import com.brivilin.housekeeperhm.model.bean.MerchantAuditBean
import com.brivilin.housekeeperhm.viewmodel.ReviewEntryViewModel

import unnamed.ActivityHelper

/**
 * 商户审核入口：近三天审核记录 + 各类审核入口
 */
class ReviewEntryActivity : BaseVmActivity<ReviewEntryViewModel, ActivityReviewEntryBinding>() {

    private val mReviewAdapter = ReviewEntryAdapter()

    override fun initView() {
        super.initView()
        showTitle("商户审核", binding.titleActivity)

        binding.recentThreeDayReviewRv.apply {
            layoutManager = LinearLayoutManager(this@ReviewEntryActivity, RecyclerView.VERTICAL, false)
            adapter = mReviewAdapter
        }
        mReviewAdapter.setOnItemClickListener { adapter, _, position ->
            val bean: MerchantAuditBean = adapter.getItem(position) as MerchantAuditBean
            ActivityHelper.startActivity(ReviewDetailActivity::class.java, mapOf("merchantAuditBean" to bean))
        }

        //账户/门店/门店变更审核
        binding.accountReviewTv.setOnClickListener { startAccountReview("ACCOUNT_AUDIT") }
        binding.storeReviewTv.setOnClickListener { startAccountReview("STORE_AUDIT") }
        binding.storeModifyReviewTv.setOnClickListener { startAccountReview("STORE_CHANGE_AUDIT") }
        //商户审核
        binding.businessReviewTv.setOnClickListener { startMerchantReview("BUSINESS_AUDIT") }
        binding.merchantModifyReviewTv.setOnClickListener { startMerchantReview("MERCHANT_CHANGE_AUDIT") }
        binding.riskReviewTv.setOnClickListener { startMerchantReview("RISK_AUDIT") }
        // Show-more passes an empty type, which MerchantReviewActivity sends as an empty
        // audit_type under its generic title.
        binding.showMoreTv.setOnClickListener { startMerchantReview("") }

        // The request carries no parameters; its result and error are handled in observe.
        mViewModel.postRecentThreeDayReview(ArrayMap<String, Any?>())
    }

    private fun startAccountReview(reviewType: String) {
        ActivityHelper.startActivity(AccountReviewActivity::class.java, mapOf("review_type" to reviewType))
    }

    private fun startMerchantReview(reviewType: String) {
        ActivityHelper.startActivity(MerchantReviewActivity::class.java, mapOf("review_type" to reviewType))
    }

    override fun observe() {
        super.observe()
        // Unlike the merchant list, the dialog is shown for every request here.
        mViewModel.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        }
        mViewModel.recentThreeDayReviewResult.observe(this) {
            val list = it.list
            // Exactly one of the list and the empty text is visible, chosen by whether the
            // returned list has rows.
            binding.recentThreeDayReviewRv.isVisible = list.isNotEmpty()
            binding.recentThreeDayNothingTv.isVisible = list.isEmpty()
            mReviewAdapter.setList(list)
        }
        mViewModel.recentThreeDayReviewError.observe(this) {
            // On error the list is hidden rather than cleared, so earlier rows stay in the adapter
            // behind the empty text.
            binding.recentThreeDayReviewRv.isVisible = false
            binding.recentThreeDayNothingTv.isVisible = true
        }
    }

    override fun viewModelClass(): Class<ReviewEntryViewModel> = ReviewEntryViewModel::class.java
}
