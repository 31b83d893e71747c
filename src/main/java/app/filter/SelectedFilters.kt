package app.filter

/**
 * Exactly one gender and height; colors and sizes can hold several.
 */
data class SelectedFilters(
    val gender: Gender,
    val modelHeight: ModelHeightFilterOption,
    val colors: List<ColorFilterOption>,
    val clothesSizes: List<ClothesSizeFilterOption>
)
