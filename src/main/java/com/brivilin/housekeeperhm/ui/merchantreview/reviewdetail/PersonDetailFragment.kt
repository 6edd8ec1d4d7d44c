/*
 * Shows the person and contact details of one merchant audit record, reading the record from the
 * fragment arguments and requesting its merchant info through ReviewDetailViewModel. initData
 * fills two pairs of parallel lists that map the API's type codes to display labels by index. It
 * must run before lazyLoadData, because the request reads the lateinit record. The result arrives
 * through the auditMerchantInfoResult observer, which fills the text fields, shows the legal
 * person rows only for general merchants and builds the two-column photo grid. Meanwhile the
 * submitting observer shows or hides the progress dialog.
 */
package com.brivilin.housekeeperhm.ui.merchantreview.reviewdetail

import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.GridImageViewerAdapter
import com.brivilin.housekeeperhm.base.BaseVmFragment
import com.brivilin.housekeeperhm.common.FullyGridLayoutManager
import com.brivilin.housekeeperhm.databinding.FragmentPersonDetailBinding
import com.brivilin.housekeeperhm.model.bean.MerchantAuditBean
import com.brivilin.housekeeperhm.viewmodel.ReviewDetailViewModel
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils

class PersonDetailFragment :
    BaseVmFragment<ReviewDetailViewModel, FragmentPersonDetailBinding>() {

    /**
     * Display labels; the label at index i must describe the code at index i of
     * certificateTypeUploadList.
     */
    private val certificateTypeList = arrayListOf<String>()//证件类型
    private val certificateTypeUploadList = arrayListOf<String>()//证件类型接口字段
    private val contactPersonTypeList = arrayListOf<String>()//联系人类型
    private val contactPersonTypeUploadList = arrayListOf<String>()//联系人类型接口字段

    private lateinit var merchantAuditBean: MerchantAuditBean
    private lateinit var imageViewerAdapter: GridImageViewerAdapter

    override fun initData() {
        // Both the arguments bundle and the parcelable must be present, or this line throws.
        merchantAuditBean = arguments!!.getParcelable("merchantAuditBean")!!

        /**
         * 证件类型
         */
        resources.getStringArray(R.array.certificate_type)
            .forEachIndexed { _, s ->
                certificateTypeList.add(s)
            }

        // These codes follow the order of the certificate_type resource array; a matched code
        // whose index the array does not reach throws in the observer.
        certificateTypeUploadList.add("IDCard")
        certificateTypeUploadList.add("PASSPORT")
        certificateTypeUploadList.add("MainlandTravelPermitForHKMa")
        certificateTypeUploadList.add("MainlandTravelPermitForTW")
        certificateTypeUploadList.add("OTHER")

        /**
         * 联系人类型
         */
        resources.getStringArray(R.array.contact_person_type)
            .forEachIndexed { _, s ->
                contactPersonTypeList.add(s)
            }
        // Parallel to contactPersonTypeList by index, in the same way as the certificate lists.
        contactPersonTypeUploadList.add("LEGAL_PERSON")//法人
        contactPersonTypeUploadList.add("CONTROLLER")//实际控制人
        contactPersonTypeUploadList.add("AGENT")//代理人
        contactPersonTypeUploadList.add("OTHER")//其他
    }

    override fun lazyLoadData() {
        postAuditMerchantInfo()
    }

    private fun postAuditMerchantInfo() {
        val params: MutableMap<String, Any?> = ArrayMap()
        params["audit_status"] = merchantAuditBean.auditResultEnum
        params["audit_type"] = merchantAuditBean.auditType
        params["user_no"] = merchantAuditBean.userNo
        // A null or empty id is left out of the request rather than sent blank.
        if (merchantAuditBean.id.isNullOrEmpty().not())
            params["id"] = merchantAuditBean.id
        mViewModel.postAuditMerchantInfo(params as Map<String, Any>)
    }

    override fun viewModelClass() = ReviewDetailViewModel::class.java

    override fun observe() {
        super.observe()
        mViewModel.run {
            submitting.observe(this@PersonDetailFragment, Observer {
                if (it) showProgressDialog(R.string.processing) else dismissProgressDialog()
            })
            auditMerchantInfoResult.observe(this@PersonDetailFragment, Observer {
                it.merchantInfo.run {
                    // The legal person rows are only touched for GENERAL_MERCHANT; for any other
                    // type they keep whatever visibility the layout gives them.
                    val showPk = merchantType == "GENERAL_MERCHANT"
                    if (showPk) {
                        binding.legalPersonNameLl.visibility = View.VISIBLE
                        binding.certificateTypeLl.visibility = View.VISIBLE
                        binding.certificateNoLl.visibility = View.VISIBLE
                        binding.certificateStartEndLl.visibility = View.VISIBLE
                        binding.legalPersonNameTv.text = legalPersonName
                        // The label is found by the code's position. The labeled return only ends
                        // the current lambda call, so the scan goes on, but the codes are
                        // distinct, so at most one index matches. An unknown code leaves the text
                        // unchanged.
                        certificateTypeUploadList.forEachIndexed { index, s ->
                            if (s == legalPersonCardType) {
                                binding.certificateTypeTv.text = certificateTypeList[index]
                                return@forEachIndexed
                            }
                        }
                        binding.certificateNoTv.text = legalPersonCardNo
                        // The card date is a JSON object string. A missing startDate or endDate
                        // becomes an empty string, and an endDate of "forever" is shown as the
                        // long-term label. For example, {"startDate":"X","endDate":"forever"}
                        // displays X and that label.
                        val cardDate = JSON.parseObject(legalPersonCardDate)
                        var startDate = cardDate.getString("startDate") ?: ""
                        var endDate = cardDate.getString("endDate") ?: ""
                        endDate =
                            if (endDate == "forever") "长期有效" else endDate
                        binding.certificateStartEndTv.text =
                            getString(R.string.certificateStartEnd, startDate, endDate)
                    }
                    binding.contactPersonNameTv.text = contactPersonName
                    // Same index lookup as for the certificate type, stopping at the first match;
                    // with no match the contact type text is left as it was.
                    for (i in 0 until contactPersonTypeUploadList.size) {
                        if (contactPersonTypeUploadList[i] == contactPersonType) {
                            binding.contactPersonTypeTv.text = contactPersonTypeList[i]
                            break
                        }
                    }
                    /**
                     * 证件号码
                     */
                    binding.contactPersonCertificateNoTv.text = contactPersonIdCardNo
                    /**
                     * 联系人电话
                     */
                    binding.contactNumberTv.text = contactPersonPhone
                    /**
                     * 照片
                     */
                    activity?.run {
                        // Two-column vertical grid with 11 dp spacing converted to pixels; a new
                        // adapter is created each time the result is emitted.
                        val manager = FullyGridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
                        binding.pictureRv.layoutManager = manager
                        binding.pictureRv.addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dip2px(this, 11.0f), false))
                        imageViewerAdapter = GridImageViewerAdapter(this)
                        binding.pictureRv.adapter = imageViewerAdapter
                        // imageList and nameList stay parallel, so each photo gets the caption at
                        // the same index. The ID card front and back are always added;
                        // PERSONAL_MERCHANT also gets the hand-held photo, with a null URL passed
                        // as an empty string.
                        val imageList = arrayListOf<String>()
                        val nameList = arrayListOf<String>()
                        imageList.add(idCardFrontImgUrl)
                        imageList.add(idCardBackImgUrl)
                        nameList.add("身份证正面照")
                        nameList.add("身份证反面照")
                        if (merchantType == "PERSONAL_MERCHANT") {
                            imageList.add(handIdCardFrontImgUrl ?: "")
                            nameList.add("手持身份照")
                        }

                        imageViewerAdapter.setList(imageList)
                        imageViewerAdapter.setNameList(nameList)
                        imageViewerAdapter.notifyDataSetChanged()
                    }
                }
            })
        }
    }
}
