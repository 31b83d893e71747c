/*
 * Serializable pick-up target: a required key plus optional gender key and title.
 */
package app.product2

import java.io.Serializable

data class ProductPickupList(
    val targetKey: String,
    val genderKey: String?,
    val title: String?
) : Serializable
