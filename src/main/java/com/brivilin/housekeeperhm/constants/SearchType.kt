/*
 * Distinguishes three search modes: a plain query, a jump to a results page, and filtering.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 配置搜索类型常量
 */
interface SearchType{

    companion object{
        // 只是查询
        const val QUERY = "QUERY"
        // 跳转查询结果
        const val SEARCH = "SEARCH"
        // 筛选
        const val FILTRATE = "FILTRATE"
    }
}
