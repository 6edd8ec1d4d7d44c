/*
 * Shows a merchant's payment methods so that they can be picked for editing, and passes the picks
 * on to the next editing screen. initData reads the merchant, modify bean and status from the
 * intent, then initView wires the clicks and the list and calls fillInData, which asks the view
 * model for the merchant's pay ways by merchant number. The getPayWayResult observer builds
 * payWayItemList, preselects the pay ways the merchant already has, filters and orders it, and
 * hands it to the adapter. Item clicks toggle the selected flags, and the next button checks them
 * before forwarding everything as intent extras.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.util.ArrayMap
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.PayWayAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityPaymentProductConfigBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.MerchantDetailBean
import com.brivilin.housekeeperhm.model.bean.PayWayItemBean
import com.brivilin.housekeeperhm.model.bean.PaymentModifyBean
import com.brivilin.housekeeperhm.viewmodel.PaymentProductConfigViewModel
import unnamed.ActivityHelper

class EditPaymentProductConfigActivity : BaseVmActivity<PaymentProductConfigViewModel, ActivityPaymentProductConfigBinding>() {
    private lateinit var modifyBean: PaymentModifyBean
    private lateinit var merchantInfo: MerchantDetailBean.MerchantInfo
    private var merchantType: String = "小微"
    private var merchantNo: String = ""
    private var merchantStatus: String = ""
    /**
     * Filled from merchantInfo.payments in initData; an incoming pay way whose code is in this
     * list starts out selected.
     */
    private var openedPayWayCodes = ArrayList<String>()
    private var payWayAdapter: PayWayAdapter = PayWayAdapter()
    private var payWayItemList = ArrayList<PayWayItemBean>()

    /**
     * Shared by the toolbar navigation and the hardware back key, so both ask for confirmation
     * before the screen closes.
     */
    private fun backProcess() {
        showConfirmDialog(
            "是否退出编辑?", "否", "是",
            confirmFn = { ActivityHelper.finish(EditPaymentProductConfigActivity::class.java) }
        )
    }

    private fun fillInData() {
        binding.paymentProductConfigNextTv.apply {
            isEnabled = true
            setBackgroundResource(R.drawable.bg_login_btn)
        }

        // The product row is disabled and greyed, so only the pay way selection can change here.
        binding.paymentProductConfigRl.apply {
            isEnabled = false
            setBackgroundResource(R.drawable.bg_rect969696)
        }

        binding.productConfigTv.text = merchantInfo.productName

        postGetPayWay()
    }

    /**
     * merchantNo is taken from modifyBean in initData, so initData must run before this request.
     */
    private fun postGetPayWay() {
        var infoMap = ArrayMap<String, String>()
        infoMap["merchantNo"] = merchantNo
        mViewModel.postGetPayWay(infoMap)
    }

    private fun setClick() {
        binding.titleActivity.toolBar.setNavigationOnClickListener {
            backProcess()
        }

        binding.paymentProductConfigNextTv.setOnClickListener {
            if (!canClickable()) {
                return@setOnClickListener
            }

            // Counts every selected item and notes whether UNION_POS is among them.
            var selectCount = 0
            var selectUnionPos = false
            payWayItemList.forEach {
                if (it.selected) {
                    //如果选中的是银联收单 ，但是没有和其他支付方式一起 ，不能进行下一步
                    if (it.payWayCode == "UNION_POS") {
                        selectUnionPos = true
                    }
                    selectCount += 1
                }
            }

            // Nothing selected is rejected, and UNION_POS alone is rejected; UNION_POS together
            // with any other pay way passes.
            if (selectCount == 0) {
                App.instance.showToast("请选择支付方式或产品配置")
                return@setOnClickListener
            } else if (selectCount == 1 && selectUnionPos) {
                App.instance.showToast("不支持单独勾选银联收单")
                return@setOnClickListener
            }

            // The full list goes out as a JSON string, unselected items included, and each item
            // carries its selected flag.
            val map = mapOf(
                "MERCHANT_IMPORT_TYPE" to merchantType,
                "MERCHANT_STATUS" to merchantStatus,
                "payWayItemList" to JSON.toJSONString(payWayItemList),
                "merchantInfo" to merchantInfo,
                "modifyBean" to modifyBean,
                "from" to "1"
            )
            ActivityHelper.startActivity(EditManageCategoryAllcationActivity::class.java, map)
        }
    }

    /**
     * Keys each item by the position of its code in the order list, so the sorted map returns the
     * items in that order. For example, [UNION_POS, WEIXIN, X] gives keys 4 and 1, which yields
     * [WEIXIN, UNION_POS]. Codes that are not in the list are dropped, and a repeated code keeps
     * only its last item.
     */
    private fun sortByOrder(list: List<PayWayItemBean>): ArrayList<PayWayItemBean> {
        val order = listOf("ALIPAY","WEIXIN","SANDBAO", "UNION_PAY","UNION_POS")//按照此顺序显示
        val map = sortedMapOf<Int, PayWayItemBean>()
        list.forEach {
            if (order.contains(it.payWayCode)) {
                map[order.indexOf(it.payWayCode)] = it
            }
        }
        return ArrayList(map.values)
    }

    override fun viewModelClass(): Class<PaymentProductConfigViewModel> {
        return PaymentProductConfigViewModel::class.java
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes an empty string, which replaces the field's initial value.
        merchantType = intent.getStringExtra("MERCHANT_IMPORT_TYPE") ?: ""
        merchantStatus = intent.getStringExtra("MERCHANT_STATUS") ?: ""
        // Throws if the extra is missing; the same holds for modifyBean below.
        merchantInfo = intent.getParcelableExtra<MerchantDetailBean.MerchantInfo>("merchantInfo")!!
        merchantInfo.payments?.forEach {
            openedPayWayCodes.add(it.payWayCode)
        }
        modifyBean = intent.getParcelableExtra<PaymentModifyBean>("modifyBean")!!
        merchantNo = modifyBean.merchantNo
    }

    override fun initView() {
        super.initView()
        showTitle("支付产品配置", binding.titleActivity)
        setClick()

        binding.payWayListRv.let {
            val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            it.layoutManager = linearLayoutManager
            it.adapter = payWayAdapter
            payWayAdapter.setOnItemClickListener { adapter, view, position ->
                if (merchantStatus == "审核中") {
                    return@setOnItemClickListener
                }

                // The position indexes payWayItemList, which is the same sorted list that was
                // given to the adapter, so the row and the item match.
                var bean = payWayItemList[position]
                bean.selected = !bean.selected
                payWayItemList[position] = bean
                payWayAdapter.notifyItemChanged(position)
            }
        }

        fillInData()
    }

    override fun observe() {
        super.observe()

        with(mViewModel) {
            submitting.observe(this@EditPaymentProductConfigActivity)
            { submitting ->
                if (submitting) {
                    showProgressDialog(R.string.string_submitting)
                } else {
                    dismissProgressDialog()
                }
            }

            getPayWayResult.observe(this@EditPaymentProductConfigActivity)
            { result ->
                payWayItemList.clear()
                val selectable = merchantStatus != "审核中"
                result.forEach {
                    // DIGICCY is never offered on this screen.
                    if (it.payWayCode != "DIGICCY"){
                        val openedPayWay = openedPayWayCodes.contains(it.payWayCode)
                        payWayItemList.add(PayWayItemBean(openedPayWay, it.payWayName, it.payWayCode, it.bankWayCode, selectable))
                    }
                }

                if (payWayItemList.isNotEmpty()) {
                    // UNION_POS is only pruned when channelComp is not 1. It is removed for
                    // personal merchants and for the listed region codes.
                    if (merchantInfo.channelComp != 1) {
                        if (merchantInfo.merchantType == "PERSONAL_MERCHANT") {//非对私才允许开通
                            payWayItemList.removeAll { it.payWayCode == "UNION_POS" }
                        } else {
                            val merchantCompany = merchantInfo.provinceCode
                            // The city code is only looked at for these two province codes; for
                            // any other province it is empty, so the city-based branches cannot
                            // match.
                            val merchantCity = if (merchantInfo.provinceCode == "440000" || merchantInfo.provinceCode == "530000") merchantInfo.cityCode else ""
                            // && binds tighter than ||, so this reads as: one of the three
                            // province codes, or a province with one of its listed cities.
                            if (merchantCompany == "140000" || merchantCompany == "630000" || merchantCompany == "540000" ||
                                merchantCompany == "440000" && merchantCity == "440300" ||
                                merchantCompany == "530000" && (merchantCity == "532800" || merchantCity == "533100" || merchantCity == "530800" || merchantCity == "530900")) {
                                payWayItemList.removeAll { it.payWayCode == "UNION_POS" }
                            }
                        }
                    }

                    // Sorting runs after the filtering, so removed or unknown codes never reach
                    // the adapter.
                    payWayItemList= sortByOrder(payWayItemList)

                    binding.productConfigPaywayLl.visibility = View.VISIBLE
                    payWayAdapter.setList(payWayItemList)
                } else {
                    binding.productConfigPaywayLl.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Consumes the back key so that backProcess shows the exit confirmation instead of the screen
     * closing at once.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backProcess()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
