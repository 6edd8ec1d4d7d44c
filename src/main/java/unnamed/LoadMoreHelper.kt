/*
 * Sets CommonLoadMoreView as the library-wide default load-more footer through one init call.
 */
package unnamed

import com.chad.library.adapter.base.module.LoadMoreModuleConfig

object LoadMoreHelper {
    @JvmStatic
    fun init() {
        LoadMoreModuleConfig.defLoadMoreView = CommonLoadMoreView()
    }
}
