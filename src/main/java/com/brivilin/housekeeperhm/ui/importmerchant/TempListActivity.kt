/*
 * Shows the user's saved merchant-import drafts as a paged list and lets them reopen or delete
 * one. queryCreateList records which gesture started a request and asks the view model for a page.
 * The createData observer turns each draft's JSON into a SaveTempBean and a list row, then passes
 * both to setData, which either replaces or appends rows and keeps mTempMap matched to them.
 * selectPosition is set by a click or a confirmed long-press, and the delete, import-success and
 * draft-changed observers later act on that row.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.util.ArrayMap
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.TempListAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivityTempListBinding
import com.brivilin.housekeeperhm.ext.getMkvObjectValue
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.putMkvBoolValue
import com.brivilin.housekeeperhm.ext.putMkvObjectValue
import com.brivilin.housekeeperhm.ext.putMkvStrValue
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.MerchantDataBean
import com.brivilin.housekeeperhm.model.bean.SaveTempBean
import com.brivilin.housekeeperhm.util.DateUtils
import com.brivilin.housekeeperhm.util.StringUtil
import com.brivilin.housekeeperhm.viewmodel.TempListViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import unnamed.ActivityHelper

/**
 * @description 草稿箱列表页面
 */
class TempListActivity : BaseVmActivity<TempListViewModel, ActivityTempListBinding>() {

    // 草稿 jsonKey 与对应的缓存数据
    private var mTempMap = ArrayMap<String, SaveTempBean>()
    /**
     * When false, the submitting observer leaves the progress dialog alone, so pull-to-refresh and
     * load-more requests run without it.
     */
    private var showLoading = true
    /**
     * isRefresh and isLoadMore record what started the current request, so setData and showError
     * know which refresh-layout call to finish; queryCreateList overwrites both on every call.
     */
    private var isRefresh = false
    private var isLoadMore = false

    /**
     * Next page to request on load-more; setData adds one after each non-empty page, so after the
     * first page of 10 it is 2.
     */
    private var pageNum = 1

    /**
     * Adapter index of the row last opened or confirmed for deletion; it stays -1 until one of
     * those happens.
     */
    private var selectPosition = -1
    private val tempListAdapter = TempListAdapter()

    override fun viewModelClass(): Class<TempListViewModel> {

        return TempListViewModel::class.java
    }

    override fun observe() {
        super.observe()

        // Shows or hides the dialog only while showLoading is true, so background reloads never
        // show it.
        mViewModel.submitting.observe(this) {
            if (showLoading) {
                if (it) {
                    showProgressDialog(R.string.text_network_loading)
                } else {
                    dismissProgressDialog()
                }
            }
        }

        // Entries whose JSON fails to parse are skipped, so they get neither a row nor an mTempMap
        // entry; tempMap is only merged into mTempMap inside setData.
        mViewModel.createData.observe(this) {
            val gson = Gson()
            val dataList: MutableList<MerchantDataBean> = ArrayList()
            val tempMap = ArrayMap<String, SaveTempBean>()
            for (info in it.list) {
                val saveTempBean = try {
                    gson.fromJson(info.json, SaveTempBean::class.java)
                } catch (e: Exception) {
                    continue
                }
                tempMap[info.jsonKey] = saveTempBean
                // IB and NIB become general merchants named by the business licence name; any
                // other type, including MB, becomes a personal merchant named by the store name.
                val dataBean = when (saveTempBean.type) {
                    "IB", "NIB" -> {
                        // 个体 或者 非个体
                        val businessLicenseName =
                            StringUtil.checkValue(saveTempBean.individualType.lincese_step1.businessLicenseName)
                        MerchantDataBean(
                            stepPoint = getStepPoint(saveTempBean),
                            jsonKey = info.jsonKey,
                            merchantType = "GENERAL_MERCHANT",
                            createTime = DateUtils.formatTimestamp(info.createTime),
                            status = "未提交",
                            merchantName = businessLicenseName
                        )
                    }
                    else -> {
                        // 小微
                        val storeName =
                            StringUtil.checkValue(saveTempBean.mb.merchantInfo_step2.storeName)
                        MerchantDataBean(
                            stepPoint = getStepPoint(saveTempBean),
                            jsonKey = info.jsonKey,
                            merchantType = "PERSONAL_MERCHANT",
                            createTime = DateUtils.formatTimestamp(info.createTime),
                            status = "未提交",
                            merchantName = storeName
                        )
                    }
                }
                dataList.add(dataBean)
            }
            setData(dataList, tempMap)
        }

        // On a successful delete, removes the row chosen in the long-press dialog.
        mViewModel.deleteTemp.observe(this) {
            if (it) {
                tempListAdapter.removeAt(selectPosition)
                App.instance.showToast("删除成功")
            }
        }

        // A value of 1 marks a failed query; showError shows only a toast during refresh or
        // load-more, and otherwise replaces the list with the message.
        mViewModel.requestFail.observe(this) {
            if (it != null && it == 1) {
                showError("数据获取失败")
                if (isRefresh) {
                    binding.tempListRefresh.finishRefresh(false)
                } else if (isLoadMore) {
                    binding.tempListRefresh.finishLoadMore(false)
                }
            }
        }

        // After a draft is imported, its row is removed; if that empties the list, autoRefresh
        // triggers the refresh listener, which asks again for page 1.
        LiveEventBus.get("import_business_success", String::class.java)
            .observe(this) {
                tempListAdapter.removeAt(selectPosition)
                if (tempListAdapter.data.size == 0) {
                    binding.tempListRefresh.autoRefresh()
                }
            }

        // Reads back the key and draft stored under JSON_KEY and IMPORT_TEMP_CACHE, then updates
        // the map entry and the progress marker of the selected row; the !! throws if no draft is
        // cached.
        LiveEventBus.get("temp_data_changed", Boolean::class.java)
            .observe(this) {
                timber.log.Timber.i("====草稿箱更新单条缓存数据及进度====")
                val json_key = getMkvStrValue("JSON_KEY")
                val temp = getMkvObjectValue("IMPORT_TEMP_CACHE", SaveTempBean::class.java)!!
                mTempMap[json_key] = temp
                val merchantDataBean = tempListAdapter.getItem(selectPosition)
                merchantDataBean.stepPoint = getStepPoint(temp)
                tempListAdapter.setData(selectPosition, merchantDataBean)
            }

    }

