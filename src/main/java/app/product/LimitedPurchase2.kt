/*
 * Holds a purchase limit: its allowed quantity with the description text, kind and arguments.
 */
package app.product

import com.quamenix.data.product.entity.LimitedPurchaseDescriptionKind

data class LimitedPurchase2(val quantity: Int, var description: String,
                            val descriptionKind: LimitedPurchaseDescriptionKind?,
                            val descriptionArgs: List<String>)
