package app.mapping

import api.client.ModelConverter
import app.catalogue.model.FlagType
import app.catalogue.model2.StockState
import app.mapper.EntityMapper
import app.product.CollectionProductBusinessModel
import app.product.CollectionProductModel
import app.product.ProductCode
import app.product.ProductFlag2
import app.product.ProductSize2
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.CmsProductCollectionItem
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductResult
import store.model.StoreListProduct
import store.model.StoreProductSku

/**
 * The product repositories' cached-product mappers. [kind] selects the entity handled: 7 the
 * cached product (as a product result) to the store list's product, 12 the product detail answer
 * to the products of its product collection blocks.
 */
class TaxonomyMapper(val kind: Int) : ModelConverter<Any, Any> {

    override fun mapSource(entity: Any): List<Any> = listOf(mapItem(entity))

    override fun mapItems(entities: List<Any>): List<Any> = entities.map { mapItem(it) }

    @Suppress("UNCHECKED_CAST")
    override fun mapItem(entity: Any): Any = when (kind) {
        7 -> toStoreListProduct(entity as ProductResult)
        12 -> {
            // The product ids of each collection block pair up with its price groups by position.
            val sync = (entity as SPAResponseT<ProductDetailResult>).result?.productSync
            val blocks = listOfNotNull(sync?.header, sync?.content, sync?.footer).flatten()
                .filterIsInstance<CmsProductCollectionItem>()
            CollectionProductBusinessModel(blocks.flatMap { block ->
                val ids = block.productIds?.productIds.orEmpty()
                val priceGroups = block.productIds?.priceGroups.orEmpty()
                ids.zip(priceGroups) { id, priceGroup -> CollectionProductModel(id, priceGroup) }
            })
        }
        else -> throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Images by colour display code; each SKU with its price (the promo price when the price is
     * discounted). The cache holds no store stock, so each SKU's stock is unknown.
     */
    private fun toStoreListProduct(result: ProductResult): StoreListProduct {
        val colors = EntityMapper(3)
        return StoreListProduct(
            result.l1Id,
            result.listImages?.main.orEmpty().associate { (it.colorDisplayCode ?: "") to (it.url ?: "") },
            result.listImages?.chip.orEmpty().associate { (it.colorDisplayCode ?: "") to (it.url ?: "") },
            result.genderName,
            result.productId,
            result.skus?.map { sku ->
                StoreProductSku(
                    sku.prices?.currency ?: "",
                    sku.color?.let { colors.toColorItem(it) },
                    sku.l2Id,
                    sku.skuCode,
                    sku.prices?.price ?: 0.0,
                    sku.prices?.takeIf { it.discountFlag }?.price,
                    sku.size?.let { ProductSize2(it.code, it.displayCode, it.name, it.hidden) },
                    0,
                    StockState.UNKNOWN,
                    sku.flags.orEmpty().map { flag ->
                        ProductFlag2(flag.id, flag.code, flag.name, flag.type, FlagType.getColorResForKey(flag.flagColor),
                            flag.description, flag.representative, flag.nameWording)
                    },
                    sku.pld?.let { ProductCode(it.code, it.displayCode, it.name, it.hidden) },
                    sku.limitedPurchase
                )
            },
            result.colors?.map { colors.toColorItem(it) },
            result.sizes?.map { ProductSize2(it.code, it.displayCode, it.name, it.hidden) },
            result.plds?.map { ProductCode(it.code, it.displayCode, it.name, it.hidden) }
        )
    }
}
