package com.quamenix.data.product.entity

/**
 * What every taxonomy entry (gender, class, category) has: its id and name.
 */
interface ProductTaxonomyCodeItemBase {
    val id: Int
    val name: String?
}
