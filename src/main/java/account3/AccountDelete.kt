/*
 * Sends a delete-account request carrying the stored app token, with region and locale taken from
 * the session, maps HTTP errors through the error mapper, and on an unauthorized failure can
 * re-run itself through the device auth repository.
 */
package account3

import api.client.convertHttpErrors
import api.client.getLocale
import api.client.getRegion
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository
import app.preferences.CommonPreferences
import com.quamenix.data.optout.account.entity.DeleteAccountBody
import io.reactivex.rxjava3.core.Completable

internal class AccountDelete(
    source: AccountDeleteSource,
    private val authenticator: DeviceAuthRepository,
    private val tokenProvider: CommonPreferences
) : AccountOperation {
    private val source = source

    /**
     * The retry lambda calls execute(false), so the re-run reads the token again and passes
     * shouldRetry = false.
     */
    override fun execute(allowRetry: Boolean): Completable {
        // With no stored token the request still goes out, with the token field left empty.
        val token = tokenProvider.accessToken ?: ""
        val request = DeleteAccountBody(nativeAppToken = token)
        return source.userSession.let { getBrandAndRegionAndLocale ->
            source.api.deleteAccount(
                    body = request,
                    region = getBrandAndRegionAndLocale.getRegion(),
                    locale = getBrandAndRegionAndLocale.getLocale(),
                    httpFailure = true,
                ).convertHttpErrors(
                source.settings
            ).retryOnUnauthorized(
                authRepository = authenticator,
                shouldRetry = allowRetry
            ) { execute(false) }
        }
    }
}
