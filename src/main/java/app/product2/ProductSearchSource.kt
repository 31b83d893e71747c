/*
 * Product repository extension for search: fetchSearchResults streams business models for a query,
 * and applyFilters takes a page number, filter keys, a sort order and flags for resetting the
 * color and size filters.
 */
package app.product2

import app.banner.ProductListBusinessModel
import io.reactivex.rxjava3.core.Observable

interface ProductSearchSource : ProductRepository {
    fun fetchSearchResults(q: String?): Observable<ProductListBusinessModel>
    fun applyFilters(
        pageNumber: Int?,
        colorKey: String?,
        sizeKey: String?,
        flagKey: String?,
        priceRange: String?,
        sortOrder: String?,
        sizeType: String?,
        extraKey: String?,
        isColorReset: Boolean,
        isSizeReset: Boolean
    )
}
