/*
 * Loads a CMS page by path through the banner client, maps its result and emits it to observe
 * subscribers. The fetch Completable itself only signals completion or error.
 */
package app.callbacks2

import api.client.ModelConverter
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.PublishSubject

internal class CmsSpaSource<BUSINESS_MODEL : Any>(
    private val api: CmsBannerClient,
    private val mapper: ModelConverter<BUSINESS_MODEL, CmsInfoResultSpa>,
) : CmsDataSource<BUSINESS_MODEL> {

  private val subject = PublishSubject.create<BUSINESS_MODEL>()

  override fun observe() = subject.hide()

  override fun fetch(path: String, overrideCache: Boolean): Completable {
    // A response with a null result completes without emitting anything.
    return api.loadContent(path).doOnSuccess { t ->
          t.result?.run { subject.onNext(mapper.mapItem(this)) }
        }.ignoreElement()
  }
}
