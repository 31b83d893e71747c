/*
 * Links each badge key to a label string and an icon drawable. The three personalization-store
 * entries reuse the keys "limitedOffer", "newArrivals" and "discount", pass 0 as their icon and
 * set the store flag. Because keys repeat, a key alone can match two entries, so findByKey also
 * needs the flag to pick one.
 */
package app.catalogue.model

import com.dorritor.sg.catalogue.R

enum class BadgeType(
    val key: String,
    val textRes: Int,
    val icon: Int,
    val isFromPersonalizationStore: Boolean = false,
) {
    LIMITED_OFFER("limitedOffer", R.string.text_limited_offer, R.drawable.icn_limited),
    NEW_ARRIVALS("newArrivals", R.string.text_newarrivals, R.drawable.icn_new),
    DISCOUNT("discount", R.string.text_markdown_items, R.drawable.icn_pricedown),
    COMING_SOON("comingSoon", R.string.text_coming_soon, R.drawable.icn_calender),
    STORE_LIMITED("storeLimited", R.string.text_store_only, R.drawable.icn_ec_online_limited),
    STORE_SEARCH("storeSearch", R.string.text_store_search, R.drawable.icn_store),

    ONLINE_EXCLUSIVE("onlineExclusive", R.string.text_online_store_only, R.drawable.icn_ec_online_limited),
    ONLINE_EARLY_ACCESS("onlineEarlyAccess", R.string.text_presale, R.drawable.icn_ec_online_limited),

    //BadgeType for Personalization store
    LIMITED_OFFER_PERSONALIZATION("limitedOffer",
        R.string.text_personalization_frequently_visited_store_limited_offer, 0, true),
    NEW_ARRIVALS_PERSONALIZATION("newArrivals",
        R.string.text_personalization_frequently_visited_store_new_arrivals, 0, true),
    DISCOUNT_PERSONALIZATION("discount",
        R.string.text_personalization_frequently_visited_store_sale, 0, true);

    companion object {
        /**
         * Returns the first entry whose key and store flag both match. For example,
         * findByKey("discount") gives DISCOUNT, while findByKey("discount", true) gives
         * DISCOUNT_PERSONALIZATION. A key with no match, or "comingSoon" with the flag set, gives
         * null.
         */
        fun findByKey(targetKey: String, isFromPersonalizationStore: Boolean = false): BadgeType? {
            return values().firstOrNull {
                it.key == targetKey && it.isFromPersonalizationStore == isFromPersonalizationStore
            }
        }
    }
}
