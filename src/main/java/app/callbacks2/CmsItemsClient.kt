/*
 * Declares a Retrofit service for CMS new-items and product-page content, each call built from
 * brand and region path segments plus a locale query parameter. The wrapper only holds that
 * service beside a LocaleProvider and an ErrorMapper and defines no calls of its own.
 */
package app.callbacks2

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.cms.entity.CmsV2
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class CmsItemsClient(
    val service: CmsItemsService,
    val localeSource: LocaleProvider,
    val sessionSource: ErrorMapper,
) {

    @JvmSuppressWildcards
    interface CmsItemsService {
        /**
         * A plain Retrofit Response is emitted for any HTTP status, so callers must check for
         * non-2xx results themselves.
         */
        @GET("{brand}/{region}/cms/message/new-items")
        fun getNewItemsMessage(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String,
        ): Single<Response<CmsV2>>

        @GET("{brand}/{region}/cms/home/new-items")
        fun getHomeNewItems(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String,
        ): Single<Response<CmsV2>>

        @GET("{brand}/{region}/cms/pdp/items")
        fun getPdpItems(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String,
        ): Single<Response<SPAResponseT<CmsInfoResultSpa>>>
    }
}
