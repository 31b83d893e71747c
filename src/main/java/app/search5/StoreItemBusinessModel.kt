/*
 * Holds one store search result: its identity, location strings, opening and closing times per
 * day, stock state and short status comments, plus a label built from those comments and the name.
 * Equality is by value over all fourteen constructor properties. hashCode folds the same
 * properties in the same order, so equal instances hash alike and the class works as a map key or
 * in list comparisons.
 */
package app.search5

import app.catalogue.model2.Audience
import app.catalogue.model2.StockState
import app.catalogue.model2.StoreType
import storedetail.Weekday as StoreDay
import v4.hasText

/**
 * 店舗情報を保持するビジネスモデル
 */
class StoreItemBusinessModel(
    val storeId: Int,
    val storeName: String?,
    val genders: List<Audience>,
    val g1ImsStoreId6: String?,
    val lat: String?,
    val lon: String?,
    val storeTypeCode: StoreType?,
    val distance: String?,
    val openTimes: Map<StoreDay, String>,
    val closeTimes: Map<StoreDay, String>,
    val stockStatus: StockState?,
    val storeInvPurchaseAvailable: Boolean,
    val businessStatusShortComment: String?,
    val irregularOpenTimeShortComment: String?
) {
    /**
     * Built once at construction. Each comment that passes hasText is wrapped in parentheses and
     * followed by a space, then the name is appended untrimmed. Example: "Closed", no irregular
     * comment and name "Ginza" give "(Closed) Ginza".
     */
    val displayLabel: String =
        buildString {
            if (businessStatusShortComment.hasText()) {
                append("(").append(businessStatusShortComment).append(") ")
            }
            if (irregularOpenTimeShortComment.hasText()) {
                append("(").append(irregularOpenTimeShortComment).append(") ")
            }
            // A null name leaves only the comment prefix, or an empty string when there are no
            // comments either.
            append(storeName ?: "")
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreItemBusinessModel) return false
        if (storeId != other.storeId) return false
        if (storeName != other.storeName) return false
        if (genders != other.genders) return false
        if (g1ImsStoreId6 != other.g1ImsStoreId6) return false
        if (lat != other.lat) return false
        if (lon != other.lon) return false
        if (storeTypeCode != other.storeTypeCode) return false
        if (distance != other.distance) return false
        // Map equality compares entries, so the same day-to-time pairs match whatever their
        // insertion order.
        if (openTimes != other.openTimes) return false
        if (closeTimes != other.closeTimes) return false
        if (stockStatus != other.stockStatus) return false
        if (storeInvPurchaseAvailable != other.storeInvPurchaseAvailable) return false
        if (businessStatusShortComment != other.businessStatusShortComment) return false
        if (irregularOpenTimeShortComment != other.irregularOpenTimeShortComment) return false
        return true
    }

    /**
     * Standard 31-multiplier fold, in which each nullable field adds 0 when null, so two instances
     * with the same nulls still hash alike.
     */
    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = 31 * result + (storeName?.hashCode() ?: 0)
        result = 31 * result + genders.hashCode() // gendersは非Null
        result = 31 * result + (g1ImsStoreId6?.hashCode() ?: 0)
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (lon?.hashCode() ?: 0)
        result = 31 * result + (storeTypeCode?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + openTimes.hashCode()
        result = 31 * result + closeTimes.hashCode()
        result = 31 * result + (stockStatus?.hashCode() ?: 0)
        // The Boolean adds 1 for true and 0 for false.
        result = 31 * result + (if (storeInvPurchaseAvailable) 1 else 0)
        result = 31 * result + (businessStatusShortComment?.hashCode() ?: 0)
        result = 31 * result + (irregularOpenTimeShortComment?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property but not displayLabel, which derives from them.
     */
    override fun toString(): String {
        return "SearchStoreItemBusinessModel(storeId=$storeId" +
            ", storeName=$storeName" +
            ", genders=$genders" +
            ", g1ImsStoreId6=$g1ImsStoreId6" +
            ", lat=$lat" +
            ", lon=$lon" +
            ", storeTypeCode=$storeTypeCode" +
            ", distance=$distance" +
            ", openTimes=$openTimes" +
            ", closeTimes=$closeTimes" +
            ", stockStatus=$stockStatus" +
            ", storeInvPurchaseAvailable=$storeInvPurchaseAvailable" +
            ", businessStatusShortComment=$businessStatusShortComment" +
            ", irregularOpenTimeShortComment=$irregularOpenTimeShortComment)"
    }
}
