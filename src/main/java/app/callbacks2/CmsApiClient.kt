/*
 * Groups the Retrofit CMS endpoint with the locale settings and error mapper that callers read to
 * build and finish each request.
 */
package app.callbacks2

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.cms.entity.CmsInfo
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

class CmsApiClient(
    val api: CmsApi,
    val regionSettings: LocaleProvider,
    val requestOptions: ErrorMapper,
) {

  interface CmsApi {
    /**
     * Region and locale fill path segments ahead of the API prefix, while device and page path go
     * in the query string.
     */
    @GET("{region}/api/commerce/v3/{locale}/cms") fun getCmsInfo(
      @Path("region") region: String,
      @Path("locale") locale: String,
      @Query("device") device: String,
      @Query("path") path: String,
    ): Single<Result<CmsInfo>>
  }
}
