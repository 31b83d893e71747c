/*
 * Holds one recommended store's identifiers, stock, store type, business status and flags as an
 * immutable data class, and builds a display label from its comments and name when constructed.
 * The generated equals and hashCode cover every constructor property, while toString is overridden
 * to list them all under a search-prefixed name.
 */
package app.search5

import app.catalogue.model2.ProductSort
import com.quamenix.data.search.entity.BusinessStatus
import app.inventory.InventoryStoreItem
import kotlin.text.trim as cleanedText
import kotlin.text.trim as trimmedText
import v4.hasText

/**
 * おすすめ店舗のビジネスモデル
 */
data class RecommendedStoreBusinessModel(
    val storeId: String,
    val storeName: String,
    val g1ImsStoreId6: String,
    val stockStatus: InventoryStoreItem? = null,
    val displayedStoreType: ProductSort = ProductSort.UNKNOWN,
    val businessStatusComment: String? = null,
    val irregularOpenTimeComment: String? = null,
    val businessStatus: BusinessStatus = BusinessStatus.UNDEFINED,
    val orderAndPickFlag: Boolean = false,
    val isAlsoRecommendedStore: Boolean = false
) {
    /**
     * Computed once at construction, and copy() recomputes it for the new instance. Example:
     * comments "Closed" and "10-18", both passing hasText, with name " Ginza " give "(Closed)
     * (10-18)Ginza", with no space before the name; with neither comment it is just "Ginza".
     */
    val displayLabel: String =
        buildString {
            if (businessStatusComment.hasText()) {
                append("(").append(businessStatusComment).append(") ")
            }
            if (irregularOpenTimeComment.hasText()) {
                append("(").append(irregularOpenTimeComment).append(")")
            }
            append(storeName.trimmedText().toString().cleanedText().toString())
        }

    override fun toString(): String {
        return "SearchRecommendedStoreBusinessModel(storeId=$storeId" +
            ", storeName=$storeName" +
            ", g1ImsStoreId6=$g1ImsStoreId6" +
            ", stockStatus=$stockStatus" +
            ", displayedStoreType=$displayedStoreType" +
            ", businessStatusComment=$businessStatusComment" +
            ", irregularOpenTimeComment=$irregularOpenTimeComment" +
            ", businessStatus=$businessStatus" +
            ", orderAndPickFlag=$orderAndPickFlag" +
            ", isAlsoRecommendedStore=$isAlsoRecommendedStore)"
    }
}
