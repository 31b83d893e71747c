package app.product

/**
 * Implementations must return non-null title and subtitle strings.
 */
interface ProductStylingItem {
    fun getTitle(): String
    fun getSubtitle(): String
}
