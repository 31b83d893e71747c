package app.basket2

import api.client.ModelConverter
import app.basket.BasketSummary
import com.quamenix.data.storebasket.entity.BasketProductCount

/**
 * Maps the basket count call's answer to the summary the store list and the cart badge read: the
 * products count, with no priced lines, and the basket's id ("" when the answer has none).
 */
class BasketProductCountMapper : ModelConverter<BasketSummary, BasketProductCount> {
    override fun mapSource(entity: BasketProductCount): List<BasketSummary> = listOf(mapItem(entity))

    override fun mapItem(entity: BasketProductCount): BasketSummary =
        BasketSummary(entity.productsCount, null, null, null, null, entity.basketId ?: "")

    override fun mapItems(entities: List<BasketProductCount>): List<BasketSummary> = entities.map { mapItem(it) }
}
