/*
 * Gson model for a breadcrumb of up to four taxonomy levels; any key missing from the JSON leaves
 * its private field null.
 */
package app.review

import com.google.gson.annotations.SerializedName

data class TaxonomyObjectBreadcrumbResult(
    @SerializedName("gender") private val gender: TaxonomyObjectBreadcrumb? = null,
    @SerializedName("class") private val taxonomyClass: TaxonomyObjectBreadcrumb? = null,
    @SerializedName("category") private val category: TaxonomyObjectBreadcrumb? = null,
    @SerializedName("subcategory") private val subcategory: TaxonomyObjectBreadcrumb? = null
    )
