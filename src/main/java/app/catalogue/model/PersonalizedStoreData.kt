/*
 * Layout row holding the selected store's optional name and id and a gaCategory string.
 */
package app.catalogue.model

data class PersonalizedStoreData(
    val selectedStoreName: String? = null,
    val selectedStoreId: String? = null,
    val gaCategory: String = ""
) : LayoutData()
