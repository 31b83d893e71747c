package app.favorite.sync

import com.quamenix.data.product.entity.ProductStylesResponseV1
import cp.p_2
import es.d_2
import gs.f_2
import gs.s_2
import gs.t

/**
 * Commerce v3 endpoints that return ProductStylesResponseV1 directly, not wrapped in SPAResponseT.
 */
interface ProductStylesApi {

    @f_2("{region}/api/commerce/v3/{locale}/products/{productId}/styles")
    fun getProductStylesByDepartment(
            @s_2("region") region: String,
            @s_2("locale") locale: String,
            @s_2("productId") productId: String,
            @t("departmentIds") departmentId: String?,
            @t("limit") limit: Int,
            @t("offset") offset: Int,
            @t("type") type: String?
    ): p_2<d_2<ProductStylesResponseV1>>

    /**
     * Same path as getProductStylesByDepartment, without the departmentIds filter.
     */
    @f_2("{region}/api/commerce/v3/{locale}/products/{productId}/styles")
    fun getProductStyles(
            @s_2("region") region: String,
            @s_2("locale") locale: String,
            @s_2("productId") productId: String,
            @t("limit") limit: Int,
            @t("offset") offset: Int,
            @t("type") type: String?
    ): p_2<d_2<ProductStylesResponseV1>>
}
