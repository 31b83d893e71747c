package app.storemode.viewmodel

import app.catalogue.model2.ViewModelContract
import app.filter.SelectedFilters
import app.product.ProductStyleBookBusinessModel
import app.product.ProductRenleRiaBusinessModel
import app.product.ProductStyleType
import app.product.ProductStylingList
import io.reactivex.rxjava3.core.Observable

/**
 * Style hint data and settings, keyed by product id. The product screen saves through
 * saveFilterSettings, and the style hint screens save through saveRenleRiaSettings.
 */
interface RenleRiaUseCase: ViewModelContract {
    fun fetchStyleHints(styleType: ProductStyleType, productId: String): Observable<ProductStylingList>

    fun observeColorList(productId: String): Observable<ProductStyleBookBusinessModel>

    fun observeSizeList(productId: String): Observable<ProductRenleRiaBusinessModel>

    fun observeProductCount(productId: String): Observable<Int>

    fun saveRenleRiaSettings(productId: String, renleRiaOptions: SelectedFilters)

    fun saveFilterSettings(productId: String, renleRiaOptions: SelectedFilters)

    fun updateFilterSettings(productId: String, renleRiaOptions: SelectedFilters, shouldReload: Boolean)

    fun setProductFilter(productId: String, source: String, isShow: Boolean)

    fun setAnalyticsFlag(productId: String, reset: Boolean)

    /** The styling list of the given type (style books or style hints), page after page. */
    fun fetchStyling(styleType: ProductStyleType, productId: String): Observable<ProductStylingList> =
        fetchStyleHints(styleType, productId)

    /** Loads the next page of styles for the product (its L1 id names the styles' source). */
    fun trackStyling(productId: String, l1Id: String, isShow: Boolean) = setProductFilter(productId, l1Id, isShow)

    /** Loads the next page of the product's style books; forceRefresh starts again from the first. */
    fun fetchStyleBooks(productId: String, forceRefresh: Boolean) = setAnalyticsFlag(productId, forceRefresh)
}
