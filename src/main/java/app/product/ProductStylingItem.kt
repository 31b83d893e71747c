/*
 * Contract for a styling entry, which exposes a title and a subtitle.
 */
package app.product

interface ProductStylingItem {
    val title: String
    val subtitle: String
}
