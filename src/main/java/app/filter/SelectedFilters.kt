/*
 * Records the current choice: exactly one gender and height option, and any number of colors and
 * sizes.
 */
package app.filter

data class SelectedFilters(
    val gender: Gender,
    val modelHeight: ModelHeightFilterOption,
    @JvmField
    val colors: List<ColorFilterOption>,
    @JvmField
    val clothesSizes: List<ClothesSizeFilterOption>
)
