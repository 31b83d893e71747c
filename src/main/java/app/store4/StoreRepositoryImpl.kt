/*
 * Joins the remote source and the local cache into one store repository, mapping entities to
 * caller types through the two ModelConverters. fetchAreas pushes its mapped result into a subject
 * that observeUpdates exposes. observeStoreDetail writes fetched stores into the local cache,
 * where fetchStore's live stream picks them up. Each network call retries itself through the
 * retryOnUnauthorized helpers.
 */
package app.store4

import api.client.ModelConverter
import api.client.retryOnUnauthorized
import api.client.retryOnUnauthorizedResponse
import app.async.DeviceAuthRepository
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.StoreAreaResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class StoreRepositoryImpl<StoreAreaT : Any, StoreT : Any> constructor(
    private val remoteSource: StoreRemoteSource,
    private val localCache: StoreLocalCache,
    private val areaConverter: ModelConverter<StoreAreaT, StoreAreaResult>,
    private val storeConverter: ModelConverter<StoreT, Store>,
    private val networkStatus: DeviceAuthRepository
) : StoreSource<StoreAreaT, StoreT> {

    /**
     * Holds the latest mapped areas and replays them to each new observer; nothing is emitted
     * before the first successful fetchAreas.
     */
    private val storeAreaSubject: BehaviorSubject<StoreAreaT> = BehaviorSubject.create()

    init {
        // Unused subject instance
        PublishSubject.create<Any>()
    }

    override fun fetchStore(g1ImsStoreId6: String): Observable<StoreT> {
        // A non-numeric id falls back to 0, the same way the cache stores such ids.
        val storeId = g1ImsStoreId6.runCatching { toLong() }.getOrElse { 0 }
        // Cache errors end the stream without an error; otherwise it keeps emitting whenever the
        // cached row changes.
        return localCache.loadStore(storeId).map(storeConverter::mapItem).onErrorComplete()
    }

    override fun fetchAreas(retryLogin: Boolean): Completable {
        val areas = remoteSource.fetchStoreAreas().doOnSuccess {
            val areaResult = it.result
            // A response without a result leaves the subject untouched.
            if (areaResult != null) {
                storeAreaSubject.onNext(areaConverter.mapItem(areaResult))
            }
        }
        return areas.ignoreElement()
            .retryOnUnauthorized(networkStatus, retryLogin) {
                // Retrying builds a fresh request chain with the same argument.
                fetchAreas(retryLogin)
            }
    }

    override fun fetchStoreDetail(
        g1ImsStoreId6: String,
        ignoreHoliday: Boolean,
        retryLogin: Boolean
    ): Single<String> {
        val storeName = remoteSource.fetchStoreDetail(g1ImsStoreId6, ignoreHoliday).map { response ->
            response.result?.items?.firstOrNull()?.let {
                // Status comments come first in parentheses, e.g. business status "Closed" and
                // storeName "Store A" give "(Closed) Store A"; a missing name adds nothing.
                StringBuilder().apply {
                    if (!it.businessStatusShortComment.isNullOrEmpty()) {
                        append("(${it.businessStatusShortComment}) ")
                    }
                    if (!it.irregularOpenTimeShortComment.isNullOrEmpty()) {
                        append("(${it.irregularOpenTimeShortComment}) ")
                    }
                    append(it.storeName ?: "")
                }.toString()
            } ?: ""
        }
        return storeName
            .retryOnUnauthorizedResponse(networkStatus, retryLogin) {
                fetchStoreDetail(g1ImsStoreId6, ignoreHoliday, retryLogin)
            }
    }

    override fun observeUpdates(): Observable<StoreAreaT> {
        return storeAreaSubject.hide()
    }

    override fun observeStoreDetail(
        g1ImsStoreId6: String,
        ignoreHoliday: Boolean,
        retryLogin: Boolean
    ): Completable {
        val cached = remoteSource.fetchStoreDetail(g1ImsStoreId6, ignoreHoliday).doOnSuccess {
            it.result?.items?.forEach {
                // Writing each store makes any fetchStore stream for its id emit the new data.
                localCache.putStore(it)
            }
        }
        return cached.ignoreElement()
            .retryOnUnauthorized(networkStatus, retryLogin) {
                observeStoreDetail(g1ImsStoreId6, ignoreHoliday, retryLogin)
            }
    }
}
