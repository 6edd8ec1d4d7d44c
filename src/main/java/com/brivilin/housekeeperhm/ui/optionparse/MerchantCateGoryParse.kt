/*
 * Loads a three-level merchant category tree from the bundled merchant_category.json asset and
 * keeps it as parallel nested lists, so a three-column picker can turn its selected indices into
 * names and codes, and a stored code back into indices. initMerchantCategoryData must run first.
 * Until it does, every lookup by index throws IndexOutOfBoundsException and every lookup by code
 * finds nothing. category3Items and categoryCodeItems share one shape, so the same index triple
 * addresses a name and its code.
 */
package com.brivilin.housekeeperhm.ui.optionparse

import android.content.Context
import android.util.ArrayMap
import com.google.gson.Gson
import com.brivilin.housekeeperhm.model.bean.MerchantCategoryDataBean
import com.brivilin.housekeeperhm.util.GetJsonDataUtil
import org.json.JSONArray

class MerchantCateGoryParse(var context: Context) {

    /**
     * Parsed first-level beans; categoryFirstType supplies the label shown in the picker's first
     * column.
     */
    private var category1Items: ArrayList<MerchantCategoryDataBean> = ArrayList()
    private val category2Items: ArrayList<ArrayList<String>> = ArrayList()
    private val category3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
    private val categoryCodeItems: ArrayList<ArrayList<ArrayList<String>>> = ArrayList() //商户分类id
    //分类编码 -> 三级下标
    private var threeLevelIndexMap: ArrayMap<String, IntArray> = ArrayMap()

    /**
     * Uses the same indices as getCategoryName; an index out of range throws instead of returning
     * a default.
     */
    fun getCategoryCode(options1: Int, options2: Int, options3: Int): String {
        return categoryCodeItems[options1][options2][options3]
    }

    fun getCategoryName(options1: Int, options2: Int, options3: Int): String {
        return category3Items[options1][options2][options3]
    }

    //商户分类
    fun getCategoryType(options1: Int): String {
        return category1Items[options1].categoryFirstType
    }

    //商户分类
    fun getMerchantCategoryName(code: String?): List<String>? {
        // Null, empty and unknown codes all give null, so callers can tell a miss from a hit.
        if (code == null || code.isEmpty()) return null
        val list = ArrayList<String>()

        threeLevelIndexMap[code]?.let {
            val op1 = it[0]
            val op2 = it[1]
            val op3 = it[2]

            list.add(category1Items[op1].categoryFirstType)
            list.add(category2Items[op1][op2])
            list.add(category3Items[op1][op2][op3])

            return list
        }
        return null
    }

    //商户分类
    fun getMerchantCategoryThreeIndex(code: String): Array<Int> {
        threeLevelIndexMap[code]?.let {
            return it.toTypedArray()
        }
        // An unknown code falls back to the first entry of every column, so the picker opens at
        // its top item instead of failing.
        return arrayOf(0, 0, 0)
    }

    //商户分类
    fun getSecondType(options1: Int, options2: Int): String {
        return category2Items[options1][options2]
    }

    /**
     * The Triple wraps these same list objects, so it shows data only after
     * initMerchantCategoryData has run.
     */
    fun getThreeCategoryItems(): Triple<List<Any>, List<List<Any>>, List<List<List<Any>>>> {
        return Triple(category1Items, category2Items, category3Items)
    }

    //解析商户分类json数据
    fun initMerchantCategoryData() {
        //读取json文件下的数据
        val merchantCategoryJsonData = GetJsonDataUtil.getJson(context, "merchant_category.json")
        val category1List = ArrayList<MerchantCategoryDataBean>()
        val data = JSONArray(merchantCategoryJsonData)
        val gson = Gson()
        for (i in 0 until data.length()) {
            // Gson maps each array element onto MerchantCategoryDataBean, including its nested
            // secondList and thirdList.
            category1List.add(gson.fromJson(data.optJSONObject(i).toString(), MerchantCategoryDataBean::class.java))
        }
        category1Items = category1List
        for (i in category1List.indices) {
            val category2List: ArrayList<String> = ArrayList()
            val category3List: ArrayList<ArrayList<String>> = ArrayList()
            val categoryCode1List: ArrayList<ArrayList<String>> = ArrayList()
            for (j in category1List[i].secondList.indices) {
                category2List.add(category1List[i].secondList[j].categorySecondType)

                val category3Data: ArrayList<String> = ArrayList()
                val categoryCode2List = ArrayList<String>()
                for (k in category1List[i].secondList[j].thirdList.indices) {
                    val code = category1List[i].secondList[j].thirdList[k].categoryCode
                    val name = category1List[i].secondList[j].thirdList[k].categoryName
                    categoryCode2List.add(code)
                    category3Data.add(name)
                    // If a code appears twice, the later position overwrites the earlier one. For
                    // example, a code at (0,1,2) and again at (3,0,0) resolves to (3,0,0).
                    threeLevelIndexMap[code] = intArrayOf(i, j, k)
                }
                // Added in step with category3Data, so the code and name lists stay aligned index
                // for index.
                categoryCode1List.add(categoryCode2List)
                category3List.add(category3Data)
                /*--------------------------三级数据    完 --------------------------*/
            }
            category2Items.add(category2List)
            category3Items.add(category3List)
            /*--------------------------二级数据    完 --------------------------*/
            categoryCodeItems.add(categoryCode1List)
            /*--------------------------一级数据    完 --------------------------*/
        }
    }
}
