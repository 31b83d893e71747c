/*
 * Layout item for a button whose label may be null.
 */
package app.catalogue.model

data class TransitionButton(val label: String?): LayoutData()
