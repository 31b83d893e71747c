/*
 * Fetches CMS info for a path, maps it to a business model and emits it to observe subscribers.
 * The fetch Completable only reports completion or error, and the data travels through the
 * subject. Region, locale and device come from the client's locale settings, with the market code
 * sent as the device parameter. An unauthorized failure may re-run the same fetch.
 */
package app.callbacks2

import api.client.ModelConverter
import api.client.retryOnUnauthorized
import api.client.handleMaybeErrors
import app.async.DeviceAuthRepository
import com.quamenix.data.cms.entity.CmsInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.PublishSubject

class CmsInfoSource<BUSINESS_MODEL : Any>(
  private val api : CmsApiClient,
  private val mapper: ModelConverter<BUSINESS_MODEL, CmsInfo>,
  private val retryPolicy: DeviceAuthRepository
) : CmsDataSource<BUSINESS_MODEL> {

  /**
   * A PublishSubject, so observers attached after a fetch emits miss that value.
   */
  private val subject = PublishSubject.create<BUSINESS_MODEL>()

  override fun observe() = subject.hide()

  override fun fetch(path: String, overrideCache: Boolean): Completable {
    return with(api.regionSettings) {
                      api.api.getCmsInfo(
                          region,
                          locale,
                          getMarketCode(false),
                          path,
                      )
                    }
                    .handleMaybeErrors(api.requestOptions).doOnSuccess { domain ->
              subject.onNext(mapper.mapItem(domain))
            }.ignoreElement()
        .retryOnUnauthorized(retryPolicy, overrideCache) {
          fetch(path, overrideCache)
        }
  }
}
