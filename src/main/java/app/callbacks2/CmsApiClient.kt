package app.callbacks2

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.cms.entity.CmsInfo
import es.d_2
import gs.f_2
import gs.s_2
import gs.t

/**
 * Bundles the CMS API with the locale provider and error mapper that CmsInfoSource uses.
 */
class CmsApiClient(
    val api: CmsApi,
    val regionSettings: LocaleProvider,
    val requestOptions: ErrorMapper,
) {

  interface CmsApi {
    /**
     * The {region} and {locale} placeholders match the first two parameter names.
     */
    @f_2("{region}/api/commerce/v3/{locale}/cms") fun getCmsInfo(
      @s_2("region") region: String,
      @s_2("locale") locale: String,
      @t("device") device: String,
      @t("path") path: String,
    ): cp.p_2<d_2<CmsInfo>>
  }
}
