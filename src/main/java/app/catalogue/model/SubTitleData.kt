/*
 * Subtitle layout data: the text plus an optional color.
 */
package app.catalogue.model

data class SubTitleData(
    val color: Int?,
    val text: String,
) : LayoutData() {
    /**
     * Multiplies the text hash by 31 and adds the color hash, or 0 when there is no color.
     */
    override fun hashCode(): Int = text.hashCode() * 31 + (color?.hashCode() ?: 0)

    override fun toString(): String = "SubTitleData(text=$text, color=$color)"
}
