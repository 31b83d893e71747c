package app.order

/**
 * Texts arrive already formatted. The cell skips an empty totalItems or totalAmount, and ticks the
 * first orderStatusBarNotches notches.
 */
data class NormalOrderDisplayItem(
    val mainMessage: String,
    val detailMessage: String? = null,
    val imageUrl: String? = null,
    val totalItems: String,
    val totalAmount: String,
    val statusMessage: String,
    val url: String,
    val orderStatusEnabled: Boolean = true,
    val orderStatusBarVisible: Boolean = false,
    val orderStatusBarType: DeliveryType? = null,
    val orderStatusBarNotches: Int = 0,
    val orderReturnDetailButtonVisible: Boolean = false,
    val orderReturnDetailUrl: String? = null,
    val orderOpenMembershipButtonVisible: Boolean = false,
) : DisplayItem
