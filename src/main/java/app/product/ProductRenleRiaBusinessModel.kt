/*
 * Wraps a list of user style items as one business model.
 */
package app.product

data class ProductRenleRiaBusinessModel(  val items: List<UserStyleItem2>)
