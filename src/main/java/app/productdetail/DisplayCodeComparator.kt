/*
 * Sorts items by their displayCode. Each argument is cast to ProductColorItem, so an item of any
 * other type throws ClassCastException.
 */
package app.productdetail

import app.product.ProductColorItem

private class DisplayCodeComparator<T> : Comparator<T> {
    override fun compare(
        a: T,
        b: T,
    ): Int =
        compareValues(
            (a as ProductColorItem).displayCode,
            (b as ProductColorItem).displayCode
        )
}
