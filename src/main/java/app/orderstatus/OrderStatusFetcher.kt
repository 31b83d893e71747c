/*
 * Abstracts fetching one slice of orders, chosen by offset and limit, as a single asynchronous
 * response.
 */
package app.orderstatus

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.order.entity.OrderStatusResult

import io.reactivex.rxjava3.core.Single

interface OrderStatusFetcher {
    fun fetch(offset: Int, limit: Int): Single<SPAResponseT<OrderStatusResult>>
}
