/*
 * Shows a merchant's transaction totals for today, yesterday or a custom date range, and opens the
 * order query screen from the toolbar. initView reads the merchant and dates from the intent,
 * selects the today tab, wires the clicks and sends the first query. Tab clicks and date picks
 * update lastSelectView and the two custom dates, then call queryMerchantTrade. That method hides
 * every per-channel row and posts a parameter map to the view model. observe fills in the totals
 * and shows one row for each recognised pay_type in the result.
 */
package com.brivilin.housekeeperhm.ui.trans

import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityTransStatisBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.util.PickerViewUtil
import com.brivilin.housekeeperhm.viewmodel.StatisViewModel
import unnamed.ActivityHelper

/**
 * @describe 交易统计
 *
 */
class TransStatisActivity : BaseVmActivity<StatisViewModel,ActivityTransStatisBinding>()  {


    /**
     * Empty when the intent has no merchantNo. It is sent as merchant_no and passed on to
     * TransQueryActivity.
     */
    private var merchantNo = ""

    /**
     * "0000-00-00" marks a date that has not been chosen. A custom-range query runs only when
     * neither date still holds it.
     */
    var customizeStartDate : String = "0000-00-00"
    var customizeEndDate : String = "0000-00-00"

    /**
     * The tab currently selected. queryMerchantTrade maps it to data_type, so initView must set it
     * before any click or query runs.
     */
    private lateinit var lastSelectView: TextView
    private lateinit var selectViewArray: Array<TextView>

    /**
     * The start and end date views. They open a picker only while the custom tab is selected.
     */
    private lateinit var customizeViewArray: Array<TextView>
    var isSelectedCustomizeTime = false

    override fun viewModelClass(): Class<StatisViewModel> = StatisViewModel::class.java

    override fun initView() {
        showTitle("交易统计",binding.titleActivity)
        binding.titleActivity.toolBarRightTv.visibility = View.VISIBLE
        binding.titleActivity.toolBarRightTv.text = "查询订单"

        // Dots in the intent dates become dashes. When an extra is absent, the "0000-00-00"
        // placeholder is kept.
        customizeStartDate = intent.getStringExtra("startDate")?.replace(".","-") ?: customizeStartDate
        customizeEndDate = intent.getStringExtra("endDate")?.replace(".","-") ?: customizeEndDate
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        val merchantName = intent.getStringExtra("merchantName") ?: ""

        binding.merchantNameTv.text = merchantName
        binding.startTimeTv.text = customizeStartDate
        binding.endTimeTv.text = customizeEndDate


        // The order sets the default: index 0 is the today tab, so the first query from initView
        // sends "today".
        selectViewArray = arrayOf(binding.todayTv,binding.yesterdayTv,binding.timeCustomizeTv)
        lastSelectView = selectViewArray[0]
        selectViewArray[0].isSelected = true

        customizeViewArray = arrayOf(binding.startTimeTv,binding.endTimeTv)

        setClick()
        queryMerchantTrade()
    }

    /**
     * Sets the flag that enables the date pickers, and marks both date views active or inactive
     * through their selected state and text colour.
     */
    private fun changeCustomizeTimeView(isSelected : Boolean){
        isSelectedCustomizeTime = isSelected
        for (textView in customizeViewArray){
            if (isSelected){
                textView.isSelected = true
                textView.setTextColor(color(R.color.txt_color_333333))
            }else{
                textView.isSelected = false
                textView.setTextColor(color(R.color.txt_color_999999))
            }
        }
    }

