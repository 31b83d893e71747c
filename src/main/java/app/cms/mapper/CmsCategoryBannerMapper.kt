package app.cms.mapper

import api.client.ModelConverter
import app.banner.BannerItem
import app.banner.CategoryBannerBusinessModel
import com.quamenix.data.cms.entity.CmsInfo
import com.quamenix.data.cms.entity.CmsInfoChildren
import com.quamenix.data.cms.entity.CmsInfoResultSpa

/**
 * Reads the CMS page of a category (the commerce v3 page) into the banners above its product
 * list: each link of the page body with an image under it is one banner, with the link's
 * analytics category and label.
 */
class CmsCategoryBannerMapper : ModelConverter<CategoryBannerBusinessModel, CmsInfo> {

    override fun mapSource(entity: CmsInfo) = listOf(mapItem(entity))

    override fun mapItems(entities: List<CmsInfo>) = entities.map { mapItem(it) }

    override fun mapItem(entity: CmsInfo) = toBanners(entity.body.orEmpty())

    /** The same page as the native-app API answers it. */
    class Spa : ModelConverter<CategoryBannerBusinessModel, CmsInfoResultSpa> {

        override fun mapSource(entity: CmsInfoResultSpa) = listOf(mapItem(entity))

        override fun mapItems(entities: List<CmsInfoResultSpa>) = entities.map { mapItem(it) }

        override fun mapItem(entity: CmsInfoResultSpa) = toBanners(entity.body.orEmpty())
    }

    companion object {
        fun toBanners(body: List<CmsInfoChildren>) = CategoryBannerBusinessModel(
            body.filter { it._type == "CmsLink" }.mapNotNull { link ->
                val imageUrl = imageOf(link) ?: return@mapNotNull null
                BannerItem(imageUrl, link.url ?: "", link.gaCategory ?: "", link.gaLabel ?: "")
            }.toMutableList()
        )

        private fun imageOf(item: CmsInfoChildren): String? =
            item.smallMediumImageUrl ?: item.children.orEmpty().firstNotNullOfOrNull(::imageOf)
    }
}
