/*
 * Carries a coupon's display details; only the id is guaranteed non-null.
 */
package app.coupon

import java.util.Date

data class CouponDetailBusinessModel (
    val id: String,
    val name: String?,
    val endTime: Date?,
    val commentAvailableStores: String?,
    val commentCaution: String?,
    val commentDetailedDescription: String?,
    val imageUrl: String?
)
