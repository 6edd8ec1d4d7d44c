/*
 * Shows the summary of one audit record, optionally with store fields, after requesting it through
 * ReviewDetailViewModel. initData reads the record and showType from the arguments and must run
 * before lazyLoadData sends the request. auditInfoResult then fills the text fields, while the
 * submitting observer shows or hides the progress dialog.
 */
package com.brivilin.housekeeperhm.ui.merchantreview.reviewdetail

import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.Observer
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmFragment
import com.brivilin.housekeeperhm.databinding.FragmentReviewDetailBinding
import com.brivilin.housekeeperhm.model.bean.MerchantAuditBean
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.viewmodel.ReviewDetailViewModel

class ReviewDetailFragment :
    BaseVmFragment<ReviewDetailViewModel, FragmentReviewDetailBinding>() {

    private lateinit var merchantAuditBean: MerchantAuditBean
    private var showType = 0

    override fun initData() {
        merchantAuditBean = arguments!!.getParcelable("merchantAuditBean")!!
        // getInt returns 0 when showType is absent, so no store number is sent and no store rows
        // are shown.
        showType = arguments!!.getInt("showType")
    }

    override fun lazyLoadData() {
        postAuditInfo()
    }

    private fun postAuditInfo() {
        val params: MutableMap<String, Any?> = ArrayMap()
        params["audit_status"] = merchantAuditBean.auditResultEnum
        params["audit_type"] = merchantAuditBean.auditType
        params["user_no"] = merchantAuditBean.userNo
        // Any non-zero showType adds store_no, though only 1 and 2 make the store rows visible
        // below.
        if (showType != 0) {
            params["store_no"] = merchantAuditBean.storeNo
        }
        /**
         * 商户修改审核、账户信息审核和门店修改审核都传id
         */
        when (merchantAuditBean.auditType) {
            "MERCHANT_CHANGE_AUDIT", "ACCOUNT_AUDIT", "STORE_CHANGE_AUDIT" -> {
                params["id"] = merchantAuditBean.id
                mViewModel.postAuditInfo(params as Map<String, Any>)
                return
            }
        }

        // For other audit types, id is sent only with an APPROVE or UNAPPROVE result. A record
        // with any other result is queried by audit_status, audit_type and user_no alone, plus
        // store_no when showType is non-zero.
        if (merchantAuditBean.auditResultEnum == "APPROVE" || merchantAuditBean.auditResultEnum == "UNAPPROVE")
            params["id"] = merchantAuditBean.id
        mViewModel.postAuditInfo(params as Map<String, Any>)
    }

    override fun viewModelClass() = ReviewDetailViewModel::class.java

    override fun observe() {
        super.observe()
        mViewModel.run {
            submitting.observe(this@ReviewDetailFragment, Observer {
                if (it) showProgressDialog(R.string.processing) else dismissProgressDialog()
            })
            auditInfoResult.observe(this@ReviewDetailFragment, Observer {
                it.run {
                    binding.reviewTypeTv.text = audit_type
                    binding.merchantNameTv.text = merchant_name
                    binding.merchantNoTv.text = user_no
                    binding.commitDateTv.text = create_time
                    binding.reviewStatusTv.text = StringUtil.checkValue(this.audit_result)
                    binding.reviewOpinionTv.text = StringUtil.checkValue(this.audit_opinion)
                    binding.reviewDateTv.text = audit_time
                    // Store name and number rows are made visible only for showType 1 or 2; other
                    // values leave them as the layout sets them.
                    if (showType == 1 || showType == 2) {
                        binding.storeNameLl.visibility = View.VISIBLE
                        binding.storeNoLl.visibility = View.VISIBLE
                        binding.storeNameTv.text = store_name
                        binding.storeNoTv.text = store_no
                    }
                }
            })
        }
    }
}
