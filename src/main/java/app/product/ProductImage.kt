/*
 * Wraps one product image or video URL with optional size details.
 */
package app.product

import com.quamenix.data.product.entity.Model

data class ProductImage(
  val imageUrl: String
  , val videoUrl: String
  , val modelSize: String?
  , val productSize: String?
  , val isMain: Boolean
  , val model: List<Model>?
) {
  /**
   * Each lazy value is computed once, on first read; an empty URL counts as absent, and a size
   * only needs to be non-null.
   */
  val imageAvailable by lazy { imageUrl.isNotEmpty() }
  val videoAvailable by lazy { videoUrl.isNotEmpty() }
  fun isVideo() = videoAvailable
  val url get() = imageUrl
  val modelSizeAvailable by lazy { modelSize != null }
  val productSizeAvailable by lazy { productSize != null }
  companion object {
    /**
     * The placeholder URL is non-empty, so imageAvailable is true here.
     */
    val NO_IMAGE = ProductImage("no image", "", null ,null, true, null)
  }
}

/** A product image as the detail screen names it. */
typealias ProductImage2 = ProductImage
