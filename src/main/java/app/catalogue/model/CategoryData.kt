/*
 * Layout row holding an optional taxonomy and gender; the selected filter item, declared in the
 * body, stays outside equals and hashCode.
 */
package app.catalogue.model

import filter.FilterItem
import filter.Taxonomy

data class CategoryData(
    val taxonomyBusinessModel: Taxonomy? = null,
    @JvmField
    val selectedGender: String? = null
) : LayoutData() {
    var taxonomyBusinessModelSelection: FilterItem? = null
}
