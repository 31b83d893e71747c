package app.product

/**
 * recommendStoreMaxNumber is a count; every other field is an on/off switch.
 */
data class ProductFeatureFlags(
    val videoEnabled: Boolean,
    val recommendStoreMaxNumber: Int,
    val mySizeAssistTooltipEnabled: Boolean,
    val pdpOrderAndPickEnable: Boolean,
    val nextModelEnabled: Boolean,
    val isPdpSizeChartEnabled: Boolean,
    val isPdpMySizeAssistEnabled: Boolean,
    val isReviewEnabled: Boolean,
    val isStoreInventoryEnabled: Boolean
) {
    // The flags under the names the product detail view model reads: the size advice control shows
    // while pdp_mysizeassist_enabled is on.
    val isRenleRiaEnabled get() = isPdpMySizeAssistEnabled
    val isSizeChartEnabled get() = isPdpSizeChartEnabled
    val isOrderAndPickEnabled get() = pdpOrderAndPickEnable
    val recommendedStoreCount get() = recommendStoreMaxNumber
}
