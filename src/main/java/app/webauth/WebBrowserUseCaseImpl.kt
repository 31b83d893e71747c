/*
 * Implements the web browser use case over four stores. Account preferences supply the raw access
 * token. The reactive settings store handles translations, the user id, preferences and token
 * refresh. The size repository keeps recommended sizes, and the remote config source supplies the
 * config. Each loadRemoteConfig call loads the config and caches it in a BehaviorSubject, so later
 * subscribers get the latest value. A token that a page hands over is only held by setToken and is
 * not written to the store until commit runs.
 */
package app.webauth

import bratavio.size.BrataVioRepository
import app.catalogue.model2.BaseViewModel
import app.config.RemoteConfigModel
import app.config2.NetworkStateMonitor
import app.preferences.CommonPreferences
import app.preferences.ReactiveSettingsStore
import app.product.GarmentSupport2 as SizeAssistItem
import app.flow.IndexedForwarder as IndexedConsumer
import app.remoteconfig.RemoteConfigSource
import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class WebBrowserUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    val accountPreferences: CommonPreferences,
    val commonPreferencesDataManager: ReactiveSettingsStore,
    val bratavioMySizeAssistDataManager: BrataVioRepository<SizeAssistItem>,
    val remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>,
) : BaseViewModel(
    subscribeOnScheduler,
    observeOnScheduler,
    networkStateObserver,
),
    WebBrowserUseCase {
    /**
     * Replays its latest config to each new subscriber. It starts empty, so subscribers receive
     * nothing until the first load succeeds or falls back.
     */
    val remoteConfigSubject: BehaviorSubject<RemoteConfigModel> = BehaviorSubject.create()

    /**
     * The subject, read-only.
     */
    override fun remoteConfig(): Observable<RemoteConfigModel> =
        this.remoteConfigSubject.hide()

    /**
     * The fallback is the default config. Subscribers get that value, not an error.
     */
    override fun loadRemoteConfig() {
        // Falls back to an empty config on error and pushes the result to the subject.
        this.executeUseCase(
            this.remoteConfigDataManager.load().onErrorReturnItem(RemoteConfigModel()).doOnSuccess(IndexedConsumer(11) { config: RemoteConfigModel ->
                        this.remoteConfigSubject.onNext(config)
                    }).ignoreElement()
        )
    }

    /**
     * Returns whatever the store gives. getLocalStorageValue treats an empty result from this
     * method as absent.
     */
    override fun translate(key: String): String = this.commonPreferencesDataManager.translate(key)

    override fun clearRecommendedSize() {
        this.bratavioMySizeAssistDataManager.clearRecommendedSizes()
    }

    override fun saveRecommendedSize(
        sizeKey: String,
        sizeValue: String
    ) {
        // Each call stores one cache entry keyed by the size key. For example, key "A1" with value
        // "M" is saved as productId "A1" with recommendedSize "M".
        this.bratavioMySizeAssistDataManager.saveRecommendedSize(
            BrataVioRecommendedSizeCache().apply {
                this.productId = sizeKey
                this.recommendedSize = sizeValue
            }
        )
    }

    /**
     * Reads the stored access token and maps null to an empty string.
     */
    override fun getAccessToken(): String = this.accountPreferences.accessToken ?: ""

    override fun observeUserId(): Observable<String> = this.commonPreferencesDataManager.observeUserId()

    override fun setPreference(
        key: String,
        value: String
    ) {
        this.commonPreferencesDataManager.setPreference(key, value)
    }

    /**
     * The store's refresh is handed to executeUseCase, so the caller gets nothing back to observe.
     */
    override fun refreshToken(token: String) = this.executeUseCase(
        this.commonPreferencesDataManager.refreshToken(token)
    )

    override fun observeAccessToken(): Observable<String> {
        return commonPreferencesDataManager.observeAccessToken()
    }

    /** The token a page handed over, not yet written. */
    private var pendingToken: String? = null

    override fun setToken(token: String) {
        pendingToken = token
    }

    /**
     * Writes the held token, if there is one, and then clears it. A second commit without a new
     * setToken writes nothing. If setToken is called twice before commit, only the last token is
     * written.
     */
    override fun commit() {
        pendingToken?.let { refreshToken(it) }
        pendingToken = null
    }
}
