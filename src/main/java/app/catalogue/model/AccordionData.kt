/*
 * Accordion section model holding a heading, its item list and a destination, plus a mutable
 * expanded flag.
 */
package app.catalogue.model

class AccordionData(
  val headingText: String?,
  val items: List<AccordionListItemData>,
  val destination: HeaderBanner
) {

  var isExpanded: Boolean = false

  /**
   * isExpanded takes part in equality and hashing, so toggling it changes hashCode and makes the
   * instance unequal to an otherwise identical copy.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccordionData) return false

    if (headingText != other.headingText) return false
    if (items != other.items) return false
    if (isExpanded != other.isExpanded) return false
    if (destination != other.destination) return false

    return true
  }

  override fun hashCode(): Int {
    // A null heading contributes 0.
    var result = headingText?.hashCode() ?: 0
    result = 31 * result + items.hashCode()
    result = 31 * result + (if (isExpanded) 1 else 0)
    result = 31 * result + destination.hashCode()
    return result
  }

  override fun toString(): String {
    return "AccordionData(headingText=$headingText, items=$items, isExpanded=$isExpanded, destination=$destination)"
  }
}
