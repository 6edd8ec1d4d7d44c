/*
 * Each method posts a parameter map to one activity or fee-rate endpoint. The map is turned into a
 * request body with mapToRequestBody, and the method returns whatever apiStringData extracts from
 * the response.
 */
package com.brivilin.housekeeperhm.model.repository

import com.brivilin.housekeeperhm.base.BaseRepository
import com.brivilin.housekeeperhm.model.api.RetrofitClient

/**
 * Keeps no state of its own, so the calls are independent and may be made in any order.
 */
class ChargeRateRepository: BaseRepository() {

   /**
   * 获取商户可参加的活动
   */
  suspend fun postActivityEnum(param: Map<String, Any?>) = RetrofitClient.apiService.postActivityEnum(mapToRequestBody(param)).apiStringData()


 /**
 * 活动申请列表
 */
suspend fun postActivityRecord(param: Map<String, Any?>) = RetrofitClient.apiService.postActivityRecord(mapToRequestBody(param)).apiStringData()
/**
* 活动申请
*/
suspend fun postApplyBankActivity(param: Map<String, Any?>) = RetrofitClient.apiService.postApplyBankActivity(mapToRequestBody(param)).apiStringData()
/**
 * 费率申请记录
 */
suspend fun postApplyRecord(param: Map<String, Any?>) = RetrofitClient.apiService.postApplyRecord(mapToRequestBody(param)).apiStringData()

}