    // 根据草稿当前步骤计算进度标识
    private fun getStepPoint(temp: SaveTempBean): String {
        // MB drafts parse the whole current_step as a number: below 2 gives "0", 2 gives "1", 3 or
        // 4 gives "2", and 5 or more gives "3". For example, "4" gives "2", and an empty step
        // gives "0".
        if (temp.type == "MB") {
            val current_step = temp.mb.current_step
            if (current_step.isEmpty()) {
                return "0"
            }
            var curStep = Integer.parseInt(current_step)
            if (curStep < 2) {
                return "0"
            } else if (curStep < 3) {
                return "1"
            } else if (curStep < 5) {
                return "2"
            }
            return "3"
        } else {
            // Other drafts use only the last character of current_step as the step. Steps below 3
            // give "0" and step 3 gives "1". For example, a step ending in "3" gives "1"; an empty
            // step falls through to the final "0".
            val current_step = temp.individualType.current_step
            if (current_step.isNotEmpty() && current_step.length > 0) {
                val curStep = current_step.substring(current_step.length - 1).toInt()
                if (curStep < 3) {
                    return "0"
                } else if (curStep == 3) {
                    return "1"
                } else if (curStep == 4) {
                    // 结算信息校验
                    val settle_Type = temp.individualType.settle_type_step4.settle_Type
                    // At step 4, a settle type whose last digit is below 6 gives "2"; otherwise,
                    // as for any step of 5 or more, the result is "3".
                    val settleType = settle_Type.substring(settle_Type.length - 1).toInt()
                    if (settleType < 6) {
                        return "2"
                    }
                }
                return "3"
            }
        }
        return "0"
    }


    override fun initView() {
        showTitle("草稿箱", binding.titleActivity)

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.tempListRv.layoutManager = layoutManager
        binding.tempListRv.adapter = tempListAdapter
        // Remembers the row so the draft-changed observer can update it later, then opens the
        // draft.
        tempListAdapter.setOnItemClickListener { adapter, view, i ->
            selectPosition = i
            val data = adapter.getItem(i) as MerchantDataBean
            judgeImportBusiness(data.jsonKey)
        }

        // The position is stored only when deletion is confirmed, so a cancelled dialog leaves the
        // previous selection unchanged.
        tempListAdapter.setOnItemLongClickListener { adapter, view, i ->
            showConfirmDialog(
                "确认删除该商户?",
                cancelText = "取消",
                confirmText = "删除",
                confirmFn = {
                    selectPosition = i
                    val merchantDataBean = adapter.getItem(i) as MerchantDataBean
                    val params: MutableMap<String, Any?> = ArrayMap()
                    params["json_key"] = merchantDataBean.jsonKey
                    mViewModel.postDeleteTemp(params as Map<String, Any>)
                })
            // Returning true consumes the long-press so it does not also count as a click.
            true
        }

        // 刷新
        binding.tempListRefresh.setOnRefreshListener(OnRefreshListener {
            // A refresh asks for page 1 without the dialog; setData then replaces the list.
            queryCreateList(isShowLoading = false, isRefresh = true)
        })
        // 加载更多
        binding.tempListRefresh.setOnLoadMoreListener(OnLoadMoreListener {
            queryCreateList(isShowLoading = false, isLoadMore = true)
        })

        // The first load uses the defaults: page 1 with the progress dialog.
        queryCreateList()
    }

