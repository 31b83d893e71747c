/*
 * Matches a product cell only when it is an EmptyItem.
 */
package app.product3

internal object EmptyItemPredicate : (ProductCellBase) -> Boolean {
  override fun invoke(item: ProductCellBase): Boolean = item is EmptyItem
}
