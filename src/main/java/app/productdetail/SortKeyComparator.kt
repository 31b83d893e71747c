package app.productdetail

/**
 * Sorts ascending by skuCode; compareValues puts null codes first.
 */
class SortKeyComparator<T>: Comparator<ProductSku2> {
    override fun compare(first: ProductSku2, second: ProductSku2): Int {
        return compareValues(first.skuCode, second.skuCode)
    }
}
