package app.inbox

import app.catalogue.model.HomeBusinessModelMap
import app.catalogue.model.NoDestination
import app.messagebox.BannerData
import app.catalogue.model.BannerData as CmsBanner

/**
 * The message box's CMS page as its banner pages: each banner item's image with its first
 * destination.
 */
class CmsItemMapper(private val viewModel: InboxViewModel) : (HomeBusinessModelMap) -> List<BannerData> {
    override fun invoke(page: HomeBusinessModelMap): List<BannerData> =
        page.items.values.flatMap { it.items }.mapNotNull { item ->
            (item.layoutData as? CmsBanner)?.let { BannerData(it.imageUrl, item.destinations.firstOrNull() ?: NoDestination()) }
        }
}
