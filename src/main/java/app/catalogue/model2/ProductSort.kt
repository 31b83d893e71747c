/*
 * Names the product sort orders, including an UNKNOWN value.
 */
package app.catalogue.model2

enum class ProductSort {
    RECOMMEND,
    NEAREST,
    UNKNOWN
}
