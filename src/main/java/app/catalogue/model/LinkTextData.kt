/*
 * Layout row for link text with case, alignment, type and icon options.
 */
package app.catalogue.model

data class LinkTextData(
    val title: String,
    val uppercase: Boolean,
    val alignment: String?,
    val type: String?,
    val iconName: String?,
    val iconPosition: String?
) : LayoutData()
