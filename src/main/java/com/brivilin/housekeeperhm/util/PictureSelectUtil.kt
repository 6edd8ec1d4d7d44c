/*
 * Opens the image picker library's gallery from an Activity, in multi-select or single-select
 * mode. Both modes share the same look, camera button, preview and compression settings. Neither
 * method returns data. The picker hands its selection to the Activity's onActivityResult under the
 * given requestCode, so the caller must handle that code there.
 */
package com.brivilin.housekeeperhm.util

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorUIStyle
import java.util.ArrayList

class PictureSelectUtil {
    companion object {
        /**
         * 多选 图片选择器
         * @param context
         */
        fun pictureMultipleChoice(
            context: Activity,
            selectData: ArrayList<LocalMedia>,
            selectMax: Int,
            requestCode: Int
        ) {
            // selectData marks images chosen earlier as already selected when the gallery opens,
            // and selectMax is the upper bound, with at least one image required. Chosen images
            // are compressed at quality 70, except files below the minimumCompressSize threshold
            // of 100.
            PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.get())// 外部传入图片加载引擎，必传项
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())// 动态自定义相册主题
                .isWeChatStyle(true)// 是否开启微信图片选择风格，这里设置了true
                .maxSelectNum(selectMax)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .imageSpanCount(4)// 每行显示个数
                .isPreviewImage(true)// 是否可预览图片
                .selectionData(selectData)
                .isCamera(true)// 是否显示拍照按钮
                .isCompress(true)
                .compressQuality(70)
                .minimumCompressSize(100)
                .forResult(requestCode)// 结果回调onActivityResult code
        }

        /**
         * 单选 图片选择器
         * @param context
         */
        fun pictureSelect(context: Activity, requestCode: Int) {
            // Because isSingleDirectReturn is false, tapping an image does not return at once and
            // the user confirms first. Unlike the multi-select method, no earlier selection is
            // passed in.
            PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.get())// 外部传入图片加载引擎，必传项
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())// 动态自定义相册主题
                .isWeChatStyle(true)// 是否开启微信图片选择风格，这里设置了true
                .maxSelectNum(2)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isSingleDirectReturn(false)
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isCompress(true)
                .compressQuality(70)
                .minimumCompressSize(100)
                .forResult(requestCode)// 结果回调onActivityResult code
        }
    }
}
