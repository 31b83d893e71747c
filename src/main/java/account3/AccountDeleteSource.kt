/*
 * Holds the Retrofit API, locale provider and error mapper that AccountDelete reads; the API
 * declares a single DELETE call that carries a request body.
 */
package account3

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.optout.account.entity.DeleteAccountBody
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.Query

internal class AccountDeleteSource(
    internal val api: AccountDeleteApi,
    internal val userSession: LocaleProvider,
    internal val settings: ErrorMapper
) {
    internal interface AccountDeleteApi {
        @HTTP(
            method = "DELETE",
            path = "{region}/api/native-app/v5/{locale}/accounts/app",
            hasBody = true
        )
        fun deleteAccount(
            @Body body: DeleteAccountBody,
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("httpFailure") httpFailure: Boolean,
        ): Completable
    }
}
