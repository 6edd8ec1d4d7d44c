/*
 * Turns a LoadMoreStatus into the matching load-more module call.
 */
package unnamed

import com.chad.library.adapter.base.module.BaseLoadMoreModule

fun BaseLoadMoreModule.setLoadMoreStatus(loadMoreStatus: LoadMoreStatus) {
    when (loadMoreStatus) {
        // LOADING makes no call, so the module keeps its current state.
        LoadMoreStatus.LOADING -> Unit
        LoadMoreStatus.COMPLETED -> loadMoreComplete()
        LoadMoreStatus.ERROR -> loadMoreFail()
        LoadMoreStatus.END -> loadMoreEnd()
    }
}
