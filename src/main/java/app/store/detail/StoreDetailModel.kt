/*
 * Holds one store's detail values and derives two display strings once, at construction. The init
 * block builds displayName from the status and irregular-hours short comments, each in
 * parentheses, followed by the trimmed store name. It builds commentsText from the announcement
 * and three comments, separated by blank lines. The fields after init expose constructor values
 * again under the detail screen's names.
 */
package app.store.detail

import app.catalogue.model2.Audience
import app.catalogue.model2.StoreType
import com.quamenix.data.search.entity.BusinessStatus
import v4.hasText

data class StoreDetailModel(
  val storeId: Long,
  val g1ImsStoreId6: String?,
  val storeName: String?,
  val storeTypeCode: StoreType?,
  val parkingFlag: Boolean,
  val categoryLabels: List<String>,
  val availableGenders: List<Audience>,
  val openTimes: Map<Weekday, String>,
  val closeTimes: Map<Weekday, String>,
  val openHours: String?,
  val storeHoliday: String?,
  val announcement: String?,
  val comment1: String?,
  val comment2: String?,
  val comment3: String?,
  @JvmField
  val pickupLocation: String?,
  val clickAndCollectFlg: Int,
  val postcode: String?,
  val area1Name: String?,
  val municipality: String?,
  val number: String?,
  val building: String?,
  @JvmField
  val address: String?,
  @JvmField
  val phone: String?,
  val lat: String?,
  val lon: String?,
  @JvmField
  val carAccess: String?,
  val parkingComment: String?,
  @JvmField
  val busAccess: String?,
  @JvmField
  val trainAccess: String?,
  val newFlag: Boolean = false,
  val refitFlag: Boolean = true,
  val closedFlag: Boolean = false,
  val regionalRecruitFlag: Boolean,
  val regionalRecruitLinkUrl: String?,
  val recruitFlag: Boolean,
  val recruitLinkUrl: String?,
  val storeUrl: String?,
  val inventoryFlag: Boolean,
  val storeImages: List<String>?,
  val isFavorite: Boolean = false,
  val businessStatus: BusinessStatus,
  val businessStatusShortComment: String?,
  val irregularOpenTimeShortComment: String?,
  @JvmField
  val paymentMethods: String?
) {
  @JvmField
  val displayName: String
  val commentsText: String

  init {
    val displayNameBuilder = StringBuilder()
    if (businessStatusShortComment.hasText()) {
      displayNameBuilder.append("(")
        .append(businessStatusShortComment)
        .append(") ")
    }

    if (irregularOpenTimeShortComment.hasText()) {
      displayNameBuilder.append("(")
        .append(irregularOpenTimeShortComment)
        .append(") ")
    }

    // Trims both ends of the name. A null name adds an empty string, so displayName is never null.
    val storeNameTrimmed = storeName?.let { it.trimEnd().toString() }?.let { it.trimStart().toString() }
    displayNameBuilder.append(storeNameTrimmed ?: "")
    // Example: status comment "Closed", no irregular comment and name "  Shop " give "(Closed)
    // Shop".
    displayName = displayNameBuilder.toString()

    val commentsBuilder = StringBuilder()
    if (announcement.hasText()) {
      commentsBuilder.append(announcement)
    }
    if (comment1.hasText()) {
      // Each comment gets its blank-line separator even when the announcement was empty, so
      // commentsText can begin with two newlines.
      commentsBuilder.append("\n\n").append(comment1)
    }
    if (comment2.hasText()) {
      commentsBuilder.append("\n\n").append(comment2)
    }
    if (comment3.hasText()) {
      commentsBuilder.append("\n\n").append(comment3)
    }
    commentsText = commentsBuilder.toString()
  }

  // The store detail screen's names for the values above.
  @JvmField
  val storeType: StoreType? = storeTypeCode
  @JvmField
  val categories: List<Audience> = availableGenders
  @JvmField
  val openingTimes: Map<Weekday, String> = openTimes
  @JvmField
  val closingTimes: Map<Weekday, String> = closeTimes
  @JvmField
  val irregularHours: String? = openHours
  @JvmField
  val holidays: String? = storeHoliday
  @JvmField
  val pickupType: Int = clickAndCollectFlg
  @JvmField
  val parkingAvailable: Boolean = parkingFlag
  @JvmField
  val parkingInfo: String? = parkingComment
  /**
   * Must stay below the init block. Kotlin initializes members in declaration order, and
   * commentsText is only assigned inside init.
   */
  @JvmField
  val news: String = commentsText
}
