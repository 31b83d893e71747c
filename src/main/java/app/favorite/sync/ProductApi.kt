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
import com.quamenix.data.product.entity.local.TrendingWordsResult
import cp.p_2
import es.d_2
import gs.f_2
import gs.s_2
import gs.t

/**
 * Each endpoint path begins with region and locale placeholders, filled from the first two
 * parameters.
 */
interface ProductApi {

    /**
     * Product search. Multi-valued filters such as colorCodes and sizeCodes are comma-separated
     * strings. inventoryCondition is the only non-null query value, so it is always present.
     */
    @f_2("{region}/api/native-app/v5/{locale}/products")
    fun searchProducts(
            @s_2("region") region: String,
            @s_2("locale") locale: String,
            @t("colorCodes") colorCodes: String?,
            @t("flagCodes") flagCodes: String?,
            @t("path") path: String?,
            @t("limit") limit: Int?,
            @t("offset") offset: Int?,
            @t("sort") sort: Int?,
            @t("q") q: String?,
            @t("qs") qs: String?,
            @t("sizeCodes") sizeCodes: String?,
            @t("priceRanges") priceRanges: String?,
            @t("ratingRanges") ratingRanges: String?,
            @t("categoryId") categoryId: Int?,
            @t("promoId") promoId: Int?,
            @t("httpFailure") httpFailure: Boolean?,
            @t("productIds") productIds: String?,
            @t("priceGroups") priceGroups: String?,
            @t("aggregations[]") aggregations: List<String>?,
            @t("inventoryCondition") inventoryCondition: Int,
            @t("storeId") storeId: String?,
            @t("queryRelaxationFlag") queryRelaxationFlag: Boolean?

    ): p_2<d_2<SPAResponseT<ProductResultSpa>>>

    /**
     * Both productId and priceGroup are required path segments here.
     */
    @f_2("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/similar-products")
    fun getSimilarProducts(
            @s_2("region") region: String,
            @s_2("locale") locale: String,
            @s_2("productId") productId: String,
            @s_2("priceGroup") priceGroup: String
    ): p_2<d_2<SPAResponseT<SimilarProductsResult>>>

    /**
     * The response result is a map from String to L2Id.
     */
    @f_2("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/prices")
    fun getPrices(
            @s_2("region") region: String,
            @s_2("locale") locale: String,
            @s_2("productId") productId: String,
            @s_2("priceGroup") priceGroup: String,
            @t("httpFailure") httpFailure: Boolean
    ): p_2<d_2<SPAResponseT<Map<String, L2Id>>>>

    /**
     * Style-hint images use the sh path segment. styleIds and hashTags are optional filters, limit
     * is required and offset may be null.
     */
    @f_2("{region}/api/native-app/v5/{locale}/styles/images/sh/normal")
    fun getStylesImages(
            @s_2("region") region: String,
            @s_2("locale") locale: String,
            @t("styleIds") styleIds: String?,
            @t("order") order: String?,
            @t("limit") limit: Int,
            @t("offset") offset: Int?,
            @t("hashTags") hashTags: String?,
            @t("productId") productId: String?
    ): p_2<d_2<SPAResponseT<HomeStylingListResult>>>

    /**
     * Same shape as getStylesImages but under sb, filtered by productIds instead of hashTags and
     * productId.
     */
    @f_2("{region}/api/native-app/v5/{locale}/styles/images/sb/normal")
    fun getStyleBookImages(
            @s_2("region") region: String,
            @s_2("locale") locale: String,
            @t("styleIds") styleIds: String?,
            @t("order") order: String?,
            @t("limit") limit: Int,
            @t("offset") offset: Int?,
            @t("productIds") productIds: String?
    ): p_2<d_2<SPAResponseT<HomeStylingListResult>>>

    /**
     * The device query parameter carries the market code.
     */
    @f_2("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}")
    fun getProductDetail(@s_2("region") region: String, @s_2("locale") locale: String,
                         @s_2("productId") productId: String?,
                         @s_2("priceGroup") priceGroup: String,
                         @t("httpFailure") httpFailure: Boolean,
                         @t("device") marketCode: String?): p_2<d_2<SPAResponseT<ProductDetailResult>>>

