/*
 * One color with its sizes and an optional image URL.
 */
package favorite2

data class FavoriteSelectionItem(
        val color: FavoriteColorItem,
        val sizeList: List<FavoriteSizeItem>,
        val imageUrl: String?
)
