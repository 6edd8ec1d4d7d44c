/*
 * Builds a three-level cascading picker from a flat list of MCC records: main category, then first
 * type, then second type, with each record's MCC code kept alongside the third level. selectMcc
 * groups the records into the label lists held in fields, builds the picker and hands each
 * selection back to the caller as four strings plus the view. mccCodeToThreeIndex reads those same
 * fields to turn a code into wheel indices, so it only gives useful results after selectMcc has
 * run. The layout's confirm text and close icon get the picker to act on through the caller's
 * getPv callback.
 */
package com.brivilin.housekeeperhm.ui.optionparse

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.brivilin.housekeeperhm.App
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.ext.showToast
import com.brivilin.housekeeperhm.model.bean.MccData
import com.brivilin.housekeeperhm.model.bean.MccDataBean

class MccCateGoryParse {

    /**
     * These are nested in parallel: secondList[i] holds the distinct first types under
     * firstList[i], and thirdList[i][j] holds the second types under secondList[i][j].
     */
    private var firstList = ArrayList<String>()
    private var secondList = ArrayList<ArrayList<String>>()
    private var thirdList = ArrayList<ArrayList<ArrayList<String>>>()

    private fun createOptionPickerBuilder(
        context: Context,
        mccCategoryTv: View,
        optionsSelectListener: OnOptionsSelectListener,
        getPv: ((View) -> OptionsPickerView<Any>?)
    ): OptionsPickerView<Any> {
        val optionsPickerBuilder =
            OptionsPickerBuilder(context, optionsSelectListener)

        // The callback receives the inflated custom layout, and customLayout wires its title and
        // buttons.
        optionsPickerBuilder.setLayoutRes(R.layout.layout_option_picker) {
            customLayout(mccCategoryTv, it, getPv)
        }
        optionsPickerBuilder.setItemVisibleCount(5)
        optionsPickerBuilder.setLineSpacingMultiplier(2f)
        optionsPickerBuilder.isAlphaGradient(true)
        optionsPickerBuilder.setDividerColor(context.color(R.color.picker_divider_color))
        optionsPickerBuilder.setTextColorCenter(context.color(R.color.picker_title_text_color))
        optionsPickerBuilder.setContentTextSize(16)
        // A tap outside the picker does not dismiss it.
        optionsPickerBuilder.setOutSideCancelable(false)
        optionsPickerBuilder.isCenterLabel(true)

        return optionsPickerBuilder.build()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun customLayout(
        mccCategoryTv: View,
        pickerView: View,
        function: ((View) -> OptionsPickerView<Any>?)
    ) {
        // Returning true marks every touch on the layout root as handled.
        pickerView.setOnTouchListener { v, event ->
            v?.performClick()
            true
        }
        val nameTv = pickerView.findViewById<TextView>(R.id.tv_option_title)!!
        val clickTv = pickerView.findViewById<TextView>(R.id.tv_option_click)!!
        val clickIv = pickerView.findViewById<ImageView>(R.id.iv_option_click)!!

        nameTv.text = "MCC经营类目："

        // returnData makes the picker report the current wheel positions to its
        // OnOptionsSelectListener, which ends in dealOptionsSelect, before the picker closes.
        clickTv.setOnClickListener {
            val p = function(mccCategoryTv)
            p?.returnData()
            p?.dismiss()
        }
        // The close icon dismisses the picker without reporting a selection.
        clickIv.setOnClickListener {
            val p = function(mccCategoryTv)
            p?.let { pic -> pic.dismiss() }
        }
    }

    /**
     * 将mcc码转换成对应的数组下标
     *
     * @return Array<首字典下标, 二字典下标, 代码下标>
     */
    fun mccCodeToThreeIndex(mccCode: String, mccData: ArrayList<MccData>): Array<Int> {
        // Each index defaults to 0, so an unknown code, or a level with no match, maps to the
        // first entry at that level.
        val org = Array(3) { 0 }

        var firstIndex = org[0]
        var secondIndex = org[1]
        var thirdIndex = org[2]

        // Only the first record carrying this code is used.
        val data = mccData.find {
            it.mccCode == mccCode
        }

        data?.let {
            for (first in firstList.indices) {
                if (firstList[first] == data.categoryMainType) {
                    firstIndex = first
                    break
                }
            }

            // The search runs only within the matched main category. This throws if a record
            // matched while the lists were still empty because selectMcc had not run.
            for (second in secondList[firstIndex].indices) {
                if (secondList[firstIndex][second] == data.categoryFirstType) {
                    secondIndex = second
                    break
                }
            }

            for (third in thirdList[firstIndex][secondIndex].indices) {
                if (thirdList[firstIndex][secondIndex][third] == data.categorySecondType) {
                    thirdIndex = third
                    break
                }
            }
        }

        return arrayOf(firstIndex, secondIndex, thirdIndex)
    }

    fun selectMcc(
        context: Context,
        view: View,
        mccList: ArrayList<MccData>,
        getPv: ((View) -> OptionsPickerView<Any>?),
        dealOptionsSelect: (String, String, String, String, View) -> Unit
    ): OptionsPickerView<Any>? {
        // With no records, the user sees a toast and no picker is built.
        if (mccList.isNullOrEmpty()) {
            App.instance.showToast("MCC获取失败，请返回重试")
            return null
        }

        // This local list shadows the field. It keeps each main category together with its first
        // types so the third level can be grouped, while this.secondList keeps only the labels for
        // the picker.
        val secondList = ArrayList<MccDataBean>()
        val thirdCodeList = ArrayList<ArrayList<ArrayList<String>>>()
        // distinct keeps the order of first appearance, so wheel index i follows the order in
        // which main categories first appear in mccList.
        firstList = ArrayList(mccList.map { it.categoryMainType }.distinct())
        this.secondList = ArrayList()
        thirdList = ArrayList()
        firstList.forEach {
            val filterList = mccList.filter { md ->
                md.categoryMainType == it
            }
            val types = ArrayList(filterList.map { lt ->
                lt.categoryFirstType
            }.distinct())
            secondList.add(MccDataBean().apply {
                categoryMainType = it
                categoryFirstTypeList = types
            })
            this.secondList.add(types)
        }

        // Example: the records A/x/p/1001, A/x/q/1002 and B/y/r/2001 give thirdList
        // [[[p,q]],[[r]]] and codes [[[1001,1002]],[[2001]]].
        secondList.forEach { bean ->
            val mainCodeList1 = ArrayList<ArrayList<String>>()
            val mainCodeList2 = ArrayList<ArrayList<String>>()
            bean.categoryFirstTypeList.forEach { first ->
                val filterList = mccList.filter { fx ->
                    fx.categoryFirstType == first && fx.categoryMainType == bean.categoryMainType
                }
                // Labels and codes come from the same filtered records in the same order and are
                // not de-duplicated. This keeps thirdList[i][j][k] and thirdCodeList[i][j][k]
                // describing a single record.
                mainCodeList1.add(ArrayList(filterList.map { mx -> mx.categorySecondType }))
                mainCodeList2.add(ArrayList(filterList.map { cx -> cx.mccCode }))
            }
            thirdList.add(mainCodeList1)
            thirdCodeList.add(mainCodeList2)
        }

        val pickerView = createOptionPickerBuilder(context, view, object :
            OnOptionsSelectListener {
            override fun onOptionsSelect(
                options1: Int,
                options2: Int,
                options3: Int,
                v: View?
            ) {
                // The values are the main category, first type and second type labels, followed by
                // the MCC code; the view must be non-null.
                val op1 = firstList[options1]
                val op2 = this@MccCateGoryParse.secondList[options1][options2]
                val op3 = thirdList[options1][options2][options3]
                val op4 = thirdCodeList[options1][options2][options3]

                dealOptionsSelect.invoke(op1, op2, op3, op4, v!!)
            }
        }, getPv)

        // The three linked lists make each wheel's options follow the selection on the wheel
        // before it.
        pickerView.setPicker(firstList, this.secondList, thirdList)

        return pickerView
    }

}
