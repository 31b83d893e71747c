package account.linkage

import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.convertHttpErrors
import api.client.handleBffMaybeErrors
import com.quamenix.data.account.entity.AccountLinkageResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import spa.SpaApi

/**
 * The account linkage of the BFF (v5), read into the linkage result the app keeps.
 */
class SpaAccountService(
    private val api: SpaApi,
    private val parameter: LocaleProvider,
    private val apiErrorHandler: ErrorMapper
) {
    /** The linked web account; its sub and email are null while none is linked. */
    fun fetchLinkage(): Single<AccountLinkageResult> =
        api.fetchLinkage(parameter.region, parameter.locale)
            .handleBffMaybeErrors(apiErrorHandler)
            .map { response ->
                val spa = response.result
                AccountLinkageResult(spa?.sub, spa?.accountEmail, spa?.createTimestamp, spa?.updateTimestamp,
                    spa?.memberId, null, null)
            }

    fun logout(): Completable =
        api.logout(parameter.region, parameter.locale).convertHttpErrors(apiErrorHandler)
}
