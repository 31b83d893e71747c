/*
 * Wraps ProductApi and StyleApi calls by filling region and locale from the LocaleProvider and
 * turning each Result-wrapped Single into a Single of the body through handleBffMaybeErrors or
 * handleMaybeErrors with the ErrorMapper. Callers pass only item-specific arguments, and fixed
 * values such as httpFailure true are supplied here. The provider and mapper are also exposed
 * under two pairs of alias names.
 */
package app.favorite.sync

import api.client.ErrorMapper
import api.client.LocaleProvider
import api.client.handleBffMaybeErrors
import api.client.handleMaybeErrors
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductBarcodeReaderResultSpa
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductRenleRiaResult
import com.quamenix.data.product.entity.ProductResultSpa
import com.quamenix.data.product.entity.ProductStock
import com.quamenix.data.product.entity.ProductStyleBookResult
import com.quamenix.data.product.entity.ProductStylesResponseV2
import api.client.joinCommaSeparated
import io.reactivex.rxjava3.core.Single

class ProductRepository(
    val api: ProductApi,
    private val context: LocaleProvider,
    private val observer: ErrorMapper,
    private val searchApi: StyleApi
) {

    interface Callback

    /** The locale provider and error mapper, under the names the style repository reads them. */
    val settings: LocaleProvider get() = context
    val errorHandler: ErrorMapper get() = observer

    /**
     * Blank departmentIds, productColorCodes or productSizeCode become null, so Retrofit omits
     * them; for example, productColorCodes = "" sends no productColorCodes parameter at all. order
     * defaults to sh_likes_7days:desc and offset to 0, and an explicit null order drops the sort.
     */
    fun searchProductsPage(productId: String, departmentIds: String, minModelHeight: Int?, maxModelHeight: Int?, productColorCodes: String?, productSizeCode: String?, unit: String, limit: Int, order: String? = "sh_likes_7days:desc", offset: Int = 0): Single<SPAResponseT<ProductRenleRiaResult>> =
            api.getStyleHints(
                    context.region,
                    context.locale,
                    productId,
                    if (departmentIds.isNullOrBlank()) null else departmentIds,
                    minModelHeight,
                    maxModelHeight,
                    if (productColorCodes.isNullOrBlank()) null else productColorCodes,
                    if (productSizeCode.isNullOrBlank()) null else productSizeCode,
                    unit,
                    limit,
                    order,
                    offset)
                    .handleBffMaybeErrors(observer)

    /**
     * Always asks with httpFailure true and the device value from getMarketCode(true).
     */
    fun getProductDetail(productId: String?, priceGroupSequence: String): Single<SPAResponseT<ProductDetailResult>> {
        return api.getProductDetail(context.region, context.locale, productId, priceGroupSequence, true, context.getMarketCode(true))
                .handleBffMaybeErrors(observer)
    }

    /**
     * httpFailure is fixed at true; searchProduct calls through here.
     */
    fun getProductByL3Id(l3Id: String): Single<SPAResponseT<ProductBarcodeReaderResultSpa>> {
        return api.getProductByL3Id(context.region, context.locale, l3Id, true)
                .handleBffMaybeErrors(observer)
    }

    /**
     * storeId passes straight through, so null omits the store filter.
     */
    fun getStocks(productId: String?, priceGroupSequence: String, storeId: String?): Single<SPAResponseT<Map<String, ProductStock>>> {
        return api.getStock(context.region, context.locale, productId, priceGroupSequence, storeId)
                .handleBffMaybeErrors(observer)
    }

    /**
     * Reorders the arguments, because ProductApi expects productId before limit and offset.
     */
    fun getStyleBooks(limit: Int, offset: Int, productId: String?): Single<SPAResponseT<ProductStyleBookResult>> {
        return api.getStyleBooks(context.region, context.locale, productId, limit, offset)
                .handleBffMaybeErrors(observer)
    }
    /**
     * Goes to StyleApi.fetchProductStyles rather than ProductApi and uses handleMaybeErrors
     * instead of handleBffMaybeErrors, so the body is a ProductStylesResponseV2 without the
     * SPAResponseT wrapper.
     */
    fun getProductStyleHints(limit: Int, offset: Int, productId: String?): Single<ProductStylesResponseV2> {
        return searchApi.fetchProductStyles(context.region, context.locale, productId, limit, offset)
                .handleMaybeErrors(observer)
    }

    /**
     * Each Set filter is joined by joinCommaSeparated into one query string, and a null Set leaves
     * its filter out.
     */
    fun searchProductsByFilters(limit: Int?, offset: Int?, keyword: String?, qs: String?, queryRelaxationFlag: Boolean?, sort: Int?,
                                storeId: String?, inventoryCondition: Int?, colorCodes: Set<String>?, sizeCodes: Set<String>?,
                                flagCodes: Set<String>?, path: String?, categoryId: Int?, priceRanges: String?, ratingRanges: String?,
                                productIds: String?, priceGroups: String?): Single<SPAResponseT<ProductResultSpa>> {
        val region = context.region
        val locale = context.locale
        val newLimit = limit
        val newOffset = offset
        val newSort = sort
        val newQ = keyword
        val newColorCodes = colorCodes?.joinCommaSeparated()
        val newFlagCodes = flagCodes?.joinCommaSeparated()
        val newSizeCodes = sizeCodes?.joinCommaSeparated()
        val newPriceRanges = priceRanges
        val newRatingRanges = ratingRanges
        val newCategoryId = categoryId
        val newProductIds = productIds
        val newPriceGroups = priceGroups
        // The API parameter is a non-null Int, so a missing inventoryCondition is sent as 0.
        val newInventoryCondition = inventoryCondition ?: 0
        return api.searchProducts(region, locale, newColorCodes, newFlagCodes,
                path, newLimit, newOffset, newSort, newQ, qs, newSizeCodes, newPriceRanges,
                newRatingRanges, newCategoryId, null, true, newProductIds, newPriceGroups, null, newInventoryCondition, storeId, queryRelaxationFlag)
                .handleBffMaybeErrors(observer)
    }

    // The names the home product repository reads them by.
    val localeProvider: LocaleProvider
        get() = context

    val errorMapper: ErrorMapper
        get() = observer

    /**
     * Same request as getProductByL3Id under another name.
     */
    fun searchProduct(l3Id: String) = getProductByL3Id(l3Id)
}
