/*
 * Declares two Retrofit GET calls on the commerce v3 styles path of a product. Both return a
 * Result-wrapped ProductStylesResponseV1 and page by required limit and offset.
 */
package app.favorite.sync

import com.quamenix.data.product.entity.ProductStylesResponseV1
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductStylesApi {

    /**
     * Only this variant sends departmentIds; when it is null Retrofit drops it, and the request
     * matches getProductStyles.
     */
    @GET("{region}/api/commerce/v3/{locale}/products/{productId}/styles")
    fun getProductStylesByDepartment(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Path("productId") productId: String?,
            @Query("departmentIds") departmentId: String?,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("type") type: String?
    ): Single<Result<ProductStylesResponseV1>>

    /**
     * type is left out of the query when null.
     */
    @GET("{region}/api/commerce/v3/{locale}/products/{productId}/styles")
    fun getProductStyles(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Path("productId") productId: String?,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("type") type: String?
    ): Single<Result<ProductStylesResponseV1>>
}
