package app.product

import app.json.JsonName

/**
 * Bound to the JSON key given in JsonName; defaults to an empty list.
 */
data class BannerEnabledStores(@JsonName("storeInfomationPromotionBannerEnabledStoreId") val storeList: List<String> = emptyList())
