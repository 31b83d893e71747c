/*
 * An abstract base class with no members, constructor parameters or abstract methods.
 */
package app.product3

abstract class ProductCellBase
