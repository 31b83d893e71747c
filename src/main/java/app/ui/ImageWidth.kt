/*
 * Three named image widths, each carrying its integer width value.
 */
package app.ui

enum class ImageWidth(val width: Int) { BIG(1000), MIDDLE(700), SMALL(500) }
