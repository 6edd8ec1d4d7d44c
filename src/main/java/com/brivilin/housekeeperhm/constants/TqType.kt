/*
 * Gives table-sign types as Chinese label strings, with TQ_OTHER for signs of unspecified type.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 配置台签的类型
 * 收单台签
 * 花呗分期贴息台签
 */
interface TqType{

    companion object{
        const val TQ_NORMAL = "收单台签"
        const val TQ_FENQI = "花呗分期贴息台签"
        const val TQ_OTHER = "未指定类型的台签"
    }
}
