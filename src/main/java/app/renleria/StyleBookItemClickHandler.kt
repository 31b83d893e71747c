/*
 * Handles a click on a style book item by opening the style viewer at the clicked position and
 * sending two analytics events through the owning fragment's injected services.
 */
package app.renleria

import app.product.DefaultStyleItem2 as DefaultStyleItem
import app.product.ProductStyleType

class StyleBookItemClickHandler(
        private val fragment: StyleBookListFragment,
        private val productIds: List<String>,
        private val index: Int,
) : (Any) -> Unit {

    override fun invoke(item: Any) {
        item as DefaultStyleItem
        fragment.apply {
            navigator.openStyleAt(styleIds = productIds, type = ProductStyleType.BOOK, index = index)
            // Takes characters 1 through 6 of the fragment's productId as the category; shorter
            // ids make substring throw.
            val category = productId.substring(1, 7)
            analyticsManager.sendEvent("Styling", "Click_Styling", "StylingBook", 0, arguments?.getString("l2Id"), null, null, null, null, null, productIds[index])
            firebaseAnalyticsManager.sendUaEvent(
                    category = "styling",
                    action = "click_styling",
                    label = item.styleId,
                    categoryId = category,
            )
        }
    }
}
