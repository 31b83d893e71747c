/*
 * Checks how CouponList.create sorts coupons into the store-and-online, store and online sections
 * by their environments. It also checks the adapter position each coupon gets, and the expiration
 * alert flag, which depends on the coupons and on create's second argument.
 */
package app.coupon2

import coupon.CouponList2.CouponItem2
import coupon.CouponList2.Environment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/**
 * The coupon screen's sections: where each coupon goes, the rows it takes, and when the
 * expiration alert is due.
 */
class CouponListTest {
    /**
     * Builds a coupon ending endsInDays from now at 86_400_000 ms a day: 2 gives now plus
     * 172_800_000 ms, and -1 a coupon that has already ended. used is the coupon's used flag.
     */
    private fun coupon(id: String, vararg environments: Environment2, endsInDays: Long = 30, used: Boolean = false) =
        CouponItem2(id, "M$id", id, Date(System.currentTimeMillis() + endsInDays * 86_400_000L), "", "", "", null,
            environments.toList(), used, false)

    @Test
    fun couponsGoToTheirSectionsAndRowsCountHeadersAndEmptySections() {
        val both = coupon("a", Environment2.STORE, Environment2.EC)
        val store = coupon("b", Environment2.STORE)
        val online1 = coupon("c", Environment2.EC)
        val online2 = coupon("d", Environment2.EC)
        // The coupon with no environment appears in none of the three sections. Each section keeps
        // input order, so online1 stays before online2 even though other coupons sit between them.
        val list = CouponList.create(listOf(online1, both, coupon("none"), store, online2), false)

        assertEquals(listOf(both), list.storeAndOnlineCoupons)
        assertEquals(listOf(store), list.storeCoupons)
        assertEquals(listOf(online1, online2), list.onlineCoupons)
        // Rows: header 0, both 1, store header 2, store 3, online header 4, online 5 and 6.
        assertEquals(1, list.positionOf(both))
        assertEquals(3, list.positionOf(store))
        assertEquals(6, list.positionOf(online2))
        // An empty section still takes its header and one empty row.
        val noStore = CouponList.create(listOf(both, online1), false)
        assertEquals(5, noStore.positionOf(online1))
    }

    @Test
    fun expirationAlertNeedsAnUnusedCouponEndingWithinAWeekAndPermission() {
        val endingSoon = coupon("a", Environment2.STORE, endsInDays = 2)
        // Two days left, unused, and the second argument true: the alert is due.
        assertTrue(CouponList.create(listOf(endingSoon), true).shouldAlertExpirationDate)
        // The same coupon with the second argument false gives no alert.
        assertFalse(CouponList.create(listOf(endingSoon), false).shouldAlertExpirationDate)
        assertFalse(CouponList.create(listOf(coupon("b", Environment2.STORE, endsInDays = 2, used = true)), true).shouldAlertExpirationDate)
        // Eight days is outside the window; these cases only pin the limit somewhere between two
        // and eight days.
        assertFalse(CouponList.create(listOf(coupon("c", Environment2.STORE, endsInDays = 8)), true).shouldAlertExpirationDate)
        // A coupon that ended a day ago gives no alert.
        assertFalse(CouponList.create(listOf(coupon("d", Environment2.STORE, endsInDays = -1)), true).shouldAlertExpirationDate)
    }
}
