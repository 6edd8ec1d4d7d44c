/*
 * Carries terminal and service settings as mutable strings and can be passed as a Parcelable.
 */
package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every parameter defaults to an empty string, so a no-argument constructor also exists.
 */
@Parcelize
data class UnionPosConfigInfo(
    /** 终端号  */
    var terminal_num: String = "",
    /** 服务模式  */
    var service_mode: String = "",
    /** 扩展公司  */
    var extend_company: String = "",
    /** 联合系统编号  */
    var union_sys_no: String = "",
    /** 联盟预授权标记  */
    var union_pre_flg: String = ""
):Parcelable
