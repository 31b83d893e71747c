package app.webauth

import app.catalogue.model2.ViewModelContract
import app.config.RemoteConfigModel
import io.reactivex.rxjava3.core.Observable

/**
 * Contract for web screens: remote config, translations, the size cache, tokens and preferences.
 */
interface WebBrowserUseCase : ViewModelContract {
    fun remoteConfig(): Observable<RemoteConfigModel>

    fun loadRemoteConfig()

    fun translate(key: String): String

    fun clearRecommendedSize()

    fun saveRecommendedSize(
        sizeKey: String,
        sizeValue: String,
    )

    /**
     * Never returns null. The implementation substitutes an empty string.
     */
    fun getAccessToken(): String

    fun refreshToken(token: String)

    fun observeAccessToken(): Observable<String>

    fun observeUserId(): Observable<String>

    fun setPreference(
        key: String,
        value: String,
    )

    // The web screen's (WebFragment) names: the remote config, the page's stored localStorage
    // values and the token a page hands over, written by commit.
    fun observeWebConfig(): Observable<RemoteConfigModel> = remoteConfig()

    fun fetchWebConfig() = loadRemoteConfig()

    fun getLocalStorageValue(key: String): String? = translate(key).takeIf { it.isNotEmpty() }

    fun observeToken(): Observable<String> = observeAccessToken()

    fun setToken(token: String)

    fun commit()
}
