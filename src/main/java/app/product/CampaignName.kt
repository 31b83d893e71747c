package app.product

/**
 * Keeps the names in list order; the list may be empty.
 */
data class CampaignName(val names: MutableList<String>) {
    /** The campaign names whose banner has been shown, as the product detail screen reads them. */
    val bannerIds get() = names
}
