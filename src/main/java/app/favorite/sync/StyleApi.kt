package app.favorite.sync

import com.quamenix.data.product.entity.ProductStylesResponseV2
import cp.p_2
import es.d_2
import gs.f_2
import gs.s_2
import gs.t

interface StyleApi {

    /**
     * region comes first in the path, ahead of the fixed segment and the locale; limit and offset
     * are sent under those names.
     */
    @f_2("{region}/api/native-app/v5/{locale}/products/{productId}/styles")
    fun fetchProductStyles(
        @s_2("region") region: String,
        @s_2("locale") locale: String,
        @s_2("productId") productId: String,
        @t("limit") limit: Int,
        @t("offset") offset: Int
    ): p_2<d_2<ProductStylesResponseV2>>
}
