/*
 * Holds the channel codes used for bank rates. Each string value matches its constant's name.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 配置银行费率的常量
 */
interface UnionBankWay {
    companion object{
        //51fubei
        const val CHANNEL_51FUBEI = "CHANNEL_51FUBEI"
        //银联直连
        const val CHINA_UNIONPAY = "CHINA_UNIONPAY"
        const val UNION_ALL = "UNION_ALL"
    }
}
