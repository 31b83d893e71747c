/*
 * ProductCellBase subclass whose only added state is a product ID string.
 */
package app.product3

class ProductIdItem(val productId: String) : ProductCellBase()
