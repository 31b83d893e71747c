package app.cms.mapper

import android.net.Uri
import api.client.ModelConverter
import app.catalogue.model.CategoryDestination
import app.catalogue.model.HeaderBanner
import app.catalogue.model.HomeBusinessModelMap
import app.catalogue.model.HomeItem
import app.catalogue.model.ImageWithOverLayTextData
import app.catalogue.model.MediaBannerLinkTextData
import app.catalogue.model.MediaBannerListData
import app.catalogue.model.TransitionButton
import app.category.CategoryModel

/**
 * Reads a category menu page, as [CmsMapper] maps it, into the categories of the search tab: each
 * transition button of a menu is a parent, and the category images of the same menu are its
 * children.
 */
class CmsCategoryMapper : ModelConverter<CategoryModel, HomeBusinessModelMap> {

    override fun mapSource(entity: HomeBusinessModelMap): List<CategoryModel> = listOf(mapItem(entity))

    override fun mapItem(entity: HomeBusinessModelMap): CategoryModel {
        val homeItems = entity.items.toSortedMap().values.flatMap { model -> model.items.flatMap(::flatten) }
        // Items of one menu share its position in the page body.
        val parents = homeItems.groupBy { it.contentId }.values.mapNotNull { menu ->
            val button = menu.firstOrNull { it.layoutData is TransitionButton } ?: return@mapNotNull null
            val name = (button.layoutData as TransitionButton).label.orEmpty()
            val children = menu.filter { it.layoutData is ImageWithOverLayTextData }.flatMap { item ->
                (item.layoutData as ImageWithOverLayTextData).items.mapIndexedNotNull { index, image ->
                    val url = item.destinations.getOrNull(index)?.let(::urlOf) ?: return@mapIndexedNotNull null
                    CategoryModel.ChildItem(
                        image.title,
                        image.imageUrl,
                        CategoryDestination(image.title, HeaderBanner.Property(headerTitle = image.title, url = url)),
                        name,
                        keyOf(url)
                    )
                }
            }
            CategoryModel.ParentItem(name, keyOf(urlOf(button.destinations.firstOrNull())).classKey, children,
                button.destinations.firstOrNull())
        }
        return CategoryModel(parents)
    }

    override fun mapItems(entities: List<HomeBusinessModelMap>): List<CategoryModel> = entities.map(::mapItem)

    /** The items of a page, with the banner lists of a root page opened up. */
    private fun flatten(item: HomeItem): List<HomeItem> {
        val layout = item.layoutData
        return if (layout is MediaBannerListData) {
            layout.horizontalList.orEmpty().filterIsInstance<MediaBannerLinkTextData>().flatMap { it.linkTextList.orEmpty() }
        } else {
            listOf(item)
        }
    }

    private fun urlOf(destination: HeaderBanner?): String? = when (destination) {
        is app.catalogue.model.WebDestination -> destination.url
        is app.catalogue.model.AppDestination -> destination.url
        is CategoryDestination -> destination.url
        else -> null
    }

    /** The last two path segments of a category link ("/women/tops") name its gender and class. */
    private fun keyOf(url: String?): CategoryModel.Key {
        val segments = url?.let { Uri.parse(it).pathSegments }.orEmpty()
        return CategoryModel.Key(segments.getOrNull(segments.size - 2), segments.lastOrNull(), null)
    }
}
