/*
 * Deletes the wxAuthLetter image on tap. It clears isSelectWxAuthLetterImgUrl, puts the
 * store_img_upload placeholder back into the preview and hides the delete icon.
 */
package com.brivilin.housekeeperhm.ui.importmerchant

import android.view.View
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.databinding.ActivityIdentityInfoBinding

class WxAuthLetterDeleteListener(private var binding: ActivityIdentityInfoBinding, private var activity: IdentityInfoActivity) : View.OnClickListener {
    /**
     * 点击删除图片
     */
    override fun onClick(view: View?) {
        activity.isSelectWxAuthLetterImgUrl = ""
        // These views are reset here directly rather than through setLayoutDelete.
        binding.wxAuthLetterImg.setImageResource(R.mipmap.store_img_upload)
        binding.wxAuthLetterDeleteImg.visibility = View.GONE
    }
}
