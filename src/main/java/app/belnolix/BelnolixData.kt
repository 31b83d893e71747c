/*
 * Holds the values of one tracking event; @JvmField exposes the first three as plain fields to
 * Java, but not categoryId.
 */
package app.belnolix

data class BelnolixData(
        @JvmField
        val url: String? = null,
        @JvmField
        val event: String? = null,
        @JvmField
        val itemId: String? = null,
        val categoryId: String? = null
)
