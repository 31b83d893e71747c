/*
 * Converts a styling-list API result into the app's HomeStylingList, with one item per style that
 * keeps its styleId and a normalised image URL. Only single-item mapping is supported, and both
 * list-mapping methods throw UnsupportedOperationException.
 */
package app.productdetail

import api.client.ModelConverter
import app.product.HomeStylingItem2
import app.product.HomeStylingList
import com.quamenix.data.product.entity.HomeStylingListResult

class HomeStylingMapper : ModelConverter<HomeStylingList, HomeStylingListResult> {

    override fun mapSource(entity: HomeStylingListResult): List<HomeStylingList> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun mapItem(entity: HomeStylingListResult): HomeStylingList {
        val stylingItems = entity.styles.map {
            val styleImageUrl = when {
                // Any non-empty URL that does not start with "http" gets "https:" put in front,
                // which completes a scheme-relative value that begins with two slashes. Empty URLs
                // and URLs starting with http or https are kept as they are.
                it.styleImageUrl.startsWith("http").not() && it.styleImageUrl.isNotEmpty() -> "https:" + it.styleImageUrl
                else -> it.styleImageUrl
            }
            HomeStylingItem2(
                styleId = it.styleId,
                imageUrl = styleImageUrl
            )
        }

        return HomeStylingList(stylingItems)
    }

    override fun mapItems(entities: List<HomeStylingListResult>): List<HomeStylingList> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
