/*
 * Wraps the size-assist repository in Single results for a product sku, passing brand id and
 * locale from the app config. A support check saves the returned session id and maps the support
 * type to a boolean. A measurement fetch returns the recommended size value. An error anywhere in
 * either chain is replaced by a fallback value, false or an empty string, so neither Single fails.
 */
package app.productdetail

import app.catalogue.model2.BaseViewModel
import app.config2.AppConfigBase
import app.config2.NetworkStateMonitor
import app.preferences.ReactiveSettingsStore
import app.product.GarmentSupport2
import bratavio.size.BrataVioRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class MySizeAssistUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    val bratavioMySizeAssistDataManager: BrataVioRepository<GarmentSupport2>,
    val featureFlagsConfiguration: AppConfigBase,
    val commonPreferencesDataManager: ReactiveSettingsStore
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), MySizeAssistUseCase {

    /**
     * Only the first emission is used; an empty source makes firstOrError fail, which then ends as
     * false.
     */
    override fun checkBratavioSupported(productSku: String?): Single<Boolean> {
        return bratavioMySizeAssistDataManager.fetchGarmentSupport(featureFlagsConfiguration.brandId(),
                                                                    featureFlagsConfiguration.locale(),
                                                                    productSku).firstOrError().map {
            // The session id is saved as a side effect of each mapped result, before the support
            // type is compared.
            commonPreferencesDataManager.putSessionId(it.sessionId).executeUseCase()
            // Only the exact string SUPPORTED gives true.
            it.supportType == "SUPPORTED"
        }.onErrorResumeNext(FallbackFalseOnError)
    }

    override fun fetchMeasurementId(productSku: String?, token: String): Single<String>{
        // A null sku is sent as an empty string.
        return bratavioMySizeAssistDataManager.fetchRecommendedSize(token, featureFlagsConfiguration.brandId(),
                                                                featureFlagsConfiguration.locale(), productSku.orEmpty())
            .firstOrError().onErrorResumeNext(FallbackEmptyStringOnError)
    }

    /**
     * Passed to onErrorResumeNext so that any error becomes false.
     */
    internal object FallbackFalseOnError : Function<Throwable, Single<Boolean>> {
        override fun apply(it: Throwable): Single<Boolean> {
            return Single.just(false)
        }
    }

    /**
     * Passed to onErrorResumeNext so that any error becomes an empty string.
     */
    internal object FallbackEmptyStringOnError : Function<Throwable, Single<String>> {
        override fun apply(it: Throwable): Single<String> {
            return Single.just("")
        }
    }
}
