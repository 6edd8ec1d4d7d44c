/*
 * Lets the user edit a merchant's corporate bank account binding and submit it through
 * BindCardViewModel. initData reads the merchant detail from the intent, and initView pre-fills
 * the form and wires the clicks. The user uploads an account license image, then either types a
 * union bank code or picks a deposit bank through a province/city picker and
 * BankOfDepositActivity. bankSelected is the shared mode switch: it decides which input is
 * visible, which check dealJudge runs and which value becomes bank_channel_no. Upload and submit
 * results come back through the observers set in observe(). A successful submit finishes both this
 * screen and the merchant detail screen.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import android.Manifest
import android.content.Intent
import android.util.ArrayMap
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityBindCardCorporateBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.putExtras
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.MerchantDetailBean
import com.brivilin.housekeeperhm.ui.MerchantDetailNewActivity
import com.brivilin.housekeeperhm.ui.importmerchant.BankOfDepositActivity
import com.brivilin.housekeeperhm.ui.optionparse.ProvinceParse
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.PictureSelectUtil
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.viewmodel.BindCardViewModel
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions3.RxPermissions
import java.io.File
import unnamed.ActivityHelper

class EditBindCardCorporateActivity : BaseVmActivity<BindCardViewModel, ActivityBindCardCorporateBinding>() {

    /**
     * Holds one of two literal labels: "联行号" (typed union bank code) or "开户行" (bank picked from
     * BankOfDepositActivity). It starts in typed-code mode, which matches initView selecting
     * unionBankCodeTv.
     */
    private var bankSelected = "联行号"
    /**
     * Assigned in initData from the required "MERCHANT_DETAIL" extra, and read by fillInData and
     * selectProvince.
     */
    private lateinit var merchantDetailBean: MerchantDetailBean
    private var openBankName = ""
    /**
     * Set only when BankOfDepositActivity returns RESULT_OK, and submitted only in 开户行 mode.
     */
    private var bankChannelNo = ""
    /**
     * Remote license URL that is sent as account_license. It is filled from the existing account
     * or from an upload result, and cleared by the delete icon; empty makes dealJudge reject the
     * form.
     */
    private var isSelectAccountNumberUrl = ""
    /**
     * Local path of the compressed picked image, shown as the preview once its upload result
     * arrives.
     */
    private var compressPath = ""
    private var userNo = ""
    /**
     * Built on the first tap of openingBankRl and reused after that, so the picker keeps its last
     * selection.
     */
    private var pvOptions: OptionsPickerView<Any>? = null
    private lateinit var provinceParse: ProvinceParse

    /**
     * Both the toolbar navigation and the hardware back key route here; the screen closes only
     * when the user confirms the dialog.
     */
    private fun backProcess() {
        showConfirmDialog(
            "是否退出编辑?",
            "否",
            "是"
        ) { returnToDetailPage() }
    }

    /**
     * Returns true when the form is invalid, after a toast for the first failing check; false lets
     * submission proceed. In 联行号 mode the code needs at least 12 characters, so an 11-character
     * entry fails with "联行号不正确". In 开户行 mode only a picked bank is required.
     */
    private fun dealJudge(): Boolean {
        if (isSelectAccountNumberUrl.isEmpty()) {
            App.instance.showToast("请上传基本存款账号/开户许可证")
            return true
        }
        if (binding.bankAccountIdEt.text.isEmpty()) {
            App.instance.showToast("请填写银行账户")
            return true
        }
        if (bankSelected == "联行号") {
            if (binding.unionBankCodeEt.text.isEmpty()) {
                App.instance.showToast("请填写联行号")
                return true
            }

            if (binding.unionBankCodeEt.text.length < 12) {
                App.instance.showToast("联行号不正确")
                return true
            }
        } else {
            if (bankChannelNo.isEmpty()) {
                App.instance.showToast("请选择开户行")
                return true
            }
        }

        return false
    }

    /**
     * With an existing bankAccount, the name is locked through setTextCanNotEdit and the card
     * number and channel code are pre-filled. Otherwise only the name is seeded from
     * merchantFullName, without locking it.
     */
    private fun fillInData() {

        merchantDetailBean.bankAccount?.let {
            setAccountLicense()
            setTextCanNotEdit(binding.bankAccountNameEt, it.bankAccountName)
            binding.bankAccountIdEt.setText(it.bankCardNo)
            binding.unionBankCodeEt.setText(it.bankChannelNo)
        } ?: run {
            binding.bankAccountNameEt.setText(merchantDetailBean.merchantInfo.merchantFullName)
        }
    }

    /**
     * The picker opens only after WRITE_EXTERNAL_STORAGE is granted; its result reaches
     * onActivityResult under the same requestCode.
     */
    private fun openSelectPicture(requestCode: Int) {
        RxPermissions(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                if (it == true) {
                    PictureSelectUtil.pictureSelect(this, requestCode)
                } else {
                    showToast("拒绝权限不能使用相应功能")
                }
            }
    }

    /**
     * Meant to run only after dealJudge returns false. Account type and auth type are fixed
     * constants, and valid_date is DateUtils.getDayByOffset(1).
     */
    private fun postBankAccountEdit() {
        mViewModel.postBankAccountEdit(
            ArrayMap<String, String>().also {
                it["account_license"] = isSelectAccountNumberUrl
                it["bank_account_name"] = binding.bankAccountNameEt.text.toString()
                it["bank_card_no"] = binding.bankAccountIdEt.text.toString()
                it["bank_account_type"] = "PUBLIC_ACCOUNT"
                it["bank_auth_type"] = "REMIT_SMALL_AMOUNT"
                // The mode picks the source, so a value left in the hidden input is ignored.
                if (bankSelected == "联行号") {
                    it["bank_channel_no"] = binding.unionBankCodeEt.text.toString()
                } else {
                    it["bank_channel_no"] = bankChannelNo
                }
                it["sub_merchant_id"] = userNo
                it["valid_date"] = DateUtils.getDayByOffset(1)
            }
        )
    }

    private fun returnToDetailPage() {
        ActivityHelper.finish(EditBindCardCorporateActivity::class.java)
    }

    /**
     * Finishes both the merchant detail screen and this one after a successful submit.
     */
    private fun returnToListPage() {
        ActivityHelper.finish(MerchantDetailNewActivity::class.java)
        ActivityHelper.finish(EditBindCardCorporateActivity::class.java)
    }

    private fun selectProvince() {
        // Converts the merchant's own province, city and area codes into picker indices, so the
        // picker opens on the merchant's location.
        val indexArray = merchantDetailBean.merchantInfo.let {
            provinceParse.provinceCityAreaCodeToIndex(it.provinceCode, it.cityCode, it.areaCode)
        }
        // 条件选择器
        pvOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                val provinceName = provinceParse.getProvinceName(options1)
                // Only two levels are fed to setPicker below, so options3 is not used here.
                val cityName = provinceParse.getCityName(options1, options2)
                timber.log.Timber.d("省 $provinceName    市 $cityName    区  ")
                val intent = Intent(this, BankOfDepositActivity::class.java)
                // Province and city names travel under the keys "provice" and "city", which
                // BankOfDepositActivity reads as they stand.
                intent.putExtras("provice" to provinceName, "city" to cityName)
                onActivityResultBank.launch(intent)
            }

        ).apply {
            // 自定义布局
            setLayoutRes(
                R.layout.pickerview_custom_options
            ) { v ->
                v.setOnTouchListener { v, _ ->
                    v.performClick()
                    true
                }
                //顶部标题
                val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                tvTitle.text = "请选择所在地"
                tvFinish.setOnClickListener {
                    // returnData fires OnOptionsSelectListener with the current positions, so
                    // Finish is what opens the bank list.
                    pvOptions?.returnData()
                    pvOptions?.dismiss()
                }

                tvCancel.setOnClickListener { pvOptions?.dismiss() }

            }
            // indexArray must hold at least three entries.
            setSelectOptions(indexArray[0], indexArray[1], indexArray[2])
            setItemVisibleCount(5)
            setLineSpacingMultiplier(2f)
            isAlphaGradient(true)
            setDividerColor(color(R.color.gray3))
            setTextColorCenter(color(R.color.gray9))
            setContentTextSize(16)
            // Tapping outside does not close the picker; only Cancel or Finish do.
            setOutSideCancelable(false)
            isCenterLabel(true)

        }.build()

        //上下两个级别
        val threeOptionsItems: Triple<List<Any>, List<List<Any>>, List<List<List<Any>>>> =
            provinceParse.threeOptionsItems
        //两个级别联动
        pvOptions?.setPicker(threeOptionsItems.first, threeOptionsItems.second)
        pvOptions?.show(binding.bindcardRootLl)

    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires. A cancelled pick leaves the previous bank and channel code
     * unchanged.
     */
    private val onActivityResultBank =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                openBankName = result.data?.getStringExtra("bankName").toString()
                bankChannelNo = result.data?.getStringExtra("bankChannelNo").toString()
                binding.openingBankTv.text = openBankName
            }
        }


    /**
     * Shows the existing license image and its delete icon. It also copies the URL, so an
     * unchanged license still passes dealJudge and is resubmitted.
     */
    private fun setAccountLicense() {
        merchantDetailBean.bankAccount?.let { bankAccount ->
            setLayoutShow(
                binding.settleAccountLl,
                binding.settleAccountShowImg,
                binding.settleAccountDeleteImg,
                bankAccount.accountLicense, true
            )
            bankAccount.accountLicense?.let { isSelectAccountNumberUrl = it }
        }
    }

    private fun setClick() {
        binding.titleActivity.toolBar.setNavigationOnClickListener { backProcess() }
        // Request code 101 is the one onActivityResult handles.
        binding.settleAccountLl.setOnClickListener { openSelectPicture(101) }
        binding.settleAccountDeleteImg.setOnClickListener {
            isSelectAccountNumberUrl = ""
            setLayoutDelete(
                binding.settleAccountDeleteImg,
                binding.settleAccountShowImg,
                binding.settleAccountLl
            )
        }
        //联行号
        binding.unionBankCodeTv.setOnClickListener {
            // A tap on the tab that is already active does nothing.
            if (bankSelected == "开户行") switchToUnionBank()
        }
        //开户行
        binding.openingBankCodeTv.setOnClickListener {
            if (bankSelected == "联行号") switchToOpeningBank()
        }
        // 开户行选择
        binding.openingBankRl.setOnClickListener {
            // The first tap builds and shows the picker; later taps reshow the same instance.
            if (pvOptions == null) selectProvince() else pvOptions?.show(binding.bindcardRootLl)
        }
        binding.bindCardNextTv.setOnSingleClickListener {
            // Single-click guarding avoids duplicate submissions, and validation must pass before
            // the request is posted.
            if (!dealJudge()) postBankAccountEdit()
        }
    }

    private fun switchToOpeningBank() {
        binding.openingBankCodeTv.isSelected = true
        binding.unionBankCodeTv.isSelected = false
        bankSelected = "开户行"
        binding.unionBankCodeEt.visibility = View.GONE
        binding.openingBankRl.visibility = View.VISIBLE
    }

    private fun switchToUnionBank() {
        binding.unionBankCodeTv.isSelected = true
        binding.openingBankCodeTv.isSelected = false
        bankSelected = "联行号"
        binding.unionBankCodeEt.visibility = View.VISIBLE
        binding.openingBankRl.visibility = View.GONE
    }

    override fun initData() {
        super.initData()
        // Throws if the extra is missing, so callers must always pass it.
        merchantDetailBean = intent.getParcelableExtra("MERCHANT_DETAIL")!!
        userNo = intent.getStringExtra("USER_NO").orEmpty()
        provinceParse = ProvinceParse(this)
        // Must run before selectProvince, which reads the indices and option lists from
        // provinceParse.
        provinceParse.initProvinceData()
    }

    override fun initView() {
        showTitle("绑卡操作", binding.titleActivity)

        SoftKeyboardFixer.attach(
            this,
            object : SoftKeyboardFixer.SoftKeyboardListener {
                override fun onSoftKeyboardHidden() {
                    // Clears focus when the keyboard hides so no field keeps a cursor.
                    currentFocus?.clearFocus()
                }
            }
        )

        binding.bindCardNextTv.text = "提交审核"
        binding.unionBankCodeTv.isSelected = true
        setClick()
        fillInData()
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (it) showProgressDialog(R.string.tips_commit)
            else dismissProgressDialog()
        }

        // The preview uses the local compressPath, while the returned fileUrl is the value that
        // gets submitted.
        mViewModel.uploadImageResult.observe(this) {
            isSelectAccountNumberUrl = it.fileUrl
            setLayoutShow(
                binding.settleAccountLl,
                binding.settleAccountShowImg,
                binding.settleAccountDeleteImg,
                compressPath
            )
        }

        // Any emitted result counts as success and leaves the merchant screens.
        mViewModel.bankAccountEditResult.observe(this) {
            App.instance.showToast("提交成功")
            returnToListPage()
        }
    }

    /**
     * Handles only RESULT_OK for request 101 and takes the first selected item, whose compressed
     * file is uploaded. The license URL is updated later by the uploadImageResult observer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {

            when (requestCode) {
                101 -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val localMedia = selectList[0]
                    compressPath = localMedia.compressPath
                    if (requestCode == 101) {
                        mViewModel.uploadImageUrl(ArrayMap<String, String>().also {
                            it["picture_type"] = "HAND_ID_CARD_FRONT_IMG"
                        }, File(compressPath))
                    }
                }
            }
        }
    }


    /**
     * Intercepts the back key so leaving always goes through the confirmation dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backProcess()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun viewModelClass() = BindCardViewModel::class.java
}
