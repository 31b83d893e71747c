/*
 * Groups a category's priority, gender, class and category keys with the class and category names,
 * all as non-null strings.
 */
package com.quamenix.data.product.entity

data class ProductCategoryKey(
    val priority: String,
    val genderKey: String,
    val classKey: String,
    val categoryKey: String,
    val className: String,
    val categoryName: String
)
