package app.callbacks2

import api.client.ModelConverter
import api.client.retryOnUnauthorized
import api.client.handleMaybeErrors
import app.async.DeviceAuthRepository
import com.quamenix.data.cms.entity.CmsInfo

/**
 * Loads CmsInfo for a path and publishes each mapped result on its own subject.
 */
class CmsInfoSource<BUSINESS_MODEL>(
  private val api : CmsApiClient,
  private val mapper: ModelConverter<BUSINESS_MODEL, CmsInfo>,
  private val retryPolicy: DeviceAuthRepository
) : CmsDataSource<BUSINESS_MODEL> {

  private val subject = zp.b_2<BUSINESS_MODEL>()

  override fun observe() = np.a0_2(subject)

  override fun fetch(path: String, overrideCache: Boolean): cp.b_2 {
    return jp.j_2(
            op.f_2(
                with(api.regionSettings) {
                      api.api.getCmsInfo(
                          getRegion(),
                          getLocale(),
                          getMarketCode(false),
                          path,
                      )
                    }
                    .handleMaybeErrors(api.requestOptions)) { domain ->
              subject.e(mapper.mapItem(domain))
            })
        .retryOnUnauthorized(retryPolicy, overrideCache) {
          fetch(path, overrideCache)
        }
  }
}
