/*
 * A concrete subclass of ProductCellBase that adds nothing to it.
 */
package app.product3

class ProductCellDefault : ProductCellBase()
