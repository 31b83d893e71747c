package app.iq2

import account.linkage.TaskCallable
import api.client.ModelConverter
import api.client.handleMaybeErrors
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository
import app.basket.CategoryMenu
import app.basket.FunctionWrapper
import com.quamenix.data.iq.entity.IqConfig
import com.quamenix.data.product.entity.local.ProductPreferences
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

class IqConfigRepositoryImpl<IQ_CONFIG_BUSINESS_MODEL>(
    val productPreferences: ProductPreferences,
    val apiClient: IqConfigApiClient,
    val converter: ModelConverter<IQ_CONFIG_BUSINESS_MODEL, IqConfig>,
    val deviceAuthRepository: DeviceAuthRepository
) : IqConfigRepository<IQ_CONFIG_BUSINESS_MODEL> {

    /**
     * Each subject gets results only from fetches for its own page name.
     */
    val l2ConfigSubject: BehaviorSubject<IQ_CONFIG_BUSINESS_MODEL> = BehaviorSubject.create()

    val l3ConfigSubject: BehaviorSubject<IQ_CONFIG_BUSINESS_MODEL> = BehaviorSubject.create()

    val l4ConfigSubject: BehaviorSubject<IQ_CONFIG_BUSINESS_MODEL> = BehaviorSubject.create()

    // Shared by the "login" and "orderhistory" pages.
    val accountConfigSubject: BehaviorSubject<IQ_CONFIG_BUSINESS_MODEL> = BehaviorSubject.create()

    // Used for every other page.
    val defaultConfigSubject: BehaviorSubject<IQ_CONFIG_BUSINESS_MODEL> = BehaviorSubject.create()

    override fun getSpeechBubbleCloseCounter(): Single<*> {
        return Single.fromCallable(TaskCallable(2, this))
    }

    override fun setSpeechBubbleCloseCounter(counter: Int) {
        // apply() updates the in-memory value at once and writes to disk in the background,
        // reporting no failure.
        productPreferences.preferences.edit().putInt("type_iq_speech_bubble_close_counter", counter).apply()
    }

    override fun observeIqConfig(page: String): Observable<*> {
        // The page-to-subject mapping must match fetchIqConfig, or fetched configs reach no
        // observer.
        return when (page) {
            "l2" -> a2.i_2.w(l2ConfigSubject, l2ConfigSubject)
            "l3" -> a2.i_2.w(l3ConfigSubject, l3ConfigSubject)
            "l4" -> a2.i_2.w(l4ConfigSubject, l4ConfigSubject)
            "login", "orderhistory" -> a2.i_2.w(accountConfigSubject, accountConfigSubject)
            else -> a2.i_2.w(defaultConfigSubject, defaultConfigSubject)
        }
    }

    override fun fetchIqConfig(page: String, appType: String): Completable {
        val client = apiClient
        val localeProvider = client.localeProvider
        // The "us" region is served by the English endpoint.
        val response = (if (localeProvider.region == "us") {
            // The region is sent both as the path segment and as the country query value.
            client.api.fetchEnglishIqConfig(localeProvider.region, localeProvider.region, page, appType, "uq")
        } else {
            client.api.fetchIqConfig(localeProvider.region, localeProvider.region, page, appType, "uq")
        }).handleMaybeErrors(client.errorMapper)
        // Each page is converted separately, so "login" and "orderhistory" both update the one
        // shared subject.
        val publishConfig: (IqConfig) -> Unit = { config ->
            when (page) {
                "l2" -> l2ConfigSubject.e(converter.convert(config))
                "l3" -> l3ConfigSubject.e(converter.convert(config))
                "l4" -> l4ConfigSubject.e(converter.convert(config))
                "login", "orderhistory" -> accountConfigSubject.e(converter.convert(config))
                else -> defaultConfigSubject.e(converter.convert(config))
            }
        }
        // On an unauthorized response, the whole fetch is rebuilt by calling fetchIqConfig again
        // with the same arguments.
        val completable = response.doOnSuccess(CategoryMenu(6, publishConfig)).ignoreElement()
            .retryOnUnauthorized(deviceAuthRepository, true) { fetchIqConfig(page, appType) }
        // Errors go to the same subject the page's results would have reached.
        val publishError: (Throwable) -> Unit = { error ->
            when (page) {
                "l2" -> l2ConfigSubject.onError(error)
                "l3" -> l3ConfigSubject.onError(error)
                "l4" -> l4ConfigSubject.onError(error)
                "login", "orderhistory" -> accountConfigSubject.onError(error)
                else -> defaultConfigSubject.onError(error)
            }
        }
        return completable.h(FunctionWrapper(6, publishError))
    }
}
