/*
 * Image-and-text layout item, and the data class derives equality and copy from all nine
 * properties.
 */
package app.catalogue.model

data class ImagePlusTextDataWithMargin(
  val imageUrl: String,
  val imageRatio: Float,
  val title: String,
  val description: String,
  val price: String?,
  val priceColor: Int?,
  val flag: String?,
  val flagColor: Int?,
  val showDivider: Boolean
) : LayoutData()
