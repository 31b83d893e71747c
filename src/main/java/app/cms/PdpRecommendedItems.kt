package app.cms

import androidx.fragment.app.x_2

/**
 * Every field is nullable, yet it still extends x_2 for PdpCmsItems.data.
 */
data class PdpRecommendedItems(
        val heading: String?,
        val headingType: String?,
        val pageType: String?,
        val gender: String?,
        val contentsType: String?,
        val schemeForRecoPF: String?,
        val scheme: String?,
        val platform: String?,
        val isDiscountFilter: Boolean?,
        val categoryId: String?,
        val isArea: String?,
        val isLimitedOfferFilter: Boolean?,
        val isNewFilter: Boolean?) : x_2() {

    /**
     * The no-argument form sets strings to empty and flags to false, never null.
     */
    constructor() : this("",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            false,
            "",
            "",
            false,
            false)
}
