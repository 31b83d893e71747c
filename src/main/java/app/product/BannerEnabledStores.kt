package app.product

import com.google.gson.annotations.SerializedName

/**
 * Bound to the JSON key given in JsonName; defaults to an empty list.
 */
data class BannerEnabledStores(@SerializedName("storeInfomationPromotionBannerEnabledStoreId") val storeList: List<String> = emptyList())

/** The ids of the stores the banner is shown for. */
fun BannerEnabledStores.storeIds(): List<String> = storeList
