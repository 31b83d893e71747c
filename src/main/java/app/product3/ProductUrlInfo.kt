/*
 * Holds a URL string as a ProductCellBase subclass with no behavior of its own.
 */
package app.product3

class ProductUrlInfo(val url: String) : ProductCellBase()
