/*
 * Maps BOOK to "sb" and every other style type, which is HINT, to "sh".
 */
package app.product

enum class ProductStyleType {
    BOOK, HINT;

    val value: String
        get() = when (this) {
            BOOK -> "sb"
            else -> "sh"
        }

    companion object
}
