/*
 * Fastjson type token that keeps List<String> as the generic type for parsing.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import com.alibaba.fastjson.TypeReference

class FillInDataStringListTypeReference2 : TypeReference<List<String>>()
