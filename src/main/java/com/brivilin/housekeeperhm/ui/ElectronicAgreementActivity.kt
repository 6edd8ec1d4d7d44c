/*
 * Shows a paged list of electronic agreements for the merchant number passed in the intent, and
 * lets the user act on each row according to its status text. initView sets up the list and click
 * handlers, then requests page 1; observe routes each view-model result or error back to the list
 * or to a dialog. pageNum, isRefresh and isLoadMore are shared state: postContractInfo sets them
 * before a request, and setData, showError and the error observer read them when the reply
 * arrives. Tapping a row's sign button either asks for an SMS resend or fetches a contract URL,
 * which is turned into a PDF-viewer link together with the stored protocolNo.
 */
package com.brivilin.housekeeperhm.ui

import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.ElectronicAgreementAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityElectronicAgreementBinding
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.ElectronicAgreementBean
import com.brivilin.housekeeperhm.util.SoftKeyboardFixer
import com.brivilin.housekeeperhm.viewmodel.ElectronicAgreementViewModel
import unnamed.ActivityHelper

class ElectronicAgreementActivity :
    BaseVmActivity<ElectronicAgreementViewModel, ActivityElectronicAgreementBinding>() {

    /**
     * Records which kind of request is in flight, so the reply handlers know whether to finish a
     * refresh or a load-more.
     */
    private var isLoadMore = false
    private var isRefresh = false
    private val electronicAgreementAdapter = ElectronicAgreementAdapter()
    /**
     * Stays empty when the intent carries no "merchantNo" extra, and is sent as is.
     */
    private var merchantNo = ""
    /**
     * Set on each sign tap and read only when the contract URL reply arrives, so it holds the
     * value from the most recent tap.
     */
    private var protocolNo = ""

    override fun viewModelClass(): Class<ElectronicAgreementViewModel> {
        return ElectronicAgreementViewModel::class.java
    }

    /**
     * Next page to request; setData advances it only after a non-empty page arrives.
     */
    private var pageNum = 1
    private fun postContractInfo(refresh: Boolean = false, loadMore: Boolean = false) {
        isRefresh = refresh
        isLoadMore = loadMore
        // A refresh or the first load starts again from page 1, while a load-more keeps the
        // current page.
        if (!loadMore) {
            pageNum = 1
        }
        val map = ArrayMap<String, Any>()
        map["page_num"] = pageNum
        // The page size of 10 must match the `list.size < 10` test in setData, which treats a
        // short page as the last one.
        map["page_size"] = 10
        map["merchant_no"] = merchantNo
        mViewModel.postContractInfo(map)

    }

    private fun setClick() {
        electronicAgreementAdapter.addChildClickViewIds(R.id.onlineSign)
        electronicAgreementAdapter.setOnItemChildClickListener { adapter, view, position ->
            //按钮单击事件
            when (view.id) {
                R.id.onlineSign -> {
                    // This local shadows the adapter field and holds the tapped row's bean.
                    val electronicAgreementAdapter = adapter.getItem(position) as ElectronicAgreementBean
                    //在线签约
                    electronicAgreementAdapter.let {
                        protocolNo = it.protocolNo ?: ""
                        // Statuses other than these two texts do nothing on tap.
                        when (it.statusDesc) {
                            "待签约" -> {
                                val map = ArrayMap<String, Any?>()
                                map["contract_id"] = it.contractId
                                map["contract_type"] = it.contractType
                                // Each request that starts with toastControl(false) is matched by
                                // toastControl(true) in its result and error observers.
                                mViewModel.toastControl(false)
                                mViewModel.postResendSMS(map as Map<String, Any>)
                            }
                            "已签约" -> {
                                val map = ArrayMap<String, Any?>()
                                map["contract_id"] = it.contractId
                                map["contract_type"] = it.contractType
                                map["contract_mark"] = it.contractMark
                                map["merchant_no"] = it.merchantNo
                                map["protocol_no"] = it.protocolNo
                                mViewModel.toastControl(false)
                                mViewModel.postContractUrl(map as Map<String, Any>)
                            }
                        }
                    }
                }
            }
        }
        binding.electronicAgreementRefresh.setOnRefreshListener {
            postContractInfo(refresh = true)
        }
        binding.electronicAgreementRefresh.setOnLoadMoreListener {
            postContractInfo(loadMore = true)
        }
    }

    /**
     * 列表数据列参入
     */
    private fun setData(list: List<ElectronicAgreementBean>) {
        if (list.isNotEmpty()) {
            // When the page number is 1, the reply replaces the whole list and load-more is turned
            // back on; later pages are appended.
            if (pageNum == 1) {
                showList(list)
                binding.electronicAgreementRefresh.setEnableLoadMore(true)
            } else {
                electronicAgreementAdapter.addData(list)
            }
            // For example, 7 rows on page 1 are shown and load-more is turned off; 10 rows on page
            // 2 are appended, the load-more spinner stops, and pageNum becomes 3.
            if (list.size < 10) {
                binding.electronicAgreementRefresh.finishLoadMore()
                binding.electronicAgreementRefresh.setEnableLoadMore(false)
            } else if (pageNum > 1) {
                binding.electronicAgreementRefresh.finishLoadMore()
            }
            if (isRefresh) {
                binding.electronicAgreementRefresh.finishRefresh()
            }
            pageNum++
        } else {
            // An empty first page shows the "nothing found" text, while an empty later page only
            // stops the load-more spinner and leaves load-more enabled.
            if (pageNum == 1) {
                showError("未查询到数据", true)
            } else {
                binding.electronicAgreementRefresh.finishLoadMore()
            }
            if (isRefresh) {
                binding.electronicAgreementRefresh.finishRefresh(true)
            }
        }
    }

    /**
     * list显示错误
     */
    private fun showError(text: String, clearShow: Boolean = false) {
        // During a refresh or load-more without clearShow, only a toast appears and the current
        // list stays; the initial load always swaps the list for the message.
        if (isRefresh || isLoadMore) {
            if (clearShow) {
                binding.electronicAgreementRv.visibility = View.GONE
                binding.electronicAgreementNothingTv.visibility = View.VISIBLE
                binding.electronicAgreementNothingTv.text = text
                binding.electronicAgreementRefresh.setEnableLoadMore(false)
            } else {
                showToast(text)
            }
        } else {
            binding.electronicAgreementRv.visibility = View.GONE
            binding.electronicAgreementNothingTv.visibility = View.VISIBLE
            binding.electronicAgreementNothingTv.text = text
            binding.electronicAgreementRefresh.setEnableLoadMore(false)
        }
    }

    /**
     * 有数据
     */
    private fun showList(list: List<ElectronicAgreementBean>) {
        electronicAgreementAdapter.setList(list)
        binding.electronicAgreementRv.visibility = View.VISIBLE
        binding.electronicAgreementNothingTv.visibility = View.GONE
    }

    override fun initData() {
        val stringExtra = intent.getStringExtra("merchantNo")
        merchantNo = stringExtra ?: ""
    }

    override fun initView() {
        showTitle("电子协议", binding.titleActivity)
        SoftKeyboardFixer.attach(this, object : SoftKeyboardFixer.SoftKeyboardListener {
            override fun onSoftKeyboardHidden() {
                currentFocus?.clearFocus()
            }
        })
        // Uses a vertical, non-reversed layout; the adapter must be attached before setClick
        // registers its listeners.
        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.electronicAgreementRv.layoutManager = mLayoutManager
        binding.electronicAgreementRv.adapter = electronicAgreementAdapter
        setClick()
        // Initial load: both flags are false, so any error replaces the list with a message.
        postContractInfo()

    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            submitting.observe(this@ElectronicAgreementActivity, {
                if (it) showProgressDialog(R.string.submitting)
                else dismissProgressDialog()
            })
            contractInfoResult.observe(this@ElectronicAgreementActivity, {
                setData(it.list)
            })
            contractInfoError.observe(this@ElectronicAgreementActivity, {
                // showError is called without clearShow, so a failed refresh or load-more shows a
                // toast, while a failed initial load shows the message in place of the list.
                showError("数据获取失败")
                if (isRefresh) {
                    binding.electronicAgreementRefresh.finishRefresh(false)
                } else if (isLoadMore) {
                    binding.electronicAgreementRefresh.finishLoadMore(false)
                }
            })
            contractUrlResult.observe(this@ElectronicAgreementActivity, { urlBean ->
                mViewModel.toastControl(true)
                val sb = StringBuffer()
                // Uses the "agent.backend.url" system property when it is set, otherwise the
                // default base, then adds the PDF view path with fileName and fileId taken from
                // the reply.
                sb.append(System.getProperty("agent.backend.url", "https://api.example/agent_app_api/")).append("file/view/pdf?")
                    .append("fileName=").append(urlBean.contractUrl)
                    .append("&fileId=").append(urlBean.contractId)
                val map = mapOf("protocolNo" to protocolNo, "url" to sb.toString())
                // The viewer receives the protocol number of the last tapped row and the built
                // URL.
                ActivityHelper.startActivity(PDFViewerActivity::class.java, map)
            })
            contractUrlError.observe(this@ElectronicAgreementActivity, {
                // Errors that are not ApiException show no dialog, but the toast control is still
                // restored.
                if (it is ApiException) {
                    showConfirmDialog(it.message)
                }
                mViewModel.toastControl(true)
            })
            resendSMSResult.observe(this@ElectronicAgreementActivity, {
                mViewModel.toastControl(true)
                // The confirmation dialog only shows once the resend request has succeeded.
                showConfirmDialog("短信已发送")
            })
            resendSMSError.observe(this@ElectronicAgreementActivity, {
                if (it is ApiException) {
                    showConfirmDialog(it.message)
                }
                mViewModel.toastControl(true)
            })
        }
    }

}
