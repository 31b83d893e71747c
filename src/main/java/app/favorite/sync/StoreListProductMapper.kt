package app.favorite.sync

import api.client.ModelConverter
import app.catalogue.model.FlagType
import app.catalogue.model2.StockState
import app.product.ProductCode
import app.product.ProductColor
import app.product.ProductFlag2
import app.product.ProductSize2
import com.quamenix.data.product.entity.ProductImage
import com.quamenix.data.product.entity.ProductResult
import store.model.StoreListProduct
import store.model.StoreProductSku

/**
 * A cached product as the store lists show it. The product carries no store stock, so its SKUs
 * leave the stock unknown until a store's stock is read.
 */
class StoreListProductMapper : ModelConverter<StoreListProduct, ProductResult> {

    override fun mapSource(entity: ProductResult): List<StoreListProduct> = listOf(mapItem(entity))

    override fun mapItem(entity: ProductResult): StoreListProduct = StoreListProduct(
        entity.l1Id,
        imagesByColor(entity.listImages?.main),
        imagesByColor(entity.listImages?.chip),
        entity.genderName,
        entity.productId,
        entity.skus?.map { sku ->
            val price = sku.prices
            StoreProductSku(
                price?.currency.orEmpty(),
                sku.color?.let(::toColor),
                sku.l2Id,
                sku.skuCode,
                price?.price ?: 0.0,
                price?.price?.takeIf { price.discountFlag },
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
        entity.colors?.map(::toColor),
        entity.sizes?.map { ProductSize2(it.code, it.displayCode, it.name, it.hidden) },
        entity.plds?.map { ProductCode(it.code, it.displayCode, it.name, it.hidden) }
    )

    override fun mapItems(entities: List<ProductResult>): List<StoreListProduct> = entities.map(::mapItem)

    private fun toColor(color: com.quamenix.data.product.entity.ProductColor) =
        ProductColor(color.code.orEmpty(), color.displayCode, color.filterCode, color.name, color.isFavorite ?: false, color.hidden)

    /** Image URLs keyed by the display code of their colour. */
    private fun imagesByColor(images: List<ProductImage>?): Map<String, String> =
        images.orEmpty().mapNotNull { image -> image.url?.let { (image.colorDisplayCode ?: "") to it } }.toMap()
}
