/*
 * Sealed marker type for order rows; NormalOrderDisplayItem implements it and createStatusItem
 * returns it.
 */
package app.order

sealed interface DisplayItem
