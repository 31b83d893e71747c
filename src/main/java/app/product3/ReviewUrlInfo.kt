/*
 * Holds a review URL string as a ProductCellBase subclass with nothing else added.
 */
package app.product3

class ReviewUrlInfo(val url: String) : ProductCellBase()