    /**
     * Looks up by l3Id and returns the barcode-reader result entity type.
     */
    @f_2("{region}/api/native-app/v5/{locale}/l3s/{l3Id}")
    fun getProductByL3Id(@s_2("region") region: String, @s_2("locale") locale: String,
                         @s_2("l3Id") l3Id: String,
                         @t("httpFailure") httpFailure: Boolean): p_2<d_2<SPAResponseT<ProductBarcodeReaderResultSpa>>>

    /**
     * ProductRepository.searchProductsPage sends blank filters as null. limit and offset are
     * always present.
     */
    @f_2("{region}/api/native-app/v5/{locale}/products/{productId}/sh-styles")
    fun getStyleHints(@s_2("region") region: String,
                      @s_2("locale") locale: String,
                      @s_2("productId") productId: String,
                      @t("departmentIds") departmentIds: String?,
                      @t("minModelHeight") minModelHeight: Int?,
                      @t("maxModelHeight") maxModelHeight: Int?,
                      @t("productColorCodes") productColorCodes: String?,
                      @t("productSizeCode") productSizeCode: String?,
                      @t("unit") unit: String?,
                      @t("limit") limit: Int,
                      @t("order") order: String?,
                      @t("offset") offset: Int
    ): p_2<d_2<SPAResponseT<ProductRenleRiaResult>>>


    /**
     * Typeahead uses a separate proxy path rather than native-app. Each limit applies to the
     * suggestion group it names.
     */
    @f_2("{region}/api/typeahead-proxy/v1/{locale}/typeahead")
    fun getKeywordSuggestions(
            @s_2("region") region: String,
            @s_2("locale") locale: String,
            @t("q") q: String?,
            @t("keywordsLimit") keywordsLimit: Int,
            @t("featuresLimit") featuresLimit: Int,
            @t("categoriesLimit") categoriesLimit: Int
    ): p_2<d_2<SPAResponseT<KeywordSuggestionResult>>>


    @f_2("{region}/api/typeahead-proxy/v1/{locale}/trending-words")
    fun getTrendingWords(
            @s_2("region") region: String,
            @s_2("locale") locale: String
    ): p_2<d_2<SPAResponseT<TrendingWordsResult>>>

    /**
     * The response maps a String key to ProductStock. storeId may be null.
     */
    @f_2("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/stock")
    fun getStock(@s_2("region") region: String, @s_2("locale") locale: String,
                 @s_2("productId") productId: String?, @s_2("priceGroup") priceGroup: String,
                 @t("storeId") storeId: String?): p_2<d_2<SPAResponseT<Map<String, ProductStock>>>>

    /**
     * The locale query value is separate from the locale path segment and may differ from it or be
     * null.
     */
    @f_2("{region}/api/native-app/v5/{locale}/products/recommendations")
    fun getRecommendations(
            @s_2("region") region: String, @s_2("locale") locale: String,
            @t("screen") screen: String?,
            @t("trackingId") trackingId: String?,
            @t("sub") sub: String?,
            @t("eventId") eventId: String?,
            @t("scheme") scheme: String?,
            @t("itemIds") itemIds: String?,
            @t("gender") gender: String?,
            @t("locale") queryLocal: String?,
            @t("limit") limit: Int?,
            @t("withRanking") withRanking: Boolean,
            @t("withHistory") withHistory: Boolean,
            @t("httpFailure") httpFailure: Boolean
    ): p_2<d_2<SPAResponseT<ProductRecommendationResult>>>

    /**
     * Style-book entries for a product, paged by limit and offset.
     */
    @f_2("{region}/api/native-app/v5/{locale}/products/{productId}/sb-styles")
    fun getStyleBooks(
            @s_2("region") region: String,
            @s_2("locale") locale: String,
            @s_2("productId") productId: String?,
            @t("limit") limit: Int,
            @t("offset") offset: Int
    ): p_2<d_2<SPAResponseT<ProductStyleBookResult>>>

    /**
     * withSubcategories is optional and may be null.
     */
    @f_2("{region}/api/native-app/v5/{locale}/products/taxonomies")
    fun getTaxonomies(@s_2("region") region: String,
                      @s_2("locale") locale: String,
                      @t("withSubcategories") withSubcategories: Boolean?
    ): p_2<d_2<SPAResponseT<ProductTaxonomyResult>>>

}
