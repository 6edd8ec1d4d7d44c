/*
 * Turns the bundled province.json into a province, city and area tree held as parallel nested
 * lists: one set of names for a three-column picker, and a matching set of ids with the same
 * shape. initProvinceData fills them and must run before any other call, since every method
 * indexes into them. The index getters read a selected triple straight out. The three conversion
 * methods scan level by level, mapping codes to indices or names and names to codes. Each
 * conversion narrows the next search to the entry found one level up, and falls back to index 0
 * when a level has no match.
 */
package com.brivilin.housekeeperhm.ui.optionparse

import android.content.Context
import com.google.gson.Gson
import com.brivilin.housekeeperhm.model.bean.ProvinceDataBean
import com.brivilin.housekeeperhm.util.GetJsonDataUtil
import com.brivilin.housekeeperhm.util.StringUtil
import org.json.JSONArray

class ProvinceParse(var context: Context) {

    /**
     * Parsed province beans; provinceID and province supply the first level's id and name.
     */
    private var options1Items = ArrayList<ProvinceDataBean>()
    private var options2Items: ArrayList<ArrayList<String>> = ArrayList()
    private var options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
    /**
     * City ids indexed [province][city], aligned with options2Items so the same pair gives a
     * city's id and its name.
     */
    private var cityIdAllList = ArrayList<ArrayList<String>>()
    /**
     * Area ids indexed [province][city][area], shaped exactly like options3Items.
     */
    private var areaIdAllList = ArrayList<ArrayList<ArrayList<String>>>()

    fun getAreaId(options1: Int, options2: Int, options3: Int): String {
        return areaIdAllList[options1][options2][options3]
    }

    fun getAreaName(options1: Int, options2: Int, options3: Int): String {
        return options3Items[options1][options2][options3]
    }

    fun getCityId(options1: Int, options2: Int): String {
        return cityIdAllList[options1][options2]
    }

    fun getCityName(options1: Int, options2: Int): String {
        return options2Items[options1][options2]
    }

    fun getProvinceId(options1: Int): String {
        return options1Items[options1].provinceID
    }

    fun getProvinceName(options1: Int): String {
        return options1Items[options1].province
    }

    /**
     * Built fresh on each read, but it wraps the live lists, so it is empty until initProvinceData
     * has run.
     */
    val threeOptionsItems: Triple<List<Any>, List<List<Any>>, List<List<List<Any>>>>
        get() = Triple(options1Items, options2Items, options3Items)

    //解析省市县三级联动json数据
    fun initProvinceData() {
        //读取json文件下的数据
        val provinceJsonData = GetJsonDataUtil.getJson(context, "province.json")
        val provinceList = ArrayList<ProvinceDataBean>()
        val data = JSONArray(provinceJsonData)
        val gson = Gson()
        for (i in 0 until data.length()) {
            provinceList.add(gson.fromJson(data.optJSONObject(i).toString(), ProvinceDataBean::class.java))
        }
        options1Items = provinceList
        for (i in provinceList.indices) {
            //数组嵌套数组，三维数组，[省级][地级市][地区]
            val cityList: ArrayList<String> = ArrayList()
            val cityCodeList: ArrayList<String> = ArrayList()
            val provinceAreaList: ArrayList<ArrayList<String>> = ArrayList()
            val provinceAreaCodeList = ArrayList<ArrayList<String>>()
            for (c in 0 until provinceList[i].list.size) {//遍历该省份的所有城市
                //城市名
                val cityName = provinceList[i].list[c].city
                //城市id
                val cityCode = provinceList[i].list[c].cityID
                // Name and id are appended together, so cityList and cityCodeList keep matching
                // positions.
                cityList.add(cityName)
                cityCodeList.add(cityCode)
                //该城市对应地区所有数据
                val cityAreaList: ArrayList<String> = ArrayList()
                val cityAreaCodeList = ArrayList<String>()    //地区id
                for (d in 0 until provinceList[i].list[c].list.size) {
                    //地区名
                    val areaName = provinceList[i].list[c].list[d].area
                    //地区id
                    val areaCode = provinceList[i].list[c].list[d].areaID
                    cityAreaList.add(areaName)
                    cityAreaCodeList.add(areaCode)
                }
                /*--------------------------三级数据 完 --------------------------*/
                provinceAreaList.add(cityAreaList)
                provinceAreaCodeList.add(cityAreaCodeList)
            }
            // These id lists are added in the same iteration as options2Items and options3Items,
            // so all four outer lists keep one entry per province.
            cityIdAllList.add(cityCodeList)
            areaIdAllList.add(provinceAreaCodeList)
            /**
             * 添加二级地级市列表数据
             */
            options2Items.add(cityList)
            /**
             * 添加三级地区列表数据
             */
            options3Items.add(provinceAreaList)
            /*--------------------------一级数据    完 --------------------------*/
        }
    }

