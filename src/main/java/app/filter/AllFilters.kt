/*
 * Groups the full set of selectable options for each filter category.
 */
package app.filter

data class AllFilters(
    val genders: List<Gender>,
    val modelHeights: List<ModelHeightFilterOption>,
    val colors: List<ColorFilterOption>,
    val clothesSizes: List<ClothesSizeFilterOption>
)
