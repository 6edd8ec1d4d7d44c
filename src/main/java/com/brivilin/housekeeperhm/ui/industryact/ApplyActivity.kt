/*
 * Lets a merchant sign up for an industry activity: the merchant number and contact details come
 * from the launching intent, the contact fields are pre-filled, and the activity list is requested
 * from the view model. When that list arrives as JSON it is parsed into list and mirrored, in the
 * same order, into actTypeItems, which feed an options picker built on the first tap. Picking an
 * entry sets activityNo and the two labels, and submit checks the activity, contact name and phone
 * before posting the application. Success shows a dialog that finishes this screen, and API errors
 * show their message.
 */
package com.brivilin.housekeeperhm.ui.industryact

import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.fastjson.TypeReference
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityApplylBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.setOnSingleClickListener
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.ActivityRecordBean
import com.brivilin.housekeeperhm.model.bean.IndustryActTypeBean
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.viewmodel.ChargeRateViewModel
import unnamed.ActivityHelper

/**
 *《行业活动报名(ApplyActivity)》
 */
class ApplyActivity : BaseVmActivity<ChargeRateViewModel, ActivityApplylBinding>() {
    /**
     * Stays null until the first tap on the activity row builds it; later taps reuse the same
     * picker.
     */
    var pvActivityTypeOptions: OptionsPickerView<Any>? = null
    /**
     * Assigned only when activityEnumResult delivers data; picker indexes read from it, relying on
     * the same order as actTypeItems.
     */
    private lateinit var list: MutableList<ActivityRecordBean>
    private var merchantNo = ""
    private var contactPersonName = ""
    private var contactPersonPhone = ""
    /**
     * Empty until an entry is chosen in the picker; submit refuses to post while it is empty.
     */
    private var activityNo = ""

    //行业活动
    private var actTypeItems = ArrayList<IndustryActTypeBean>()
    /**
     * Missing extras become empty strings, so the contact fields start blank and user_no is sent
     * as an empty value.
     */
    override fun initData() {
        //getData
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        contactPersonName = intent.getStringExtra("contactPersonName") ?: ""
        contactPersonPhone = intent.getStringExtra("contactPersonPhone") ?: ""
    }

