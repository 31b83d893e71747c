package account.linkage

import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.convertHttpErrors
import api.client.handleMaybeErrors
import com.quamenix.data.account.entity.AccountLinkage
import com.quamenix.data.account.entity.AccountLinkageResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import spa.SpaApi

/**
 * The account linkage of the v1 API; signing out goes through the BFF, which holds the session.
 */
class AccountService(
    private val api: AccountApi,
    private val spaApi: SpaApi,
    private val parameter: LocaleProvider,
    private val apiErrorHandler: ErrorMapper
) {
    @JvmSuppressWildcards
    interface AccountApi {
        @GET("{brand}/{region}/accounts/linkage")
        fun fetchLinkage(
            @Path("brand") brand: String,
            @Path("region") region: String
        ): Single<Result<AccountLinkage>>
    }

    /** The linked web account with the member's pay status; sub and email are null while none is linked. */
    fun fetchLinkage(): Single<AccountLinkageResult> =
        api.fetchLinkage(parameter.brand, parameter.region).handleMaybeErrors(apiErrorHandler).map { it.result }

    fun logout(): Completable =
        spaApi.logout(parameter.region, parameter.locale).convertHttpErrors(apiErrorHandler)
}
