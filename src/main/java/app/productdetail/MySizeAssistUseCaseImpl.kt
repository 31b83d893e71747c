package app.productdetail

import app.catalogue.model2.BaseViewModel
import app.config2.AppConfigBase
import app.config2.NetworkStateMonitor
import app.preferences.ReactiveSettingsStore
import app.product.GarmentSupport2
import bratavio.size.BrataVioRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class MySizeAssistUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    val bratavioMySizeAssistDataManager: BrataVioRepository<GarmentSupport2>,
    val featureFlagsConfiguration: AppConfigBase,
    val commonPreferencesDataManager: ReactiveSettingsStore
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), MySizeAssistUseCase {

    /**
     * Any failure, including one thrown inside the map step, ends as false rather than an error.
     */
    override fun checkBratavioSupported(productSku: String?): Single<Boolean> {
        return bratavioMySizeAssistDataManager.fetchGarmentSupport(featureFlagsConfiguration.brandId(),
                                                                    featureFlagsConfiguration.locale(),
                                                                    productSku).map {
            // Saving the session id runs on every successful response, whatever the support type,
            // before the flag is computed.
            executeUseCase(commonPreferencesDataManager.saveSessionId(it.sessionId))
            // Only the exact string "SUPPORTED" counts; any other value, another letter case or
            // null gives false.
            it.supportType == "SUPPORTED"
        }.onErrorResumeNext(FallbackFalseOnError)
    }

    /**
     * Errors resolve to an empty string, so this Single never ends with an error from the fetch.
     */
    override fun fetchMeasurementId(productSku: String?, token: String): Single<String>{
        return bratavioMySizeAssistDataManager.fetchRecommendedSize(token, featureFlagsConfiguration.brandId(),
                                                                featureFlagsConfiguration.locale(), productSku)
            .onErrorResumeNext(FallbackEmptyStringOnError)
    }

    internal object FallbackFalseOnError : Function1<Throwable, Single<Boolean>> {
        override operator fun invoke(it: Throwable): Single<Boolean> {
            return Single.just(false)
        }
    }

    internal object FallbackEmptyStringOnError : Function1<Throwable, Single<String>> {
        override operator fun invoke(it: Throwable): Single<String> {
            return Single.just("")
        }
    }
}
