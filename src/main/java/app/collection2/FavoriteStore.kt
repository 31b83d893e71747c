/*
 * Favourite-id contract with the same four calls; DelegatingFavoriteStore implements it over a
 * FavoriteSource.
 */
package app.collection2

interface FavoriteStore {
    fun getFavoriteIds(): List<String>
    fun clearFavorites()
    fun addFavorites(productsToAdd: ArrayList<String>): Unit
    fun removeFavorites(productsToRemove: ArrayList<String>): Unit
}
