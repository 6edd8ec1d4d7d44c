/*
 * Holds a fixed set of activity entries, each pairing a display name with a code. initActType
 * fills the set, the index getters serve a picker, and typeActEnToZh maps a code back to its name.
 */
package com.brivilin.housekeeperhm.ui.optionparse

import com.brivilin.housekeeperhm.model.bean.IndustryActTypeBean

class ActivityTypeParse {

    private val actTypeItemList = ArrayList<IndustryActTypeBean>()

    val actTypeItems: List<IndustryActTypeBean> get() = actTypeItemList

    fun getActName(options1: Int) = actTypeItemList[options1].actName
    fun getActType(options1: Int) = actTypeItemList[options1].actType

    /**
     * Appends without clearing, so each further call adds the five entries again; lookups by code
     * still find the first match.
     */
    fun initActType() {
        actTypeItemList.add(IndustryActTypeBean("线下教培机构", "education_001"))
        actTypeItemList.add(IndustryActTypeBean("教育行业学校主体食堂场景费率活动", "schoolcanteen_002"))
        actTypeItemList.add(IndustryActTypeBean("教育行业非学校主体商户餐饮消费场景费率活动", "campus_dining_001"))
        actTypeItemList.add(IndustryActTypeBean("停车缴费行业活动", "parking_001"))
        actTypeItemList.add(IndustryActTypeBean("商业医疗行业活动", "private_healthcare_001"))
    }

    /**
     * Returns an empty string for a null, empty or unmatched code; for example, "parking_001"
     * returns the fourth entry's name.
     */
    fun typeActEnToZh(actType: String?): String {
        if (actType.isNullOrEmpty()) return ""

        actTypeItemList.forEach {
            if (it.actType == actType) return it.actName
        }

        return ""
    }

}
