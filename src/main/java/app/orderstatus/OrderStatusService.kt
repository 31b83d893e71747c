package app.orderstatus

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.order.entity.OrderStatusResult

import cp.p_2

import es.d_2

import gs.f_2
import gs.s_2
import gs.t

interface OrderStatusService {
    /**
     * region and locale fill the path; offset, limit, httpFailure and includePayAtStore go in the
     * query string.
     */
    @f_2("{region}/api/native-app/v5/{locale}/orders")
    fun getOrders(
        @s_2("region") region: String,
        @s_2("locale") locale: String,
        @t("offset") offset: Int,
        @t("limit") limit: Int,
        @t("httpFailure") httpFailure: Boolean,
        @t("includePayAtStore") includePayAtStore: Boolean
    ): p_2<d_2<SPAResponseT<OrderStatusResult>>>
}
