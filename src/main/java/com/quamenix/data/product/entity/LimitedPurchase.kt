/*
 * Carries a purchase limit that Gson reads from quantity and description. The optional
 * descriptionKind and descriptionArgs have no SerializedName and default to null and an empty
 * list.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class LimitedPurchase(
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("description")
    val description: String,
    val descriptionKind: LimitedPurchaseDescriptionKind? = null,
    val descriptionArgs: List<String> = emptyList()
) {

    /**
     * Equality checks only quantity and description, so two instances that differ only in
     * descriptionKind or descriptionArgs are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LimitedPurchase

        if (quantity != other.quantity) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Hashes the same two fields that equals uses; for example, quantity 2 gives 31 * 2 +
     * description.hashCode().
     */
    override fun hashCode(): Int {
        var result = quantity
        result = 31 * result + description.hashCode()
        return result
    }
}
