/*
 * Shows a searchable, pull-to-refresh list of sales team members from SalesTeamViewModel. Every
 * query goes through querySalesList, which records two things in fields: whether to show the
 * progress dialog and whether a pull-to-refresh started the query. The observers read those fields
 * later. They decide between a dialog, a toast or the empty-state text, and whether the refresh
 * header must be finished. Tapping an item opens SalesTeamDetailActivity with that member's number
 * and name.
 */
package com.brivilin.housekeeperhm.ui.salesteam

import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.SalesTeamListAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivitySalesTeamListBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.SalesTeamItemBean
import com.brivilin.housekeeperhm.viewmodel.SalesTeamViewModel
import unnamed.ActivityHelper

class SalesTeamListActivity : BaseVmActivity<SalesTeamViewModel,ActivitySalesTeamListBinding>() {

    private val salesTeamListAdapter = SalesTeamListAdapter()
    /**
     * Checked by the submitting observer. It is overwritten on each query, so it reflects the most
     * recent request.
     */
    private var showLoading = true
    /**
     * True only for queries started by pull-to-refresh. It decides whether finishRefresh is called
     * and whether errors go to a toast.
     */
    private var isRefresh = false

    override fun viewModelClass(): Class<SalesTeamViewModel> = SalesTeamViewModel::class.java

    /**
     * @description: 查询数据
     */
    fun querySalesList(isShowLoading: Boolean = true, refresh: Boolean = false, searchInput: String = "") {
        showLoading = isShowLoading
        isRefresh = refresh
        val map = ArrayMap<String, String>()
        // The stored value under key "SALS_NO" is always sent as "sales_no".
        map["sales_no"] = getMkvStrValue("SALS_NO")
        // A blank search leaves "search_msg" out of the map entirely rather than sending an empty
        // string.
        if (searchInput.isNotEmpty()) map["search_msg"] = searchInput
        mViewModel.postSalesListQuery(map)
    }

    private fun setClick() {
        // 查询按钮点击
        binding.searchTv.setOnClickListener {
            hideSoftKeyboard()
            // The defaults apply here: the dialog is shown and isRefresh is false. A failure
            // therefore replaces the list with the empty-state text instead of a toast.
            querySalesList(searchInput = binding.searchEt.text.toString())
        }

        // 输入框回车触发搜索
        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_SEND
            ) {
                hideSoftKeyboard()
                querySalesList(searchInput = binding.searchEt.text.toString())
                // Returning true consumes the keyboard action so the IME does not handle it again.
                return@setOnEditorActionListener true
            }
            // Any other action is left to the default handling.
            false
        }
    }

    private fun setData(list: List<SalesTeamItemBean>) {
        if (list.isNotEmpty()) {
            showList(list)
            // The refresh header is finished only when a pull-to-refresh is running. Button and
            // keyboard searches never start one.
            if (isRefresh) binding.salesTeamListRefresh.finishRefresh() // 关闭弹窗
        } else {
            // clearShow is true, so an empty result always hides the list, even during a refresh.
            showError("未查询到数据", true)
            if (isRefresh) binding.salesTeamListRefresh.finishRefresh() // 关闭弹窗
        }
    }

    // 错误提示
    private fun showError(text: String, clearShow: Boolean = false) {
        // During a refresh, a failure keeps the current list visible and only toasts. In every
        // other case the list is hidden and the message takes its place.
        if (isRefresh && !clearShow) {
            App.instance.showToast(text)
        } else {
            binding.salesTeamListRv.visibility = View.GONE
            binding.salesTeamNothingTv.visibility = View.VISIBLE
            binding.salesTeamNothingTv.text = text
            // Load-more stays off whenever the empty state is shown.
            binding.salesTeamListRefresh.setEnableLoadMore(false)
        }
    }

    // 展示列表
    private fun showList(list: List<SalesTeamItemBean>) {
        salesTeamListAdapter.setList(list)
        binding.salesTeamListRv.visibility = View.VISIBLE
        binding.salesTeamNothingTv.visibility = View.GONE
    }

    override fun initView() {
        showTitle("团队管理", binding.titleActivity)
        setClick()

        val manager = LinearLayoutManager(this@SalesTeamListActivity, LinearLayoutManager.VERTICAL, false)
        binding.salesTeamListRv.layoutManager = manager
        binding.salesTeamListRv.adapter = salesTeamListAdapter

        salesTeamListAdapter.setOnItemClickListener { adapter, _, position ->
            val clickItem = adapter.getItem(position) as SalesTeamItemBean
            // Items without a number are ignored, so the detail screen's `!!` read always gets a
            // value.
            if (clickItem.salesNo.isNullOrEmpty()) return@setOnItemClickListener
            ActivityHelper.startActivity(SalesTeamDetailActivity::class.java, mapOf("salesNo" to clickItem.salesNo, "salesName" to (clickItem.salesName?:"")))
        }

        //下拉刷新
        binding.salesTeamListRefresh.setOnRefreshListener { querySalesList(isShowLoading = false, refresh = true, searchInput = binding.searchEt.text.toString()) }
        // The list is loaded in one request, so only pull-down refresh is enabled.
        binding.salesTeamListRefresh.setEnableLoadMore(false) // 关闭上拉加载

        // The first load uses the defaults: dialog shown, not a refresh, no search text.
        querySalesList()
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) {
            // Refresh queries pass isShowLoading false, so the pull-to-refresh header is the only
            // loading indicator for them.
            if (showLoading) { // 判断是否显示弹框
                if (it) showProgressDialog(R.string.waiting_load_data)
                else dismissProgressDialog()
            }
        }

        mViewModel.salesListQueryResult.observe(this) { list ->
            setData(list)
        }

        mViewModel.salesListQueryError.observe(this) {
            showError("数据获取失败")
            // Passing false finishes the refresh header in its failed state.
            if (isRefresh) binding.salesTeamListRefresh.finishRefresh(false) // 失败时关闭弹窗
        }
    }
}
