package account3

import api.client.ErrorMapper
import api.client.LocaleProvider
import gs.b_2
import gs.s_2

internal class AccountFetchSource(
    internal val api: AccountFetchApi,
    internal val userSession: LocaleProvider,
    internal val settings: ErrorMapper
) {
    internal interface AccountFetchApi {
        /**
         * The brand and region arguments fill the matching placeholders in the path, so their
         * names must match exactly.
         */
        @b_2("{brand}/{region}/accounts/user")
        fun fetchAccount(
            @s_2("brand") brand: String,
            @s_2("region") region: String
        ): cp.b_2
    }
}
