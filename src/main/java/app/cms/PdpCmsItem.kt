package app.cms

import androidx.fragment.app.x_2

/**
 * data is typed as x_2, so PdpTickerData or PdpRecommendedItems fit here.
 */
data class PdpCmsItems(
        val data: x_2,
        val type: String,
        val gaCategory: String,
        val gaLabel: String
)
