/*
 * Called with a tab id; when it matches the view model's selected id, it tracks the banner at the
 * controller's current index again, skipping an empty list or an out-of-range index.
 */
package productlist

import productlist.ProductListItemFactory.CategoryBannerItem
import kotlin.jvm.internal.Lambda

class TabSelectionHandler(private val tabController: CategoryBannerItem) :
    Lambda<Unit>(1), Function1<Int?, Unit> {
    override fun invoke(select: Int?) {
        if (tabController.viewModel.getSelectedId() == select) {
            val item = tabController.item
            val banners = item.banners
            if (!banners.isEmpty()) {
                val index = tabController.currentBannerIndex(item)
                if (index != null && banners.size > index) {
                    tabController.trackBannerDisplay(banners[index])
                }
            }
        }
    }
}
