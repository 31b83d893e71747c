/*
 * Immutable value holding gender, class and category keys plus class and category names.
 */
package app.cart2

data class ProductCategoryKeyBusinessModel(
    val genderKey: String,
    val classKey: String,
    val categoryKey: String,
    val className: String,
    val categoryName: String
)
