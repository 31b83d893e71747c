package app.product

/**
 * Every field is nullable, so hidden can be null as well as true or false.
 */
data class ProductSize2(val code: String?, val displayCode: String?,
                        val name: String?, val hidden: Boolean?)

// A size as the product detail view model reads it.
val ProductSize2.sizeCode get() = code
val ProductSize2.isHidden get() = hidden
