package app.cms

import app.catalogue.model.LayoutData

/**
 * data is typed as LayoutData, so PdpTickerData or PdpRecommendedItems fit here.
 */
data class PdpCmsItem(
        val data: LayoutData,
        val type: String,
        val gaCategory: String,
        val gaLabel: String
)