    //省市区编码转下标
    fun provinceCityAreaCodeToIndex(provinceCode: String, cityCode: String, areaCode: String): Array<Int> {
        var options1 = 0
        var options2 = 0
        var options3 = 0
        // If any code is empty, the result is (0, 0, 0): the first item in every column.
        if (provinceCode.isNotEmpty() && cityCode.isNotEmpty() && areaCode.isNotEmpty()) {
            for (i in options1Items.indices) {
                if (options1Items[i].provinceID == provinceCode) {
                    options1 = i
                    break
                }
            }
            // A province that was not found leaves options1 at 0, so the city search still runs,
            // but inside the first province. An unknown province whose city id exists only
            // elsewhere therefore gets 0 for the city as well.
            for (i in cityIdAllList[options1].indices) {
                if (cityIdAllList[options1][i] == cityCode) {
                    options2 = i
                    break
                }
            }
            for (i in areaIdAllList[options1][options2].indices) {
                if (areaIdAllList[options1][options2][i] == areaCode) {
                    options3 = i
                    break
                }
            }
        }
        return arrayOf(options1, options2, options3)
    }

    //省市区编码转名称
    fun provinceCityAreaCodeToName(provinceCode: String?, cityCode: String?, areaCode: String?): String {
        var provinceName = ""
        var cityName = ""
        var areaName = ""
        var options1 = 0
        var options2 = 0
        // A null code never equals an id, so that level's name stays empty.
        for (i in options1Items.indices) {
            if (options1Items[i].provinceID == provinceCode) {
                options1 = i
                provinceName = options1Items[i].province
                break
            }
        }

        // The search continues with options1 at 0 even when no province matched. A city id
        // belonging to the first province can then still fill cityName while provinceName stays
        // empty.
        for (i in cityIdAllList[options1].indices) {
            if (cityIdAllList[options1][i] == cityCode) {
                options2 = i
                cityName = options2Items[options1][i]
                break
            }
        }

        for (i in areaIdAllList[options1][options2].indices) {
            if (areaIdAllList[options1][options2][i] == areaCode) {
                areaName = options3Items[options1][options2][i]
                break
            }
        }

        // Empty strings for unmatched levels are passed on as they are;
        // StringUtil.provinceCityAreaNameFormat decides how they are joined.
        return StringUtil.provinceCityAreaNameFormat(provinceName, cityName, areaName)
    }

    //省市区名称转编码
    fun provinceCityAreaNameToCode(provinceName: String, cityName: String, areaName: String): Array<String> {
        var provinceCode = ""
        var cityCode = ""
        var areaCode = ""
        var options1 = 0
        var options2 = 0

        for (i in options1Items.indices) {
            if (options1Items[i].province == provinceName) {
                options1 = i
                provinceCode = options1Items[i].provinceID
                break
            }
        }

        // Names match only by exact string equality. An unmatched city keeps options2 at 0, so the
        // area is then looked up under that province's first city. For example, a mistyped city
        // together with an area name found in city 0 still returns that area's code.
        for (i in options2Items[options1].indices) {
            if (options2Items[options1][i] == cityName) {
                options2 = i
                cityCode = cityIdAllList[options1][options2]
                break
            }
        }

        for (i in options3Items[options1][options2].indices) {
            if (options3Items[options1][options2][i] == areaName) {
                areaCode = areaIdAllList[options1][options2][i]
                break
            }
        }

        // Any level with no match comes back as an empty string in its slot of the province, city,
        // area array.
        return arrayOf(provinceCode, cityCode, areaCode)
    }
}
