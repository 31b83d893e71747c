package app.orderstatus

import cp.b_2
import cp.j_2
import np.a0_2

/**
 * Implementations turn fetched pages into OrderStatusT values for observe() and report failures
 * through errors().
 */
interface OrderStatusRepository<OrderStatusT> {
    fun observe(): j_2<OrderStatusT>

    fun loadPage(page: Int): b_2

    fun clearCache(): b_2

    fun errors(): a0_2<Throwable>
}
