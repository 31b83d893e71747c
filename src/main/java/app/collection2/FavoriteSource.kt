/*
 * Storage contract for favourite ids; SharedPrefsFavoriteSource implements it.
 */
package app.collection2

interface FavoriteSource {
    fun getFavoriteIds(): List<String>
    fun clearFavorites()
    fun addFavorites(productsToAdd: ArrayList<String>): Unit
    fun removeFavorites(productsToRemove: ArrayList<String>): Unit
}
