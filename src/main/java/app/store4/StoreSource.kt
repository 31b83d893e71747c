package app.store4

import jp.r_2
import np.a0_2
import np.i0_2
import op.s_2

/**
 * retryLogin is handed on to the unauthorized-retry wrapper used by each fetch.
 */
interface StoreSource<StoreAreaT, StoreT> {
    fun fetchStore(g1ImsStoreId6: String): i0_2<StoreT>

    fun fetchAreas(retryLogin: Boolean): r_2

    fun fetchStoreDetail(g1ImsStoreId6: String, ignoreHoliday: Boolean, retryLogin: Boolean): s_2<String>

    fun observeUpdates(): a0_2<StoreAreaT>

    fun observeStoreDetail(g1ImsStoreId6: String, ignoreHoliday: Boolean, retryLogin: Boolean): r_2
}
