/*
 * Describes one size option with its gender, codes and visibility and availability flags.
 */
package app.product

data class ProductSizeItem (
        val genderName: String?,
        val name: String?,
        val code: String?,
        val displayCode: String?,
        val hidden: Boolean,
        val isAvailable: Boolean,
        val isOnlineStoreOnly: Boolean) {

    /**
     * A null genderName leaves a leading space, as in " M".
     */
    val genderAndName: String = "${genderName ?: ""} $name"
}
