/*
 * Category built with 1 and "Search", shared through one SEARCH instance.
 */
package app.config2

internal class SearchTab : Category(
        1,
        "Search"
) {
    companion object {
        val SEARCH = SearchTab()
    }
}
