package app.product

/**
 * The product screen's state for the favourite button: a restricted product may be made a
 * favourite only when it is exempted.
 */
data class ProductState(
    @JvmField val restricted: Boolean,
    @JvmField val exempted: Boolean
)
