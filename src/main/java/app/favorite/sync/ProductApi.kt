/*
 * Declares the Retrofit GET endpoints for product search, detail, prices, stock, similar items,
 * style images, style hints, style books, recommendations, taxonomy, settings and typeahead. Each
 * path starts with region and locale, which ProductRepository fills from its LocaleProvider for
 * the calls it makes. Every method returns a Single of a Retrofit Result around SPAResponseT, so
 * an HTTP or network failure arrives as a Result value rather than as a Single error.
 */
package app.favorite.sync

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.HomeStylingListResult
import com.quamenix.data.product.entity.KeywordSuggestionResult
import com.quamenix.data.product.entity.L2Id
import com.quamenix.data.product.entity.ProductBarcodeReaderResultSpa
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductRecommendationResult
import com.quamenix.data.product.entity.ProductResultSpa
import com.quamenix.data.product.entity.ProductStock
import com.quamenix.data.product.entity.ProductStyleBookResult
import com.quamenix.data.product.entity.ProductRenleRiaResult
import com.quamenix.data.product.entity.ProductTaxonomyResult
import com.quamenix.data.product.entity.SimilarProductsResult
import com.quamenix.data.product.entity.local.ProductSetting
import com.quamenix.data.product.entity.local.TrendingWordsResult
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {

    /**
     * Retrofit leaves out any query whose argument is null, so every filter here is optional
     * except inventoryCondition, a non-null Int that is always sent. aggregations[] repeats once
     * per list element. ProductRepository.searchProductsByFilters sends null for promoId and
     * aggregations, true for httpFailure, and the colour, flag and size codes already joined into
     * single strings.
     */
    @GET("{region}/api/native-app/v5/{locale}/products")
    fun searchProducts(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("colorCodes") colorCodes: String?,
            @Query("flagCodes") flagCodes: String?,
            @Query("path") path: String?,
            @Query("limit") limit: Int?,
            @Query("offset") offset: Int?,
            @Query("sort") sort: Int?,
            @Query("q") q: String?,
            @Query("qs") qs: String?,
            @Query("sizeCodes") sizeCodes: String?,
            @Query("priceRanges") priceRanges: String?,
            @Query("ratingRanges") ratingRanges: String?,
            @Query("categoryId") categoryId: Int?,
            @Query("promoId") promoId: Int?,
            @Query("httpFailure") httpFailure: Boolean?,
            @Query("productIds") productIds: String?,
            @Query("priceGroups") priceGroups: String?,
            @Query("aggregations[]") aggregations: List<String>?,
            @Query("inventoryCondition") inventoryCondition: Int,
            @Query("storeId") storeId: String?,
            @Query("queryRelaxationFlag") queryRelaxationFlag: Boolean?

    ): Single<Result<SPAResponseT<ProductResultSpa>>>

    /**
     * Takes no query parameters; productId and priceGroup name the item, as in the detail, prices
     * and stock paths.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/similar-products")
    fun getSimilarProducts(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Path("productId") productId: String,
            @Path("priceGroup") priceGroup: String
    ): Single<Result<SPAResponseT<SimilarProductsResult>>>

    /**
     * The body maps string keys to L2Id values. httpFailure is a non-null Boolean, so Retrofit
     * always sends it as true or false.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/prices")
    fun getL2Prices(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Path("productId") productId: String,
            @Path("priceGroup") priceGroup: String,
            @Query("httpFailure") httpFailure: Boolean
    ): Single<Result<SPAResponseT<Map<String, L2Id>>>>

    /**
     * Reads the sh image set and, beside the shared filters, takes hashTags and a single
     * productId. limit must be given, while order, offset and the other filters are dropped when
     * null.
     */
    @GET("{region}/api/native-app/v5/{locale}/styles/images/sh/normal")
    fun getStylesImages(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("styleIds") styleIds: String?,
            @Query("order") order: String?,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int?,
            @Query("hashTags") hashTags: String?,
            @Query("productId") productId: String?
    ): Single<Result<SPAResponseT<HomeStylingListResult>>>

    /**
     * Reads the sb image set and filters by a productIds string instead of hashTags and a single
     * productId; the body type matches getStylesImages.
     */
    @GET("{region}/api/native-app/v5/{locale}/styles/images/sb/normal")
    fun getStyleBookImages(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("styleIds") styleIds: String?,
            @Query("order") order: String?,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int?,
            @Query("productIds") productIds: String?
    ): Single<Result<SPAResponseT<HomeStylingListResult>>>

    /**
     * Retrofit throws IllegalArgumentException for a null path value, so callers must pass a
     * non-null productId. The device query carries marketCode; ProductRepository passes
     * getMarketCode(true) and httpFailure true.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}")
    fun getProductDetail(@Path("region") region: String, @Path("locale") locale: String,
                         @Path("productId") productId: String?,
                         @Path("priceGroup") priceGroup: String,
                         @Query("httpFailure") httpFailure: Boolean,
                         @Query("device") marketCode: String?): Single<Result<SPAResponseT<ProductDetailResult>>>

    /**
     * Resolves an l3Id to the barcode reader result type; ProductRepository's getProductByL3Id and
     * searchProduct both lead here.
     */
    @GET("{region}/api/native-app/v5/{locale}/l3s/{l3Id}")
    fun getProductByL3Id(@Path("region") region: String, @Path("locale") locale: String,
                         @Path("l3Id") l3Id: String,
                         @Query("httpFailure") httpFailure: Boolean): Single<Result<SPAResponseT<ProductBarcodeReaderResultSpa>>>

    /**
     * limit and offset are non-null and always sent. ProductRepository.searchProductsPage turns
     * blank departmentIds, productColorCodes and productSizeCode into null so they are left out
     * rather than sent empty.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/sh-styles")
    fun getStyleHints(@Path("region") region: String,
                      @Path("locale") locale: String,
                      @Path("productId") productId: String,
                      @Query("departmentIds") departmentIds: String?,
                      @Query("minModelHeight") minModelHeight: Int?,
                      @Query("maxModelHeight") maxModelHeight: Int?,
                      @Query("productColorCodes") productColorCodes: String?,
                      @Query("productSizeCode") productSizeCode: String?,
                      @Query("unit") unit: String?,
                      @Query("limit") limit: Int,
                      @Query("order") order: String?,
                      @Query("offset") offset: Int
    ): Single<Result<SPAResponseT<ProductRenleRiaResult>>>


    /**
     * Goes to the typeahead proxy v1 instead of native-app v5. The three limits are non-null Ints
     * and always sent, while a null q is left out.
     */
    @GET("{region}/api/typeahead-proxy/v1/{locale}/typeahead")
    fun getKeywordSuggestions(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("q") q: String?,
            @Query("keywordsLimit") keywordsLimit: Int,
            @Query("featuresLimit") featuresLimit: Int,
            @Query("categoriesLimit") categoriesLimit: Int
    ): Single<Result<SPAResponseT<KeywordSuggestionResult>>>


    /**
     * Needs only region and locale and takes no filters.
     */
    @GET("{region}/api/typeahead-proxy/v1/{locale}/trending-words")
    fun getTrendingWords(
            @Path("region") region: String,
            @Path("locale") locale: String
    ): Single<Result<SPAResponseT<TrendingWordsResult>>>

    /**
     * The body maps string keys to ProductStock. A null storeId is left out, and productId must be
     * non-null under the same path rule as getProductDetail.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/stock")
    fun getStock(@Path("region") region: String, @Path("locale") locale: String,
                 @Path("productId") productId: String?, @Path("priceGroup") priceGroup: String,
                 @Query("storeId") storeId: String?): Single<Result<SPAResponseT<Map<String, ProductStock>>>>

    /**
     * The locale travels twice, as a path segment and as the locale query taken from queryLocal,
     * so the two can differ. The three Boolean flags are non-null and always sent; every other
     * query is left out when null.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/recommendations")
    fun getRecommendations(
            @Path("region") region: String, @Path("locale") locale: String,
            @Query("screen") screen: String?,
            @Query("trackingId") trackingId: String?,
            @Query("sub") sub: String?,
            @Query("eventId") eventId: String?,
            @Query("scheme") scheme: String?,
            @Query("itemIds") itemIds: String?,
            @Query("gender") gender: String?,
            @Query("locale") queryLocal: String?,
            @Query("limit") limit: Int?,
            @Query("withRanking") withRanking: Boolean,
            @Query("withHistory") withHistory: Boolean,
            @Query("httpFailure") httpFailure: Boolean
    ): Single<Result<SPAResponseT<ProductRecommendationResult>>>

    /**
     * Pages the sb-styles of one product. limit and offset are required, and productId must be
     * non-null as a path value.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/sb-styles")
    fun getStyleBooks(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Path("productId") productId: String?,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int
    ): Single<Result<SPAResponseT<ProductStyleBookResult>>>

    /**
     * withSubcategories is left out when null. The body is a ProductTaxonomyResult, the type
     * TaxonomyMapper casts a response's result to.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/taxonomies")
    fun getTaxonomy(@Path("region") region: String,
                      @Path("locale") locale: String,
                      @Query("withSubcategories") withSubcategories: Boolean?
    ): Single<Result<SPAResponseT<ProductTaxonomyResult>>>

    /**
     * The product settings of the region and locale.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/settings")
    fun getProductSetting(
            @Path("region") region: String,
            @Path("locale") locale: String
    ): Single<Result<SPAResponseT<ProductSetting>>>
}
