package com.quamenix.data.product.entity

/**
 * The category tree cached on the device: the product repositories write it after a fetch and read
 * it back to map genders, classes and categories.
 */
interface TaxonomyReaderLocal {
    fun readTaxonomyTree(): ProductTaxonomyResult
    fun writeTaxonomyTree(taxonomyTree: ProductTaxonomyResult)
}
