package app.catalogue.model

import eq.g_2

/**
 * Both fields may be null, including imageRatio as a whole.
 */
data class CmsBannerData(
    val imageUrl: String?,
    val imageRatio: g_2<Int, Int>?,
)
