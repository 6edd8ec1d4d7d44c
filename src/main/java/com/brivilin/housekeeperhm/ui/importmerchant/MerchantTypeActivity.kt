/*
 * Screen where the user picks one of two merchant types, can toggle the leshua option, and then
 * either starts a fresh import or copies an existing one. Both buttons end in start(). When leshua
 * is checked, readyTv first asks the view model for product codes, and start() runs later from the
 * productCodeResult observer only if that data is non-empty. start() writes the draft keys into
 * key-value storage before it opens the next screen. The leshua choice is read back from storage
 * in initData, so initView shows the stored choice only if initData has already run.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.Observer
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityMerchantTypeBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.putMkvBoolValue
import com.brivilin.housekeeperhm.ext.putMkvObjectValue
import com.brivilin.housekeeperhm.ext.putMkvStrValue
import com.brivilin.housekeeperhm.model.bean.ProductConfigBean
import com.brivilin.housekeeperhm.model.bean.SaveTempBean
import com.brivilin.housekeeperhm.viewmodel.MerchantTypeViewModel
import timber.log.Timber
import java.util.UUID
import unnamed.ActivityHelper

class MerchantTypeActivity : BaseVmActivity<MerchantTypeViewModel, ActivityMerchantTypeBinding>() {

    /**
     * Holds "" when no type is picked, and "1" or "2" when a type is picked. start() sends any
     * value other than "1" to the identity screen.
     */
    private var selectType = ""
    /**
     * Set by the button that was just tapped: readyTv sets it to false and copyTv sets it to true.
     * The observer path reuses the false that readyTv set.
     */
    private var copyFromExist = false
    private var leshuaSelect = false

    override fun observe() {
        super.observe()
        mViewModel.run {
            submitting.observe(this@MerchantTypeActivity, Observer<Boolean> {
                if (it) {
                    showProgressDialog(R.string.submit_hint)
                } else {
                    dismissProgressDialog()
                }
            })

            // Only checkLeshuaSupport issues this request. An empty data list stops the flow at a
            // confirm dialog, so start() never runs.
            productCodeResult.observe(this@MerchantTypeActivity, Observer<ProductConfigBean> {
                if (it.data.isNotEmpty()) {
                    start()
                } else {
                    showConfirmDialog("当前代理商不支持进件到河马付乐刷")
                }
            })
        }
    }

    override fun initView() {
        showTitle("商户类型", binding.titleActivity)
        binding.titleActivity.toolBarRightTv.visibility = View.VISIBLE
        binding.titleActivity.toolBarRightTv.text = "草稿箱"
        if (leshuaSelect) {
            binding.leshuaCheckbox.setImageResource(R.mipmap.checkbox_yes)
        } else {
            binding.leshuaCheckbox.setImageResource(R.mipmap.checkbox_no)
        }
        // readyTv stays disabled until a type is picked. copyTv is enabled right away because the
        // copy path never reads selectType.
        binding.readyTv.isEnabled = false
        binding.copyTv.isEnabled = true
        setClick()
    }

    override fun initData() {
        // Any stored value other than "1", including a missing one, leaves the checkbox unchecked.
        leshuaSelect = getMkvStrValue("LESHUA_SELECT") == "1"
    }

    override fun viewModelClass(): Class<MerchantTypeViewModel> {
        return MerchantTypeViewModel::class.java
    }

    private fun setClick() {
        binding.titleActivity.toolBarRightTv.setOnClickListener {
            if (!canClickable()) {
                return@setOnClickListener
            }
            ActivityHelper.startActivity(TempListActivity::class.java)
        }
        // The four rows act as two radio pairs. Tapping the unselected row of type 1 sets "1",
        // shows its selected row and resets type 2. Tapping a selected row clears the choice and
        // disables readyTv again.
        binding.ordinaryMerNoSelectLl.setOnClickListener {
            selectType = "1"
            binding.readyTv.isEnabled = true
            binding.ordinaryMerNoSelectLl.visibility = View.GONE
            binding.ordinaryMerchantSelectRl.visibility = View.VISIBLE
            binding.individualMerNoSelectLl.visibility = View.VISIBLE
            binding.individualMerchantSelectRl.visibility = View.GONE
        }
        binding.ordinaryMerchantSelectRl.setOnClickListener {
            selectType = ""
            binding.readyTv.isEnabled = false
            binding.ordinaryMerNoSelectLl.visibility = View.VISIBLE
            binding.ordinaryMerchantSelectRl.visibility = View.GONE
            binding.individualMerNoSelectLl.visibility = View.VISIBLE
            binding.individualMerchantSelectRl.visibility = View.GONE
        }
        binding.individualMerNoSelectLl.setOnClickListener {
            selectType = "2"
            binding.readyTv.isEnabled = true
            binding.ordinaryMerNoSelectLl.visibility = View.VISIBLE
            binding.ordinaryMerchantSelectRl.visibility = View.GONE
            binding.individualMerNoSelectLl.visibility = View.GONE
            binding.individualMerchantSelectRl.visibility = View.VISIBLE
        }
        binding.individualMerchantSelectRl.setOnClickListener {
            selectType = ""
            binding.readyTv.isEnabled = false
            binding.ordinaryMerNoSelectLl.visibility = View.VISIBLE
            binding.ordinaryMerchantSelectRl.visibility = View.GONE
            binding.individualMerNoSelectLl.visibility = View.VISIBLE
            binding.individualMerchantSelectRl.visibility = View.GONE
        }
        // This only flips the field and the icon. The value is persisted later, in start() on the
        // non-copy path.
        binding.leshuaCheckboxRl.setOnClickListener {
            leshuaSelect = !leshuaSelect
            if (leshuaSelect) {
                binding.leshuaCheckbox.setImageResource(R.mipmap.checkbox_yes)
            } else {
                binding.leshuaCheckbox.setImageResource(R.mipmap.checkbox_no)
            }
        }
        binding.readyTv.setOnClickListener {
            copyFromExist = false
            if (leshuaSelect) {
                checkLeshuaSupport()
            } else {
                start()
            }
        }
        binding.copyTv.setOnClickListener {
            copyFromExist = true
            start()
        }
    }

    private fun checkLeshuaSupport() {
        // The request carries the single flag is_fb_merchant = "1". The reply arrives through
        // productCodeResult.
        val map = ArrayMap<String, String>()
        map["is_fb_merchant"] = "1"
        mViewModel.postGetProductCode(map)
    }

    // Starts a new import draft under a fresh cache key, then opens the matching entry screen
    private fun start() {
        // A new random key is made on each start, so every draft gets its own cache key. It is
        // stored before the branch so both the copy and the new-import screens can read it.
        val jsonKey = UUID.randomUUID().toString()
        putMkvStrValue("JSON_KEY", jsonKey)
        putMkvBoolValue("COPY_FROM_EXIST", copyFromExist)
        Timber.d("jsonkey  ${getMkvStrValue("JSON_KEY")}")
        if (copyFromExist) {
            ActivityHelper.startActivity(MerchantCopyActivity::class.java)
        } else {
            // Persisted only on the new-import path, so the next initData restores this choice.
            // Copying leaves the stored value unchanged.
            putMkvStrValue("LESHUA_SELECT", if (leshuaSelect) "1" else "0")
            val save = SaveTempBean().apply {
                this.leshua = leshuaSelect
            }
            // This overwrites any earlier IMPORT_TEMP_CACHE with a bean that holds only the leshua
            // flag.
            putMkvObjectValue("IMPORT_TEMP_CACHE", save)
            // "1" opens the business-nature screen. Otherwise, in practice "2" because readyTv is
            // disabled while nothing is picked, the identity screen opens with
            // MERCHANT_IMPORT_TYPE set to "小微".
            if (selectType == "1") {
                ActivityHelper.startActivity(SelectNatureBusinessActivity::class.java)
            } else {
                ActivityHelper.startActivity(IdentityInfoActivity::class.java, mapOf("MERCHANT_IMPORT_TYPE" to "小微"))
            }
        }
    }

}
