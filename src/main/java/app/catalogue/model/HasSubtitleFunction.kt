/*
 * Reports true exactly when the wrapped content's videoUrl is non-empty.
 */
package app.catalogue.model

class HasSubtitleFunction(private val content: VideoImageData) : () -> Boolean {
  override fun invoke(): Boolean = content.videoUrl.isNotEmpty()
}
