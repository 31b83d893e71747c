/*
 * Titled item with an optional key plus selected and enabled flags, as a HeaderBanner.
 */
package app.catalogue.model

class TitledItemData(val key: String?, val title: String,
                     val isSelected: Boolean,
                     val isEnabled: Boolean) :
    HeaderBanner(null)
