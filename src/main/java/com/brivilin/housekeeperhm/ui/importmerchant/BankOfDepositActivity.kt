/*
 * Lets the user search a paged list of deposit banks filtered by province, city and keyword, and
 * returns the chosen bank's name and channel number to the caller as the activity result. getData
 * sends the current filters and page number to the view model, and observe passes each
 * openAccountBankResult to setData. setData either replaces or appends rows, depending on
 * isRefresh. Search, pull-to-refresh and picking a region all reset to page 1 with isRefresh true,
 * while load-more clears isRefresh and advances pagNum. pageAllData mirrors the adapter rows so
 * that item clicks can read the bean at the clicked position.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.content.Intent
import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.BankOfDepositAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityBankofDepositBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.putExtras
import com.brivilin.housekeeperhm.model.bean.OpenAccountBankBean
import com.brivilin.housekeeperhm.model.bean.PageData
import com.brivilin.housekeeperhm.ui.optionparse.ProvinceParse
import com.brivilin.housekeeperhm.viewmodel.BankOfDepositViewModel
import unnamed.ActivityHelper
import unnamed.LoadMoreStatus
import unnamed.setLoadMoreStatus

class BankOfDepositActivity : BaseVmActivity<BankOfDepositViewModel, ActivityBankofDepositBinding>() {
    private lateinit var provinceParse: ProvinceParse//省市区解析文件
    var pvOptions: OptionsPickerView<Any>? = null
    private var provinceStr = ""
    private var cityStr = ""
    private var keyWord = ""
    private var isRefresh = true
    private var pagNum = 1//页码
    private var pagSize = 15//加载条数
    private var pageAllData = ArrayList<PageData>()
    private lateinit var bankOfDepositAdapter: BankOfDepositAdapter

    override fun viewModelClass(): Class<BankOfDepositViewModel> = BankOfDepositViewModel:: class.java

    override fun initView() {
        super.initView()
        binding.bankofDepositTitle.titleBarAddressRl.visibility = View.VISIBLE
        binding.bankofDepositTitle.searchEt.hint = "搜索银行名称或关键词"
        binding.bankSelectRv.layoutManager = LinearLayoutManager(this)
        initAdapter()
        setClick()
        getData()
    }

    override fun observe() {
        super.observe()
        // While submitting is true a blocking progress dialog is shown, and it is dismissed as
        // soon as the flag turns false.
        mViewModel.submitting.observe(this, Observer {
            if (it) showProgressDialog(R.string.please_wait) else dismissProgressDialog()
        })
        //开户银行列表
        mViewModel.openAccountBankResult.observe(this, Observer {
            setData(it)
        })
    }

    /**
     * 数据请求数据
     */
    private fun getData() {
        val map = ArrayMap<String, String>()
        map["province"] = provinceStr
        map["city"] = cityStr
        map["keyword"] = keyWord
        map["pageNum"] = pagNum.toString()
        map["pageSize"] = pagSize.toString()
        // The same request serves first pages and follow-up pages, so callers must set pagNum and
        // isRefresh before calling this.
        mViewModel.postGetOpenAccountBank(map)
    }


    /**
     * 设置集合数据
     */
    private fun setData(bankPage: OpenAccountBankBean) {
        if (isRefresh) {
            // On a refresh the backing list is replaced rather than cleared, keeping it in step
            // with the adapter, which also receives this page.
            pageAllData = bankPage.pageData
            bankOfDepositAdapter.setList(bankPage.pageData)
            // With pagSize 15, a first page of 9 rows is marked END so that scrolling to the
            // bottom asks for no page 2.
            if (bankPage.pageData.size < pagSize) bankOfDepositAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
            binding.bankofDepositRefresh.finishRefresh()
            binding.bankSelectRv.scrollToPosition(0)
        } else {
            // An empty follow-up page only ends paging. pagNum has already been incremented by the
            // load-more listener and is not reverted.
            if (bankPage.pageData.isEmpty()) bankOfDepositAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
            else {
                pageAllData.addAll(bankPage.pageData)
                bankOfDepositAdapter.addData(bankPage.pageData)
                // A full page of 15 is marked COMPLETED, which lets the next scroll to the bottom
                // request the following page. A shorter page ends paging.
                if (bankPage.pageData.size < pagSize) bankOfDepositAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.END)
                else bankOfDepositAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.COMPLETED)
            }
        }
    }

    override fun initData() {
        super.initData()
        // getStringExtra returns null when the extra is absent, and toString() on that null gives
        // the text "null", which then becomes the filter.
        provinceStr = intent.getStringExtra("provice").toString()
        cityStr = intent.getStringExtra("city").toString()
        timber.log.Timber.d("$provinceStr  $cityStr")
        binding.bankofDepositTitle.titleLocationTv.text = provinceStr
        provinceParse = ProvinceParse(this)
        provinceParse.initProvinceData()
    }

    /**
     * 设置适配器
     */
    private fun initAdapter() {
        bankOfDepositAdapter = BankOfDepositAdapter().apply {
            setOnItemClickListener { _, _, i ->
                val bankName = pageAllData[i].bankName
                val bankChannelNo = pageAllData[i].bankChannelNo
                val intent=Intent()
                intent.putExtras("bankName" to bankName, "bankChannelNo" to bankChannelNo)
                // The result is set before finishing so that the caller receives both extras.
                setResult(RESULT_OK,intent)
                ActivityHelper.finish(BankOfDepositActivity::class.java)
            }
            loadMoreModule.setOnLoadMoreListener {
                isRefresh = false
                pagNum += 1
                getData()
            }
        }
        binding.bankSelectRv.adapter = bankOfDepositAdapter
    }

    /**
     * 设置点击
     */
    private fun setClick() {
        //点击选择地址
        binding.bankofDepositTitle.titleBarAddressRl.setOnClickListener {
            // The picker is built once on the first tap, and later taps reshow the same instance
            // with its last selection.
            if (pvOptions == null) selectProvince() else pvOptions?.show(binding.openAccountSearchRl)
        }
        //搜索
        binding.bankofDepositTitle.searchEt.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEND) {
                isRefresh = true
                pagNum = 1
                keyWord = v.text.toString()
                getData()
                return@OnEditorActionListener true
            }
            false
        })
        //刷新
        binding.bankofDepositRefresh.setOnRefreshListener {
            isRefresh = true
            pagNum = 1
            getData()
        }
        //取消
        binding.bankofDepositTitle.searchCancel.setOnClickListener {
            ActivityHelper.finishTopStackActivity()
        }
    }

    /**
     * 选择城市
     */
    private fun selectProvince() {
        //创建选项选择器
        pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, _, _ ->
            //返回的分别是三个级别的选中位置
            val cityStrTemp = provinceParse.getProvinceName(options1)
            // options1 is the province index and option2 the city index into the lists given to
            // setPicker. The third level is ignored because only two lists are supplied.
            val getCityStrTemp = provinceParse.getCityName(options1, option2)
            //点击后更改上面标题
            binding.bankofDepositTitle.titleLocationTv.text = getCityStrTemp
            //点击更新城市
            provinceStr = cityStrTemp
            // The province name and city name are stored separately for the request, although the
            // title shows only the city.
            cityStr = getCityStrTemp
            //刷新数据
            isRefresh = true
            pagNum = 1
            getData()
        }).setLayoutRes(R.layout.fix_pickerview_custom_options, CustomListener { v ->
            //实现选择城市自定义View布局
            v.setOnTouchListener { view, _ ->
                view.performClick()
                // Touches that child views do not handle are consumed here, so they do not pass
                // through the custom layout.
                return@setOnTouchListener true
            }
            val pickerViewNameTv = v.findViewById<TextView>(R.id.pickerview_name_tv)!!
            val confirmTv = v.findViewById<TextView>(R.id.pickerview_confirm)!!
            val cancelIv = v.findViewById<ImageView>(R.id.pickerview_cancel)!!
            pickerViewNameTv.text = "请选择所在地"
            //确定
            confirmTv.setOnClickListener {
                // returnData sends the current wheel positions to the select listener above, which
                // refreshes the list. dismiss then closes the picker.
                pvOptions?.returnData()
                pvOptions?.dismiss()
            }
            //取消
            cancelIv.setOnClickListener {
                pvOptions?.dismiss()
            }
        })
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .setDividerColor(color(this,R.color.textColorGray0))
            .setTextColorCenter(color(this,R.color.textColorBlue))
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .isCenterLabel(true).build()
        // The first item of the pair is the province list and the second the per-province city
        // lists. Together they make a two-level picker.
        val listPair = provinceParse.threeOptionsItems
        //加载数据
        pvOptions?.setPicker(listPair.first, listPair.second)
        //显示
        pvOptions?.show(binding.openAccountSearchRl)
    }

}
