/*
 * Collects a merchant number or sub-merchant number and a date range, validates them, and asks the
 * view model for the first page of complaints. Both date fields start at the last 30 days, and
 * each picker callback updates the label and its backing string together. A non-empty result is
 * posted on an event bus channel, and then the list screen is started with the same query values.
 * An empty result or an error shows a dialog instead, and the progress dialog follows the view
 * model's submitting flag.
 */
package com.brivilin.housekeeperhm.ui.wxcomplaint

import android.util.ArrayMap
import android.widget.TextView

import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityWxComplaintInquiryBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.WxComplaintItemBean
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.PickerViewUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.viewmodel.WxComplaintViewModel

import unnamed.ActivityHelper
import unnamed.Bus

class WxComplaintInquiryActivity : BaseVmActivity<WxComplaintViewModel, ActivityWxComplaintInquiryBinding>() {

    /**
     * Set by PickerViewUtil through onClickClass. The click handler calls show() on whatever this
     * holds once getTime returns, so while it is still null the picker is not shown.
     */
    private var beginDatePicker: com.bigkoo.pickerview.view.TimePickerView? = null
    private var endDatePicker: com.bigkoo.pickerview.view.TimePickerView? = null
    /**
     * These strings, not the labels, are what dealJudge checks and what both request maps send.
     * Each is set whenever its label is set, so the two stay in step.
     */
    private var beginDate: String = ""
    private var endDate: String = ""

    override fun viewModelClass(): Class<WxComplaintViewModel> = WxComplaintViewModel::class.java

    override fun initView() {
        with(binding) {
            showTitle("微信投诉", titleActivity)
            SoftKeyboardFixer.attach(this@WxComplaintInquiryActivity,
                object : SoftKeyboardFixer.SoftKeyboardListener {
                    override fun onSoftKeyboardHidden() {
                        currentFocus?.clearFocus()
                    }

                })
            setClick()
            mViewModel.toastControl(false)
            // An offset of -29 plus today gives an inclusive 30-day span. getDaysBetween then
            // returns 29, and 29 + 1 = 30 passes the limit in dealJudge.
            DateUtils.getDayByOffset(-29).also {
                binding.beginDateTv.text = it
                beginDate = it
            }
            DateUtils.getDayByOffset(0).also {
                binding.endDateTv.text = it
                endDate = it
            }
        }
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            submitting.observe(this@WxComplaintInquiryActivity) {
                if (it) {
                    showProgressDialog(R.string.submit_amount_query_data)
                } else {
                    dismissProgressDialog()
                }
            }
            // The list is posted to "wx_complaint_bean_list" before the list screen starts, so it
            // is waiting when that screen subscribes. The new screen receives the query fields
            // without paging values.
            wxComplaintListResult.observe(this@WxComplaintInquiryActivity) {
                if (it.list.isNotEmpty()) {
                    val params = ArrayMap<String, Any?>()
                    params["merchantNo"] = binding.merchantNoEt.text.toString()
                    params["subMerchantNo"] = binding.subMerchantNoEt.text.toString()
                    params["beginDate"] = beginDate
                    params["endDate"] = endDate
                    Bus.liveEvent<List<WxComplaintItemBean>>("wx_complaint_bean_list").post(it.list)
                    ActivityHelper.startActivity(WxComplaintListActivity::class.java, params)
                } else {
                    showConfirmDialog("未查询到消费者投诉")
                }
            }
            wxComplaintListError.observe(this@WxComplaintInquiryActivity) {
                showConfirmDialog(it.message)
            }
        }
    }

    private fun setClick() {
        with(binding) {
            beginDateTv.setOnClickListener {
                if (!canClickable()) return@setOnClickListener
                val tv = it as TextView
                val date = tv.text.toString()
                // The picker opens on the date currently shown. A picked date replaces both the
                // label and beginDate.
                PickerViewUtil().getTime(
                    this@WxComplaintInquiryActivity, date, "请选择起始日期",
                    object : PickerViewUtil.OnClickListener {
                        override fun onClickClass(timePickerView: com.bigkoo.pickerview.view.TimePickerView?) {
                            beginDatePicker = timePickerView
                        }

                        override fun onClickReturn(date: String) {
                            tv.text = date
                            beginDate = date
                        }
                    }, false
                )
                beginDatePicker?.show()
            }
            endDateTv.setOnClickListener {
                if (!canClickable()) return@setOnClickListener
                val tv = it as TextView
                val date = tv.text.toString()
                // Same flow as the begin date, but it writes endDate and endDatePicker.
                PickerViewUtil().getTime(
                    this@WxComplaintInquiryActivity, date, "请选择结束日期",
                    object : PickerViewUtil.OnClickListener {
                        override fun onClickClass(timePickerView: com.bigkoo.pickerview.view.TimePickerView?) {
                            endDatePicker = timePickerView
                        }

                        override fun onClickReturn(date: String) {
                            tv.text = date
                            endDate = date
                        }
                    }, false
                )
                endDatePicker?.show()
            }
            wxComplaintNextTv.setOnClickListener {
                if (!canClickable()) return@setOnClickListener
                // dealJudge returns true when it rejects the input, having already shown a toast,
                // so true means no request is sent.
                if (dealJudge()) return@setOnClickListener
                postWxComplaintList()
            }
        }
    }

    /**
     * The checks run in order and stop at the first failure: at least one merchant field must be
     * filled, both dates must be set, the begin date must not be after the end, and the inclusive
     * span must be at most 30 days. For example, a begin date of the 1st and an end date of the
     * 31st gives 30 days between them, and 30 + 1 = 31 > 30, so the input is rejected.
     */
    private fun dealJudge(): Boolean {
        with(binding) {
            if (merchantNoEt.text.isEmpty() && subMerchantNoEt.text.isEmpty()) {
                App.instance.showToast("商户编号和子商户号两者必填一个")
                return true
            }
            if (beginDate.isEmpty()) {
                App.instance.showToast("请选择起始日期")
                return true
            }
            if (endDate.isEmpty()) {
                App.instance.showToast("请选择结束日期")
                return true
            }
            // The dates are compared as strings, so this matches date order only when DateUtils
            // yields a fixed-width, year-first format.
            if (beginDate > endDate) {
                App.instance.showToast("起始日期不能大于结束日期")
                return true
            }
            val days = DateUtils.getDaysBetween(beginDate, endDate)
            if (days + 1 > 30) {
                App.instance.showToast("查询日期跨度不能超过30天")
                return true
            }
            return false
        }
    }

    /**
     * Every request asks for page 1 with 10 items per page. All values put in the map are
     * non-null, so the cast to Map<String, Any> holds at run time.
     */
    private fun postWxComplaintList() {
        with(binding) {
            val params = ArrayMap<String, Any?>()
            params["merchantNo"] = merchantNoEt.text.toString()
            params["subMerchantNo"] = subMerchantNoEt.text.toString()
            params["beginDate"] = beginDate
            params["endDate"] = endDate
            params["pageNum"] = 1
            params["pageSize"] = 10
            mViewModel.postWxComplaintList(params as Map<String, Any>)
        }
    }

}
