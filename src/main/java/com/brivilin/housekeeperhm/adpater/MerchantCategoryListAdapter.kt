/*
 * Fills one row per merchant category with an icon chosen from the category label, the label
 * itself, and a merchant count.
 */
package com.brivilin.housekeeperhm.adpater

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.common.loadmore.BaseLoadMoreAdapter
import com.brivilin.housekeeperhm.common.viewbinding.getBinding
import com.brivilin.housekeeperhm.databinding.ItemMerchantCategoryBinding
import com.brivilin.housekeeperhm.model.bean.MerMccCountStatBean

class MerchantCategoryListAdapter(layoutResId: Int = R.layout.item_merchant_category)
    : BaseLoadMoreAdapter<MerMccCountStatBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: MerMccCountStatBean) {
        // The typed binding gives direct access to the icon, name and count views of the row
        // layout.
        val binding: ItemMerchantCategoryBinding = holder.getBinding(ItemMerchantCategoryBinding::bind)
        // Icons are matched on the exact label text, so a label that differs by even one character
        // gets the fallback icon. The two education labels share icon 7, and any unlisted label,
        // or null, falls to icon 16, the same icon as "超市便利店". For example, "宠物" shows icon 10.
        binding.categoryIconIv.setImageResource(
            when (item.category) {
                "爱车" -> R.mipmap.img_merchant_category_1
                "美发/美容/美甲" -> R.mipmap.img_merchant_category_2
                "电影" -> R.mipmap.img_merchant_category_3
                "美食" -> R.mipmap.img_merchant_category_4
                "政府/社会组织" -> R.mipmap.img_merchant_category_5
                "航旅" -> R.mipmap.img_merchant_category_6
                "教育培训" -> R.mipmap.img_merchant_category_7
                "教育技能培训" -> R.mipmap.img_merchant_category_7
                "结婚" -> R.mipmap.img_merchant_category_8
                "K歌" -> R.mipmap.img_merchant_category_9
                "宠物" -> R.mipmap.img_merchant_category_10
                "摄影" -> R.mipmap.img_merchant_category_11
                "专业销售/批发" -> R.mipmap.img_merchant_category_12
                "亲子" -> R.mipmap.img_merchant_category_13
                "生活服务" -> R.mipmap.img_merchant_category_14
                "购物" -> R.mipmap.img_merchant_category_15
                "超市便利店" -> R.mipmap.img_merchant_category_16
                "休闲娱乐" -> R.mipmap.img_merchant_category_17
                "洗衣" -> R.mipmap.img_merchant_category_18
                "医疗健康" -> R.mipmap.img_merchant_category_19
                "运动健身" -> R.mipmap.img_merchant_category_20
                else -> R.mipmap.img_merchant_category_16
            }
        )
        // The name shown is the raw label, so it still appears even when the icon fell back to the
        // default.
        binding.categoryNameTv.text = item.category
        // The count is written before the literal suffix, so a mccCount of 12 shows as "12家".
        binding.merchantCountTv.text = "${item.mccCount}家"
    }
}
