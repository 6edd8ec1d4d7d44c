/*
 * Checks how ApiResult reads a reply made of code, message, key and JSON data text. Code 10000
 * gives the parsed bean or list, and other codes throw ApiException with that code and message.
 * The OCR and list readers add their own rules for code 40004 and for null data.
 */
package com.brivilin.housekeeperhm.model.api

import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.model.bean.AgentBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ApiResultTest {

    private val agent = """{"agentName":"A","agentNo":"N1","id":"1","level":"1"}"""
    private val agents = "[$agent]"

    @Test
    fun successParsesDataAndOtherCodesThrowWithCodeAndMsg() {
        assertEquals("N1", ApiResult(10000, "ok", "", agent).apiData<AgentBean>().agentNo)
        assertEquals("N1", ApiResult(10000, "ok", "", agents).apiData<List<AgentBean>>()[0].agentNo)
        // The data is valid here, so the throw comes from code 20001 alone.
        val e = assertThrows(ApiException::class.java) { ApiResult(20001, "bad password", "", agent).apiData<AgentBean>() }
        assertEquals(20001, e.code)
        assertEquals("bad password", e.message)
        assertEquals("", ApiResult(10000, "ok", "", null).apiStringData())
    }

    @Test
    fun ocrAcceptsCode40004ButNotNullData() {
        assertEquals("N1", ApiResult(40004, "partial", "", agent).apiOcrData<AgentBean>().agentNo)
        assertThrows(ApiException::class.java) { ApiResult(10000, "ok", "", null).apiOcrData<AgentBean>() }
    }

    @Test
    fun listDataThrowsOnNullData() {
        // Generic list types are erased at run time, so the element type reaches apiListData
        // through a TypeReference.
        val type = ApiResult.TypeCallBack { object : TypeReference<List<AgentBean>>() {}.type }
        assertEquals(1, ApiResult(10000, "ok", "", agents).apiListData<AgentBean>(type).size)
        assertThrows(ApiException::class.java) { ApiResult(10000, "ok", "", null).apiListData<AgentBean>(type) }
    }
}
