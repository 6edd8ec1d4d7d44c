/*
 * Shows a paged, searchable list of the merchant's roles and returns the tapped role's id and name
 * to the caller as an activity result. queryOperatorRoleList records the request mode in
 * showLoading, isRefresh and isLoadMore, resets pageNum unless loading more, and posts the query.
 * The roleListResult observer hands the page to setData, which reads those same fields to choose
 * between replacing and appending rows, set the load-more footer and the empty state, and then
 * advance pageNum. onResume reloads the first page every time the screen is shown, so a role added
 * through the 新增 button is listed on return.
 */
package com.brivilin.housekeeperhm.ui.operator

import android.content.Intent
import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.adpater.RoleListAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityRoleSelectBinding
import com.brivilin.housekeeperhm.ext.putExtras
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.RoleItemBean
import com.brivilin.housekeeperhm.viewmodel.RoleViewModel
import unnamed.ActivityHelper

class RoleSelectActivity : BaseVmActivity<RoleViewModel, ActivityRoleSelectBinding>() {

    /**
     * isRefresh and isLoadMore describe only the latest request; setData and showError read them
     * when its result arrives.
     */
    private var isRefresh = false
    private var isLoadMore = false
    private var merchantNo = ""

    private val operatorRoleAdapter: RoleListAdapter = RoleListAdapter()

    /**
     * Refresh and load-more requests set this to false, so pull gestures do not also pop the
     * progress dialog.
     */
    private var showLoading = true
    /**
     * Next page to request; setData increments it only after a non-empty page.
     */
    private var pageNum = 1

    private fun queryOperatorRoleList(isShowLoading: Boolean=true, refresh: Boolean=false, loadMore: Boolean=false, searchInput: String=""){
        showLoading = isShowLoading
        isRefresh = refresh
        isLoadMore = loadMore
        // Search, refresh and the onResume reload all restart at page 1, while load-more keeps the
        // page that setData advanced to.
        if (!isLoadMore) pageNum = 1
        val params = ArrayMap<String, Any>().apply {
            put("pageNum", pageNum)
            put("pageSize", 10)
            put("merchantNo", merchantNo)
            // A blank search omits roleName, so the query is unfiltered.
            if (searchInput.isNotEmpty()) put("roleName", searchInput)
        }
        mViewModel.postRoleList(params)
    }

    private fun setClick() {
        binding.searchTv.setOnClickListener {
            hideSoftKeyboard()
            queryOperatorRoleList(searchInput = binding.searchEt.text.toString())
        }
        binding.searchEt.setOnEditorActionListener { textView, type, keyEvent ->
            if (type == EditorInfo.IME_ACTION_DONE
                || type == EditorInfo.IME_ACTION_GO
                || type == EditorInfo.IME_ACTION_NEXT
                || type == EditorInfo.IME_ACTION_SEND
                || type == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard()
                queryOperatorRoleList(searchInput = binding.searchEt.text.toString())
                // Returning true consumes any of these IME actions; other actions return false and
                // keep their default handling.
                return@setOnEditorActionListener true
            }
            false
        }
        binding.titleActivity.toolBarRightTv.setOnClickListener {
            if (!canClickable()) return@setOnClickListener
            // The merchantNo is forwarded so the new role is created for the same merchant.
            ActivityHelper.startActivity(RoleCreateActivity::class.java, mapOf("merchantNo" to merchantNo))
        }
    }

    private fun setData(list: List<RoleItemBean>){
        // Clears an earlier end-of-list state so a fresh result can page again.
        binding.roleRefresh.setNoMoreData(false)
        if (list.isNotEmpty()) {
            if (pageNum == 1) {
                showList(list)
                binding.roleListRv.scrollToPosition(0)
                // Re-enables paging, which showError turns off when it displays the empty state.
                binding.roleRefresh.setEnableLoadMore(true)
            } else {
                operatorRoleAdapter.addData(list)
            }
            // A page shorter than the page size of 10 ends paging, e.g. 4 items on page 2 show no
            // more data. A full page 1 leaves the footer untouched, and a full later page just
            // finishes the load.
            if (list.size < 10){
                binding.roleRefresh.finishLoadMoreWithNoMoreData()
            } else if (pageNum > 1){
                binding.roleRefresh.finishLoadMore()
            }
            if (isRefresh) binding.roleRefresh.finishRefresh()
            // Example: page 1 returns 10 items, so pageNum becomes 2 and the next load-more
            // requests page 2.
            pageNum++
        } else {
            if (pageNum == 1) {
                // An empty first page always shows the empty state, even during a refresh, because
                // clearShow is forced true.
                showError("未查询到数据", true)
            } else {
                binding.roleRefresh.finishLoadMoreWithNoMoreData()
            }
            if (isRefresh) binding.roleRefresh.finishRefresh(true)
        }
    }

    /**
     * Hides the list behind the message for plain queries or when clearShow is set, since && binds
     * tighter than ||. During refresh or load-more without clearShow it only toasts and keeps the
     * current rows.
     */
    private fun showError(text: String, clearShow: Boolean=false){
        if (!isRefresh && !isLoadMore || clearShow) {
            binding.roleListRv.visibility = View.GONE
            binding.roleNothingTv.visibility = View.VISIBLE
            binding.roleNothingTv.text = text
            binding.roleRefresh.setEnableLoadMore(false)
        } else {
            App.instance.showToast(text)
        }
    }

    private fun showList(list: List<RoleItemBean>){
        operatorRoleAdapter.setList(list)
        binding.roleListRv.visibility = View.VISIBLE
        binding.roleNothingTv.visibility = View.GONE
    }

    override fun initData() {
        merchantNo = intent.getStringExtra("merchantNo") ?: ""
    }

    override fun initView() {
        showTitle("选择角色", binding.titleActivity)
        binding.titleActivity.toolBarRightTv.visibility = View.VISIBLE
        binding.titleActivity.toolBarRightTv.text = "新增"
        setClick()

        binding.roleListRv.apply {
            layoutManager = LinearLayoutManager(this@RoleSelectActivity, LinearLayoutManager.VERTICAL, false)
            adapter = operatorRoleAdapter
        }
        operatorRoleAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as RoleItemBean
            val intent = Intent().apply {
                // Null id or name is returned as an empty string.
                putExtras("roleId" to (bean.id ?: ""), "roleName" to (bean.roleName ?: ""))
            }
            setResult(RESULT_OK, intent)
            ActivityHelper.finish(RoleSelectActivity::class.java)
        }
        binding.roleRefresh.setOnRefreshListener {
            queryOperatorRoleList(isShowLoading=false, refresh=true, searchInput=binding.searchEt.text.toString())
        }
        binding.roleRefresh.setOnLoadMoreListener {
            queryOperatorRoleList(isShowLoading=false, loadMore=true, searchInput=binding.searchEt.text.toString())
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this) { submitting ->
            if (showLoading) {
                if (submitting) showProgressDialog(2131820756) else dismissProgressDialog()
            }
        }
        mViewModel.roleListResult.observe(this) {
            setData(it.list)
        }
    }

    override fun onResume() {
        super.onResume()
        // The reload passes no search text, so it ignores whatever is typed in the search field.
        queryOperatorRoleList()
    }

    override fun viewModelClass(): Class<RoleViewModel> = RoleViewModel::class.java

}
