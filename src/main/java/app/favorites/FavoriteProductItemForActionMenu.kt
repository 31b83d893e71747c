/*
 * Row data for one favorite in the action menu.
 */
package app.favorites

import app.catalogue.model2.CollectionProductIds
import androidx.databinding.ObservableBoolean

data class FavoriteProductItemForActionMenu(
    val colorChip: String,
    val colorText: String,
    val size: String,
    val pld: String,
    val genderName: String,
    val collectionProductIds: CollectionProductIds,
    val isRepresentative: Boolean
) {
    /**
     * Body properties sit outside equals, hashCode and copy, so copies start unselected and
     * collapsed.
     */
    val selectedState = ObservableBoolean(false)
    val expandedState = ObservableBoolean(false)
}
