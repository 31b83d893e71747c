/*
 * Layout data for a category block; its accordion list may be null.
 */
package app.catalogue.model

data class NewCategoryData (
    val accordionData: List<AccordionData>? = null
    ): LayoutData()
