/*
 * Makes any FavoriteSource usable as a FavoriteStore by passing all four calls and their arguments
 * through unchanged.
 */
package app.collection2

class DelegatingFavoriteStore(val source: FavoriteSource) : FavoriteStore {
    override fun getFavoriteIds(): List<String> {
        return source.getFavoriteIds()
    }

    override fun clearFavorites() {
        source.clearFavorites()
    }

    override fun addFavorites(productsToAdd: ArrayList<String>) {
        source.addFavorites(productsToAdd)
    }

    override fun removeFavorites(productsToRemove: ArrayList<String>) {
        source.removeFavorites(productsToRemove)
    }
}
