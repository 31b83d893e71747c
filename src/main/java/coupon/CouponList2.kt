/*
 * Holds a member's coupons and derives, per coupon, its display text and whether it ends soon,
 * using its fields and the current clock.
 */
package coupon

import java.util.Date

data class CouponList2(val memberId: String, val items: List<CouponItem2>) {

  enum class Environment2 {
    STORE, EC;

    companion object
  }

  data class CouponItem2(
      val id: String,
      val memberCouponId: String,
      val name: String,
      val endTime: Date?,
      val commentAvailableStores: String,
      val commentCaution: String,
      val commentDetailedDescription: String,
      val imageUrl: String?,
      val environments: List<Environment2>,
      val isUsed: Boolean,
      val isRead: Boolean,
      var isShowingDetails: Boolean = false) {

    fun getFullComment(): String {
      // With caution "A" and description "B" this yields "A\nB"; an empty caution yields only the
      // description, with no leading newline.
      return if (commentCaution.length > 0) "${commentCaution}\n${commentDetailedDescription}" else commentDetailedDescription
    }

    fun isEndingSoon(): Boolean {

      if (endTime != null && !isUsed) {
        //if endTime within the nearest 7 days
        val currentTime = System.currentTimeMillis()
        val futureDate = currentTime + 7 * 24 * 60 * 60 * 1000 // 7days * 24h * 60minutes * 60seconds * 1000milliseconds
        val longRange = LongRange(currentTime, futureDate)
        // The range includes both ends and starts at now, so an end time already passed is not
        // ending soon, and neither is one more than 604,800,000 ms ahead.
        return endTime.time in longRange
      }

      return false
    }
  }
}
