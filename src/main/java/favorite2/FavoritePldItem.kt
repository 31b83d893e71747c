/*
 * One pld option; isFavorite is its only mutable field.
 */
package favorite2

data class FavoritePldItem(
        val name: String?,
        val code: String,
        val displayCode: String,
        val hidden: Boolean,
        var isFavorite: Boolean
)
