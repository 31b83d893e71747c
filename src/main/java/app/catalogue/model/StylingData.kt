/*
 * Bundles styling fields, the list of styling items, and an analytics category and label.
 * analyticsValue turns the type key into an AnalyticsEventType value string, computed once on
 * first access and reused after that. Equality, hashing and text use the nine constructor values
 * only.
 */
package app.catalogue.model

import app.product.HomeStylingItem2
import com.quamenix.data.cms.entity.CmsDataType
import com.quamenix.data.cms.entity.CmsProductIdsAndColors

class StylingData(
    val type: String?,
    val styleIds: String?,
    val styleList: List<HomeStylingItem2>,
    val analyticsEventCategory: String,
    val analyticsEventLabel: String,
    val filterType: String?,
    val productIdAndColor: CmsProductIdsAndColors?,
    val hashTags: String?,
    val dataType: CmsDataType?
) : LayoutData() {

    // Falls back to USER when no event type matches the styling type key
    val analyticsValue: Lazy<String> = lazy {
        // Searches the enum in declaration order for the first key equal to type, where null
        // matches only a null key; the result is the chosen constant's value, not its key.
        type.let { t ->
            AnalyticsEventType.values().find { eventType -> eventType.key == t } ?: AnalyticsEventType.USER
        }.value
    }

    /**
     * analyticsValue is left out; it depends only on type, which is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylingData) return false

        if (type != other.type) return false
        if (styleIds != other.styleIds) return false
        if (styleList != other.styleList) return false
        if (analyticsEventCategory != other.analyticsEventCategory) return false
        if (analyticsEventLabel != other.analyticsEventLabel) return false
        if (filterType != other.filterType) return false
        if (productIdAndColor != other.productIdAndColor) return false
        if (hashTags != other.hashTags) return false
        return dataType == other.dataType
    }

    override fun hashCode(): Int {
        // Nullable fields add 0 at their step, while the list, category and label always add their
        // own hash.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (styleIds?.hashCode() ?: 0)
        result = 31 * result + styleList.hashCode()
        result = 31 * result + analyticsEventCategory.hashCode()
        result = 31 * result + analyticsEventLabel.hashCode()
        result = 31 * result + (filterType?.hashCode() ?: 0)
        result = 31 * result + (productIdAndColor?.hashCode() ?: 0)
        result = 31 * result + (hashTags?.hashCode() ?: 0)
        result = 31 * result + (dataType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StylingData(type=$type, styleIds=$styleIds, styleList=$styleList, analyticsEventCategory=$analyticsEventCategory, analyticsEventLabel=$analyticsEventLabel, filterType=$filterType, productIdAndColor=$productIdAndColor, hashTags=$hashTags, dataType=$dataType)"
    }


}
