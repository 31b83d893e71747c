package aggregation

import app.banner.ProductAggregations2
import app.search4.AggregationConverter
import com.quamenix.data.product.entity.ProductAggregations

/**
 * Turns the search API's aggregations into the filter options of the search screens. Sizes that
 * share a name become one option holding all their codes; the price bounds become the lower
 * (key 0) and upper (key 1, the maximum) ends of the price range. No store and no inventory
 * condition are set here: the presenter adds those.
 */
object DefaultAggregationConverter : AggregationConverter {

    override fun toAggregations(aggregations: ProductAggregations?): ProductAggregations2 =
        ProductAggregations2(
            store = null,
            inventoryCondition = null,
            sizes = aggregations?.sizes.orEmpty().groupBy { it.name }.map { (name, sizes) ->
                ProductAggregations2.Size2(name, sizes.map { it.code }.toSet())
            },
            colors = aggregations?.colors.orEmpty().map {
                ProductAggregations2.Color2(
                    filterCode = it.filterCode,
                    textColorHex = it.textColorHex ?: "",
                    backgroundColorHex = "", // none in this API: the filter menu's colour rows need one ("" is no swatch), as the search API's mapper gives
                    name = it.name,
                    code = it.code
                )
            },
            prices = listOfNotNull(
                aggregations?.prices?.min?.let { ProductAggregations2.Price2(it.toFloat(), 0, false) },
                aggregations?.prices?.max?.let { ProductAggregations2.Price2(it.toFloat(), 1, true) }
            ),
            flags = aggregations?.flags.orEmpty().map { ProductAggregations2.Flag(it.code, it.name) },
            genders = aggregations?.genders.orEmpty().map { ProductAggregations2.Taxonomy(it.id, it.name) },
            classes = aggregations?.classes.orEmpty().map { ProductAggregations2.Taxonomy(it.id, it.name) },
            categories = aggregations?.categories.orEmpty().map { ProductAggregations2.Taxonomy(it.id, it.name) }
        )
}
