package app.webauth

import app.catalogue.model2.ViewModelContract
import app.config.RemoteConfigModel

/**
 * Contract for web screens: remote config, translations, the size cache, tokens and preferences.
 */
interface WebBrowserUseCase : ViewModelContract {
    fun remoteConfig(): np.a0_2<RemoteConfigModel>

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

    fun observeAccessToken(): cp.j_2<String>

    fun observeUserId(): cp.j_2<String>

    fun setPreference(
        key: String,
        value: String,
    )
}
