/*
 * Loads and deletes templates through TempListRepository and turns each outcome into LiveData. The
 * list query toggles submitting around the call and sets requestFail on failure. Deletion reports
 * only success or failure through deleteTemp.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RspTempListData
import com.brivilin.housekeeperhm.model.repository.TempListRepository

class TempListViewModel : BaseViewModel() {

    private val tempListRepository: TempListRepository by lazy {
        TempListRepository()
    }


    val submitting = MutableLiveData<Boolean>()
    //获取模板列表数据
    val createData = MutableLiveData<RspTempListData>()
    //删除当前的模板结果是否成功
    val deleteTemp = MutableLiveData<Boolean>()
    //请求模板列表数据失败
    val requestFail = MutableLiveData<Int>()

    //删除模板
    fun postDeleteTemp(map: Map<String, Any>) {
        // deleteTemp becomes true once the repository call returns and false if the error handler
        // runs; submitting is not changed here.
        launch(block = {
            val result = tempListRepository.postDeleteTemp(map)
            deleteTemp.value = true
        }, error = {
            deleteTemp.value = false
        })
    }

    //查询模板列表数据
    fun postQueryTempList(map: Map<String, Any>) {
        // Every failure sets requestFail to 1, and LiveData still notifies active observers on
        // each assignment.
        launch(block = {
            submitting.value = true
            val result = tempListRepository.postQueryTempList(map)
            createData.value = result
            submitting.value = false
        }, error = {
            submitting.value = false
            requestFail.value = 1
        })
    }
}
