/*
 * Value model for one accordion entry with a label, image URL, destination and URL path, compared
 * field by field.
 */
package app.catalogue.model

class AccordionListItemData(
  val label: String?,
  val imageUrl: String?,
  val destination: HeaderBanner,
  val urlPath: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccordionListItemData) return false

    if (label != other.label) return false
    if (imageUrl != other.imageUrl) return false
    if (destination != other.destination) return false
    if (urlPath != other.urlPath) return false

    return true
  }

  /**
   * Uses the 31-multiplier scheme over the same four fields as equals, and a null label, imageUrl
   * or urlPath contributes 0, so equal items always hash equally.
   */
  override fun hashCode(): Int {
    var result = label?.hashCode() ?: 0
    result = 31 * result + (imageUrl?.hashCode() ?: 0)
    result = 31 * result + destination.hashCode()
    result = 31 * result + (urlPath?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "AccordionListItemData(label=$label, imageUrl=$imageUrl, destination=$destination, urlPath=$urlPath)"
}
