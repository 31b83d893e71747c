package app.product2

import app.banner.ProductListBusinessModel
import cp.j_2

interface ProductSearchSource : ProductRepository {
    fun fetchSearchResults(q: String): j_2<ProductListBusinessModel>
    /**
     * Only the color and size reset flags are required, and every other argument may be null.
     */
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
