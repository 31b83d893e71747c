/*
 * Sorts coupons into three sections by their environments and maps a coupon to its row in one flat
 * list made of those sections. create() puts each coupon in at most one section and raises the
 * expiration alert flag. positionOf() reads those sections back to compute an index.
 */
package app.coupon2

import coupon.CouponList2.CouponItem2
import coupon.CouponList2.Environment2

/**
 * Immutable data class holding the coupons grouped by where they can be used
 *
 */

data class CouponList(
    val storeAndOnlineCoupons: List<CouponItem2>,
    val storeCoupons: List<CouponItem2>,
    val onlineCoupons: List<CouponItem2>,
    val shouldAlertExpirationDate: Boolean
) {
    /*
    * Position of [item] across the three sections; each section starts with one row
    * and an empty section takes one more row
    * */
    fun positionOf(item: CouponItem2): Int {
        // Rows up to the end of the first section, counting its header row: an empty section
        // counts 2, and 3 coupons give 4.
        val storeAndOnlineSize =
            if (storeAndOnlineCoupons.isEmpty()) 2 else storeAndOnlineCoupons.size + 1
        // Continues the count through the store section: with 4 rows before it, 2 store coupons
        // give 6 and an empty store section gives 5.
        val storeSize = if (storeCoupons.isEmpty()) storeAndOnlineSize + 1 else storeCoupons.size + storeAndOnlineSize
        val position = (storeSize + 1)
        return when {
            // A coupon found in none of the lists falls through to the online branch, where
            // indexOf returns -1.
            storeAndOnlineCoupons.contains(item) -> storeAndOnlineCoupons.indexOf(item) + 1
            storeCoupons.contains(item) -> storeAndOnlineSize + 1 + storeCoupons.indexOf(item)
            else -> position + 1 + onlineCoupons.indexOf(item)
        }
    }

    companion object CouponListFactory {
        fun create(allItems: List<CouponItem2>, shouldNotifyExpiration: Boolean): CouponList {
            val storeAndOnlineCoupons = ArrayList<CouponItem2>()
            val storeCoupons = ArrayList<CouponItem2>()
            val onlineCoupons = ArrayList<CouponItem2>()
            var shouldAlertExpirationDate = false

            allItems.apply {
                forEach { coupon ->
                    val isEC = coupon.environments.contains(Environment2.EC)
                    val isStore = coupon.environments.contains(Environment2.STORE)
                    when {
                        // Coupons with both environments go only to the combined list. Coupons
                        // with neither environment are dropped.
                        isEC && isStore -> storeAndOnlineCoupons.add(coupon)
                        isEC -> onlineCoupons.add(coupon)
                        isStore -> storeCoupons.add(coupon)
                    }

                    // Set only when notification is requested and at least one coupon is ending
                    // soon.
                    if (coupon.isEndingSoon() && shouldNotifyExpiration)
                        shouldAlertExpirationDate = true
                }
            }

            return CouponList(
                storeAndOnlineCoupons = storeAndOnlineCoupons,
                storeCoupons = storeCoupons,
                onlineCoupons = onlineCoupons,
                shouldAlertExpirationDate = shouldAlertExpirationDate
            )
        }
    }
}
