package app.collection2

import android.content.SharedPreferences

class SharedPrefsFavoriteSource(private val prefs: SharedPreferences) : FavoriteSource {
    override fun getFavoriteIds(): List<String> {
        // Ids are kept as one comma-joined string, so an id containing a comma reads back as two
        // ids; the empty string of an emptied list reads back as no ids.
        return prefs.getString("favorite_all", null)?.takeIf { it.isNotEmpty() }?.split(",") ?: emptyList()
    }

    override fun clearFavorites() {
        val editor = prefs.edit()
        // A null value removes the key, so later reads return an empty list.
        editor.putString("favorite_all", null)
        editor.apply()
    }

    override fun addFavorites(productsToAdd: ArrayList<String>) {
        // New ids come first and duplicates are dropped; e.g. adding [b, c] to [a, b] saves
        // "b,c,a".
        saveFavorites(productsToAdd.union(this.getFavoriteIds()).toList())
    }

    override fun removeFavorites(productsToRemove: ArrayList<String>) {
        val existing = ArrayList<String>()
        existing.addAll(this.getFavoriteIds())
        existing.removeAll(productsToRemove)
        saveFavorites(existing)
    }

    private fun saveFavorites(favorites: List<String>) {
        val value = favorites.joinToString(",")
        val editor = prefs.edit()
        editor.putString("favorite_all", value)
        editor.apply()
    }
}
