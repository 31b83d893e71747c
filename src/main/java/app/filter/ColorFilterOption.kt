/*
 * One color choice; filterCode may be null, and codes can hold several strings.
 */
package app.filter

data class ColorFilterOption(
    val name: String,
    val filterCode: ColorCode?,
    val codes: List<String>
)
