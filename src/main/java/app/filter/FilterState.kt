/*
 * Pairs every available filter option with the current selection.
 */
package app.filter

data class FilterState(
    val allOptions: AllFilters,
    val selectedOptions: SelectedFilters
) {

    companion object {

        fun create(
            allOptions: AllFilters,
            selectedOptions: SelectedFilters
        ): FilterState {
            // Adds nothing beyond the primary constructor; both arguments are stored as given.
            return FilterState(allOptions, selectedOptions)
        }
    }
}
