/*
 * Layout row for a titled link button with a disabled flag.
 */
package app.catalogue.model

data class LinkButtonData(
    val title: String,
    val disable: Boolean
) : LayoutData()
