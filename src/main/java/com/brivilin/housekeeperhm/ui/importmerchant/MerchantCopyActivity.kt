/*
 * Lets the user search a paged list of merchants and pick one whose registration data is copied
 * into a new onboarding draft. Searches, pull-to-refresh and load-more all go through
 * queryMerchantList. Its result comes back through the ViewModel to setData, which replaces the
 * list on page one or appends to it, then advances pageNum. Tapping an item records its type and
 * number and requests its detail. The detail observer maps that detail into a SaveTempBean
 * covering every step of one of two flows, caches it under IMPORT_TEMP_CACHE and opens the first
 * onboarding screen. The showLoading field tells the shared submitting observer which progress
 * text to show, so it is set before each request.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.MerchantCopyAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityMerchantCopyBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.putMkvObjectValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.MerchantDataBean
import com.brivilin.housekeeperhm.model.bean.MerchantDetailBean
import com.brivilin.housekeeperhm.model.bean.PayWayInfoBean
import com.brivilin.housekeeperhm.model.bean.RspMerchantQueryListData
import com.brivilin.housekeeperhm.model.bean.SaveTempBean
import com.brivilin.housekeeperhm.viewmodel.MerchantCopyViewModel

import unnamed.ActivityHelper

/**
 * 入网复制资料
 */
class MerchantCopyActivity : BaseVmActivity<MerchantCopyViewModel, ActivityMerchantCopyBinding>() {

    /**
     * Fed by setData through showList (page one) or addData (later pages); the item click listener
     * reads rows back through adapter.getItem.
     */
    private val merchantCopyAdapter = MerchantCopyAdapter()
    /**
     * Set on every list request and read only when the result arrives, by setData and showError,
     * so it always describes the latest request.
     */
    private var isRefresh = false
    /**
     * Same lifetime as isRefresh: true only for the request started by the load-more listener.
     */
    private var isLoadMore = false
    /**
     * Next page to request. It is reset to 1 by any query that is not a load-more, and setData
     * increments it only after a non-empty page, so an empty page leaves it unchanged.
     */
    private var pageNum = 1
    /**
     * Assigned only in the merchantDetailResult observer, right before the mapping code reads it;
     * no other code in this class touches it.
     */
    private lateinit var merchantDetailBean: MerchantDetailBean //商户详情
    /**
     * Captured from the tapped row before the detail request and read when the detail arrives,
     * where it decides both the mapping branch and the next screen.
     */
    private var merchantType = ""
    /**
     * Captured alongside merchantType and copied into merchant_no_copy of the draft.
     */
    private var merchantNo = ""


    /**
     * Any other value, such as the 0 passed by refresh and load-more, matches no branch in the
     * submitting observer, so no progress dialog is shown or dismissed.
     */
    private var showLoading = 1 // 1: 查询列表   2:查询商户详情


    /**
     * 获取商户详情
     */
    private fun getMerchantDetail(userNo: String) {
        // Set before the request so that the submitting observer, which fires while this request
        // runs, picks the loading text rather than the querying one.
        showLoading = 2
        val parameter = ArrayMap<String, Any>()
        // The agent number comes from the key-value store under AGENT_NO; the merchant number
        // comes from the tapped row.
        parameter["agent_no"] = getMkvStrValue("AGENT_NO") // 机构号
        parameter["user_no"] = userNo // 商户编号
        // The reply arrives through merchantDetailResult, whose observer in observe builds and
        // caches the draft.
        mViewModel.postGetMerchantDetail(parameter)
    }


    /**
     * 查询商户列表
     */
    private fun queryMerchantList(
        iShowLoading: Int,
        refresh: Boolean = false,
        loadMore: Boolean = false
    ) {
        // For example, a search passes 1 and gets the querying dialog, while refresh and load-more
        // pass 0 and get none.
        showLoading = iShowLoading
        isRefresh = refresh
        isLoadMore = loadMore
        // Every query that is not a load-more restarts from page 1, so a new search or refresh
        // replaces the list instead of appending to it.
        if (!isLoadMore) pageNum = 1
        val parameter = ArrayMap<String, Any>()
        parameter["page_num"] = pageNum
        // This size is mirrored by the list.size < 10 and >= 10 checks in setData. Changing one
        // without the other breaks end-of-list detection.
        parameter["page_size"] = 10
        val searchEt = binding.titleActivitySearch.searchEt
        // An empty search box adds no search_msg key, so the request carries no filter at all.
        if (searchEt.length() > 0) {
            parameter["search_msg"] = searchEt.text.toString()
        }
        // The result is delivered through copyMerchantListResult, which hands its list to setData.
        mViewModel.postCopyMerchantList(parameter)
    }

