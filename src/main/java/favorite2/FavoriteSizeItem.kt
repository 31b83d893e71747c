/*
 * Models one size in a favourites selection, with an optional pld that decides where the favourite
 * flag is stored. Equality and hashing cover every constructor property, including the mutable
 * isFavorite. Flipping that flag therefore changes equality and the hash of an item already held
 * in a hashed collection.
 */
package favorite2

import v4.CatalogueUtils

class FavoriteSizeItem(
    val name: String?,
    val code: String,
    val displayCode: String,
    var isFavorite: Boolean,
    val hidden: Boolean,
    val pld: FavoritePldItem?,
) {
    /**
     * Worked out once, at construction: it is true only when pld is present and
     * CatalogueUtils.hasValue accepts its name. While it is true, the favourite state is read from
     * and written to pld.
     */
    val hasPld: Boolean = pld != null && CatalogueUtils.hasValue(pld.name)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteSizeItem) return false

        if (name != other.name) return false
        if (code != other.code) return false
        if (displayCode != other.displayCode) return false
        if (isFavorite != other.isFavorite) return false
        if (hidden != other.hidden) return false
        if (pld != other.pld) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + code.hashCode()
        result = 31 * result + displayCode.hashCode()
        result = 31 * result + (if (isFavorite) 1 else 0)
        result = 31 * result + (if (hidden) 1 else 0)
        result = 31 * result + (pld?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FavoriteSizeAndPldItem(name=$name, code=$code, displayCode=$displayCode, isFavorite=$isFavorite, hidden=$hidden, pld=$pld)"
    }
}
