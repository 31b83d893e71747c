/*
 * Declares a product cell that inherits everything from ProductCellBase and adds no members of its
 * own.
 */
package app.product3

class DefaultCell: ProductCellBase()
