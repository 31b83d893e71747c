package app.store4

import a2.flattenWithLatestFrom
import api.client.ModelConverter
import api.client.retryOnUnauthorized
import api.client.retryOnUnauthorizedResponse
import app.async.DeviceAuthRepository
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.StoreAreaResult
import jp.j_2
import jp.r_2
import np.a0_2
import np.f0
import np.i0_2
import op.f_2
import op.n_2
import op.s_2
import zp.a_2
import zp.b_2

class StoreRepositoryImpl<StoreAreaT, StoreT> constructor(
    private val remoteSource: StoreRemoteSource,
    private val localCache: StoreLocalCache,
    private val areaConverter: ModelConverter<StoreAreaT, StoreAreaResult>,
    private val storeConverter: ModelConverter<StoreT, Store>,
    private val networkStatus: DeviceAuthRepository
) : StoreSource<StoreAreaT, StoreT> {

    private val storeAreaSubject: a_2<StoreAreaT> = a_2.F()

    init {
        // Unused subject instance
        b_2<Any>()
    }

    override fun fetchStore(g1ImsStoreId6: String): i0_2<StoreT> {
        // An id that does not parse as a Long becomes 0, so all malformed ids read the same cache
        // key. For example "101234" gives 101234 and "12AB" gives 0.
        val storeId = g1ImsStoreId6.runCatching { toLong() }.getOrElse { 0 }
        return i0_2(
            f0(localCache.loadStore(storeId), storeConverter::mapItem)
        )
    }

    override fun fetchAreas(retryLogin: Boolean): r_2 {
        // This runs once per response. A null result pushes nothing to the area subject, so
        // observers see no update.
        val areas = f_2(remoteSource.fetchStoreAreas()) {
            val areaResult = it.result
            if (areaResult != null) {
                storeAreaSubject.e(areaConverter.mapItem(areaResult))
            }
        }
        // On an unauthorized failure the whole request is rebuilt by calling this method again
        // with the same flag.
        return j_2(areas)
            .retryOnUnauthorized(networkStatus, retryLogin) {
                fetchAreas(retryLogin)
            }
    }

    override fun fetchStoreDetail(
        g1ImsStoreId6: String,
        ignoreHoliday: Boolean,
        retryLogin: Boolean
    ): s_2<String> {
        // This builds a display label as "(status) (irregular hours) name". For example "Closed",
        // "" and "Shop A" give "(Closed) Shop A". With no items the label is "".
        val storeName = n_2(remoteSource.fetchStoreDetail(g1ImsStoreId6, ignoreHoliday)) { response ->
            response.result?.items?.firstOrNull()?.let {
                StringBuilder().apply {
                    if (!it.businessStatusShortComment.isNullOrEmpty()) {
                        append("(${it.businessStatusShortComment}) ")
                    }
                    if (!it.irregularOpenTimeShortComment.isNullOrEmpty()) {
                        append("(${it.irregularOpenTimeShortComment}) ")
                    }
                    // A null name leaves only the prefixes, for example "(Closed) ".
                    append(it.storeName ?: "")
                }.toString()
            } ?: ""
        }
        return storeName
            .retryOnUnauthorizedResponse(networkStatus, retryLogin) {
                fetchStoreDetail(g1ImsStoreId6, ignoreHoliday, retryLogin)
            }
    }

    override fun observeUpdates(): a0_2<StoreAreaT> {
        return storeAreaSubject.flattenWithLatestFrom((storeAreaSubject))
    }

    override fun observeStoreDetail(
        g1ImsStoreId6: String,
        ignoreHoliday: Boolean,
        retryLogin: Boolean
    ): r_2 {
        // Every returned item is written to the local cache, so fetchStore can later read it by
        // id.
        val cached = f_2(remoteSource.fetchStoreDetail(g1ImsStoreId6, ignoreHoliday)) {
            it.result?.items?.forEach {
                localCache.putStore(it)
            }
        }
        return j_2(cached)
            .retryOnUnauthorized(networkStatus, retryLogin) {
                observeStoreDetail(g1ImsStoreId6, ignoreHoliday, retryLogin)
            }
    }
}
