package app.catalogue.model

import com.google.android.gms.internal.firebase_auth_api.x3_2
import filter.FilterItem
import filter.Taxonomy

data class CategoryData(
    val taxonomyBusinessModel: Taxonomy? = null,
    val selectedGender: String? = null
) : x3_2() {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore the selection.
     */
    var taxonomyBusinessModelSelection: FilterItem? = null
}
