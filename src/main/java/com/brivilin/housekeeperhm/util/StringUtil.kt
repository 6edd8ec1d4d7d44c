/*
 * Turns amounts, rates, HTML snippets and address parts into display strings. Several helpers show
 * "-" for a missing value. The numeric helpers round with different rules and locales, so their
 * outputs are not interchangeable.
 */
package com.brivilin.housekeeperhm.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Pattern

object StringUtil {
    /**
     * 金额转换
     * @param amount 金额
     * @return 两位小数
     */
    fun formatAmount(amount: String?): String {
        var amountNew = "-"
        if (amount.isNullOrBlank() || amount == "-") return amountNew
        // No locale is passed, so the decimal separator follows the device's default locale. For
        // example, "3.456" gives "3.46".
        amountNew = String.format("%.2f", amount.toDouble())
        return amountNew
    }

    fun formatAmountWithSeparator(doubleVal: Double): String {
        val df = DecimalFormat()
        // Group separators come from the default locale's symbols. For example, 1234567.891
        // formats as "1,234,567.89".
        df.applyPattern("###,###,###,##0.00")
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(doubleVal)
    }

    /**
     * 返回金额 若为null 或者空 则返回 -
     */
    fun checkValue(value: String?): String {
        return if (value.isNullOrBlank()) "-" else value
    }

    /**
     * 判断利率是否为0
     */
    fun checkRateIsZero(s: String): Boolean {
        // Rounding to four places means that a value between 0 and 0.00005 counts as zero. For
        // example, 0.00004 gives "0.0000", so the result is true, while 0.00005 gives "0.0001".
        val cent = String.format(Locale.US, "%.4f", s.toDouble())
        return cent == "0.0000"
    }

    /**
     * double的判断毛利率是否为0
     */
    fun checkRateIsZero(value: Double): Boolean {
        val cent = String.format(Locale.US, "%.4f", value)
        return cent == "0.0000"
    }

    /**
     * 四舍五入 数字 得到小数点后双位
     */
    fun roundAmount(doubleVal: Double): String {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 2.675 rounds to "2.68".
        // Trailing zeros are kept, so 2.0 gives "2.00".
        return BigDecimal.valueOf(doubleVal).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    }

    /**
     * 去除 HTML 标签 (p标签修改为、)
     */
    fun deleteHtml(data: String): String {
        var htmlData = data
        // Opening <p> tags become 、 before the second pattern strips every remaining tag. For
        // example, "<p>a</p><p>b</p>" gives "、a、b".
        val p = Pattern.compile("<p>", Pattern.CASE_INSENSITIVE)
        val m = p.matcher(htmlData)
        htmlData = m.replaceAll("、")

        val p2 = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)
        val m2 = p2.matcher(htmlData)
        htmlData = m2.replaceAll("")
        return htmlData
    }

    /**
     * 地址拼接
     *
     * @param provinceName 省
     * @param cityName     市
     * @param areaName     区
     * @return 拼接好的地址
     */
    fun provinceCityAreaNameFormat(provinceName: String, cityName: String, areaName: String): String {
        val filterCityArray = arrayOf("北京市", "天津市", "上海市", "重庆市", "台湾省", "香港特别行政区", "澳门特别行政区")
        // For listed municipalities and regions the province name is dropped, and 台湾省 also drops
        // the area. For example, 上海市, 上海市, 浦东新区 gives 上海市浦东新区.
        return if (filterCityArray.contains(provinceName)) {
            if (provinceName == "台湾省") cityName else "$cityName$areaName"
        } else {
            "$provinceName$cityName$areaName"
        }
    }
}
