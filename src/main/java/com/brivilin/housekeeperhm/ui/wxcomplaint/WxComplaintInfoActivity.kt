/*
 * Shows the details of one complaint. The complaint id comes from the launching intent, and the
 * view model is asked for the details. When the result arrives, text fields and a two-column image
 * grid are filled in. complaintId must be set by initData before initView sends the request, and
 * the adapter must exist before fillInData runs.
 */
package com.brivilin.housekeeperhm.ui.wxcomplaint

import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.brivilin.housekeeperhm.adpater.GridImageViewerAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.common.FullyGridLayoutManager
import com.brivilin.housekeeperhm.databinding.ActivityWxComplaintInfoBinding
import com.brivilin.housekeeperhm.model.bean.WxComplaintInfoBean
import com.brivilin.housekeeperhm.viewmodel.WxComplaintViewModel
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils

class WxComplaintInfoActivity : BaseVmActivity<WxComplaintViewModel, ActivityWxComplaintInfoBinding>() {

    private var complaintId = ""

    private lateinit var imageViewerAdapter: GridImageViewerAdapter

    /**
     * Turns state codes into display labels; an unknown or null code falls back to "-" where it is
     * used.
     */
    private val complaintStateMap = mapOf(
        "PENDING" to "待处理",
        "PROCESSING" to "处理中",
        "PROCESSED" to "已处理完成"
    )

    override fun viewModelClass(): Class<WxComplaintViewModel> = WxComplaintViewModel::class.java

    override fun initData() {
        // A missing extra becomes an empty string, and the request is still sent with it.
        complaintId = intent.getStringExtra("complaintId") ?: ""
    }

    override fun initView() {
        showTitle("投诉详情", binding.titleActivity)

        // Two columns, scrolling vertically, for the complaint images.
        val layoutManager = FullyGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.complaintImageRv.layoutManager = layoutManager
        // 8dp spacing between grid images
        binding.complaintImageRv.addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dip2px(this, 8f), false))
        imageViewerAdapter = GridImageViewerAdapter(this)
        binding.complaintImageRv.adapter = imageViewerAdapter

        postWxComplaintInfo()
    }

    /**
     * The request body holds one entry: the id read in initData.
     */
    private fun postWxComplaintInfo() {
        val param = ArrayMap<String, String>()
        param["complaintId"] = complaintId
        mViewModel.postWxComplaintInfo(param)
    }

    override fun observe() {
        super.observe()
        // True shows the progress dialog and false dismisses it, so the dialog follows the
        // request's in-flight state.
        mViewModel.submitting.observe(this, Observer {
            if (it) {
                showProgressDialog(2131820799)
            } else {
                dismissProgressDialog()
            }
        })
        mViewModel.wxComplaintInfoResult.observe(this, Observer {
            fillInData(it)
        })
        mViewModel.wxComplaintInfoError.observe(this, Observer {

        })
    }

    private fun fillInData(data: WxComplaintInfoBean) {
        with(binding) {
            complaintIdTv.text = data.complaintId
            complaintTimeTv.text = data.complaintTime
            complaintStateTv.text = complaintStateMap[data.complaintState] ?: "-"
            problemDescriptionTv.text = data.problemDescription
            complaintDetailTv.text = data.complaintDetail
            // Only the first order entry is shown; a null or empty list leaves these fields with
            // null text.
            outTradeNoTv.text = data.complaintOrderInfo?.firstOrNull()?.outTradeNo
            transactionIdTv.text = data.complaintOrderInfo?.firstOrNull()?.transactionId
            // An amount of "12.50" is shown as "12.50元"; a null amount stays null.
            amountTv.text = data.complaintOrderInfo?.firstOrNull()?.amount?.plus("元")
            payerPhoneTv.text = data.payerPhone
            // A count of 3 shows as "3次".
            userComplaintTimesTv.text = data.userComplaintTimes.toString() + "次"
            if (data.complaintMediaList.isNullOrEmpty()) {
                // INVISIBLE hides the image section but keeps its space in the layout.
                complaintImageLl.visibility = View.INVISIBLE
            } else {
                data.complaintMediaList?.forEach {
                    // Entries of other types are skipped. Each matching entry replaces the grid's
                    // list, so with several such entries the last one wins.
                    if (it.mediaType == "USER_COMPLAINT_IMAGE") {
                        val images = arrayListOf<String>()
                        it.mediaUrl?.forEach { url ->
                            images.add(url)
                        }
                        imageViewerAdapter.setList(images)
                        imageViewerAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
