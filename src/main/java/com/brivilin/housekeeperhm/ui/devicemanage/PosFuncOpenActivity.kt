/*
 * Loads a POS terminal's function settings for the termNo and userNo passed in, shows them as a
 * print name field plus five toggle rows, and submits the edited values. initView wires the list
 * and submit button and then starts the query. The result observer parses the JSON into a
 * PosFuncInfoBean and fills the shared state: posFuncItemList, isEdit and id. The row click
 * handler flips entries in posFuncItemList, and the submit handler reads positions 0 to 4 of it,
 * so the query result must arrive before those rows exist.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.util.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.PosFuncAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityPosFuncOpenBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.PosFuncInfoBean
import com.brivilin.housekeeperhm.model.bean.PosFuncItemCheckBean
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.viewmodel.PosManagerViewModel
import unnamed.ActivityHelper

/**
 * pos功能开通
 */
class PosFuncOpenActivity : BaseVmActivity<PosManagerViewModel, ActivityPosFuncOpenBinding>() {
    private var posFuncAdapter = PosFuncAdapter()
    /**
     * Replaced as a whole by the result observer; positions 0 to 4 map to onlineReturn,
     * creditCard, doubleFree, transactionType and handTransaction in postPosTerminalEdit.
     */
    private var posFuncItemList= arrayListOf<PosFuncItemCheckBean>()
    private var termNo = ""
    private var userNo = ""
    /**
     * Record id from the query result, sent back as "id" on submit; becomes empty when the bean's
     * id is null.
     */
    private var id = ""
    /**
     * Copied from bean.edit; it decides whether rows 3 and 4 react to taps.
     */
    private var isEdit = false

    override fun viewModelClass(): Class<PosManagerViewModel> =
        PosManagerViewModel::class.java

    override fun initData() {
        // Missing extras become empty strings and are still sent in the query map.
        termNo = intent.getStringExtra("termNo") ?: ""
        userNo = intent.getStringExtra("userNo") ?: ""
    }

    override fun initView() {
        showTitle("功能开通", binding.titleActivity)
        /**
         * 软键盘监听
         */
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                // Drops focus when the keyboard hides, so the edit field no longer shows an active
                // cursor.
                currentFocus?.clearFocus()
            }
        })
        //pos功能列表
        val layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        binding.posFuncRv.layoutManager = layoutManager
        binding.posFuncRv.adapter = posFuncAdapter
        posFuncAdapter.setOnItemClickListener { adapter, _, position ->
            //第一项不可切换，第四、五项仅在可编辑时可切换
            if(position == 0) return@setOnItemClickListener
            if((position == 3 || position == 4) && !isEdit) return@setOnItemClickListener
            // For example, tapping row 2 while selected is true sets it to false and redraws only
            // that row.
            val item = adapter.getItem(position) as PosFuncItemCheckBean
            item.selected = !item.selected
            // Writes the toggled item back, so the list that the submit handler reads holds the
            // same value as the adapter shows.
            posFuncItemList[position] = item
            posFuncAdapter.notifyItemChanged(position)
        }

        setClick()

        postPosEditMerchantInfo()
    }

    private fun setClick() {
        binding.submitTv.setOnClickListener {
            // The print name is the only required field; the reason may be sent empty.
            if (binding.printMerchantNameEt.text.isEmpty()) {
                showToast(App.instance, "请输入打印商户名称")
                return@setOnClickListener
            }
            postPosTerminalEdit()
        }
    }


    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.hint_loading)
            } else {
                dismissProgressDialog()
            }
        }
        mViewModel.posEditMerchantInfoResult.observe(this) {
            // An empty response string means no settings were found, so the screen shows a toast
            // and closes instead of parsing.
            if (it.isEmpty()) {
                showToast(this,"未查询到开通信息")
                ActivityHelper.finish(PosFuncOpenActivity::class.java)
                return@observe
            }

            val bean = JSON.parseObject(it, PosFuncInfoBean::class.java)
            binding.printMerchantNameEt.setText(bean.printShopName)
            // isEdit and id are set here, before the user can usefully tap rows 3 and 4 or submit.
            isEdit = bean.edit
            id = bean.id ?: ""
            // The row order here must match the indices used in postPosTerminalEdit and the
            // position checks in the click handler.
            posFuncItemList = arrayListOf(
                PosFuncItemCheckBean(bean.onlineReturn, false,"联机退货"),
                PosFuncItemCheckBean(bean.creditCard, true, "贷记卡"),
                PosFuncItemCheckBean(bean.doubleFree, true, "免签免密"),
                PosFuncItemCheckBean(bean.transactionType, bean.edit, "预授权"),
                PosFuncItemCheckBean(bean.handTransaction, bean.edit,"手输卡号预授权完成"),
            )
            posFuncAdapter.setList(posFuncItemList)
        }
        // A failed query closes the screen, since there is nothing to edit.
        mViewModel.posEditMerchantInfoError.observe(this){
            ActivityHelper.finish(PosFuncOpenActivity::class.java)
        }
        mViewModel.posTerminalEditResult.observe(this) {
            // The screen closes only after the user confirms the success dialog.
            showConfirmDialog("提交成功") {
                ActivityHelper.finish(PosFuncOpenActivity::class.java)
            }
        }
    }


    private fun postPosEditMerchantInfo() {
        val map = ArrayMap<String, Any>()
        map.put("termNo", termNo)
        map.put("userNo", userNo)
        mViewModel.postPosEditMerchantInfo(map)
    }

    private fun postPosTerminalEdit() {
        val map = ArrayMap<String, Any>()
        map.put("printShopName", binding.printMerchantNameEt.text.toString())
        // Each flag is the row's current selected state, taken by its fixed position.
        map.put("onlineReturn", posFuncItemList[0].selected)
        map.put("creditCard", posFuncItemList[1].selected)
        map.put("doubleFree", posFuncItemList[2].selected)
        map.put("transactionType", posFuncItemList[3].selected)
        map.put("handTransaction", posFuncItemList[4].selected)
        map.put("reason", binding.reasonEditEt.text.toString())
        map.put("id", id)
        mViewModel.postPosTerminalEdit(map)
    }


}
