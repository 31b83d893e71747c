/*
 * Fetches the IQ chatbot config for a page and pushes each converted result into one of five
 * BehaviorSubjects, which observeIqConfig exposes read-only. Pages map to subjects the same way on
 * the read, success and error paths: l2, l3 and l4 each have their own subject, login and
 * orderhistory share one, and every other page, null included, uses the default. A failed fetch
 * errors the page's subject and replaces it with a fresh one. The speech bubble close counter is a
 * separate int kept in product preferences.
 */
package app.iq2

import api.client.ModelConverter
import api.client.handleMaybeErrors
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository
import com.quamenix.data.iq.entity.IqConfig
import com.quamenix.data.product.entity.local.ProductPreferences
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

class IqConfigRepositoryImpl<IQ_CONFIG_BUSINESS_MODEL : Any>(
    @JvmField
    val productPreferences: ProductPreferences,
    val apiClient: IqConfigApiClient,
    val converter: ModelConverter<IQ_CONFIG_BUSINESS_MODEL, IqConfig>,
    val deviceAuthRepository: DeviceAuthRepository
) : IqConfigRepository<IQ_CONFIG_BUSINESS_MODEL> {

    /**
     * A BehaviorSubject replays the latest config to each new observer; the field is var because a
     * failed fetch replaces it.
     */
    var l2ConfigSubject: BehaviorSubject<IQ_CONFIG_BUSINESS_MODEL> = BehaviorSubject.create()

    var l3ConfigSubject: BehaviorSubject<IQ_CONFIG_BUSINESS_MODEL> = BehaviorSubject.create()

    var l4ConfigSubject: BehaviorSubject<IQ_CONFIG_BUSINESS_MODEL> = BehaviorSubject.create()

    // Shared by the "login" and "orderhistory" pages.
    var accountConfigSubject: BehaviorSubject<IQ_CONFIG_BUSINESS_MODEL> = BehaviorSubject.create()

    // Used for every other page.
    var defaultConfigSubject: BehaviorSubject<IQ_CONFIG_BUSINESS_MODEL> = BehaviorSubject.create()

    override fun getSpeechBubbleCloseCounter(): Single<Int> {
        // fromCallable reads the preference only on subscription, so each subscriber sees the
        // current value, or 0 when nothing is stored.
        return Single.fromCallable { productPreferences.preferences.getInt("type_iq_speech_bubble_close_counter", 0) }
    }

    override fun setSpeechBubbleCloseCounter(counter: Int) {
        productPreferences.preferences.edit().putInt("type_iq_speech_bubble_close_counter", counter).apply()
    }

    override fun observeIqConfig(page: String?): Observable<IQ_CONFIG_BUSINESS_MODEL> {
        // Returns the subject current at call time. If a later fetch fails, that subject errors
        // and is replaced, so this stream ends and callers must observe again to get later
        // configs.
        return when (page) {
            "l2" -> l2ConfigSubject.hide()
            "l3" -> l3ConfigSubject.hide()
            "l4" -> l4ConfigSubject.hide()
            "login", "orderhistory" -> accountConfigSubject.hide()
            else -> defaultConfigSubject.hide()
        }
    }

    override fun fetchIqConfig(page: String?, appType: String): Completable {
        val client = apiClient
        // Region fills both the path segment and the country query, and brand is always "uq".
        val localeProvider = client.localeProvider
        // The "us" region is served by the English endpoint.
        val response = (if (localeProvider.region == "us") {
            client.api.fetchEnglishIqConfig(localeProvider.region, localeProvider.region, page, appType, "uq")
        } else {
            client.api.fetchIqConfig(localeProvider.region, localeProvider.region, page, appType, "uq")
        }).handleMaybeErrors(client.errorMapper)
        // Converts each config and routes it by page; for example, a fetch for "orderhistory" also
        // reaches observers of "login".
        val publishConfig: (IqConfig) -> Unit = { config ->
            when (page) {
                "l2" -> l2ConfigSubject.onNext(converter.mapItem(config))
                "l3" -> l3ConfigSubject.onNext(converter.mapItem(config))
                "l4" -> l4ConfigSubject.onNext(converter.mapItem(config))
                "login", "orderhistory" -> accountConfigSubject.onNext(converter.mapItem(config))
                else -> defaultConfigSubject.onNext(converter.mapItem(config))
            }
        }
        // On an unauthorized response, the request is made once more, without a further retry.
        val request = response.doOnSuccess(publishConfig).ignoreElement()
        val completable = request.retryOnUnauthorized(deviceAuthRepository, true) { request }
        // Errors go to the same subject the page's results would have reached; that subject then
        // ends, so the page gets a new one for later fetches and observers.
        val publishError: (Throwable) -> Unit = { error ->
            when (page) {
                "l2" -> l2ConfigSubject.onError(error).also { l2ConfigSubject = BehaviorSubject.create() }
                "l3" -> l3ConfigSubject.onError(error).also { l3ConfigSubject = BehaviorSubject.create() }
                "l4" -> l4ConfigSubject.onError(error).also { l4ConfigSubject = BehaviorSubject.create() }
                "login", "orderhistory" -> accountConfigSubject.onError(error).also { accountConfigSubject = BehaviorSubject.create() }
                else -> defaultConfigSubject.onError(error).also { defaultConfigSubject = BehaviorSubject.create() }
            }
        }
        // Nothing is requested until the Completable is subscribed. doOnError only updates the
        // subject, and the error still reaches the subscriber.
        return completable.doOnError(publishError)
    }
}
