/*
 * Shows the details of one merchant audit. initData reads the parcelled audit bean from the
 * arguments and starts a background job that loads the region and category tables. lazyLoadData
 * sends a request built from that bean through the view model. The result observer fills the text
 * fields and an image grid. The category and location labels wait on the background job, and the
 * lateinit fields set in initData must exist before the request or the observer uses them.
 */
package com.brivilin.housekeeperhm.ui.merchantreview.reviewdetail

import android.os.Parcelable
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.GridImageViewerAdapter
import com.brivilin.housekeeperhm.base.BaseVmFragment
import com.brivilin.housekeeperhm.common.FullyGridLayoutManager
import com.brivilin.housekeeperhm.databinding.FragmentMerchantDetailBinding
import com.brivilin.housekeeperhm.model.bean.MerchantAuditBean
import com.brivilin.housekeeperhm.ui.optionparse.LicenseTypeParse
import com.brivilin.housekeeperhm.ui.optionparse.MerchantCateGoryParse
import com.brivilin.housekeeperhm.ui.optionparse.ProvinceParse
import com.brivilin.housekeeperhm.viewmodel.ReviewDetailViewModel
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MerchantDetailFragment : BaseVmFragment<ReviewDetailViewModel, FragmentMerchantDetailBinding>() {
    /**
     * Set once from the "merchantAuditBean" argument and used afterwards only to build the request
     * parameters.
     */
    private lateinit var merchantAuditBean: MerchantAuditBean
    lateinit var provinceParse: ProvinceParse
    lateinit var merchantCateGoryParse: MerchantCateGoryParse
    /**
     * Completes with true only after both parse helpers have loaded their data; the result
     * observer awaits it before any code-to-name lookup.
     */
    lateinit var deferred: Deferred<Boolean>
    lateinit var imageViewerAdapter: GridImageViewerAdapter
    override fun viewModelClass(): Class<ReviewDetailViewModel> = ReviewDetailViewModel::class.java

    override fun initData() {
        // Throws if the arguments are null, or if the entry is missing or not a MerchantAuditBean,
        // because of the non-null assertion and the cast.
        merchantAuditBean = arguments!!.getParcelable<Parcelable>("merchantAuditBean") as MerchantAuditBean

        provinceParse = ProvinceParse(App.instance)
        merchantCateGoryParse = MerchantCateGoryParse(App.instance)
        // Region and category data are loaded in the background; consumers await this before lookups
        deferred = lifecycleScope.async(Dispatchers.Default) {
            provinceParse.initProvinceData()
            merchantCateGoryParse.initMerchantCategoryData()
            return@async true
        }
    }

    override fun lazyLoadData() {
        postAuditMerchantInfo()
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            // The view model's submitting flag shows the progress dialog while true and dismisses
            // it when false.
            submitting.observe(this@MerchantDetailFragment, Observer {
                if (it) showProgressDialog(message = R.string.default_loading) else dismissProgressDialog()
            })

            auditMerchantInfoResult.observe(this@MerchantDetailFragment, Observer { data ->
                val merchantInfo = data.merchantInfo.apply {
                    // Only the GENERAL_MERCHANT type reveals the license rows; any other type
                    // leaves them at their layout-defined visibility.
                    if (merchantType == "GENERAL_MERCHANT") {
                        binding.apply {
                            merchantTypeTv.text = "普通商户"
                            licenseTypeLl.visibility = View.VISIBLE
                            licenseCodeLl.visibility = View.VISIBLE
                            licenseStartEndLl.visibility = View.VISIBLE

                            // initLicenseType runs first with the enterprise nature, so
                            // typeLicenseEnToZh maps the license type against that nature.
                            LicenseTypeParse().apply {
                                initLicenseType(enterpriseNature)
                                licenseTypeTv.text = typeLicenseEnToZh(businessLicenseType)
                            }

                            licenseCodeTv.text = socialCreditCode
                            licenseStartEndTv.text = getString(R.string.merchant_reviewed_date_period, licenseStartDate, licenseEndDate)
                        }

                    } else {
                        binding.merchantTypeTv.text = "小微商户"
                    }

                    binding.licenseNameTv.text = merchantFullName

                    // This coroutine suspends until the tables are loaded, so the address below
                    // can be shown before the category and location labels.
                    lifecycleScope.launch {
                        deferred.await()

                        val categoryNameList = merchantCateGoryParse.getMerchantCategoryName(merchantCategoryCode)

                        // A null lookup result sets the text to null; a non-null list must hold at
                        // least three entries, or indexing throws.
                        binding.merchantCategoryTv.text = categoryNameList?.let {
                            getString(R.string.merchant_reviewed_category_string,
                                    it[0], it[1], it[2])
                        }

                        binding.merchantLocationTv.text = provinceParse.provinceCityAreaCodeToName(provinceCode, cityCode, areaCode)
                    }

                    binding.merchantAddressTv.text = address
                }

                // The whole image grid is skipped when the fragment has no activity. Otherwise it
                // builds a two-column grid with an 11dp spacing decoration and a new adapter on
                // each result.
                activity?.let {
                    val fullyGridLayoutManager = FullyGridLayoutManager(it, 2, GridLayoutManager.VERTICAL, false)
                    binding.pictureRv.layoutManager = fullyGridLayoutManager
                    binding.pictureRv.addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dip2px(it, 11f), false))
                    imageViewerAdapter = GridImageViewerAdapter(it)

                    binding.pictureRv.adapter = imageViewerAdapter

                    // list holds image URLs and nameList holds their labels, kept index-aligned.
                    // For example, a general merchant with two extra images gives 1 + 3 + 2 = 6
                    // entries in each list. A missing store photo becomes an empty string, but it
                    // still keeps its slot.
                    val list = arrayListOf<String>()
                    val nameList = arrayListOf<String>()
                    if (merchantInfo.merchantType == "GENERAL_MERCHANT") {
                        list.add(merchantInfo.socialCreditCodeImgUrl ?: "")
                        nameList.add("营业执照")
                    }
                    val storeInfo = data.storeInfo
                    list.add(storeInfo?.storeLogo ?: "")
                    list.add(storeInfo?.storeDoorPhoto ?: "")
                    list.add(storeInfo?.storeLocationPhoto ?: "")
                    nameList.add("门店LOGO照")
                    nameList.add("门头照")
                    nameList.add("门店营业照")

                    // An empty field is rewritten to a JSON empty array, so the parse below yields
                    // no items instead of failing; this also changes the bean itself.
                    if (merchantInfo.otherSupplyImgs.isEmpty()) merchantInfo.otherSupplyImgs = "[]"

                    // The field is parsed as a JSON array of strings, and every entry gets the
                    // same label, so the two lists stay the same length.
                    JSON.parseObject<List<String>>(merchantInfo.otherSupplyImgs, object : TypeReference<List<String>>() {}.type).forEach {
                        list.add(it)
                        nameList.add("其他")
                    }

                    imageViewerAdapter.setList(list)
                    imageViewerAdapter.setNameList(nameList)

                    // Both lists are replaced before a single full refresh, so the adapter never
                    // draws a URL without its label.
                    imageViewerAdapter.notifyDataSetChanged()
                }
            })


        }
    }

    /**
     * Builds the request map from the audit bean and hands it to the view model, whose result
     * reaches the observer above.
     */
    private fun postAuditMerchantInfo() {
        val ap = ArrayMap<String, Any>().apply {
            this["audit_status"] = merchantAuditBean.auditResultEnum
            this["audit_type"] = merchantAuditBean.auditType
            this["user_no"] = merchantAuditBean.userNo
            // A null or empty id is left out of the map instead of being sent as a blank value.
            if (merchantAuditBean.id.isNullOrEmpty().not()) {
                this["id"] = merchantAuditBean.id
            }
        }

        mViewModel.postAuditMerchantInfo(ap)
    }


}
