/*
 * Holds home styling items in order; toString names it HomeStylingListBusinessModel.
 */
package app.product

data class HomeStylingList(
    val items: List<HomeStylingItem2>
) {
    override fun toString(): String =
        "HomeStylingListBusinessModel(items=$items)"
}
