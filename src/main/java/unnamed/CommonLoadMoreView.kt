/*
 * Supplies the list adapter's load-more footer. The root is inflated from one layout, and the base
 * class switches between four child views that it finds inside that layout by id.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivilin.housekeeperhm.R

class CommonLoadMoreView : BaseLoadMoreView() {
    /**
     * The inflated layout must contain all four ids used by the getters below, because each getter
     * looks its view up inside this root.
     */
    override fun getRootView(parent: ViewGroup): View = parent.getItemView(R.layout.layout_common_empty)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
