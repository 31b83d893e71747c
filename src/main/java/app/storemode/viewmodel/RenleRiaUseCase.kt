package app.storemode.viewmodel

import app.catalogue.model2.ViewModelContract
import app.filter.SelectedFilters
import app.product.ProductStyleBookBusinessModel
import app.product.ProductRenleRiaBusinessModel
import app.product.ProductStyleType
import io.reactivex.rxjava3.core.Observable

/**
 * Style hint data and settings, keyed by product id. The product screen saves through
 * saveFilterSettings, and the style hint screens save through saveRenleRiaSettings.
 */
interface RenleRiaUseCase: ViewModelContract {
    fun fetchStyleHints(styleType: ProductStyleType, productId: String): Observable<ProductStyleBookBusinessModel>

    fun observeColorList(productId: String): Observable<ProductStyleBookBusinessModel>

    fun observeSizeList(productId: String): Observable<ProductRenleRiaBusinessModel>

    fun observeProductCount(productId: String): Observable<Int>

    fun saveRenleRiaSettings(productId: String, renleRiaOptions: SelectedFilters)

    fun saveFilterSettings(productId: String, renleRiaOptions: SelectedFilters)

    fun updateFilterSettings(productId: String, renleRiaOptions: SelectedFilters, shouldReload: Boolean)

    fun setProductFilter(productId: String, source: String, isShow: Boolean)

    fun setAnalyticsFlag(productId: String, reset: Boolean)
}
