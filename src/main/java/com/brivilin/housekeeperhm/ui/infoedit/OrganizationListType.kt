/*
 * Lets fastjson parse JSON into ArrayList<OrganizationListBean> by keeping the generic type at
 * runtime.
 */
package com.brivilin.housekeeperhm.ui.infoedit

import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.model.bean.OrganizationListBean

class OrganizationListType : TypeReference<ArrayList<OrganizationListBean>>()
