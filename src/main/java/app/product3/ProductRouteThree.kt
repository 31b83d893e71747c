/*
 * ProductCellBase subclass that adds no members of its own.
 */
package app.product3

class ProductRouteThree : ProductCellBase()
