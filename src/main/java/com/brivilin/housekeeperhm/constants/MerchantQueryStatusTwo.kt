/*
 * Pairs each merchant query status's English code with a Chinese label through matching _EN and
 * _ZH constants, eleven pairs in all; the trailing semicolons are optional in Kotlin.
 */
package com.brivilin.housekeeperhm.constants

interface MerchantQueryStatusTwo {
    companion object {
        /**
         * No map joins the pairs, so turning a code into its label means picking the _ZH constant
         * with the same stem, for example UNACTIVE_EN to UNACTIVE_ZH.
         */
        const val CREATED_EN = "CREATED";

        const val CREATED_ZH = "创建";

        const val FIRSTPASS_EN = "FIRSTPASS";

        const val FIRSTPASS_ZH = "初审通过";

        const val UNAPPROVE_EN = "UNAPPROVE";

        const val UNAPPROVE_ZH = "审核未通过";

        // '审核'

        const val UNDERAPPROVAL_EN = "UNDERAPPROVAL";

        const val UNDERAPPROVAL_ZH = "待审核";



        const val BUSIAPPROVAL_EN = "BUSIAPPROVAL";

        const val BUSIAPPROVAL_ZH = "业务待审核";



        const val UNAPPROVALBANK_EN = "UNAPPROVALBANK";

        const val UNAPPROVALBANK_ZH = "银行待审核";



        const val UNDERAPPROVALBANKACTIVITY_EN = "UNDERAPPROVALBANKACTIVITY";

        const val UNDERAPPROVALBANKACTIVITY_ZH = "银行活动待审核";



        const val UNDERAPPROVALCHANGEBANKACTIVITY_EN = "UNDERAPPROVALCHANGEBANKACTIVITY";

        const val UNDERAPPROVALCHANGEBANKACTIVITY_ZH = "银行活动变更待审核";



        //  '生效'

        const val ACTIVE_EN = "ACTIVE";

        const val ACTIVE_ZH = "启用";



        const val UNACTIVE_EN = "UNACTIVE";

        const val UNACTIVE_ZH = "停用";



        const val RISK_EN = "RISK";

        const val RISK_ZH = "被风控";
    }
}
