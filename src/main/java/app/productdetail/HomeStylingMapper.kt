package app.productdetail

import api.client.ModelConverter
import com.quamenix.data.product.entity.HomeStylingListResult

/**
 * Only mapItem is supported; both list conversions throw UnsupportedOperationException.
 */
class HomeStylingMapper : ModelConverter<HomeStylingListResult, HomeStylingList> {

    override fun mapSource(entity: HomeStylingListResult): List<HomeStylingListResult> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun mapItem(entity: HomeStylingListResult): HomeStylingList {
        val stylingItems = entity.styles.map {
            val styleImageUrl = when {
                it.styleImageUrl.startsWith("https:").not() && it.styleImageUrl.isNotEmpty() -> "https:" + it.styleImageUrl
                else -> it.styleImageUrl
            }
            HomeStylingItem2(
                styleId = it.styleId,
                styleImageUrl = styleImageUrl
            )
        }

        return HomeStylingList(stylingItems)
    }

    override fun mapItems(entities: List<HomeStylingListResult>): List<HomeStylingList> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
