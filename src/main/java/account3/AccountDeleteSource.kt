package account3

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.optout.account.entity.DeleteAccountBody
import cp.b_2
import gs.a_2
import gs.h
import gs.s_2
import gs.t

internal class AccountDeleteSource(
    internal val api: AccountDeleteApi,
    internal val userSession: LocaleProvider,
    internal val settings: ErrorMapper
) {
    internal interface AccountDeleteApi {
        /**
         * A DELETE request carrying a body, so hasBody must stay true for DeleteAccountBody to be
         * sent.
         */
        @h(
            method = "DELETE",
            path = "{region}/api/native-app/v5/{locale}/accounts/app",
            hasBody = true
        )
        fun deleteAccount(
            @a_2 body: DeleteAccountBody,
            @s_2("region") region: String,
            @s_2("locale") locale: String,
            @t("httpFailure") httpFailure: Boolean,
        ): b_2
    }
}
