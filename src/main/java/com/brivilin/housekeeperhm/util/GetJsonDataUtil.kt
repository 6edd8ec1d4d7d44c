/*
 * Reads a text file from the app's assets into one string and turns a JSON array string into a
 * list of typed objects using Gson. The usual flow is to pass the result of getJson to parseData.
 * Any read or parse failure is thrown to the caller.
 */
package com.brivilin.housekeeperhm.util

import android.content.Context
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * JSONArray数据字符串解析类
 */
class GetJsonDataUtil {

    companion object {

        /**
         * 通过上下文对象获取assets目录下的文件内容
         * @param context 上下文对象
         * @param fileName 文件名
         * @return String 返回的数据类型
         */
        @Throws(IOException::class)
        fun getJson(context: Context, fileName: String): String {
            val stringBuilder = StringBuilder()
            //获取assets资源管理器
            val assetManager = context.assets
            //通过管理器打开文件并读取
            val bf = BufferedReader(InputStreamReader(
                    assetManager.open(fileName)))
            try {
                while (true) {
                    // readLine returns null at end of stream, which ends the loop; line
                    // terminators are not appended, so all lines are joined with nothing between
                    // them.
                    val line = bf.readLine() ?: break
                    stringBuilder.append(line)
                }
            } finally {
                // Runs even when reading throws, so the reader and the asset stream under it are
                // always closed.
                bf.close()
            }
            return stringBuilder.toString()
        }

        /**
         * 解析数组
         * 将jsonStr转化为JSONArray,使用Gson内置的方法把JSONObject里的字段封装到Bean里
         * @param jsonStr json字符串
         * @param <T> 泛型
         * @return List<T> 解析为List
         * @throws JSONException 异常
         */
        @Throws(JSONException::class)
        inline fun <reified T> parseData(jsonStr: String): ArrayList<T> {//Gson 帮我们解析
            val dataList = ArrayList<T>()
            // Throws JSONException when jsonStr is not a JSON array.
            val data = JSONArray(jsonStr)
            val gson = Gson()
            var i = 0
            val len = data.length()
            while (i < len) {
                // Each element is turned back into text so that Gson can map its fields onto T; T
                // must be reified because T::class.java needs the runtime class.
                val json = data.optJSONObject(i).toString()
                dataList.add(gson.fromJson(json, T::class.java))
                i++
            }
            return dataList
        }
    }


}
