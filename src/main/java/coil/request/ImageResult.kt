package coil.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

/**
 * The result of executing an [ImageRequest].
 */
public sealed class ImageResult {

    /** The [ImageRequest] that was executed to start this task. */
    public abstract val request: ImageRequest

    /** The [Drawable] that was returned for this request. */
    public abstract val drawable: Drawable?

    public data class Metadata(
        val memoryCacheKey: MemoryCache.Key?,
        val isSampled: Boolean,
        val dataSource: DataSource,
        val isPlaceholderMemoryCacheKeyPresent: Boolean,
    )
}