    private fun queryCreateList(
        isShowLoading: Boolean = true,
        isRefresh: Boolean = false,
        isLoadMore: Boolean = false
    ) {
        this.showLoading = isShowLoading
        this.isRefresh = isRefresh
        this.isLoadMore = isLoadMore
        val params: MutableMap<String, Any> = ArrayMap()
        params["agent_no"] = getMkvStrValue("AGENT_NO")
        params["sales_no"] = getMkvStrValue("SALS_NO")
        // Any non-load-more request asks for page 1; setData then resets pageNum and replaces the
        // list instead of appending.
        params["page_num"] = if (isLoadMore) pageNum else 1
        // Page size 10 matches setData's check for fewer than 10 rows, which marks the last page.
        params["page_size"] = 10
        mViewModel.postQueryTempList(params)
    }

    private fun setData(dataList: List<MerchantDataBean>, tempMap: ArrayMap<String, SaveTempBean>) {
        // Any result that is not from load-more is treated as page 1.
        if (!isLoadMore) pageNum = 1
        if (pageNum == 1) {
            binding.tempListRefresh.setNoMoreData(false)
        }
        if (dataList.isNotEmpty()) {
            if (pageNum == 1) {
                // The old map is cleared only when a non-empty first page arrives, so an empty
                // refresh keeps the previous entries.
                mTempMap.clear()
                showList(dataList)
                binding.tempListRv.scrollToPosition(0)
                binding.tempListRefresh.setEnableLoadMore(true)
            } else {
                tempListAdapter.addData(dataList)
            }

            mTempMap.putAll(tempMap)
            // A short page ends paging; for example, 7 rows call finishLoadMoreWithNoMoreData and
            // block further load-more.
            if (dataList.size < 10) {
                binding.tempListRefresh.finishLoadMoreWithNoMoreData()
            } else if (pageNum > 1) {
                binding.tempListRefresh.finishLoadMore()
            }
            if (isRefresh) {
                binding.tempListRefresh.finishRefresh()
            }
            // Increments only after a non-empty page, so an empty load-more leaves the page number
            // unchanged.
            pageNum++
        } else {

            if (pageNum == 1) {
                // clearShow is true, so even a refresh hides the list and shows this message
                // instead of a toast.
                showError("未查询到数据", true)
            } else {
                binding.tempListRefresh.finishLoadMoreWithNoMoreData()
            }
            if (isRefresh) {
                binding.tempListRefresh.finishRefresh(true)
            }
        }

    }

    /**
     * With clearShow false during refresh or load-more, only a toast appears and the current list
     * stays. In every other case the list is swapped for the empty-state text.
     */
    private fun showError(text: String, clearShow: Boolean = false) {
        if ((isRefresh || isLoadMore) && !clearShow) {
            App.instance.showToast(text)
        } else {
            binding.tempListRv.visibility = View.GONE
            binding.merchantNothingTv.visibility = View.VISIBLE
            binding.merchantNothingTv.text = text
            // Load-more stays off until a non-empty first page reaches setData, which turns it
            // back on.
            binding.tempListRefresh.setEnableLoadMore(false)
        }
    }

    private fun showList(dataList: List<MerchantDataBean>) {
        // setList replaces every row; appending is done by addData in setData.
        tempListAdapter.setList(dataList)
        binding.tempListRv.visibility = View.VISIBLE
        binding.merchantNothingTv.visibility = View.GONE
    }

    /**
     * Opens a draft only if its key is in mTempMap, so rows with unknown keys do nothing.
     */
    private fun judgeImportBusiness(jsonKey: String?) {

        // 获取草稿缓存数据
        val tempData = mTempMap[jsonKey] ?: return
        if (jsonKey != null) {
            // 缓存当前草稿
            putMkvStrValue("JSON_KEY", jsonKey)
            putMkvObjectValue("IMPORT_TEMP_CACHE", tempData)
            putMkvBoolValue("COPY_FROM_EXIST", false)
        }

        // IB and NIB open the business licence screen with matching labels, and MB opens the
        // identity screen. Any other type stores the draft but opens no screen.
        when (tempData.type) {
            "IB" -> ActivityHelper.startActivity(
                BusinessLicenseActivity::class.java,
                mapOf("MERCHANT_IMPORT_TYPE" to "个体")
            )

            "NIB" -> ActivityHelper.startActivity(
                BusinessLicenseActivity::class.java,
                mapOf("MERCHANT_IMPORT_TYPE" to "非个体")
            )

            "MB" -> ActivityHelper.startActivity(
                IdentityInfoActivity::class.java,
                mapOf("MERCHANT_IMPORT_TYPE" to "小微")
            )
        }
    }

}
