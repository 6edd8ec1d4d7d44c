/*
 * Builds one Coil ImageLoader with crossfade, an OkHttp disk cache, extra decoders and video-frame
 * fetchers, and installs it as the global loader. An ImageView extension then queues requests on
 * that loader, so init should run before load for requests to use this setup.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import coil.util.CoilUtils
import okhttp3.OkHttpClient
import java.io.File

object CoilHelper {

    @JvmStatic
    fun init(context: Context) {
        val builder = ImageLoader.Builder(context).crossfade(200).okHttpClient {
            // 配置 OkHttp3 缓存位置
            OkHttpClient.Builder().cache(CoilUtils.createDefaultCache(context)).build()
        }
        val imageComponent = ComponentRegistry.Builder().apply {
            // Android 9 (API 28) added the platform ImageDecoder, which handles animated images;
            // older versions fall back to GifDecoder.
            if (Build.VERSION.SDK_INT >= 28) add(ImageDecoderDecoder()) else add(GifDecoder())
            add(SvgDecoder(context))
            // 视频帧
            add(VideoFrameFileFetcher(context), File::class.java)
            // Fetchers are chosen by data type, so File and Uri inputs that point at videos yield
            // a frame.
            add(VideoFrameUriFetcher(context), Uri::class.java)
        }.build()
        Coil.setImageLoader(builder.componentRegistry(imageComponent).build())
    }

}

fun ImageView.load(
    lifecycle: Lifecycle? = null,
    url: String? = null,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes fallback: Int = 0,
    @DrawableRes error: Int = 0,
    circleCrop: Boolean = false,
    cornerRadius: Float = 0f
) {
    val loader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .apply {
            lifecycle?.let { lifecycle(it) }
            // Zero means unset for each drawable argument, since 0 is never a valid resource id.
            if (placeholder != 0) placeholder(placeholder)
            if (fallback != 0) fallback(fallback)
            if (error != 0) error(error)
            if (circleCrop) transformations(CircleCropTransformation())
            // transformations replaces the previous list, so when circleCrop and a positive
            // cornerRadius are both given, only the rounded corners apply.
            if (cornerRadius > 0f) transformations(RoundedCornersTransformation(cornerRadius))
        }
        .build()
    loader.enqueue(request)
}
