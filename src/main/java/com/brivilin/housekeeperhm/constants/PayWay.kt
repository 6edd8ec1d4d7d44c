/*
 * Lists the payment channel codes used on the input page. Each string value equals its constant's
 * name.
 */
package com.brivilin.housekeeperhm.constants

/**
 * 配置输入页面的支付通道常量
 */
interface PayWay{

    companion object{
        // 微信
        const val WEIXIN = "WEIXIN"
        // 支付宝
        const val ALIPAY = "ALIPAY"
        // 银联扫码
        const val UNION_PAY = "UNION_PAY"
        // 银联POS
        const val UNION_POS = "UNION_POS"
        // 杉德
        const val SANDBAO = "SANDBAO"
    }
}
