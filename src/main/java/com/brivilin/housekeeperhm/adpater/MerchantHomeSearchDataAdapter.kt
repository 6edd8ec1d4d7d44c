/*
 * Fills one merchant search result row. The name and user number pass through
 * StringUtil.checkValue before display, the merchant type picks one of two icons, and the status
 * code sets the badge's background, text colour and label together. Each status branch sets all
 * three badge properties, so a row reused for another merchant is fully repainted when its status
 * is one of the listed codes.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.ext.color
import com.brivilin.housekeeperhm.model.bean.MerchantDataBean
import com.brivilin.housekeeperhm.util.StringUtil

class MerchantHomeSearchDataAdapter(layoutResId: Int = R.layout.item_home_search)
    : BaseLoadMoreAdapter<MerchantDataBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: MerchantDataBean) {
        // The two setText calls chain because each returns the holder, and unlike the copy adapter
        // both values go through checkValue first.
        holder.setText(R.id.merchantNameTxt, StringUtil.checkValue(item.merchantName))
            .setText( R.id.merchantNoTxt, StringUtil.checkValue(item.userNo))
        // The icon rule matches the copy adapter: only "PERSONAL_MERCHANT" shows the individual
        // icon, and every other value shows the enterprise one.
        if (item.merchantType == "PERSONAL_MERCHANT") {
            holder.setImageResource(R.id.tradeIconIv, R.mipmap.icon_individual)
        } else {
            holder.setImageResource(R.id.tradeIconIv, R.mipmap.icon_enterprise)
        }

        // Matching is on exact uppercase codes. There is no else branch, so a status outside these
        // eleven, or null, leaves the badge's background, colour and text untouched by this call.
        when(item.status){
            "CREATED"-> {
                // The first nine branches, from "CREATED" through "ACTIVE", share this background
                // and the theme colour and differ only in their label text.
                holder.setBackgroundResource(
                    R.id.tvMerchanStatus,
                    R.drawable.bg_merchant_create
                )
                holder.setTextColor(R.id.tvMerchanStatus, color(context, R.color.color_new_theme))
                // Labels are fixed string literals rather than string resources, so changing a
                // label means editing the matching branch.
                holder.setText(R.id.tvMerchanStatus, "创建")
            }
            "FIRSTPASS" ->{
                holder.setBackgroundResource(
                    R.id.tvMerchanStatus,
                    R.drawable.bg_merchant_create
                )
                holder.setTextColor(R.id.tvMerchanStatus,
                    color(context,  R.color.color_new_theme))
                holder.setText(R.id.tvMerchanStatus, "初审通过")
            }
            "UNDERAPPROVAL" -> {
                holder.setBackgroundResource(
                    R.id.tvMerchanStatus,
                    R.drawable.bg_merchant_create
                )
                holder.setTextColor(R.id.tvMerchanStatus,
                    color(context, R.color.color_new_theme))
                holder.setText(R.id.tvMerchanStatus, "待审核")
            }
            "BUSIAPPROVAL" -> {
                holder.setBackgroundResource(
                    R.id.tvMerchanStatus,
                    R.drawable.bg_merchant_create
                )
                holder.setTextColor(R.id.tvMerchanStatus,
                    color(context, R.color.color_new_theme))
                holder.setText(R.id.tvMerchanStatus, "业务待审核")
            }
            "UNAPPROVALBANK" -> {
                holder.setBackgroundResource(
                    R.id.tvMerchanStatus,
                    R.drawable.bg_merchant_create
                )
                holder.setTextColor(R.id.tvMerchanStatus,
                    color(context, R.color.color_new_theme))
                holder.setText(R.id.tvMerchanStatus, "银行待审核")
            }
            "UNDERAPPROVALBANKACTIVITY" -> {
                holder.setBackgroundResource(
                    R.id.tvMerchanStatus,
                    R.drawable.bg_merchant_create
                )
                holder.setTextColor(R.id.tvMerchanStatus,
                    color(context, R.color.color_new_theme))
                holder.setText(R.id.tvMerchanStatus, "银行活动待审核")
            }
            "UNDERAPPROVALCHANGEBANKACTIVITY"->{
                holder.setBackgroundResource(
                    R.id.tvMerchanStatus,
                    R.drawable.bg_merchant_create
                )
                holder.setTextColor(R.id.tvMerchanStatus,
                    color(context, R.color.color_new_theme))
                holder.setText(R.id.tvMerchanStatus, "银行活动变更待审核")
            }
            "UNAPPROVE"-> {
                holder.setBackgroundResource(
                    R.id.tvMerchanStatus,
                    R.drawable.bg_merchant_create
                )
                holder.setTextColor(R.id.tvMerchanStatus,
                    color(context,  R.color.color_new_theme))
                holder.setText(R.id.tvMerchanStatus, "审核未通过")
            }
            "ACTIVE"->{
                // Although this is the active state, it uses the same create-style background and
                // theme colour as the review states, and only its label differs.
                holder.setBackgroundResource(
                    R.id.tvMerchanStatus,
                    R.drawable.bg_merchant_create
                )
                holder.setTextColor(R.id.tvMerchanStatus,
                    color(context,  R.color.color_new_theme))
                holder.setText(R.id.tvMerchanStatus, "启用")
            }

            "UNACTIVE" ->{
                // Only "UNACTIVE" and "RISK" switch the badge to their own background and colour,
                // which sets them apart from the nine shared-style states.
                holder.setBackgroundResource(
                    R.id.tvMerchanStatus,
                    R.drawable.bg_merchant_unactive
                )
                holder.setTextColor(R.id.tvMerchanStatus,
                    color(context,  R.color.color_66696D))
                holder.setText(R.id.tvMerchanStatus, "停用")
            }

            "RISK"->{
                // For example, status "RISK" gets bg_merchant_risk, color_FF6721 and its own
                // label, with the three calls in the same order as every other branch.
                holder.setBackgroundResource(
                    R.id.tvMerchanStatus,
                    R.drawable.bg_merchant_risk
                )
                holder.setTextColor(R.id.tvMerchanStatus,
                    color(context,  R.color.color_FF6721))
                holder.setText(R.id.tvMerchanStatus, "被风控")
            }
        }
    }
}
