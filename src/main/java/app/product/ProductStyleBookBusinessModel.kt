/*
 * Wraps a list of default style items as one business model.
 */
package app.product

data class ProductStyleBookBusinessModel(  val items: List<DefaultStyleItem2>)
