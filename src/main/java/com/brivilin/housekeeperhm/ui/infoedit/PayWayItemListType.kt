/*
 * A fastjson type token for parsing JSON into ArrayList<PayWayItemBean>, with the generic type
 * kept.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.model.bean.PayWayItemBean

class PayWayItemListType : TypeReference<ArrayList<PayWayItemBean>>()
