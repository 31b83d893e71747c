/*
 * Loads a CMS page from the native-app v5 endpoint: loadContent fills the region and locale path
 * segments from the LocaleProvider, sends the page path and a market code as query parameters, and
 * passes the Retrofit Result to handleBffMaybeErrors with the ErrorMapper.
 */
package app.callbacks2

import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.handleBffMaybeErrors
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.cms.entity.CmsMembershipBannerSpa
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class CmsBannerClient(
    val service: CmsBannerService,
    val localeSource: LocaleProvider,
    val sessionSource: ErrorMapper,
) {

    @JvmSuppressWildcards
    fun loadContent(path: String): Single<SPAResponseT<CmsInfoResultSpa>> {
        // Arguments bind by position, so getMarketCode(true) lands in the device query parameter.
        // Because the Single carries a Retrofit Result, network and HTTP failures arrive as values
        // for handleBffMaybeErrors rather than as stream errors.
        return service.getCmsPage(
            localeSource.region,
            localeSource.locale,
            path,
            localeSource.getMarketCode(true),
        ).handleBffMaybeErrors(sessionSource)
    }

    interface CmsBannerService {
        @GET("{region}/api/native-app/v5/{locale}/cms/membership-banners")
        fun getMembershipBanners(
            @Path("region") region: String,
            @Path("locale") locale: String,
        ): Single<Result<SPAResponseT<CmsMembershipBannerSpa>>>

        @GET("{region}/api/native-app/v5/{locale}/cms")
        fun getCmsPage(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("path") page: String,
            @Query("device") device: String,
        ): Single<Result<SPAResponseT<CmsInfoResultSpa>>>
    }
}
