/*
 * Keeps the generic list-of-string-maps type so fastjson can parse JSON into it.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import com.alibaba.fastjson.TypeReference

class EditRateTemplateActivityInitData1 :
    TypeReference<ArrayList<Map<String, String>>>()
