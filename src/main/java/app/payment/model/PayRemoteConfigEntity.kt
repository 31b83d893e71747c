/*
 * Bundles an optional PayPromotion with the payMaintenanceState and dPayEnabled flags.
 */
package app.payment.model

data class PayRemoteConfigEntity(
    val payPromotionState : PayPromotion?,
    val payMaintenanceState : Boolean,
    val dPayEnabled: Boolean
)
