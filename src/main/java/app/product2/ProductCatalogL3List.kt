/*
 * Serializable snapshot of a catalogue listing's gender, class and optional category keys plus its
 * optional filter and sort strings.
 */
package app.product2

import java.io.Serializable

data class ProductCatalogL3List(
    val genderKey: String,
    val classKey: String,
    val categoryKey: String?,
    val colorFilter: String?,
    val flagFilter: String?,
    val sizeFilter: String?,
    val sortFilter: String?,
    val priceFilter: String?,
) : Serializable
