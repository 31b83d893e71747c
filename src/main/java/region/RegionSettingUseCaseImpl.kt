/*
 * Region use case backed by RegionStore, with JP as the fixed default region. Saving a region
 * completes the Completable whether or not the store's save succeeds, so callers never receive a
 * save error.
 */
package region

import app.async.RegionStore
import app.catalogue.model2.BaseViewModel
import app.config2.CountryCode
import app.config2.NetworkStateMonitor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class RegionSettingUseCaseImpl(subscribeOnScheduler: Scheduler,
                               observeOnScheduler: Scheduler,
                               networkStateObserver: NetworkStateMonitor,
                               @JvmField
                               val regionDataManager: RegionStore)
    : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    RegionSettingUseCase {

    override fun setRegion(region: CountryCode): Completable {
        // Both the success and the error callbacks call onComplete.
        return Completable.create { emitter -> regionDataManager.save(region.code).subscribe(  { _ ->
            emitter.onComplete()
        }, { _ ->
            emitter.onComplete()
        })}
    }

    override fun getDefaultRegion() : Single<*> {
        return Single.just(CountryCode.JP)
    }

    override fun getCurrentRegion(): Single<CountryCode> = Single.fromCallable {
        // Runs only on subscription. It asks the store for the saved code, with JP's code as the
        // fallback, then maps that code to a CountryCode.
        CountryCode.fromCode(regionDataManager.getRegion(CountryCode.JP.code))
    }
}
