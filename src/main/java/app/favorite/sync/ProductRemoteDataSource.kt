/*
 * Reaches the product endpoints over Retrofit, filling brand, region and locale from the
 * LocaleProvider on each call and passing each response through handleMaybeErrors with the
 * ErrorMapper. Details come from ProductApiClient, while shelf and search listings go to the
 * separate ProductStylesApi with a fixed code. The wrapped clients and helpers are also exposed
 * under second names.
 */
package app.favorite.sync

import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.handleMaybeErrors
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.Product
import com.quamenix.data.product.entity.ProductBarcodeReader
import com.quamenix.data.product.entity.ProductRecommendationResult
import com.quamenix.data.product.entity.ProductTaxonomy
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class ProductRemoteDataSource(
  val api: ProductApiClient,
  val session: LocaleProvider,
  val transformer: ErrorMapper,
  val barcodeApi: ProductApi,
  val recommendationApi: ProductStylesApi
) {

  interface ProductApiClient {
    @GET("{brand}/{region}/products/l3s/{l3Id}")
    fun getProductsByCategory(@Path("brand") brand: String, @Path("region") region: String, @Path("l3Id") l3Id: String, @Query("locale") locale: String): Single<Response<ProductBarcodeReader>>

    @GET("{brand}/{region}/products/details/{productId}")
    fun getProductDetails(@Path("brand") brand: String, @Path("region") region: String, @Path("productId") productId: String, @Query("locale") locale: String): Single<Response<Product>>

    @GET("{brand}/{region}/products/recommendation")
    fun getRecommendations(@Path("region") region: String,
                           @Path("brand") brand: String,
                           @Query("withRanking") withRanking: Boolean,
                           @Query("screen") screen: String,
                           @Query("scheme") scheme: String,
                           @Query("locale") locale: String,
                           @Query("limit") limit: Int?,
                           @Query("itemIds") itemIds: String?,
                           @Query("is_discount") isDiscount: Boolean,
                           @Query("is_new") isNew: Boolean,
                           @Query("gender") gender: String?): Single<Response<SPAResponseT<ProductRecommendationResult>>>

    @GET("{brand}/{region}/products/taxonomies")
    fun getTaxonomy(@Path("brand") brand: String,
                      @Path("region") region: String,
                      @Query("locale") locale: String,
                      @Query("withSubcategories") shouldGetSubCategories: Boolean?): Single<Response<ProductTaxonomy>>
  }

  /**
   * Brand, region and locale are read from the session when the call is built, so a changed locale
   * applies to the next call.
   */
  fun getProductDetail(productId: String): Single<Product> {
    return api.getProductDetails(session.brand, session.region, productId, session.locale)
        .handleMaybeErrors(transformer)
  }

  /**
   * Shelf and search calls pass limit and offset through unchanged with a fixed code as the last
   * argument; only search sends a query string.
   */
  fun getShelfProducts(limit: Int, offset: Int, itemIds: String?) =
    recommendationApi.getProductStyles(session.region, session.locale, itemIds, limit, offset, "sh")
        .handleMaybeErrors(transformer)

  fun getSearchProducts(itemIds: String?, limit: Int, offset: Int, query: String?) =
    recommendationApi.getProductStylesByDepartment(session.region, session.locale, itemIds, query, limit, offset, "sb")
        .handleMaybeErrors(transformer)

  // The names the home product repository reads them by.
  val localeProvider: LocaleProvider
    get() = session

  val errorHandler: ErrorMapper
    get() = transformer

  val productApi: ProductApiClient
    get() = api

  /**
   * Each of these getters returns the object held by the constructor itself.
   */
  val searchApi: ProductApi
    get() = barcodeApi
}
