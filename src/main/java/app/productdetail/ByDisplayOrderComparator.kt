package app.productdetail

import app.product.ProductSizeItem

class ByDisplayOrderComparator : Comparator<ProductSizeItem> {
    override fun compare(o1: ProductSizeItem, o2: ProductSizeItem): Int {
        // Ascending by displayCode; compareValues puts a null value before any non-null one.
        return compareValues(o1.displayCode, o2.displayCode)
    }
}

/** The product state update sorts the sizes by display code under this name. */
typealias SizeItemComparator = ByDisplayOrderComparator
