/*
 * Lets the user choose a device type from a dialog and type a serial number, then sends both to
 * the view model as a device query. Choosing an item fills the type field and sets deviceType,
 * which postDeviceList reads when the query is sent. A non-null result opens
 * DeviceManagementActivity with that result; a null result or an error shows a confirmation dialog
 * instead.
 */
package com.brivilin.housekeeperhm.ui.devicemanage

import android.os.Bundle
import android.util.ArrayMap

import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityDeviceQueryBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.ui.store.StoreSelectActivity
import com.brivilin.housekeeperhm.view.dialog.BaseDialogFragment
import com.brivilin.housekeeperhm.view.dialog.DeviceTypeDialog
import com.brivilin.housekeeperhm.viewmodel.DeviceQueryViewModel

import unnamed.ActivityHelper

class DeviceQueryActivity : BaseVmActivity<DeviceQueryViewModel, ActivityDeviceQueryBinding>() {
    /**
     * Type code sent to the server. It starts as an empty string and is changed only by the
     * dialog's selection callback.
     */
    var deviceType: String? = ""

    override fun initView() {
        showTitle("设备查询", binding.titleActivity)
        setClick()
        mViewModel.toastControl(false)
    }

    private fun setClick() {
        binding.deviceTypeEt.setOnClickListener {
            showDeviceTypeDialog(listOf("台签收款码", "pos机", "云音箱", "云打印"))
        }
        binding.deviceQueryTv.setOnClickListener {
            if (!canClickable()) {
                return@setOnClickListener
            }
            // dealJudge returns true after showing a toast for an empty field, so true means the
            // query is not sent.
            if (dealJudge()) {
                return@setOnClickListener
            }
            postDeviceList()
        }
    }

    private fun postDeviceList() {
        // The keys equipment_type and terminal_no are sent with the serial number exactly as
        // typed, without trimming.
        val map = ArrayMap<String, String?>()
        map["equipment_type"] = deviceType
        map["terminal_no"] = binding.deviceNoEt.text.toString()
        mViewModel.postDeviceList(map as Map<String, Any>)
    }

    private fun dealJudge(): Boolean {
        // The type is checked before the serial number, so a tap with both fields empty shows only
        // the device-type toast.
        if (binding.deviceTypeEt.text.isEmpty()) {
            App.instance.showToast("请选择设备类型")
            return true
        }
        if (binding.deviceNoEt.text.isEmpty()) {
            App.instance.showToast("请输入设备序列号")
            return true
        }
        return false
    }

    override fun viewModelClass(): Class<DeviceQueryViewModel> {
        return DeviceQueryViewModel::class.java
    }

    override fun observe() {
        super.observe()
        mViewModel.deviceListResult.observe(this) {
            // A null result means no device was found.
            if (it != null) {
                val map = mapOf("DeviceInfoData" to it)
                // The result is passed under the key DeviceInfoData, so DeviceManagementActivity
                // must read it under that same key.
                ActivityHelper.startActivity(DeviceManagementActivity::class.java, map)
                return@observe
            }
            showConfirmDialog("未查询到设备信息")
        }
        mViewModel.deviceQueryBindError.observe(this) {
            showConfirmDialog(it.message)
        }
    }

    private fun showDeviceTypeDialog(list: List<String>) {
        val bundle = Bundle()
        bundle.putBoolean("dialog_back", true)
        bundle.putBoolean("dialog_cancelable_touch_out_side", true)
        val deviceTypeDialog = BaseDialogFragment.newInstance(
            DeviceTypeDialog::class.java,
            bundle
        ) as DeviceTypeDialog?

        deviceTypeDialog?.setText("设备类型", "取消")
        deviceTypeDialog?.setDataList(list)
        deviceTypeDialog?.setOnSelectClick(object : DeviceTypeDialog.OnSelectClick {
            override fun onSelectClick(item: String) {
                binding.deviceTypeEt.setText(item)
                // Map the displayed name to the type code sent to the server
                when (item) {
                    "台签收款码" -> deviceType = "TQ"
                    "pos机" -> deviceType = "POS"
                    "云打印" -> deviceType = "CLOUD_PRINTER"
                    "云音箱" -> deviceType = "CLOUD_SPEAKER"
                }
            }
        })
        deviceTypeDialog?.show(supportFragmentManager, StoreSelectActivity::class.simpleName)
    }

}
