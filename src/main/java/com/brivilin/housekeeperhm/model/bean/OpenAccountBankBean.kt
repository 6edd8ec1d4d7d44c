/*
 * One page of PageData results with its page number, size, total count and page count.
 */
package com.brivilin.housekeeperhm.model.bean

import java.util.ArrayList

data class OpenAccountBankBean(val pageData:ArrayList<PageData>,
                               val pageNum: Int,
                               val pageSize: Int,
                               val totalCount:Int,
                               val totalPage:Int)
