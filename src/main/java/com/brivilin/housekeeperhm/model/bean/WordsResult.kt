/*
 * Groups fifteen labelled text fields under Chinese property names, each a non-null Words carrying
 * its text and location.
 */
package com.brivilin.housekeeperhm.model.bean

data class WordsResult(val 单位名称: Words, val 地址: Words, val 实收资本: Words, val 成立日期: Words, val 有效期: Words, val 核准日期: Words,
                       val 法人: Words, val 注册资本: Words, val 登记机关: Words, val 社会信用代码: Words, val 税务登记号: Words, val 类型: Words,
                       val 组成形式: Words, val  经营范围: Words, val 证件编号: Words)
