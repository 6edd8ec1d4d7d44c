/*
 * Shows and manages one cloud speaker bound to a merchant store, identified by the merchantNo and
 * storeNo intent extras. initData reads those extras and builds a two-entry list of
 * broadcast-range options. initView wires the clicks and requests the speaker info, and the
 * observers copy the result into the views. Tapping the range row builds a picker whose selection
 * is stored in speakRangeType and sent as a voice_setting request; when the setting result
 * arrives, the label is refreshed from that stored value. Unbinding goes through a confirm dialog,
 * and both back paths close the add and manager screens through ActivityHelper.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.annotation.SuppressLint
import android.util.ArrayMap
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityCloudSpeakerManagerBinding
import com.brivilin.housekeeperhm.databinding.TitleBarBinding
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.SpeakRangeOptionBean
import com.brivilin.housekeeperhm.viewmodel.CloudSpeakerManagerViewModel
import unnamed.ActivityHelper

class CloudSpeakerManagerActivity : BaseVmActivity<CloudSpeakerManagerViewModel, ActivityCloudSpeakerManagerBinding>() {

    override fun viewModelClass(): Class<CloudSpeakerManagerViewModel> = CloudSpeakerManagerViewModel::class.java

    /**
     * Holds the last picker choice as an option code ("0" or "1"). It is sent as pushType and
     * later turned back into a label, so it must be set before postSpeakerSetting runs. It stays
     * empty until a choice is made.
     */
    private var speakRangeType: String = ""

    /**
     * Missing intent extras become empty strings, so every request still carries both keys.
     */
    private var merchantNo: String = ""
    private var storeNo: String = ""

    /**
     * Built on the first tap of the range row and reused afterwards, so its listener and layout
     * are set up only once.
     */
    private var pvSpeakRangeOptions: OptionsPickerView<Any>? = null

    /**
     * Order matters: the picker reports positions into this list, and getSpeakRangeName falls back
     * to entry 0.
     */
    private var options1ItemsSpeakRange = ArrayList<SpeakRangeOptionBean>()

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
        storeNo = intent.getStringExtra("storeNo") ?: ""

        initSpeakRangeOption()
    }

    override fun initView() {
        val titleActivity: TitleBarBinding = binding.titleActivity
        showTitle("云音箱", titleActivity)

        setClick()

        postSpeakerInfo()
    }

    override fun observe() {
        super.observe()
        // submitting drives a progress dialog for the duration of each request.
        mViewModel.submitting.observe(this, Observer {
            if (it) {
                showProgressDialog(2131820799)
            } else {
                dismissProgressDialog()
            }
        })

        mViewModel.speakerInfoResult.observe(this, Observer {
            binding.merchantNameTv.text = it.merchantName
            binding.merchantNoTv.text = it.merchantNo
            binding.storeNameTv.text = it.storeName
            binding.storeNoTv.text = it.storeNo
            binding.termSnTv.text = it.speakerID
            binding.termModelTv.text = it.speakerModel
            binding.bindTimeTv.text = it.bindTime
            // Models CG1 and NS20 show "-" instead of an online state. For other models, online ==
            // 1 means online and any other value means offline.
            binding.onlineTv.text = when(it.speakerModel){
                "CG1","NS20"->"-"
                else->{
                    if (it.online==1) "在线" else "离线"
                }
            }

            // pushType is turned into text so it can match the option codes; for example, 1
            // becomes "1" and shows "仅收款码".
            binding.speakRangeTv.text = getSpeakRangeName(it.pushType.toString())
        })

        mViewModel.speakerUnBindResult.observe(this, Observer {
            showConfirmDialog(
                "解绑完成",
                confirmFn = {
                    ActivityHelper.finish(CloudSpeakerManagerActivity::class.java)
                })
        })

        mViewModel.speakerSettingResult.observe(this, Observer {
            // The label comes from the locally chosen speakRangeType, not from the result payload.
            binding.speakRangeTv.text = getSpeakRangeName(speakRangeType)

        })
    }


    /**
     * The hardware back key is consumed here so it runs the same close logic as the toolbar.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backProcess()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun backProcess() {
        // Also closes the add screen, so leaving does not return to it.
        ActivityHelper.finish(CloudSpeakerAddActivity::class.java)
        ActivityHelper.finish(CloudSpeakerManagerActivity::class.java)
    }

    /**
     * Searches the options by code. An unknown code such as "5" falls back to the first option,
     * "全部交易".
     */
    private fun getSpeakRangeName(pushType: String): String {
        for (item in options1ItemsSpeakRange) {
            if (item.speakRangeType == pushType) {
                return item.speakRangeName
            }
        }
        return options1ItemsSpeakRange[0].speakRangeName
    }


    private fun initSpeakRangeOption() {
        // The list is replaced rather than appended to, so running this again does not duplicate
        // entries.
        options1ItemsSpeakRange = arrayListOf()

        options1ItemsSpeakRange.add(SpeakRangeOptionBean("全部交易", "0"))
        options1ItemsSpeakRange.add(SpeakRangeOptionBean("仅收款码", "1"))
    }

    private fun postSpeakerInfo() {
        val paramMap = ArrayMap<String, String>()
        paramMap["merchantNo"] = merchantNo
        paramMap["storeNo"] = storeNo

        mViewModel.postSpeakerInfo(paramMap)
    }

    private fun postSpeakerSetting() {
        val paramMap = ArrayMap<String, String>()

        paramMap["manageType"] = "voice_setting"
        paramMap["pushType"] = speakRangeType
        paramMap["merchantNo"] = merchantNo
        paramMap["storeNo"] = storeNo

        mViewModel.postSpeakerSetting(paramMap)
    }

    /**
     * Sends only the identifiers with manageType unbind. The speakerUnBindResult observer then
     * shows a dialog whose confirm closes this screen.
     */
    fun postSpeakerUnBind(){
        val paramMap = ArrayMap<String, String>()

        paramMap["manageType"] = "unbind"
        paramMap["merchantNo"] = merchantNo
        paramMap["storeNo"] = storeNo

        mViewModel.postSpeakerUnBind(paramMap)
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun selectTypeLicense() {
        pvSpeakRangeOptions =
            OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                // 返回的分别是三个级别的选中位置
                val tx =
                    options1ItemsSpeakRange[options1]
                // options1 indexes options1ItemsSpeakRange; for example, position 1 yields code
                // "1".
                speakRangeType = tx.speakRangeType

                // The request is sent as soon as a choice is made, but the label only changes when
                // speakerSettingResult reports back.
                postSpeakerSetting()
            }).apply {
                // Custom picker layout: title, confirm button and cancel icon
                setLayoutRes(2131493153) { view ->
                    view.setOnTouchListener { v, event ->
                        v.performClick()
                        // Returning true consumes touches on the custom layout, so they don't
                        // reach the views beneath.
                        true
                    }
                    val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
                    val tvConfirm = view.findViewById<TextView>(R.id.btn_confirm)!!
                    val ivCancel = view.findViewById<ImageView>(R.id.iv_cancel)!!
                    tvTitle.text = "请选择语音播报范围："
                    tvConfirm.setOnClickListener {
                        // returnData fires the select listener with the current wheel position
                        // before the picker is dismissed.
                        pvSpeakRangeOptions?.returnData()
                        pvSpeakRangeOptions?.dismiss()
                    }
                    ivCancel.setOnClickListener { pvSpeakRangeOptions?.dismiss() }
                }
                setItemVisibleCount(5)
                setLineSpacingMultiplier(2.0f)
                isAlphaGradient(true)
                setDividerColor(color(2131099735))
                setTextColorCenter(color(2131099721))
                setContentTextSize(16)
                // Tapping outside does not cancel; only the cancel icon or the confirm button
                // closes the picker.
                setOutSideCancelable(false)
                isCenterLabel(true)
            }.build()


        pvSpeakRangeOptions?.setPicker(options1ItemsSpeakRange as List<Any>)

        pvSpeakRangeOptions?.show(binding.rootSpeakerManager)
    }

    private fun setClick() {
        binding.titleActivity.toolBar.setNavigationOnClickListener {
            backProcess()
        }

        binding.cloudSpeakerUnbindTv.setOnClickListener {
            showConfirmDialog(
                "确定要解绑该终端?",
                "取消",
                "确定",
                confirmFn = {
                    postSpeakerUnBind()
                }
            )
        }

        binding.speakRangeLl.setOnClickListener {
            // The first tap builds and shows the picker; later taps only show the existing one.
            if (pvSpeakRangeOptions == null){
                selectTypeLicense()
            }else{
                pvSpeakRangeOptions?.show(binding.rootSpeakerManager)
            }
        }

    }
}
