package app.catalogue.model

import java.io.Serializable

/**
 * The property is read only during construction; the two vars below are copies and can later be
 * reassigned independently.
 */
sealed class HeaderBanner(property: Property? = null) : Serializable {

    data class Property(
        val headerTitle: String? = null,
        val headerImageUrl: String? = null,
        val headerDescription: String? = null,
        val targetKey: String? = null,
        val productIds: List<ProductIdWithPriceGroup>? = null,
        val url: String? = null,
        val productId: String? = null,
        val eventCategory: String? = null,
        val eventLabel: String? = null
    ) : Serializable

    // Falls back to "blank" when there is no property or the value is missing
    var headerTitle = property?.eventCategory ?: "blank"
    var headerImageUrl = property?.eventLabel ?: "blank"
}
