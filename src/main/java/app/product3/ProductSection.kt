/*
 * Enum with exactly two constants, NEXT and COLLECTION, and no members.
 */
package app.product3

enum class ProductSection {
    NEXT,
    COLLECTION,
}
