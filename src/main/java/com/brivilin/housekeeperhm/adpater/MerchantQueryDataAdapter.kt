/*
 * Binds one merchant record per row of a load-more list. It first fills the name, creation time,
 * contact and account text, then picks a type icon and limit text from merchantType, and finally a
 * status badge from status. Rows are recycled, so every bind hides split_view and status_layout
 * before the status switch. Each status branch then turns back on only what it needs: ACTIVE shows
 * split_view and RISK shows status_layout.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.MerchantDataBean
import com.brivilin.housekeeperhm.util.StringUtil

/**
 *  商户数据--查询adapter
 */
class MerchantQueryDataAdapter(layoutResId: Int = R.layout.item_merchant_query_data) :
    BaseLoadMoreAdapter<MerchantDataBean, BaseViewHolder>(layoutResId) {
    /**
     * Called for each bound row. Each chained setter returns the holder, so the six text fields
     * are set in one expression before the type and status branches.
     */
    override fun convert(holder: BaseViewHolder, item: MerchantDataBean) {

        holder.setText(R.id.item_merchant_name_tv, StringUtil.checkValue(item.merchantName))
            .setText(R.id.item_create_time_tv, item.createTime?.replace("-","."))
            .setText(R.id.item_git_no_tv, StringUtil.checkValue(item.fullName))
            .setText(R.id.item_app_no_tv, StringUtil.checkValue(item.userNo))
            .setText(R.id.item_pro_str_tv, StringUtil.checkValue(item.busiContactName))
            .setText(R.id.item_phone_tv, StringUtil.checkValue(item.busiContactMobile))

        // Only the exact string PERSONAL_MERCHANT picks the personal icon and
        // onedayTransactionLimit. Any other value, null included, falls to the else branch with
        // onedayTransactionLimitOrdinary and the merchant icon.
        if (item.merchantType == "PERSONAL_MERCHANT"){
            holder.setText(R.id.trading_volume_info_tv, StringUtil.checkValue(item.onedayTransactionLimit))
                .setImageResource(R.id.item_state_img_iv, R.drawable.icon_personal)

        }else{
            holder.setText(R.id.trading_volume_info_tv, StringUtil.checkValue(item.onedayTransactionLimitOrdinary))
                .setImageResource(R.id.item_state_img_iv, R.drawable.icon_merchant)

        }

        // Both views are hidden on every bind, so a recycled row that last showed ACTIVE or RISK
        // does not keep its extra view when reused for another status.
        holder.setGone(R.id.split_view, true)
        holder.setGone(R.id.status_layout, true)
        // A status matching none of these cases sets no further state views for this row.
        when(item.status){
            "CREATED" -> { //创建
                // This background and white label text are shared by nine statuses, CREATED
                // through UNAPPROVE. Of those, all but ACTIVE also write auditOpinion into
                // status_value_tv.
                holder.setBackgroundResource(R.id.item_state_tv,R.drawable.bg_rectangle_linear_corner_16dp_u_9763c3_r_4a4dcd)
                holder.setTextColor(R.id.item_state_tv,color(context,R.color.white))
                holder.setText(R.id.item_state_tv, "创建")
                // The opinion text is written here while status_layout stays hidden from the reset
                // above; only the RISK branch makes status_layout visible.
                holder.setText(R.id.status_value_tv, item.auditOpinion)
            }
            "UNDERAPPROVAL"-> { //待审核
                holder.setBackgroundResource(R.id.item_state_tv,R.drawable.bg_rectangle_linear_corner_16dp_u_9763c3_r_4a4dcd)
                holder.setTextColor(R.id.item_state_tv,color(context,R.color.white))
                holder.setText(R.id.item_state_tv, "待审核")
                holder.setText(R.id.status_value_tv, item.auditOpinion)
            }
            "FIRSTPASS" -> { //初审通过
                holder.setBackgroundResource(R.id.item_state_tv,R.drawable.bg_rectangle_linear_corner_16dp_u_9763c3_r_4a4dcd)
                holder.setTextColor(R.id.item_state_tv,color(context,R.color.white))
                holder.setText(R.id.item_state_tv, "初审通过")
                holder.setText(R.id.status_value_tv, item.auditOpinion)

            }
            "UNAPPROVALBANK" -> { //银行待审核
                holder.setBackgroundResource(R.id.item_state_tv,R.drawable.bg_rectangle_linear_corner_16dp_u_9763c3_r_4a4dcd)
                holder.setTextColor(R.id.item_state_tv,color(context,R.color.white))
                holder.setText(R.id.item_state_tv, "银行待审核")
                holder.setText(R.id.status_value_tv, item.auditOpinion)
            }
            "UNDERAPPROVALBANKACTIVITY" -> { //银行活动待审核
                holder.setBackgroundResource(R.id.item_state_tv,R.drawable.bg_rectangle_linear_corner_16dp_u_9763c3_r_4a4dcd)
                holder.setTextColor(R.id.item_state_tv,color(context,R.color.white))
                holder.setText(R.id.item_state_tv, "银行活动待审核")
                holder.setText(R.id.status_value_tv, item.auditOpinion)
            }
            "UNDERAPPROVALCHANGEBANKACTIVITY" -> { //银行活动变更待审核
                holder.setBackgroundResource(R.id.item_state_tv,R.drawable.bg_rectangle_linear_corner_16dp_u_9763c3_r_4a4dcd)
                holder.setTextColor(R.id.item_state_tv,color(context,R.color.white))
                holder.setText(R.id.item_state_tv, "银行活动变更待审核")
                holder.setText(R.id.status_value_tv, item.auditOpinion)
            }
            "BUSIAPPROVAL" -> { //业务待审核
                holder.setBackgroundResource(R.id.item_state_tv,R.drawable.bg_rectangle_linear_corner_16dp_u_9763c3_r_4a4dcd)
                holder.setTextColor(R.id.item_state_tv,color(context,R.color.white))
                holder.setText(R.id.item_state_tv, "业务待审核")
                holder.setText(R.id.status_value_tv, item.auditOpinion)
            }
            "ACTIVE" -> { //启用
                holder.setBackgroundResource(R.id.item_state_tv,R.drawable.bg_rectangle_linear_corner_16dp_u_9763c3_r_4a4dcd)
                holder.setTextColor(R.id.item_state_tv,color(context,R.color.white))
                holder.setText(R.id.item_state_tv, "启用")
                // ACTIVE is the only status that shows split_view, and it writes no auditOpinion.
                holder.setGone(R.id.split_view, false)
            }
            "UNAPPROVE" -> { //审核未通过
                holder.setBackgroundResource(R.id.item_state_tv,R.drawable.bg_rectangle_linear_corner_16dp_u_9763c3_r_4a4dcd)
                holder.setTextColor(R.id.item_state_tv,color(context,R.color.white))
                holder.setText(R.id.item_state_tv, "审核未通过")
                holder.setText(R.id.status_value_tv, item.auditOpinion)
            }
            "UNACTIVE" -> { //停用
                // UNACTIVE uses its own background and color_ffcb05 label text, and sets no
                // opinion text.
                holder.setBackgroundResource(R.id.item_state_tv,R.drawable.bg_rectangle_linear_corner_16dp_u_ffcb05_r_4a4dcd)
                holder.setTextColor(R.id.item_state_tv,color(context,R.color.color_ffcb05))
                holder.setText(R.id.item_state_tv, "停用")
            }
            "RISK" -> { //被风控
                // RISK uses its own background and color_ff4e4e text, and is the only branch that
                // reveals status_layout, alongside setting auditOpinion.
                holder.setBackgroundResource(R.id.item_state_tv,R.drawable.bg_rectangle_linear_corner_16dp_u_ff4e4e_r_4a4dcd)
                holder.setTextColor(R.id.item_state_tv,color(context,R.color.color_ff4e4e))
                holder.setText(R.id.item_state_tv, "被风控")
                holder.setGone(R.id.status_layout, false)
                holder.setText(R.id.status_value_tv, item.auditOpinion)
            }
        }
    }
}
