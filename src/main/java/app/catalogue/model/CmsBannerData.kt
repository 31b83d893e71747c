/*
 * One banner's optional image URL and optional pair of ratio numbers.
 */
package app.catalogue.model


data class CmsBannerData(
    val imageUrl: String?,
    val imageRatio: Pair<Int, Int>?,
)
