package app.callbacks2

import api.client.ModelConverter
import com.quamenix.data.cms.entity.CmsInfoResultSpa

internal class CmsSpaSource<BUSINESS_MODEL>(
    private val api: CmsBannerClient,
    private val mapper: ModelConverter<BUSINESS_MODEL, CmsInfoResultSpa>,
) : CmsDataSource<BUSINESS_MODEL> {

  private val subject = zp.b_2<BUSINESS_MODEL>()

  override fun observe() = np.a0_2(subject)

  /**
   * A null result completes without emitting, so observers get nothing for that path.
   */
  override fun fetch(path: String, overrideCache: Boolean): cp.b_2 {
    return jp.j_2(
        op.f_2(api.loadContent(path)) { t ->
          t.result?.run { subject.e(mapper.mapItem(this)) }
        })
  }
}