    override fun viewModelClass(): Class<MerchantCopyViewModel> {
        return MerchantCopyViewModel::class.java
    }

    private fun setClick() {
        // Back navigation closes this screen through ActivityHelper, passing this activity's
        // class.
        binding.titleActivitySearch.toolBar.setNavigationOnClickListener {
            ActivityHelper.finish(MerchantCopyActivity::class.java)
        }
        // Cancel hides the keyboard before closing, so it does not stay open over the previous
        // screen.
        binding.titleActivitySearch.searchCancel.setOnClickListener {
            hideSoftKeyboard()
            ActivityHelper.finish(MerchantCopyActivity::class.java)
        }
        // Any of these five IME actions counts as a submit, whichever action the keyboard shows.
        // Returning true consumes the event; other actions return false and keep their default
        // handling.
        binding.titleActivitySearch.searchEt.setOnEditorActionListener { v, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_SEND
            ) {
                hideSoftKeyboard()
                // A search is a fresh page-1 query with a dialog. isRefresh and isLoadMore are
                // both false, so an empty result makes showError show the empty view rather than a
                // toast.
                queryMerchantList(1)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun initView() {
        super.initView()
        // The search-style title bar is reused here: a back icon is set and the hint is replaced
        // for merchant search.
        binding.titleActivitySearch.toolBar.setNavigationIcon(R.drawable.ic_combine_blue_back)
        binding.titleActivitySearch.searchEt.hint = "搜索商户名称或商户号"
        binding.merchantListRv.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.merchantListRv.adapter = merchantCopyAdapter
        // A tap only starts the detail request. The copy and the navigation happen later, in the
        // merchantDetailResult observer.
        merchantCopyAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MerchantDataBean
            // A null type becomes an empty string, which does not equal PERSONAL_MERCHANT and so
            // takes the non-personal mapping branch.
            merchantType=item.merchantType ?: ""
            merchantNo=item.userNo ?: ""
            // userNo is non-null asserted here, although merchantNo above falls back to an empty
            // string.
            getMerchantDetail(item.userNo!!)
        }
        binding.merchantCopyRefresh.setOnRefreshListener {
            // Refresh passes 0, so no dialog is shown. The refresh flag lets setData clear or set
            // the no-more-data state.
            queryMerchantList(0, refresh = true)
        }
        binding.merchantCopyRefresh.setOnLoadMoreListener {
            // Load-more keeps the current pageNum. That page is the one after the last non-empty
            // page loaded.
            queryMerchantList(0, loadMore = true)
        }
        setClick()
        // The first load runs after every listener is installed and shows the querying dialog.
        queryMerchantList(1)
    }

    override fun initData() {

    }

    override fun observe() {
        super.observe()
        // Both the list request and the detail request drive this same flag. showLoading, set just
        // before each request, chooses the text: 1 for querying, 2 for loading.
        mViewModel.submitting.observe(this, {
            when (showLoading) {
                1 -> {
                    if (it) showProgressDialog(R.string.querying) else dismissProgressDialog()
                }
                2 -> {
                    if (it) showProgressDialog(R.string.loading) else dismissProgressDialog()
                }
            }
        })
        // Each list reply goes to setData, which uses pageNum, isRefresh and isLoadMore as set by
        // the request that produced it.
        mViewModel.copyMerchantListResult.observe(
            this,
            Observer { merchantQueryListData: RspMerchantQueryListData ->
                setData(merchantQueryListData.list)
            })
        // Runs once per detail reply. It builds a new draft, fills every step, caches the draft,
        // then starts the next activity.
        mViewModel.merchantDetailResult.observe(this) {
            merchantDetailBean=it
            // Inside this apply, this is the new SaveTempBean. That same object is cached by
            // putMkvObjectValue at the end.
            SaveTempBean().apply {
                merchant_no_copy=merchantNo
                // Only the exact string PERSONAL_MERCHANT takes the five-step branch; every other
                // type, including an empty one, takes the seven-step branch.
                if (merchantType== "PERSONAL_MERCHANT"){
                    type = "MB"
                    val merchantInfo = merchantDetailBean.merchantInfo
                    // leshua is true only when channelComp equals exactly 1; any other value gives
                    // false.
                    leshua = merchantInfo.channelComp == 1
                    mb.apply {
                        // The personal flow fills five step objects below; the other branch uses 7
                        // for its seven steps.
                        current_step="5"
                        identityInfo_step1.apply {
                            // Every filled step is marked with pageSaved = 1 in the same way.
                            pageSaved="1"
                            idCardFaceImgUrl = merchantInfo.idCardFrontImgUrl
                            idCardBackImgUrl = merchantInfo.idCardBackImgUrl
                            handIdImgUrl=merchantInfo.handIdCardFrontImgUrl ?: ""
                            name = merchantInfo.contactPersonName
                            contactInfo = merchantInfo.contactPersonPhone
                            idCardNo = merchantInfo.contactPersonIdCardNo
                            contact_person_country = merchantInfo.contactPersonCountry ?: ""
                            contact_person_sex = merchantInfo.contactPersonSex ?: ""
                            card_address = merchantInfo.cardAddress ?: ""
                            // contactPersonCardDate is parsed as a JSON object. A missing
                            // startDate or endDate key becomes an empty string.
                            val json = JSON.parseObject(merchantInfo.contactPersonCardDate)
                            val startDate = json.getString("startDate") ?: ""
                            val endDate = json.getString("endDate") ?: ""
                            if (endDate == "forever") {
                                idStartTime = startDate
                                idEndTime = endDate
                            } else {
                                idStartTime = startDate
                                idEndTime = endDate
                            }
                        }
                        merchantInfo_step2.apply {
                            pageSaved="1"
                            categoryCode = merchantInfo.merchantCategoryCode ?: ""
                            categoryOfSmallBusiness = merchantInfo.microBizType ?: ""
                            storeName = merchantInfo.merchantShortName ?: ""
                            customerPhone = merchantInfo.serviceTel ?: ""
                            email = merchantInfo.email ?: ""
                            provinceId = merchantInfo.provinceCode
                            cityId = merchantInfo.cityCode
                            areaId = merchantInfo.areaCode
                            detailsAddress = merchantInfo.address
                            latitude = merchantInfo.latitude ?: ""
                            longitude = merchantInfo.longitude ?: ""
                            storeLogoUrl = merchantDetailBean.storeInfo?.storeLogo ?: ""
                            mentouUrl = merchantDetailBean.storeInfo?.storeDoorPhoto ?: ""
                            placeBusinessUrl = merchantDetailBean.storeInfo?.storeLocationPhoto
                                ?: ""
                            rent_img_url = merchantDetailBean.storeInfo?.rentImgUrl ?: ""
                            // An empty string is replaced with an empty JSON array before parsing.
                            // This writes back into the detail bean itself.
                            if (merchantInfo.otherSupplyImgs.isEmpty())
                                merchantInfo.otherSupplyImgs = "[]"
                            // Parsed as a JSON array of strings, then cast to ArrayList for
                            // otherImageUrl.
                            otherImageUrl = JSON.parseObject<List<String>>(
                                merchantInfo.otherSupplyImgs,
                                object : TypeReference<List<String>>() {}.type
                            ) as ArrayList<String>
                        }
                        // The bank card step is filled only when the detail has a bank account;
                        // otherwise it keeps the new bean's defaults.
                        merchantDetailBean.bankAccount?.let {
                            bankCard_step3.apply {
                                pageSaved="1"
                                bankCardFrontImgUrl = it.bankCardFront ?: ""
                                bankCardBackImgUrl = it.bankCardBack ?: ""
                                bank_account_name = it.bankAccountName ?: ""
                                bank_account_no = it.bankCardNo ?: ""
                                bank_auth_type = it.bankAuthType ?: ""
                                bank_account_id_card_no = it.bankAccountIdCardNo ?: ""
                                bank_account_phone = it.bankAccountPhone ?: ""
                                bank_channel_no = it.bankChannelNo ?: ""
                            }
                        }
                        payProductConfig_step4.apply {
                            pageSaved="1"
                            productCode = merchantInfo.productCode ?: ""
                            // Each known payWayCode switches on its own flag and unknown codes are
                            // ignored. With null payments every flag keeps its default.
                            merchantInfo.payments?.let { its ->
                                its.forEach {
                                    when (it.payWayCode) {
                                        "UNION_PAY" -> unionSelect = true
                                        "UNION_POS" -> unionPosSelect = true
                                        "WEIXIN" -> weChatSelect = true
                                        "SANDBAO" -> sandSelect = true
                                        "ALIPAY" -> alipaySelect = true
                                        else -> {}
                                    }
                                }
                            }
                        }
                        payWayMccConfig_step5.apply {
                            pageSaved="1"
                            // For example, S0 maps to S+0; any other value, including null, maps
                            // to D+1.
                            liquidation_mode =
                                if (merchantInfo.liquidationMode == "S0") "S+0" else "D+1"
                            merchantInfo.payments?.let { its ->
                                its.forEach {
                                    // One entry is added per payment, in order, including codes
                                    // the step-4 switch ignores. A missing MCC becomes an empty
                                    // string.
                                    arrayPayWaysMcc.add(
                                        PayWayInfoBean(
                                            it.payWayCode,
                                            mcc_category_code = it.paymentMcc?.mccCode ?: "",
                                        )
                                    )
                                    // terminal_num is overwritten by each UNION_POS entry, so the
                                    // last one wins, while extend_company below takes the first.
                                    // For example, entries with terminals 3 then 5 and companies A
                                    // then B give terminal 5 and company A.
                                    if (it.payWayCode == "UNION_POS") {
                                        this.unionPosConfigInfo.terminal_num = it.terminalNum
                                    }
                                }
                            }
                            // 只取第一条 UNION_POS 的拓展公司
                            merchantInfo.payments?.let { its ->
                                for (payment in its) {
                                    if (payment.payWayCode == "UNION_POS") {
                                        unionPosConfigInfo.extend_company = payment.extendCompany ?: ""
                                        break
                                    }
                                }
                            }
                            // Both values fall back to empty strings when the detail has none.
                            this.unionPosConfigInfo.union_pre_flg = merchantInfo.unionPreFlag ?: ""
                            this.unionPosConfigInfo.service_mode = merchantInfo.serviceMode ?: ""
                            val uploadPics = arrayListOf<String>()
                            // Each map adds its url entry, or an empty string if that entry is
                            // missing, so positions stay aligned with agreementPics.
                            merchantInfo.agreementPics?.forEach { map ->
                                uploadPics.add(map["url"] as String? ?: "")
                            }
                            this.agreement_pics = uploadPics
                        }
                    }
                }else{
                    // Merchants that are not personal go through the seven-step flow, grouped
                    // under individualType.
                    val merchantInfo = merchantDetailBean.merchantInfo
                    //判断商户类型
                    individualType.apply {
                        current_step="7"
                        leshua=merchantInfo.channelComp==1
                        // For example, INDIVIDUAL_BUSINESS gives individual; any other nature,
                        // including null, gives no_individual.
                        enterprise_individual_or_not_copy=
                            if (merchantInfo.enterpriseNature=="INDIVIDUAL_BUSINESS") "individual" else "no_individual"
                        //lincese_step1
                        lincese_step1.apply {
                            pageSaved="1"
                            shopLicensePicLink = merchantInfo.socialCreditCodeImgUrl ?: ""//营业执照图
                            businessLicenseType = merchantInfo.businessLicenseType ?: ""//营业执照类型
                            businessLicenseName = merchantInfo.merchantFullName//营业执照-商户名称
                            businessLicenseNumbers = merchantInfo.socialCreditCode ?: ""//营业执照-统一社会信用代码
                            businessLicenseAddress = merchantInfo.registerAddress ?: ""//营业执照-注册地址
                            legalPersonName = merchantInfo.legalPersonName ?: ""//营业执照-法人姓名
                            // The numeric validity type becomes a named one: 1 gives LONG_DATE and
                            // 2 gives CHOOSE_DATE. Any other value is copied unchanged.
                            validityCerType = when (merchantInfo.licenseValidityType) {
                                "1" -> "LONG_DATE"
                                "2" -> "CHOOSE_DATE"
                                else -> merchantInfo.licenseValidityType
                            }
                            license_start_date = merchantInfo.licenseStartDate//营业执照有效期-开始日期
                            license_end_date = merchantInfo.licenseEndDate//营业执照有效期-结束日期
                        }
                        //identity_step2
                        identity_step2.apply {
                            pageSaved="1"
                            legal_person_idFrortPic = merchantInfo.idCardFrontImgUrl//法人身份证正面图片
                            legal_person_idBackPic = merchantInfo.idCardBackImgUrl//法人身份证反面图片
                            legal_person_certificate_type =
                                merchantInfo.legalPersonCardType ?: ""//法人证件类型
                            legal_person_name = merchantInfo.legalPersonName ?: ""//证件姓名
                            // Nationality falls back to the literal default shown when the detail
                            // has none.
                            legal_person_country =
                                merchantInfo.contactPersonCountry ?: "中国" //国籍 默认中国
                            legal_person_sex = merchantInfo.contactPersonSex ?: ""//证件性别
                            legal_person_cer_number = merchantInfo.legalPersonCardNo//证件号码
                            //日期字段名转换为下划线格式
                            legal_person_card_date = merchantInfo.legalPersonCardDate
                                .replace("startDate", "start_date")
                                .replace("endDate", "end_date")//法人证件有效期
                            contacts_person_type = merchantInfo.contactPersonType//联系人类型
                            contacts_person_name = merchantInfo.contactPersonName//联系人姓名
                            contacts_person_phone = merchantInfo.contactPersonPhone//联系人电话
                            contacts_person_cerNum = merchantInfo.contactPersonIdCardNo//联系人证件号
                            card_address = merchantInfo.cardAddress ?: ""
                            contact_person_card_no_front_img_url =
                                merchantInfo.contactPersonCardNoFrontImgUrl ?: ""//联系人身份证人像面
                            contact_person_card_no_back_img_url =
                                merchantInfo.contactPersonCardNoBackImgUrl ?: ""//联系人身份证国徽面
                            contact_person_card_date =
                                merchantInfo.contactPersonCardDate ?: ""//联系人证件有效期
                            wechat_auth_letter_img_url =
                                merchantInfo.wechatAuthLetterImgUrl ?: ""//微信签字授权书
                        }
                        //merchant_step3
                        merchant_step3.apply {
                            pageSaved="1"
                            categoryCode = merchantInfo.merchantCategoryCode ?: ""
                            merchant_short_name = merchantInfo.merchantShortName ?: ""
                            service_tel = merchantInfo.serviceTel ?: ""
                            email = merchantInfo.email ?: ""
                            province_code = merchantInfo.provinceCode
                            city_code = merchantInfo.cityCode
                            area_code = merchantInfo.areaCode
                            address = merchantInfo.address
                            latitude = merchantInfo.latitude ?: ""
                            longitude = merchantInfo.longitude ?: ""
                            store_logo = merchantDetailBean.storeInfo?.storeLogo ?: ""
                            store_door_photo =
                                merchantDetailBean.storeInfo?.storeDoorPhoto ?: ""
                            store_location_photo =
                                merchantDetailBean.storeInfo?.storeLocationPhoto ?: ""
                            company_prove_img_url =
                                merchantInfo.companyProveImgUrl ?: ""//经营场所证明
                            ic_net_screen_shot_url =
                                merchantInfo.icNetScreenShotUrl ?: ""//工商网截图
                            if (merchantInfo.otherSupplyImgs.isEmpty()) {
                                merchantInfo.otherSupplyImgs = "[]"
                            }
                            otherImageUrl = JSON.parseObject<List<String>>(
                                merchantInfo.otherSupplyImgs,
                                object : TypeReference<List<String>>() {}.type
                            ) as ArrayList<String>
                        }

                        //settle_type_step4
                        settle_type_step4.apply {
                            //settle_public_step5
                            merchantDetailBean.bankAccount?.let {
                                // A public account fills only the public settlement step. A
                                // private account fills one of two private steps, depending on who
                                // holds the account.
                                if (it.bankAccountType == "PUBLIC_ACCOUNT") {
                                    this.settle_public_step5.apply {
                                        pageSaved="1"
                                        opp_account_picture_link =
                                            it.accountLicense ?: ""//开户许可证
                                        bank_account_name = it.bankAccountName ?: ""//银行账户名称
                                        bank_account_no = it.bankCardNo ?: ""//银行账户号
                                        bank_channel_no = it.bankChannelNo ?: ""//银行开户行号
                                    }
                                } else {
                                    // Exact string equality between the account name and the legal
                                    // person's name selects the legal-person private step.
                                    if (it.bankAccountName == merchantDetailBean.merchantInfo.legalPersonName) {
                                        //settle_private_lp_bankinfo_step5
                                        this.settle_private_lp_bankinfo_step5.apply {
                                            pageSaved="1"
                                            bank_card_front_url = it.bankCardFront ?: ""//法人银行卡-正面
                                            bank_card_bank_url = it.bankCardBack ?: ""//法人银行卡-反面
                                            base_deposit_open_account_permit_url =
                                                it.accountLicense ?: ""//开户许可证
                                            account_authorization_url =
                                                it.accountLetter ?: ""//账户授权和承诺函
                                            bank_account_name = it.bankAccountName ?: ""//银行账户名称
                                            bank_account_no = it.bankCardNo ?: ""//银行账户号
                                            bank_auth_type = it.bankAuthType ?: ""//银行账户类型
                                            id_card_no = it.bankAccountIdCardNo ?: ""//证件号码
                                            phone_no = it.bankAccountPhone ?: ""//银行预留手机号
                                            bank_channel_no = it.bankChannelNo ?: ""//银行开户行号
                                        }
                                    } else {
                                        //settle_private_nolp_bankaccinfo_step5
                                        this.settle_private_nolp_bankaccinfo_step5.apply {
                                            pageSaved="1"
                                            bank_card_front_url = it.bankCardFront ?: ""//银行卡-正面
                                            bank_card_bank_url = it.bankCardBack ?: ""//银行卡-反面
                                            // Only this step copies the account holder's own ID
                                            // card images, since the holder here is not the legal
                                            // person.
                                            account_card_front = it.accountCardFront ?: ""
                                            account_card_back = it.accountCardBack ?: ""
                                            base_deposit_open_account_permit_url =
                                                it.accountLicense ?: ""//开户许可证
                                            account_authorization_url =
                                                it.accountLetter ?: ""//账户授权和承诺函
                                            bank_account_name = it.bankAccountName ?: ""//银行账户名称
                                            bank_account_no = it.bankCardNo ?: ""//银行账户号
                                            bank_auth_type = it.bankAuthType ?: ""//银行账户类型
                                            id_card_no = it.bankAccountIdCardNo ?: ""//证件号码
                                            phone_no = it.bankAccountPhone ?: ""//银行预留手机号
                                            bank_channel_no = it.bankChannelNo ?: ""//银行开户行号
                                        }
                                    }
                                }
                            }
                            //settle_payProductConfig_step6
                            this.settle_payProductConfig_step6.apply {
                                // Product selection mirrors step 4 of the personal flow: each
                                // known payment code sets its flag.
                                pageSaved="1"
                                productCode = merchantInfo.productCode ?: ""
                                merchantInfo.payments?.let { its ->
                                    its.forEach {
                                        when (it.payWayCode) {
                                            "UNION_PAY" -> unionSelect = true
                                            "UNION_POS" -> unionPosSelect = true
                                            "WEIXIN" -> weChatSelect = true
                                            "SANDBAO" -> sandSelect = true
                                            "ALIPAY" -> alipaySelect = true
                                            else -> {}
                                        }
                                    }
                                }
                            }
                            //settle_payWayInfoList_step7
                            this.settle_payWayInfoList_step7.apply {
                                // Unlike the other steps, this one records its saved state in
                                // arrayPayWaysMcc_pageSaved rather than pageSaved.
                                arrayPayWaysMcc_pageSaved = "1"
                                liquidation_mode =
                                    if (merchantInfo.liquidationMode == "S0") "S+0" else "D+1"
                                // Same rules as the personal flow: one MCC entry per payment, and
                                // the last UNION_POS terminal number wins.
                                merchantInfo.payments?.let { its ->
                                    its.forEach {
                                        arrayPayWaysMcc.add(
                                            PayWayInfoBean(
                                                it.payWayCode,
                                                it.paymentMcc?.mccCode ?: ""
                                            )
                                        )
                                        if (it.payWayCode == "UNION_POS") {
                                            unionPosConfigInfo.terminal_num = it.terminalNum
                                        }
                                    }
                                }
                                // 只取第一条 UNION_POS 的拓展公司
                                merchantInfo.payments?.let { its ->
                                    for (payment in its) {
                                        if (payment.payWayCode == "UNION_POS") {
                                            unionPosConfigInfo.extend_company = payment.extendCompany ?: ""
                                            break
                                        }
                                    }
                                }
                                unionPosConfigInfo.union_pre_flg = merchantInfo.unionPreFlag ?: ""
                                unionPosConfigInfo.service_mode = merchantInfo.serviceMode ?: ""
                                // Agreement picture URLs are collected the same way as in the
                                // personal flow, with an empty string for any missing url.
                                val uploadPics = arrayListOf<String>()
                                merchantInfo.agreementPics?.forEach { map ->
                                    uploadPics.add(map["url"] as String? ?: "")
                                }
                                this.agreement_pics = uploadPics
                            }
                        }
                    }

                }
                // The finished draft is cached under IMPORT_TEMP_CACHE before the next screen
                // starts, with both branches already applied.
                putMkvObjectValue("IMPORT_TEMP_CACHE",this)
                // The target screen depends on the same type test as the mapping. Personal
                // merchants open IdentityInfoActivity with the MERCHANT_IMPORT_TYPE extra; all
                // others open SelectNatureBusinessActivity.
                if (merchantType == "PERSONAL_MERCHANT"){
                    ActivityHelper.startActivity(
                        IdentityInfoActivity::class.java,
                        mapOf("MERCHANT_IMPORT_TYPE" to "小微")
                    )
                }else{
                    ActivityHelper.startActivity(SelectNatureBusinessActivity::class.java)
                }
            }
        }
    }

    /**
     * Handles one list reply for the page in pageNum. For example, page 1 with 10 rows replaces
     * the list and pageNum becomes 2. Page 2 with 7 rows is appended, no more data is flagged, and
     * pageNum becomes 3.
     */
    private fun setData(list: MutableList<MerchantDataBean>) {
        // The refresh indicator is finished for every reply, including load-more replies.
        binding.merchantCopyRefresh.finishRefresh()
        if (list.isEmpty()) {
            // An empty first page calls showError with clearShow true, which always shows the
            // empty view. An empty later page only ends load-more with no more data.
            if (pageNum == 1) showError("未查询到数据", true)
            else binding.merchantCopyRefresh.finishLoadMoreWithNoMoreData()

            // An empty refresh reply also sets the no-more-data state, so load-more stays stopped
            // until a refresh brings a full page.
            if (isRefresh) binding.merchantCopyRefresh.setNoMoreData(true)
            // Returning here skips the increment, so pageNum still points at the page that came
            // back empty.
            return
        }
        // Page 1 replaces the list and scrolls to the top, so a new search does not open partway
        // down the old results.
        if (pageNum == 1) {
            showList(list)
            binding.merchantListRv.scrollToPosition(0)
            binding.merchantCopyRefresh.setEnableLoadMoreWhenContentNotFull(true)
        } else {
            merchantCopyAdapter.addData(list)
        }
        // A short page means the end of the list. A full page after page 1 only finishes the
        // load-more animation. A full page 1 calls neither method.
        if (list.size < 10) {
            binding.merchantCopyRefresh.finishLoadMoreWithNoMoreData()
        } else if (pageNum > 1) binding.merchantCopyRefresh.finishLoadMore()
        // A refresh that returns a full page clears any earlier no-more-data state.
        if (isRefresh && list.size >= 10) binding.merchantCopyRefresh.resetNoMoreData()
        // Incremented only for non-empty pages; the next load-more requests the following page.
        pageNum++
    }

    /**
     * During refresh or load-more, clearShow true shows the empty view and false shows only a
     * toast. For any other request the empty view is always shown. In every empty-view case,
     * load-more is disabled for content that does not fill the screen.
     */
    private fun showError(text: String, clearShow: Boolean = false) {
        if (isRefresh || isLoadMore) {
            if (clearShow) {
                binding.merchantListRv.visibility = View.GONE
                binding.merchantNothingTv.visibility = View.VISIBLE
                binding.merchantNothingTv.text = text
                binding.merchantCopyRefresh.setEnableLoadMoreWhenContentNotFull(false)
            } else showToast(text)
        } else {
            binding.merchantListRv.visibility = View.GONE
            binding.merchantNothingTv.visibility = View.VISIBLE
            binding.merchantNothingTv.text = text
            binding.merchantCopyRefresh.setEnableLoadMoreWhenContentNotFull(false)
        }
    }

    /**
     * Replaces the adapter's rows and shows the list in place of the empty-state text that
     * showError may have left visible.
     */
    private fun showList(list: MutableList<MerchantDataBean>) {
        merchantCopyAdapter.setList(list)
        binding.merchantListRv.visibility = View.VISIBLE
        binding.merchantNothingTv.visibility = View.GONE
    }

}
