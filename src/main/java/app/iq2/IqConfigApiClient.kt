package app.iq2

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.iq.entity.IqConfig
import cp.p_2
import es.d_2
import gs.f_2
import gs.s_2
import gs.t

class IqConfigApiClient(
    val api: Api,
    val localeProvider: LocaleProvider,
    val errorMapper: ErrorMapper
) {

    /**
     * Both calls take identical parameters; only the path differs, by an "/en" segment.
     */
    interface Api {
        /**
         * region fills the path placeholder; the other parameters become query values.
         */
        @f_2("{region}/api/iq-chatbot/iq/admin/iqConfigResponse")
        fun fetchIqConfig(
            @s_2("region") region: String,
            @t("country") country: String,
            @t("page") page: String,
            @t("appType") appType: String,
            @t("brand") brand: String
        ): p_2<d_2<IqConfig>>

        @f_2("{region}/api/iq-chatbot/en/iq/admin/iqConfigResponse")
        fun fetchEnglishIqConfig(
            @s_2("region") region: String,
            @t("country") country: String,
            @t("page") page: String,
            @t("appType") appType: String,
            @t("brand") brand: String
        ): p_2<d_2<IqConfig>>
    }
}
