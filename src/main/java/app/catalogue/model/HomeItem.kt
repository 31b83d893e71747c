package app.catalogue.model

/**
 * Home item holding its layout data and destinations
 */
data class HomeItem (
    val layoutData: LayoutData,
    val destinations: List<HeaderBanner>,
    val itemsId : Int,
    val contentId: Int
) {
    companion object {
        /**
         * Create a copy with different layout
         */
        fun withLayout(item: HomeItem, layoutData: LayoutData): HomeItem {
            // Keeps destinations, itemsId and contentId. The destinations list reference is passed
            // on, not copied, as with item.copy(layoutData = layoutData).
            return HomeItem(
                layoutData = layoutData,
                destinations = item.destinations,
                itemsId = item.itemsId,
                contentId = item.contentId
            )
        }
    }
}
