/*
 * A single shared display item with no data of its own.
 */
package app.order

object PlaceholderItem : DisplayItem