    /**
     * The activity list request is sent last, after the fields are filled and the click handlers
     * are set.
     */
    override fun initView() {
        //titleBar
        showTitle("活动报名", binding.titleActivity)
        // Clears focus when the soft keyboard hides, so the edited contact field no longer holds
        // focus.
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                currentFocus?.clearFocus()
            }
        })
        binding.linkManTv.setText(contactPersonName)
        binding.linkPhoneTv.setText(contactPersonPhone)
        setClick()
        val params: ArrayMap<String, String> = ArrayMap()
        params["user_no"] = merchantNo
        mViewModel.postActivityEnum(params)
    }

    /**
     * The activity row needs loaded activities; the submit button posts the form only once all
     * three required values are present.
     */
    private fun setClick() {
        binding.activityTypeRl.setOnSingleClickListener {//行业活动
            // Guards the picker against an empty item list, for example before the activity list
            // has loaded.
            if (actTypeItems.isEmpty()) {
                showToast(App.instance, "暂无活动")
                return@setOnSingleClickListener
            }
            if (null == pvActivityTypeOptions) {
                selectActType()
            } else {
                pvActivityTypeOptions?.show(binding.root)
            }
        }
        // Checks run in order, so only the first missing value is reported in a toast.
        binding.submitTv.setOnSingleClickListener {
            if (activityNo.isNullOrEmpty()) {
                showToast(App.instance, "请选择活动")
                return@setOnSingleClickListener
            }
            if (binding.linkManTv.text.isNullOrEmpty()) {
                showToast(App.instance, "请填写联系人")
                return@setOnSingleClickListener
            }
            if (binding.linkPhoneTv.text.isNullOrEmpty()) {
                showToast(App.instance, "请填写联系方式")
                return@setOnSingleClickListener
            }
            // Uses the text as currently edited, which may differ from the values passed in the
            // intent.
            val params: ArrayMap<String, String> = ArrayMap()
            params["user_no"] = merchantNo
            params["link_man"] = binding.linkManTv.text.toString()
            params["link_phone"] = binding.linkPhoneTv.text.toString()
            params["activity_no"] = activityNo
            mViewModel.postApplyBankActivity(params)
        }
    }

    override fun viewModelClass(): Class<ChargeRateViewModel> = ChargeRateViewModel::class.java
    override fun observe() {
        super.observe()
        // Shows the loading dialog while a request runs and dismisses it when submitting turns
        // false.
        mViewModel.submitting.observe(this, {
            if (it) showProgressDialog(R.string.loading) else dismissProgressDialog()
        })
        //行业活动列表
        mViewModel.activityEnumResult.observe(this, Observer {
            // Gson parses the JSON string using the generic type taken from the TypeReference,
            // giving a list of ActivityRecordBean.
            list = Gson().fromJson(
                it,
                object : TypeReference<ArrayList<ActivityRecordBean>>() {}.type
            )
            // Each record becomes a picker item of name and number, so picker position n matches
            // list[n].
            list.forEach { s ->
                actTypeItems.add(
                    IndustryActTypeBean(
                        s.activityName,
                        s.activityNo
                    )
                )
            }
        })
        // After the success dialog is confirmed, ActivityHelper finishes this activity.
        mViewModel.applyResult.observe(this, Observer {
            showConfirmDialog("提交成功", confirmFn = {
                ActivityHelper.finish(ApplyActivity::class.java)
            })
        })
        // Only ApiException gets a dialog with its message; the toast control is switched on for
        // every error.
        mViewModel.error.observe(this, {
            if (it is ApiException) {
                showConfirmDialog(title = it.message)
            }
            mViewModel.toastControl(true)
        })
    }

    //选择活动
    private fun selectActType() {
        // options1 is the chosen row; for example row 2 reads list[2] for the name, the type label
        // and activityNo.
        val builder = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
                binding.activityTypeTv.text = list[options1].activityName
                // NOW_DEDUCT shows 实时减免, BANK_RETURN shows 先收后返, and any other type leaves the
                // label blank.
                binding.typeTv.text = when(list[options1].activityType){
                    "NOW_DEDUCT"->"实时减免"
                    "BANK_RETURN"->"先收后返"
                    else->""
                }
                activityNo = list[options1].activityNo
            }
        )
        builder.setLayoutRes(R.layout.pickerview_custom_options, object : com.bigkoo.pickerview.listener.CustomListener {
            override fun customLayout(v: View) {
                // Touches on the custom layout are consumed, so they do not pass through to views
                // underneath.
                v.setOnTouchListener { view, _ ->
                    view.performClick()
                    true
                }
                val pickerViewNameTv =
                    v.findViewById<View>(R.id.pickerViewNameTv) as TextView
                val confirmTv =
                    v.findViewById<View>(R.id.confirmTv) as TextView
                val cancelIv =
                    v.findViewById<View>(R.id.cancelIv) as ImageView
                pickerViewNameTv.setText("请选择活动")
                // returnData passes the current selection to the select listener, then the picker
                // closes.
                confirmTv.setOnClickListener {
                    pvActivityTypeOptions?.returnData()
                    pvActivityTypeOptions?.dismiss()
                }
                cancelIv.setOnClickListener { pvActivityTypeOptions?.dismiss() }
            }
        })
        // The picker opens on the first item, shows five rows, and cannot be dismissed by tapping
        // outside.
        builder.setSelectOptions(0)
        builder.setItemVisibleCount(5)
        builder.setLineSpacingMultiplier(2f)
        builder.isAlphaGradient(true)
        builder.setDividerColor(color(R.color.color_F7F8F8))
        builder.setTextColorCenter(color(R.color.color_737A7B))
        builder.setContentTextSize(16)
        builder.setOutSideCancelable(false)
        builder.isCenterLabel(true)
        // Kept in the field so the confirm and cancel buttons and later taps can reach this
        // instance.
        pvActivityTypeOptions = builder.build()
        // Items are shown using the contents of actTypeItems at the moment the picker is built.
        pvActivityTypeOptions?.setPicker(actTypeItems as List<Any>)
        pvActivityTypeOptions?.show(binding.root)
    }


}
