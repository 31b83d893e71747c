/*
 * Reports true exactly when the wrapped content's imageUrl is non-empty.
 */
package app.catalogue.model

class HasTitleFunction(private val content: VideoImageData) : () -> Boolean {
  override fun invoke(): Boolean = content.imageUrl.isNotEmpty()
}
