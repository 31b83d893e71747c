package com.quamenix.data.product.entity

import com.google.gson.Gson
import java.io.File

/**
 * Keeps the category tree as JSON in [file]. Before the first fetch the tree is empty.
 */
class TaxonomyReaderLocalImpl(val file: File, val gson: Gson) : TaxonomyReaderLocal {

    override fun readTaxonomyTree(): ProductTaxonomyResult =
        file.takeIf { it.exists() }?.let { gson.fromJson(it.readText(), ProductTaxonomyResult::class.java) }
            ?: ProductTaxonomyResult(null, null, null)

    override fun writeTaxonomyTree(taxonomyTree: ProductTaxonomyResult) {
        file.parentFile?.mkdirs()
        file.writeText(gson.toJson(taxonomyTree))
    }
}
