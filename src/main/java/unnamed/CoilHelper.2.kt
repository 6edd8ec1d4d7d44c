package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

/**
 * Drawable ids of 0 mean "not set" and are skipped. cornerRadius applies only when above zero.
 */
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
            // Without a lifecycle, the request is not tied to one.
            lifecycle?.let { lifecycle(it) }
            if (placeholder != 0) placeholder(placeholder)
            if (fallback != 0) fallback(fallback)
            if (error != 0) error(error)
            if (circleCrop) transformations(CircleCropTransformation())
            if (cornerRadius > 0f) transformations(RoundedCornersTransformation(cornerRadius))
        }
        .build()
    // Returns at once; the image is set on this view later.
    loader.enqueue(request)
}
