package app.inbox

import app.catalogue.model.CmsBannerCollectionData
import app.catalogue.model.HomeBusinessModelMap
import app.catalogue.model.NoDestination
import app.messagebox.BannerData
import app.catalogue.model.BannerData as CmsBanner

/**
 * The message box's CMS page as its banner pages: each banner item's image with its first
 * destination, and each banner of a banner collection with the destination at its index.
 */
class CmsItemMapper(private val viewModel: InboxViewModel) : (HomeBusinessModelMap) -> List<BannerData> {
    override fun invoke(page: HomeBusinessModelMap): List<BannerData> =
        page.items.values.flatMap { it.items }.flatMap { item ->
            (item.layoutData as? CmsBanner)?.let { listOf(BannerData(it.imageUrl, item.destinations.firstOrNull() ?: NoDestination())) }
                ?: (item.layoutData as? CmsBannerCollectionData)?.banner.orEmpty().mapIndexed { index, banner ->
                    BannerData(banner.imageUrl.orEmpty(), item.destinations.getOrNull(index) ?: NoDestination())
                }
        }
}
