/*
 * Issues the user-account GET with brand and region from the session, and passes the resulting
 * Completable through handleErrors with the error mapper.
 */
package account3

import api.client.getBrand
import api.client.getRegion
import api.client.handleErrors
import io.reactivex.rxjava3.core.Completable

internal class AccountFetch(
    private val source: AccountFetchSource
) : AccountOperation {
    /**
     * allowRetry is ignored here, because this operation has no retry path.
     */
    override fun execute(allowRetry: Boolean): Completable {
        return source.userSession.let { getBrandAndRegion ->
            source.api.fetchAccount(
                    brand = getBrandAndRegion.getBrand(),
                    region = getBrandAndRegion.getRegion()
                ).handleErrors(
                source.settings
            )
        }
    }
}
