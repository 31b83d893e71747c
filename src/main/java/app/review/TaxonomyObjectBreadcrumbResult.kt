package app.review

import jg.b_2

/**
 * Each level defaults to null, so a payload may omit any of the four keys.
 */
data class TaxonomyObjectBreadcrumbResult(
    @b_2("gender") private val gender: TaxonomyObjectBreadcrumb? = null,
    @b_2("class") private val taxonomyClass: TaxonomyObjectBreadcrumb? = null,
    @b_2("category") private val category: TaxonomyObjectBreadcrumb? = null,
    @b_2("subcategory") private val subcategory: TaxonomyObjectBreadcrumb? = null
    )
