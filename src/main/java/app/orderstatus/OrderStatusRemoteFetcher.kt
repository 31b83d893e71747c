/*
 * Implements OrderStatusFetcher by calling OrderStatusService with the region and locale read from
 * LocaleProvider. It always sends true for httpFailure and includePayAtStore. The Result-wrapped
 * reply then goes through handleBffMaybeErrors with the ErrorMapper, which yields the plain
 * response type.
 */
package app.orderstatus

import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.handleBffMaybeErrors

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.order.entity.OrderStatusResult

import io.reactivex.rxjava3.core.Single

class OrderStatusRemoteFetcher(
    private val service: OrderStatusService,
    private val config: LocaleProvider,
    private val transformer: ErrorMapper
) : OrderStatusFetcher {
    override fun fetch(offset: Int, limit: Int): Single<SPAResponseT<OrderStatusResult>> {
        return service.getOrders(
            config.region, config.locale, offset, limit, true, true
        ).handleBffMaybeErrors(transformer)
    }
}
