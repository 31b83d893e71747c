/*
 * Declares a search view model that passes the schedulers and the network monitor to
 * BaseViewModel. It exposes a store data source and a location provider as public properties, and
 * implementing SearchContract lets it be passed where a search use case is expected.
 */
package app.search3

import app.catalogue.model2.BaseViewModel
import app.config2.NetworkStateMonitor
import app.banner.ProductListBusinessModel
import app.location.LocationFlowProvider
import app.search2.StoreApi
import app.search5.RecommendedStoresBusinessModel
import app.search5.StoreBusinessModel
import app.store.StoreListBusinessModel
import io.reactivex.rxjava3.core.Scheduler

class StoreSearchViewModel(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    val searchDataManager: StoreApi<ProductListBusinessModel, StoreBusinessModel, RecommendedStoresBusinessModel, StoreListBusinessModel>,
    val locationDataManager: LocationFlowProvider
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    SearchContract
