/*
 * Reports which category banner is shown once a banner list stops scrolling. When scrolling goes
 * idle, it takes the first fully visible position of the binding's list. If that differs from the
 * controller's current banner index, it tracks that banner and tells the controller the page
 * changed.
 */
package productlist

import productlist.ProductListItemFactory.CategoryBannerItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListWithHeaderBinding

class TabScrollListener(
    private val tabController: CategoryBannerItem,
    private val viewBinding: ListWithHeaderBinding
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val banners = tabController.item.banners
                if (banners.isEmpty()) {
                    return
                }

                val activeIndex = (viewBinding.recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition()
                // -1 means no item is fully visible, so no banner is reported until one settles
                // completely in view.
                if (activeIndex == -1) {
                    return
                }

                val currentIndex = tabController.currentBannerIndex(tabController.item)
                // A null current index counts as a change, so the first settled banner is always
                // reported.
                if (currentIndex == null || currentIndex != activeIndex) {
                    tabController.trackBannerDisplay(banners[activeIndex])
                    tabController.onBannerPageSelected(
                        tabController.item,
                        activeIndex
                    )
                }
            }
        }
    }
}
