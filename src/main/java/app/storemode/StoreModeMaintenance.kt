/*
 * Pairs a maintenance on/off flag with a non-null message string.
 */
package app.storemode

data class StoreModeMaintenance(
    val enabled: Boolean,
    val message: String
)
