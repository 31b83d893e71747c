/*
 * Turns a V2 basket response into one BasketOrderDetail; the list methods only run each response
 * through mapItem, so n responses give n details.
 */
package app.basket

import api.client.ModelConverter
import app.product.BasketOrderDetail
import com.quamenix.data.basket.entity.BasketOrderType
import com.quamenix.data.basket.entity.BasketResultV2
import com.quamenix.data.common.entity.SPAResponseT

/**
 * The V2 basket response as the cart-added sheet shows it, read the way the V1 basket's mapping
 * reads its order summary.
 */
class BasketOrderDetailMapper : ModelConverter<BasketOrderDetail, SPAResponseT<BasketResultV2>> {
    override fun mapSource(entity: SPAResponseT<BasketResultV2>) = listOf(mapItem(entity))

    override fun mapItems(entities: List<SPAResponseT<BasketResultV2>>) = entities.map { mapItem(it) }

    override fun mapItem(entity: SPAResponseT<BasketResultV2>): BasketOrderDetail {
        val result = entity.result
        // Only the first addition typed ALTERATION counts: additions of another type, then an
        // alteration priced 500, give 500 and a true flag.
        val alteration = result?.orderSummary?.additions?.items?.firstOrNull { it.type == BasketOrderType.ALTERATION }
        // Every missing field falls back to an empty basket id and currency and to zero count and
        // prices, so a null result still gives a detail.
        return BasketOrderDetail(
            result?.basketId ?: "",
            result?.orderSummary?.productsCount ?: 0,
            result?.orderSummary?.subtotal?.price?.currency ?: "",
            result?.orderSummary?.subtotal?.price?.price ?: 0F,
            alteration?.price?.price ?: 0F,
            alteration != null,
            result?.orderSummary?.total?.price?.price ?: 0F
        )
    }
}
