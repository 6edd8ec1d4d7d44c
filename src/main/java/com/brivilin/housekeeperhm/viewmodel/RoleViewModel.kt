/*
 * Runs three role requests (list, add role, permissions) against a lazily created repository, each
 * inside BaseViewModel's launch with a work block and an error handler. All three share one
 * submitting flag, which each sets true before its request and false on success or failure. Each
 * successful response is written to that request's own LiveData. List and permission failures are
 * published through separate error LiveData.
 */
package com.brivilin.housekeeperhm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivilin.housekeeperhm.base.BaseViewModel
import com.brivilin.housekeeperhm.model.bean.RolePermissionBean
import com.brivilin.housekeeperhm.model.bean.RspRoleListData
import com.brivilin.housekeeperhm.model.repository.RoleRepository

class RoleViewModel : BaseViewModel() {
    private val roleRepository by lazy { RoleRepository() }

    /**
     * This flag is shared by all three requests rather than kept per request.
     */
    val submitting = MutableLiveData<Boolean>()

    val roleListResult = MutableLiveData<RspRoleListData>()
    val roleListError = MutableLiveData<Exception>()
    fun postRoleList(map: Map<String, Any?>) {
        // The request map is passed to the repository as given; its keys are not checked here.
        launch({
            submitting.value = true
            val data = roleRepository.postRoleList(map)
            roleListResult.value = data
            submitting.value = false
        }, { error ->
            submitting.value = false
            roleListError.value = error
        })
    }

    val roleAddResult = MutableLiveData<String>()
    /**
     * The add request has no error LiveData, so a failure only clears submitting and roleAddResult
     * keeps its earlier value.
     */
    fun postAddRole(map: Map<String, Any?>) {
        launch({
            submitting.value = true
            val data = roleRepository.postAddRole(map)
            roleAddResult.value = data
            submitting.value = false
        }, {
            submitting.value = false
        })
    }

    val rolePermissionsResult = MutableLiveData<List<RolePermissionBean>>()
    val rolePermissionsError = MutableLiveData<Exception>()
    /**
     * This request takes no parameters, and its result is a list of permission beans.
     */
    fun postRolePermissions() {
        launch({
            submitting.value = true
            val data = roleRepository.postRolePermissions()
            rolePermissionsResult.value = data
            submitting.value = false
        }, { error ->
            submitting.value = false
            // The error is set after submitting is cleared, so observers of the error already see
            // the flag as false.
            rolePermissionsError.value = error
        })
    }
}
