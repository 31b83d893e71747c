package app.productdetail

import app.product.ProductColorItem

class SortByPriceComparator : Comparator<ProductColorItem> {
    /**
     * Ordering depends only on each item's displayCode; no other field is compared.
     */
    override fun compare(arg0: ProductColorItem, arg1: ProductColorItem): Int {
        val p1 = arg0.displayCode
        val p2 = arg1.displayCode
        return compareValues(p1, p2)
    }
}

/** The product state update sorts the colours, first and refreshed lists alike, by display code. */
typealias ColorItemComparator = SortByPriceComparator
typealias RefreshedColorComparator = SortByPriceComparator
