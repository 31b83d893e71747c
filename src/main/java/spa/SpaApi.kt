package spa

import com.quamenix.data.account.entity.AccountLinkageResultSpa
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The account calls of the BFF (v5): the web account linked to this app's member, and signing out.
 */
@JvmSuppressWildcards
interface SpaApi {

    @GET("{region}/api/native-app/v5/{locale}/accounts/linkage")
    fun fetchLinkage(
        @Path("region") region: String,
        @Path("locale") locale: String
    ): Single<Result<SPAResponseT<AccountLinkageResultSpa>>>

    @DELETE("{region}/api/native-app/v5/{locale}/accounts/session")
    fun logout(
        @Path("region") region: String,
        @Path("locale") locale: String
    ): Completable
}
