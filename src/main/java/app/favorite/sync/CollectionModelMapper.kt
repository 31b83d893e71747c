package app.favorite.sync

import api.client.ModelConverter
import app.product.CollectionProductBusinessModel
import app.product.CollectionProductModel
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.CmsProductCollectionItem
import com.quamenix.data.product.entity.ProductDetailResult

/**
 * The products of the product collections in a product page's CMS content, each with the price
 * group at its position (the product's own, "00", when none is given).
 */
class CollectionModelMapper : ModelConverter<CollectionProductBusinessModel, SPAResponseT<ProductDetailResult>> {

    override fun mapSource(entity: SPAResponseT<ProductDetailResult>): List<CollectionProductBusinessModel> =
        listOf(mapItem(entity))

    override fun mapItem(entity: SPAResponseT<ProductDetailResult>): CollectionProductBusinessModel {
        val sync = entity.result?.productSync ?: return CollectionProductBusinessModel()
        return CollectionProductBusinessModel((sync.header + sync.content + sync.footer)
            .filterIsInstance<CmsProductCollectionItem>()
            .flatMap { item ->
                val ids = item.productIds
                ids?.productIds.orEmpty().mapIndexed { index, id ->
                    CollectionProductModel(id, ids?.priceGroups?.getOrNull(index) ?: "00")
                }
            })
    }

    override fun mapItems(entities: List<SPAResponseT<ProductDetailResult>>): List<CollectionProductBusinessModel> =
        entities.map(::mapItem)
}
