/*
 * Subclassing captures ArrayList<OrganizationListBean> at runtime so fastjson can parse a JSON
 * array into that list.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import com.alibaba.fastjson.TypeReference
import com.brivilin.housekeeperhm.model.bean.OrganizationListBean
import java.util.ArrayList

class OrganizationListTypeReference : TypeReference<ArrayList<OrganizationListBean>>()
