/*
 * Lets a user choose which agent account to log in under. The list arrives as a JSON array in the
 * agentBeanList intent extra and is parsed into AgentBean objects for the adapter. If that list is
 * empty, it is fetched through LoginViewModel.loginAgentList using the stored account mobile.
 * Tapping an item calls loginNext with that agent's number. On loginNextResult, the FIRST_LOGIN
 * value decides between ResetPwdActivity and MainActivity, and both this screen and LoginActivity
 * are closed. showLoading records which request is running, so the shared submitting flag shows
 * the matching dialog text.
 */
package com.brivilin.housekeeperhm.ui.user

import android.util.ArrayMap
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.adpater.AgentSelectAdapter
import com.brivilin.housekeeperhm.base.BaseVmActivity
import com.brivilin.housekeeperhm.databinding.ActivitySelectAgentBinding
import com.brivilin.housekeeperhm.ext.getMkvStrValue
import com.brivilin.housekeeperhm.ext.versionCode
import com.brivilin.housekeeperhm.ext.versionName
import com.brivilin.housekeeperhm.model.bean.AgentBean
import com.brivilin.housekeeperhm.ui.MainActivity
import com.brivilin.housekeeperhm.viewmodel.LoginViewModel
import unnamed.ActivityHelper

/**
 * 选择代理商 页面
 */
class SelectAgentActivity : BaseVmActivity<LoginViewModel, ActivitySelectAgentBinding>() {

    /**
     * 1 means a login request (logining text) and 2 means an agent-list fetch (submitting text).
     * Any other value makes the submitting observer do nothing.
     */
    private var showLoading = 1

    private lateinit var agentBeanList: ArrayList<AgentBean>
    private val agentSelectAdapter = AgentSelectAdapter()

    override fun initData() {
        // A missing extra becomes an empty JSON array, so parsing yields an empty list and
        // initView then fetches the list.
        val agentBeanListStr = intent.getStringExtra("agentBeanList") ?: "[]"
        agentBeanList = JSON.parseObject(
                agentBeanListStr,
                object : TypeReference<ArrayList<AgentBean>>() {})
    }

    override fun initView() {
        showTitle("请选择代理商账户", binding.titleActivity)

        setClick()

        val layoutManager = LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false)
        binding.agentSelectRv.layoutManager = layoutManager
        binding.agentSelectRv.adapter = agentSelectAdapter
        // Shows the list from the intent first. A fetched list later replaces it through the
        // loginAgentListResult observer.
        agentSelectAdapter.setList(agentBeanList)

        agentSelectAdapter.setOnItemClickListener { adapter, _, position ->
            val agentBean = adapter.getItem(position) as AgentBean
            //请求登录接口
            loginNext(agentBean.agentNo)
        }

        //如果没有数据才请求一下
        if (agentBeanList.size == 0) {
            // Only runs when the intent supplied no agents.
            loginAgentList()
        }

    }

    /**
     * 根据账号请求能登录的代理商列表
     */
    private fun loginAgentList() {
        // Set before the request so the submitting observer picks the agent-list dialog text.
        showLoading = 2
        val params = ArrayMap<String, String>()
        params["mobile"] = getMkvStrValue("USER_ACCOUNT")
        mViewModel.loginAgentList(params)
    }

    /**
     * 根据账号、代理商编号登录
     */
    private fun loginNext(agentNo: String) {
        // Switches the dialog text back to the login text before the request starts.
        showLoading = 1
        val params = ArrayMap<String, String>()
        params["app_type"] = "1"
        params["agent_no"] = agentNo
        params["mobile"] = getMkvStrValue("USER_ACCOUNT")
        // Sends the app's version name and version code. The code is turned into a string because
        // the params map holds only strings.
        params["version"] = versionName()
        params["version_code"] = versionCode().toString()

        mViewModel.loginNext(params)
    }

    private fun setClick() {
        // The toolbar's back action opens MainActivity with a bottom-to-top animation rather than
        // returning to the previous screen.
        binding.titleActivity.toolBar.setNavigationOnClickListener {
            ActivityHelper.startActivity(MainActivity::class.java)
            overridePendingTransition(R.anim.enter_bottom_top, R.anim.out_bottom_top)
            ActivityHelper.finish(SelectAgentActivity::class.java)
        }

    }

    override fun viewModelClass(): Class<LoginViewModel> =
            LoginViewModel::class.java

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@SelectAgentActivity, Observer {
                // The same submitting flag serves both requests. The current showLoading value
                // picks which text the dialog shows.
                when (showLoading) {
                    1 -> {
                        if (it) {
                            showProgressDialog(R.string.logining)
                        } else {
                            dismissProgressDialog()
                        }
                    }
                    2 -> {
                        if (it) {
                            showProgressDialog(R.string.submitting)
                        } else {
                            dismissProgressDialog()
                        }
                    }
                }
            })

            loginNextResult.observe(this@SelectAgentActivity, Observer {
                //1 表示首次登录，需先修改密码
                if (getMkvStrValue("FIRST_LOGIN") == "1") {
                    ActivityHelper.startActivity(
                            ResetPwdActivity::class.java,
                            mapOf("isFirstLogin" to true))
                } else {
                    ActivityHelper.startActivity(MainActivity::class.java)
                    overridePendingTransition(R.anim.enter_bottom_top, R.anim.out_bottom_top)
                }
                // Both this screen and LoginActivity are finished on either route, so going back
                // from the next screen does not land on the login flow.
                ActivityHelper.finish(SelectAgentActivity::class.java)
                ActivityHelper.finish(LoginActivity::class.java)
            })

            // Replaces the adapter's contents with the fetched agent list.
            loginAgentListResult.observe(this@SelectAgentActivity, Observer { voList ->
                agentSelectAdapter.setList(voList)
            })
        }
    }

}
