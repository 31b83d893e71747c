/*
 * Retrofit definition for one product's paged styles. Region, locale and productId fill the URL
 * path, limit and offset go in the query, and failures arrive inside the Result rather than as
 * stream errors.
 */
package app.favorite.sync

import com.quamenix.data.product.entity.ProductStylesResponseV2
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StyleApi {

    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/styles")
    fun fetchProductStyles(
        @Path("region") region: String,
        @Path("locale") locale: String,
        @Path("productId") productId: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<Result<ProductStylesResponseV2>>
}
