/*
 * Layout row grouping a list of titled link entries.
 */
package app.catalogue.model

data class LinkListDataList(
    val items: List<LinkListData>
) : LayoutData()
