package com.brivilin.housekeeperhm

import com.alibaba.fastjson.JSON
import com.brivilin.housekeeperhm.ext.putMkvStrValue
import com.brivilin.housekeeperhm.model.api.ApiException
import com.brivilin.housekeeperhm.model.bean.SaveTempBean
import com.brivilin.housekeeperhm.model.repository.LoginRepository
import com.brivilin.housekeeperhm.model.repository.MerchantInfoRepository
import com.brivilin.housekeeperhm.model.repository.TempListRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repositories against the backend stand-in, as the screens call them. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {

    private fun logIn(): String = runBlocking {
        AppDriver.backend.reset()
        val login = LoginRepository()
        val agents = login.login(mapOf("mobile" to "13800000001", "password" to "Abc12345", "type" to "PASSWORD"))
        val user = login.loginNext(mapOf("app_type" to "1", "agent_no" to agents[0].agentNo, "mobile" to "13800000001",
            "version" to "1.0", "version_code" to "1"))
        putMkvStrValue("AUTH_TOKEN", user.token)
        putMkvStrValue("AGENT_NO", user.agentNo)
        putMkvStrValue("SALS_NO", user.salesNo)
        user.agentNo
    }

    @Test
    fun loginChecksThePasswordAndIssuesAToken() {
        assertEquals("A1001", logIn())
        val e = assertThrows(ApiException::class.java) {
            runBlocking { LoginRepository().login(mapOf("mobile" to "13800000001", "password" to "wrong", "type" to "PASSWORD")) }
        }
        // Any code other than 10000 passes; the test does not pin the exact failure code.
        assertEquals(true, e.code != 10000)
    }

    @Test
    fun savedDraftIsFoundInTheDraftList() = runBlocking {
        val agentNo = logIn()
        val draft = SaveTempBean().apply { type = "MB" }
        MerchantInfoRepository().postSaveTemp(mapOf("agent_no" to agentNo, "json" to JSON.toJSONString(draft),
            "json_key" to "key-1", "sales_no" to ""))
        val list = TempListRepository().postQueryTempList(mapOf("agent_no" to agentNo, "sales_no" to "", "page_num" to 1, "page_size" to 10))
        // Filtering on key-1 ignores any other drafts on the page, while the equality still
        // requires exactly one matching entry.
        assertEquals(listOf("key-1"), list!!.list.filter { it.jsonKey == "key-1" }.map { it.jsonKey })
    }
}
