/*
 * Named image size pairing a string key with its ratio value.
 */
package app.catalogue.model

enum class ImageRatioSize(val key: String, val ratio: Float) {
  SMALL("small", 0.32142857f),
  LARGE("large", 0.5f);

  companion object
}
