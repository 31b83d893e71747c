/*
 * Base class holding a mutable list of product items; each subclass decides what getProductItems
 * returns.
 */
package app.product

abstract class ProductItemListBase(
    open val items: MutableList<ProductItem2>
) {
    abstract fun getProductItems(): List<ProductItem2>
}
