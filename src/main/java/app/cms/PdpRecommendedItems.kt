/*
 * Describes a recommendation block as a LayoutData subtype, so it can sit in PdpCmsItem.data, with
 * every setting nullable.
 */
package app.cms

import app.catalogue.model.LayoutData

/**
 * Every field is nullable, yet it still extends LayoutData for PdpCmsItems.data.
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
        val isNewFilter: Boolean?) : LayoutData() {

    /**
     * The no-argument constructor fills every string with empty text and every flag with false, so
     * an instance built this way holds no nulls.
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
