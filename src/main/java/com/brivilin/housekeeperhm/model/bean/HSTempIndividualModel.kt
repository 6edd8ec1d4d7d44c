package com.brivilin.housekeeperhm.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//临时变量-个体事业户进件
@Parcelize
data class HSTempIndividualModel(
        var current_step: String = "",
        var enterprise_individual_or_not: String = "",
        var enterprise_individual_or_not_copy: String = "",

        var lincese_step1: HSJJLincese_step1 = HSJJLincese_step1(),
        var identity_step2: HSJJIdentity_step2 = HSJJIdentity_step2(),
        var merchant_step3: HSJJMerchant_step3 = HSJJMerchant_step3(),
        var settle_type_step4: HSJJSettleAcc_Type_step4 = HSJJSettleAcc_Type_step4(),
) : Parcelable
