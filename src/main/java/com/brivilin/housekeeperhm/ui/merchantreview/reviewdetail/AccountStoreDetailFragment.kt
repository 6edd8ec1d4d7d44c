/*
 * Shows one merchant audit record's account or store details, read-only. initData reads the audit
 * bean and showType from the fragment arguments. For store views it also starts loading province
 * data on a background coroutine. lazyLoadData posts the audit fields to the view model, and
 * observe renders what comes back. The result observer picks the store, public-account or
 * private-account layout, then fills the shared picture grid from two parallel lists: image URLs
 * and captions. The store address waits on the province load so that region codes are converted to
 * names only once that data is ready.
 */
package com.brivilin.housekeeperhm.ui.merchantreview.reviewdetail

import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.GridImageViewerAdapter
import com.brivilin.housekeeperhm.base.BaseVmFragment
import com.brivilin.housekeeperhm.common.FullyGridLayoutManager
import com.brivilin.housekeeperhm.databinding.FragmentAccStoreDetailBinding
import com.brivilin.housekeeperhm.model.bean.MerchantAuditBean
import com.brivilin.housekeeperhm.ui.optionparse.ProvinceParse
import com.brivilin.housekeeperhm.viewmodel.ReviewDetailViewModel
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AccountStoreDetailFragment :
    BaseVmFragment<ReviewDetailViewModel, FragmentAccStoreDetailBinding>() {
    /**
     * Set only in initData, so postAuditMerchantInfo must not run before it or the lateinit access
     * throws.
     */
    private lateinit var merchantAuditBean: MerchantAuditBean
    //显示类型 0-账户信息 1、2-门店信息
    private var showType: Int = 0
    /**
     * Assigned only when showType is not 0, and read only by the store branch, so the account view
     * never touches it.
     */
    private lateinit var provinceParse: ProvinceParse
    /**
     * Completes once province data is parsed; the store-address coroutine suspends on it.
     */
    private lateinit var deferred: Deferred<Boolean>
    /**
     * Replaced with a new adapter each time a result is observed.
     */
    private lateinit var imageViewerAdapter: GridImageViewerAdapter

    /**
     * Copies five audit fields into the request; the unchecked cast to Map<String, Any> does not
     * remove null values, so a missing field reaches the view model as null.
     */
    private fun postAuditMerchantInfo() {
        val map = ArrayMap<String, Any?>()
        map["audit_status"] = merchantAuditBean.auditResultEnum
        map["audit_type"] = merchantAuditBean.auditType
        map["user_no"] = merchantAuditBean.userNo
        map["id"] = merchantAuditBean.id
        map["store_no"] = merchantAuditBean.storeNo
        mViewModel.postAccStoreReviewDetailsInfo(map as Map<String, Any>)
    }

    override fun initView() {
        super.initView()
        // Uses whatever showType holds when this runs; its default of 0 leaves the layout
        // unchanged.
        if (showType == 1) {
            binding.storeInfoLl.visibility = View.VISIBLE
            binding.publicAccInfoLl.visibility = View.GONE
        }
    }

    override fun initData() {
        // getInt returns 0 for a missing key, so the second !! throws only when arguments itself
        // is null; the first also throws when the bean is absent.
        merchantAuditBean = arguments?.getParcelable("merchantAuditBean")!!
        showType = arguments?.getInt("showType")!!
        if (showType != 0) {
            provinceParse = ProvinceParse(App.instance)
            //协程异步加载省市区数据
            deferred = lifecycleScope.async(Dispatchers.Default) {
                provinceParse.initProvinceData()
                return@async true
            }
        }
    }

    /**
     * Sends the audit request; its result arrives through accStoreAccInfoResult in observe.
     */
    override fun lazyLoadData() {
        postAuditMerchantInfo()
    }

    override fun viewModelClass(): Class<ReviewDetailViewModel> {
        return ReviewDetailViewModel::class.java
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            //状态loading处理
            submitting.observe(this@AccountStoreDetailFragment) {
                if (it) {
                    showProgressDialog(R.string.handle_loading)
                } else {
                    dismissProgressDialog()
                }
            }
            accStoreAccInfoResult.observe(this@AccountStoreDetailFragment) {
                val bankAccountT = it.bankAccount
                //显示类型 0-账户信息 1、2-门店信息
                if (showType != 0) {
                    // A showType other than 0, 1 or 2 renders nothing.
                    if (showType == 1 || showType == 2) {
                        binding.storeInfoLl.visibility = View.VISIBLE
                        binding.publicAccInfoLl.visibility = View.GONE
                        binding.privateAccInfoLl.visibility = View.GONE
                        val storeInfo = it.storeInfo

                        // Launches on the main dispatcher, so the text is set on the UI thread
                        // after await returns, however long the province parse takes.
                        lifecycleScope.launch {
                            deferred.await()
                            binding.storeAddressTv.text =
                                provinceParse.provinceCityAreaCodeToName(
                                    storeInfo?.provinceCode,
                                    storeInfo?.cityCode, storeInfo?.areaCode
                                )
                        }

                        // The free-text address needs no lookup, so it is set immediately instead
                        // of waiting on the deferred.
                        binding.storeAddressDetailsTv.text = storeInfo?.address

                        activity?.let {
                            val layoutManager = FullyGridLayoutManager(it, 2, 1, false)
                            val roundedCornerIv = binding.pictureRv
                            roundedCornerIv.layoutManager = layoutManager
                            // Two columns with 11dp spacing between items and no edge spacing.
                            roundedCornerIv.addItemDecoration(
                                GridSpacingItemDecoration(
                                    2,
                                    ScreenUtils.dip2px(it, 11f), false
                                )
                            )
                            imageViewerAdapter = GridImageViewerAdapter(it)
                            roundedCornerIv.adapter = imageViewerAdapter
                            // Each missing URL becomes "" so the two lists stay index-aligned;
                            // with no door photo, the list is [logo, "", location] and still
                            // matches the three captions.
                            val list: ArrayList<String> = ArrayList()
                            val nameList: ArrayList<String> = ArrayList()
                            nameList.add("门店logo照")
                            nameList.add("门头照")
                            nameList.add("门店营业照")
                            list.add(storeInfo?.storeLogo ?: "")
                            list.add(storeInfo?.storeDoorPhoto ?: "")
                            list.add(storeInfo?.storeLocationPhoto ?: "")
                            imageViewerAdapter.setList(list)
                            imageViewerAdapter.setNameList(nameList)
                            imageViewerAdapter.notifyDataSetChanged()
                        }
                    }

                } else {
                    //显示账户信息
                    //对公账户
                    if (bankAccountT?.bankAccountType == "PUBLIC_ACCOUNT") {
                        binding.publicAccInfoLl.visibility = View.VISIBLE
                        binding.privateAccInfoLl.visibility = View.GONE

                        binding.reviewAccTypeTv.text = "对公账户"
                        // bankAccountT is smart-cast to non-null here, because the equality check
                        // above passed.
                        binding.reviewOpenNameTv.text = bankAccountT.bankAccountName
                        binding.reviewOpenNoTv.text = bankAccountT.bankCardNo
                        binding.reviewOpenBankNameTv.text = bankAccountT.bankChannelName
                        binding.reviewOpenBankNoTv.text = bankAccountT.bankChannelNo

                        activity?.let {
                            val layoutManager = FullyGridLayoutManager(it, 2, 1, false)
                            val roundedCornerIv = binding.pictureRv
                            roundedCornerIv.layoutManager = layoutManager
                            roundedCornerIv.addItemDecoration(
                                GridSpacingItemDecoration(
                                    2,
                                    ScreenUtils.dip2px(it, 11f), false
                                )
                            )
                            imageViewerAdapter = GridImageViewerAdapter(it)
                            roundedCornerIv.adapter = imageViewerAdapter
                            val list: ArrayList<String> = ArrayList()
                            val nameList: ArrayList<String> = ArrayList()
                            nameList.add("开户许可证")
                            // One image and one caption; other account images are not shown for
                            // public accounts.
                            list.add(bankAccountT.accountLicense ?: "")
                            imageViewerAdapter.setList(list)
                            imageViewerAdapter.setNameList(nameList)
                            imageViewerAdapter.notifyDataSetChanged()
                        }

                    } else {
                        //对私账户
                        binding.publicAccInfoLl.visibility = View.GONE
                        // This branch also handles a null bankAccount: the text fields then show
                        // empty, and the phone shows "-".
                        binding.privateAccInfoLl.visibility = View.VISIBLE

                        binding.privateReviewAccTypeTv.text = "对私账户"
                        binding.privateReviewOpenNameTv.text = bankAccountT?.bankAccountName
                        binding.privateReviewOpenNoTv.text = bankAccountT?.bankCardNo
                        binding.privateOpenCardIdTv.text = bankAccountT?.bankAccountIdCardNo
                        // Only the phone number has a "-" fallback; the other fields stay blank
                        // when null.
                        binding.privateAccMobileTv.text = bankAccountT?.bankAccountPhone ?: "-"
                        activity?.let {
                            val layoutManager = FullyGridLayoutManager(it, 2, 1, false)
                            val roundedCornerIv = binding.pictureRv
                            roundedCornerIv.layoutManager = layoutManager
                            roundedCornerIv.addItemDecoration(
                                GridSpacingItemDecoration(
                                    2,
                                    ScreenUtils.dip2px(it, 11f), false
                                )
                            )
                            imageViewerAdapter = GridImageViewerAdapter(it)
                            roundedCornerIv.adapter = imageViewerAdapter
                            val list: ArrayList<String> = ArrayList()
                            val nameList: ArrayList<String> = ArrayList()
                            nameList.add("银行卡正面照")
                            nameList.add("银行卡反面照")
                            nameList.add("入账人身份证人像面")
                            nameList.add("入账人身份证国徽面")
                            nameList.add("开户许可证")
                            nameList.add("账户授权书")
                            // Six URLs in the same order as the six captions above, so position i
                            // of each list describes the same image.
                            list.add(bankAccountT?.bankCardFront ?: "")
                            list.add(bankAccountT?.bankCardBack ?: "")
                            list.add(bankAccountT?.accountCardFront ?: "")
                            list.add(bankAccountT?.accountCardBack ?: "")
                            list.add(bankAccountT?.accountLicense ?: "")
                            list.add(bankAccountT?.accountLetter ?: "")
                            imageViewerAdapter.setList(list)
                            imageViewerAdapter.setNameList(nameList)
                            imageViewerAdapter.notifyDataSetChanged()
                        }
                    }


                }
            }
        }
    }
}
