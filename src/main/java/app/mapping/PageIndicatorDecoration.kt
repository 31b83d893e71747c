package app.mapping

import api.client.ModelConverter
import app.banner.ProductListBusinessModel
import app.mapper.EntityMapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductRecommendationResult

/**
 * The recommendation mappers beside the general one (EntityMapper 5). [kind] selects the list of
 * the answer that is mapped: 6 the ranking, 10 the recently viewed (history) products.
 */
class PageIndicatorDecoration(val kind: Int) : ModelConverter<Any, Any> {

    override fun mapSource(entity: Any): List<Any> = listOf(mapItem(entity))

    override fun mapItems(entities: List<Any>): List<Any> = entities.map { mapItem(it) }

    @Suppress("UNCHECKED_CAST")
    override fun mapItem(entity: Any): Any {
        val result = (entity as SPAResponseT<ProductRecommendationResult>).result
        val list = when (kind) {
            6 -> result?.ranking
            10 -> result?.history
            else -> throw UnsupportedOperationException("The operation is not supported.")
        }
        // Mapped as the general list is: the count is that of the whole list, before products
        // without an id are dropped.
        val items = list?.items ?: emptyList()
        val mapper = EntityMapper(5)
        return ProductListBusinessModel(ArrayList(items.mapNotNull { mapper.toRecommendedItem(it) }), items.size, list?.title, null)
    }
}
