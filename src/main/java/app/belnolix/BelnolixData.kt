package app.belnolix

/**
 * Every field is optional and defaults to null.
 */
data class BelnolixData(
        val url: String? = null,
        val event: String? = null,
        val itemId: String? = null,
        val categoryId: String? = null
)
