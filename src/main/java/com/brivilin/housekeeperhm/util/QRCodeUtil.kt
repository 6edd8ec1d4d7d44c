/*
 * Builds QR code bitmaps with ZXing, can draw a logo over the centre of one, and saves a bitmap as
 * a PNG to a pictures location. createQrBmp converts the dp sizes to pixels, encodes the text into
 * a bit matrix and paints it black on white. addLogo takes such a bitmap and returns a new
 * composited copy. Both builders return null instead of throwing when input is missing or drawing
 * fails.
 */
package com.brivilin.housekeeperhm.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.brivilin.housekeeperhm.ext.dpToPx
import java.io.File
import java.io.FileOutputStream

object QRCodeUtil {
    /**
     * 为二维码添加中间Logo
     */
    fun addLogo(bm_QR: Bitmap?, bm_logo: Bitmap?): Bitmap? {
        // A null QR bitmap gives null and a null logo gives the QR bitmap back unchanged, so
        // createQrBmp output can be passed straight in.
        var bitmap: Bitmap? = null
        if (bm_QR == null) {
            return null
        }
        if (bm_logo == null) {
            return bm_QR
        }
        val width = bm_QR.width
        val height = bm_QR.height
        val logoWidth = bm_logo.width + 10
        val logoHeight = bm_logo.height + 10
        // Scale factor that makes the logo plus its 10 px padding span a fifth of the QR width;
        // e.g. a 600 px QR and a 90 px logo give logoWidth 100 and f = 600 / 5 / 100 = 1.2.
        val f = 1f * width / 5 / logoWidth
        val bitmap02 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        try {
            val canvas = Canvas(bitmap02)
            canvas.drawBitmap(bm_QR, 0f, 0f, null)
            // The scale is set after the QR is drawn, so it resizes only the logo, about the
            // bitmap centre.
            canvas.scale(f, f, (width / 2).toFloat(), (height / 2).toFloat())
            canvas.drawBitmap(
                bm_logo,
                (width - logoWidth) / 2.toFloat(),
                (height - logoHeight) / 2.toFloat(),
                null
            )
            canvas.save()
            canvas.restore()
            bitmap = bitmap02
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * 生成二维码
     *
     * @param width    宽
     * @param height   高
     * @param contents 内容
     * @return
     */
    fun createQrBmp(width: Int, height: Int, contents: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // Null or empty content returns null before any encoding or allocation.
            if (contents == null || contents.isEmpty()) {
                return null
            }
            // width and height arrive in dp, while the matrix and bitmap are sized in pixels.
            val twidth = width.dpToPx().toInt()
            val theight = height.dpToPx().toInt()
            //配置参数
            val map = HashMap<EncodeHintType, Any>()
            map[EncodeHintType.CHARACTER_SET] = "utf-8"
            //容错级别
            map[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L
            //设置空白边距的宽度
            map[EncodeHintType.MARGIN] = 0 //default is 4

            // 图像数据转换，使用了矩阵转换
            val bitMatrix =
                QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, twidth, theight, map)
            // One ARGB int per pixel in row-major order, indexed y * twidth + x; e.g. with twidth
            // 300, pixel (2, 1) is index 302.
            val pixels = IntArray(twidth * theight)
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (y in 0 until theight) {
                for (x in 0 until twidth) {
                    if (bitMatrix[x, y]) {
                        // -0x1000000 is opaque black (0xFF000000) for set modules, and -0x1 is
                        // opaque white.
                        pixels[y * twidth + x] = -0x1000000
                    } else {
                        pixels[y * twidth + x] = -0x1
                    }
                }
            }

            // 生成二维码图片的格式，使用ARGB_8888
            bitmap = Bitmap.createBitmap(twidth, theight, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, twidth, 0, 0, twidth, theight)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return bitmap
    }

    fun saveToAlbum(context: Context, bitmap: Bitmap, picName: String): Boolean {
        var isSaveSuccess = false
        // From Android 10 on, the image goes through MediaStore into Pictures without a file path;
        // older versions write a file directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, picName)
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
            values.put(
                MediaStore.Images.ImageColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES
            )
            // 保存图片
            val uri: Uri? = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )
            // insert can return null, in which case nothing is written and false is returned.
            uri?.run {
                context.contentResolver.openOutputStream(uri).use {
                    isSaveSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, it!!)
                }
            }
        } else {
            // 获取外部存储目录
            val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // This is the app-specific external pictures directory; the scan broadcast that
            // follows asks the media scanner to index the new file.
            val imageFile = File(directory, picName)
            val outputStream = FileOutputStream(imageFile)
            // use closes the stream whether compress succeeds or throws, and compress's Boolean
            // becomes the result.
            isSaveSuccess = outputStream.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            // 多媒体扫描
            val uri = Uri.fromFile(imageFile)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        }
        return isSaveSuccess
    }
}
