/*
 * Sections of a list: top, main list and more.
 */
package app.catalogue.model2

enum class ListSection {
    TOP,
    LIST,
    MORE,
}
