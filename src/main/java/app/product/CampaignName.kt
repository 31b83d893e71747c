package app.product

/**
 * Keeps the names in list order; the list may be empty.
 */
data class CampaignName(val names: List<String>)