    private fun setClick(){
        binding.titleActivity.toolBarRightTv.setOnSingleClickListener {
            ActivityHelper.startActivity(TransQueryActivity::class.java, mapOf("merchantNo" to merchantNo))
        }

        for (textView in selectViewArray){
            textView.setOnClickListener {
                // Tapping the tab that is already selected does nothing, so it never repeats a
                // query.
                if (it != lastSelectView){
                    lastSelectView.isSelected = false
                    it.isSelected = true
                    lastSelectView = it as TextView

                    if (lastSelectView == binding.timeCustomizeTv){
                        changeCustomizeTimeView(true)
                        // The custom tab queries only when both dates are set and the start is not
                        // after the end. compareTo compares the strings character by character,
                        // which orders equal-width year-month-day text by date.
                        if (customizeStartDate != "0000-00-00" && customizeEndDate != "0000-00-00"){
                            val currentStartDate = customizeStartDate
                            val currentEndDate = customizeEndDate
                            if (currentStartDate.compareTo(currentEndDate) > 0){
                                showToast("时间范围无效")
                                // The custom tab stays selected but no query runs, so the figures
                                // from the previous query stay on screen.
                                return@setOnClickListener
                            }
                            queryMerchantTrade()
                        }
                    }else{
                        changeCustomizeTimeView(false)
                        queryMerchantTrade()
                    }

                }
            }
        }

        for (textView in customizeViewArray){
            textView.setOnClickListener {
                // A date tap is ignored unless the custom tab is active. changeCustomizeTimeView
                // sets this flag only from tab clicks.
                if (!isSelectedCustomizeTime){
                    return@setOnClickListener
                }

                val tvTemp = it as TextView
                val currentDate : String = tvTemp.text.toString()
                // Filled through onClickClass by PickerViewUtil so the picker can be shown once
                // getTime returns.
                var reportTimePicker : com.bigkoo.pickerview.view.TimePickerView? = null
                PickerViewUtil().getTime(this,currentDate,"请选择时间：",object : PickerViewUtil.OnClickListener{
                    override fun onClickClass(picker: com.bigkoo.pickerview.view.TimePickerView?) {
                        reportTimePicker = picker
                    }

                    // Stores the picked time in the tapped view and in the matching date field. It
                    // then runs the same range check and query as the custom tab click.
                    override fun onClickReturn(time: String) {
                        tvTemp.text = time
                        if (tvTemp == binding.startTimeTv){
                            customizeStartDate = time
                        }else{
                            customizeEndDate = time
                        }

                        if (customizeStartDate != "0000-00-00" && customizeEndDate != "0000-00-00"){
                            val currentStartDate = customizeStartDate
                            val currentEndDate = customizeEndDate
                            if (currentStartDate.compareTo(currentEndDate) > 0){
                                showToast("时间范围无效")
                                // Leaves only onClickReturn. The picked date stays stored and
                                // shown even though the range is invalid.
                                return
                            }
                            queryMerchantTrade()
                        }
                    }
                },false)
                // show() runs only if onClickClass has already stored the picker by the time getTime
                // returns; otherwise the ?. call does nothing.
                reportTimePicker?.show()
            }
        }
    }

     /**
      * Hides the channel section and all five channel rows first. A result then shows only the
      * channels it lists, instead of keeping rows left over from an earlier query.
      */
     fun queryMerchantTrade(){
        binding.thirdLl.visibility = View.GONE
        binding.wxStatisRl.visibility = View.GONE
        binding.aliStatisRl.visibility = View.GONE
        binding.unionStatisRl.visibility = View.GONE
        binding.sandbaoStatisRl.visibility = View.GONE
        binding.unionPosStatisRl.visibility = View.GONE

        val param: ArrayMap<String, String> = ArrayMap()
        // Only "history" adds start_date and end_date. The today and yesterday queries send just
        // data_type and merchant_no.
        val dataType = when (lastSelectView){
            binding.todayTv -> "today"
            binding.yesterdayTv -> "yesterday"
            binding.timeCustomizeTv -> "history"
            else -> ""
        }
        param.put("data_type",dataType)
        if (dataType == "history"){
            param.put("start_date",customizeStartDate)
            param.put("end_date",customizeEndDate)
        }
        param["merchant_no"] = merchantNo
        // The answer arrives through merchantTradeResult, which is handled in observe.
        mViewModel.postGetMerchantTrade(param)
    }

    override fun observe() {
        super.observe()

        with(mViewModel){

            // Shows the progress dialog while submitting is true and dismisses it when it turns
            // false.
            submitting.observe(this@TransStatisActivity, Observer {
                if (it){
                    showProgressDialog(R.string.please_wait)
                }else{
                    dismissProgressDialog()
                }
            })

            merchantTradeResult.observe(this@TransStatisActivity, Observer {
                with(binding){
                    tradeAmountTv.text = it.trade_amount
                    feeTv.text = it.fee
                    tradeCountTv.text = it.trade_count
                    refundCountTv.text = it.refund_count
                    refundAmountTv.text = it.refund_amount

                    // The channel section appears only when pay_list has at least one entry. It
                    // was hidden by queryMerchantTrade beforehand.
                    if (it.pay_list.isNotEmpty()){
                        thirdLl.visibility = View.VISIBLE
                    }

                    it.pay_list.forEach {
                        // Pay types outside these five are ignored. If a type appears twice, the
                        // later entry's amount overwrites the earlier one.
                        when(it.pay_type){
                            "UNION_PAY" -> {
                                unionAmountTv.text = it.amount
                                unionStatisRl.visibility = View.VISIBLE
                            }
                            "UNION_POS" -> {
                                unionPosAmountTv.text = it.amount
                                unionPosStatisRl.visibility = View.VISIBLE
                            }
                            "WEIXIN" -> {
                                wxAmountTv.text = it.amount
                                wxStatisRl.visibility = View.VISIBLE
                            }
                            "SANDBAO" -> {
                                sandbaoAmountTv.text = it.amount
                                sandbaoStatisRl.visibility = View.VISIBLE
                            }
                            "ALIPAY" -> {
                                aliAmountTv.text = it.amount
                                aliStatisRl.visibility = View.VISIBLE
                            }
                        }
                    }

                }
            })
        }
    }
}
