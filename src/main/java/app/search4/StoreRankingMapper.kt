/*
 * Converts a store product ranking response into a ProductListBusinessModel using the same card
 * rules as ProductSearchMapper.buildProductList. The differences are that it always uses the
 * representative color and passes no promotion text to FlagMapper. Only mapItem converts, and the
 * other two ModelConverter methods throw. Aggregations go through toAggregations, which is
 * delegated to DefaultAggregationConverter, and no relaxed queries are set.
 */
package app.search4

import aggregation.DefaultAggregationConverter
import api.client.ModelConverter
import app.banner.ProductItem2
import app.banner.ProductListBusinessModel
import app.banner.SizeOption
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.StoreProductsRankingResult

class StoreRankingMapper : ModelConverter<ProductListBusinessModel, SPAResponseT<StoreProductsRankingResult>>,
    AggregationConverter by DefaultAggregationConverter {

    override fun mapSource(entity: SPAResponseT<StoreProductsRankingResult>): List<ProductListBusinessModel> =
        throw UnsupportedOperationException("undefined")

    override fun mapItem(entity: SPAResponseT<StoreProductsRankingResult>): ProductListBusinessModel {
        val result = entity.result
        val items = result?.items
        // This counts every returned item before the filter below, so it can exceed the number of
        // cards. It is null when result or items is null.
        val totalCount = items?.size
        val aggregations2 = toAggregations(result?.aggregations)
        // Drops products that lack a base price, l1Id or productId, and keeps ranking order.
        val products = (items ?: emptyList()).filter {
            it.prices.base != null &&
                    it.l1Id.isNotEmpty() &&
                    it.productId.isNotEmpty()
        }
        val productsList = ArrayList(products.map { spa ->
            val displayCode = spa.representative.color.displayCode

            val colorCode = spa.representative.color.code
            // The image comes from the representative displayCode, else from the first main image,
            // else it is an empty string.
            val image = if (spa.images.main.containsKey(displayCode)) {
                spa.images.main[displayCode]?.image ?: ""
            } else {
                spa.images.main.values.firstOrNull()?.image ?: ""
            }
            // Flags get null text, so price flags keep their own names.
            ProductItem2(
                name = spa.name,
                price = spa.prices.price?.toFloat() ?: 0F,
                isDiscount = spa.prices.promo != null,
                currency = spa.prices.currency?.code,
                image = image,
                productId = spa.productId,
                l1Id = spa.l1Id,
                l2Id = spa.representative.l2Id,
                chips = spa.colors.filter { color -> color.display.showFlag }.mapNotNull { color -> spa.images.chip[color.displayCode] },
                genderName = spa.genderName,
                displayCode = displayCode,
                colorCode = colorCode,
                flags = ProductSearchMapper.FlagMapper.buildFlags(spa.representative, null),
                sizes = spa.sizes.filter { it.code.isNotEmpty() && it.name.isNotEmpty() && it.display.showFlag }.map { SizeOption(code = it.code, name = it.name) },
                reviewRate = spa.rating.average.toFloat(),
                reviewCount = spa.rating.count,
                false,
                priceGroup = spa.priceGroup,
                null,
                null,
                storeStockOnly = spa.storeStockOnly
            )
        })
        return ProductListBusinessModel(productsList, totalCount, aggregations = aggregations2)
    }

    override fun mapItems(entities: List<SPAResponseT<StoreProductsRankingResult>>): List<ProductListBusinessModel> =
        throw UnsupportedOperationException("undefined")
}
