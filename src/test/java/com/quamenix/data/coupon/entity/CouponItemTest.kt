package com.quamenix.data.coupon.entity

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Merging a fetched coupon with its stored row: where read and used come from, and a use made on
 * the device that the server has not taken yet.
 */
class CouponItemTest {
    private val noUsage = CouponUsageData(null, null, null, null)

    @Test
    fun readAndUsedComeFromTheAnswerElseFromTheStoredRow() {
        val stored = CouponItem(rowId = 7, memberCouponId = "M1", read = true, used = false, isSynced = true)
        val fetched = CouponItem(memberCouponId = "M1", read = false, used = true)

        val v5 = fetched.mergeWith(stored, noUsage, true)
        assertEquals(listOf(0L, true, true, true), listOf(v5.rowId, v5.read, v5.used, v5.isSynced))

        val v1 = fetched.copy(used = null).mergeWith(stored, CouponUsageData(false, false, null, null), false)
        assertEquals(listOf(false, false, true), listOf(v1.read, v1.used, v1.isSynced))

        val new = CouponItem(memberCouponId = "M2").mergeWith(null, noUsage, true)
        assertEquals(listOf(false, false, true), listOf(new.read, new.used, new.isSynced))
    }

    @Test
    fun aUseNotYetSyncedStaysUsedAndPending() {
        val pending = CouponItem(memberCouponId = "M1", used = true, isSynced = false)
        val merged = CouponItem(memberCouponId = "M1", used = false).mergeWith(pending, CouponUsageData(true, false, null, null), false)
        assertEquals(listOf(true, true, false), listOf(merged.read, merged.used, merged.isSynced))
    }
}
