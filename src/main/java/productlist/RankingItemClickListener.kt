package productlist

import app.product2.ProductTabList
import app.ui.OnPageSelectedListener

/**
 * Sends the feature screen event for the tab at the selected position.
 */
internal class RankingItemClickListener(
    private val listViewModel: ProductTabList,
    private val fragment: ProductListTabFragment) : OnPageSelectedListener {

    /**
     * Positions past the end of items are ignored, and tabs without a target key send no event.
     */
    override fun onPageSelected(position: Int) {
        if (position >= listViewModel.items.size) return
        val item  = listViewModel.items[position]
        item.targetKey?.let {
            fragment.firebaseAnalyticsManager.sendFeatureScreen(fragment, it, item.tabName)
        }
    }
}
