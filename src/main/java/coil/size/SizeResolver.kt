/*
 * Declares a main-thread suspend source of a target Size, plus a companion factory that passes a
 * fixed Size to RealSizeResolver.
 */
package coil.size

import androidx.annotation.MainThread
import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic

/**
 * Resolve a target [Size].
 */
public interface SizeResolver {

    /**
     * Return the target dimensions.
     */
    @MainThread
    public suspend fun size(): Size

    public companion object {
        @JvmStatic
        @JvmName("create")
        public operator fun invoke(size: Size): SizeResolver = RealSizeResolver(size)
    }
}
