/*
 * Converts a ProductSearchResult into a ProductListBusinessModel. mapItem is the only working
 * conversion: it reads the total from pagination and converts aggregations through toAggregations,
 * which is delegated to DefaultAggregationConverter. It then builds product cards with
 * buildProductList, both for the main items and for each relaxed query's items. buildProductList
 * drops incomplete products, picks each card's display color and image, and gets badges from
 * FlagMapper, which StoreRankingMapper reuses.
 */
package app.search4

import aggregation.DefaultAggregationConverter
import api.client.ModelConverter
import app.banner.ProductItem2
import app.banner.ProductListBusinessModel
import app.banner.QueryRelaxationItemData
import app.banner.SizeOption
import app.catalogue.model.FlagType
import app.product.ProductFlag2
import com.quamenix.data.product.entity.ProductFlags
import com.quamenix.data.product.entity.ProductItem
import com.quamenix.data.product.entity.ProductRepresentative
import com.quamenix.data.product.entity.ProductSearchResult
import v4.isNotNullOrEmpty

internal class ProductSearchMapper : ModelConverter<ProductListBusinessModel, ProductSearchResult>,
    AggregationConverter by DefaultAggregationConverter {

    /**
     * Calling this throws, so conversion has to go through mapItem.
     */
    override fun mapSource(entity: ProductSearchResult): List<ProductListBusinessModel> = throw UnsupportedOperationException("undefined")

    override fun mapItem(entity: ProductSearchResult): ProductListBusinessModel {
        val items = entity.result.items
        val pagination = entity.result.pagination
        // This is null when the result has no pagination.
        val totalCount = pagination?.total
        val aggregations2 = toAggregations(entity.result.aggregations)
        // Only the main items are built with the user's color condition; relaxed-query items below
        // use the representative color.
        val products = buildProductList(items, searchColorCondition = entity.searchColorCondition)

        // Relaxed queries are kept only when there are at least two. With zero or one, both
        // relaxedQueries and relaxedQueryItems come out empty, and a null relaxedQueryItems is
        // also treated as empty.
        val relaxedQueries =
            if (entity.result.relaxedQueries.size > 1) entity.result.relaxedQueries else emptyList()

        val relaxedQueryItemsList =
            if (entity.result.relaxedQueries.size > 1) entity.result.relaxedQueryItems ?: emptyList() else emptyList()
        // Each relaxed query is paired with its own filtered product list, in the order the result
        // gives them.
        val relaxedQueryItems = relaxedQueryItemsList.map { QueryRelaxationItemData(it.query, buildProductList(it.items)) }

        return ProductListBusinessModel(
            products,
            totalCount,
            aggregations = aggregations2,
            relaxedQueries = relaxedQueries,
            relaxedQueryItems = relaxedQueryItems
        )
    }

    override fun mapItems(entities: List<ProductSearchResult>): List<ProductListBusinessModel> =
        throw UnsupportedOperationException("undefined")

    companion object {

        /**
         * 商品リスト生成
         * filter:1.base price 2.l1id 3.productidのいずれかが欠けている場合表示しない
         * order:1.初期はrepresentative.color(ディフォルトカラー)
         *       2.色条件(colorCondition)があったときはその条件のカラーの中から
         *       3.上記複数色の中からdisplayCodeの一番若いColorspaを表に
         * image:1.選んだdisplayCodeが一致する画像返す
         *       2.なければ最初の画像返す
         *
         * @param entities 商品リスト
         * @param searchColorCondition ユーザーが選択した色条件
         */
        fun buildProductList(
            entities: List<ProductItem>?,
            searchColorCondition: List<String>? = null
        ): ArrayList<ProductItem2> {
            // Products that lack a base price, l1Id or productId are dropped, and a null entities
            // list yields an empty ArrayList.
            val items = (entities ?: emptyList()).filter {
                it.prices.base != null &&
                    it.l1Id.isNotEmpty() &&
                    it.productId.isNotEmpty()
            }
            // Each remaining product becomes one ProductItem2, in input order. A null or empty
            // searchColorCondition keeps the representative color's displayCode.
            return ArrayList(items.map { spa ->
                val currentCode =
                    if (searchColorCondition?.isEmpty() ?: true) spa.representative.color.displayCode
                    else {
                        // Colors whose code is in the condition become candidates, and the lowest
                        // displayCode wins; for example, matching displayCodes 05 and 02 give 02.
                        val matchingColors = spa.colors.filter { searchColorCondition?.contains(it.code) == true }
                        // If a product has no color in the condition, its representative color is
                        // used instead.
                        if (matchingColors.isEmpty()) spa.representative.color.displayCode
                        else matchingColors.map { it.displayCode }.reduce { acc, next ->
                            if (acc > next) next else acc
                        }
                    }

                // colorCode stays the representative's code even when displayCode came from the
                // color condition.
                val colorCode = spa.representative.color.code

                // The image is looked up by the chosen displayCode. Without that key, the first
                // entry of main is used, and an empty map gives an empty string.
                val image = if (spa.images.main.containsKey(currentCode)) {
                    // A key that is present but whose image is null gives an empty string, not the
                    // fallback.
                    spa.images.main[currentCode]?.image ?: ""
                } else {
                    spa.images.main.values.firstOrNull()?.image ?: ""
                }
                // Price falls back to 0F when null, and a non-null promo marks the card as
                // discounted. Chips keep only shown colors that have a chip image, and sizes drop
                // hidden entries or ones with an empty code or name.
                ProductItem2(
                    name = spa.name,
                    price = spa.prices.price?.toFloat() ?: 0F,
                    isDiscount = spa.prices.promo != null,
                    currency = spa.prices.currency?.code,
                    image = image,
                    productId = spa.productId,
                    l1Id = spa.l1Id,
                    l2Id = spa.representative.l2Id,
                    chips = spa.colors.filter { it.display.showFlag }.mapNotNull { color ->
                        spa.images.chip[color.displayCode]
                    },
                    genderName = spa.genderName,
                    displayCode = currentCode,
                    colorCode = colorCode,
                    flags = spa.representative?.let { FlagMapper.buildFlags(it, spa.promotionText) },
                    sizes = spa.sizes.filter { it.code.isNotEmpty() && it.name.isNotEmpty() && it.display.showFlag }
                        .map { SizeOption(code = it.code, name = it.name) },
                    reviewRate = spa.rating.average.toFloat(),
                    reviewCount = spa.rating.count,
                    false,
                    priceGroup = spa.priceGroup,
                    null,
                    null,
                    storeStockOnly = spa.storeStockOnly
                )
            })
        }
    }

    object FlagMapper {

        /**
         * Product flags come first, then price flags. When text passes isNotNullOrEmpty, every
         * price_flag takes text as its name, every badge is marked representative, and colorRes is
         * resolved from flagColor.
         */
        fun buildFlags(representative: ProductRepresentative, text: String?): ArrayList<ProductFlag2> {
            val productFlags = arrayListOf<ProductFlags.FlagContents>()
            productFlags.addAll(representative.flags.productFlags)
            productFlags.addAll(representative.flags.priceFlags)
            return ArrayList(productFlags.map {
                ProductFlag2(
                    code = it.code,
                    id = it.id,
                    name = if (text.isNotNullOrEmpty() && it.type == "price_flag") text else it.name,
                    type = it.type,
                    colorRes = FlagType.getColorResForKey(it.flagColor),
                    description = it.detail,
                    representative = true,
                    nameWording = it.nameWording
                )
            })
        }
    }
}
