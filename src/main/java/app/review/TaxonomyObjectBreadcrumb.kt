package app.review

import jg.b_2

/**
 * All fields default to null, so any of them may be absent.
 */
data class TaxonomyObjectBreadcrumb(
        @b_2("level") val level: Int? = null,
        @b_2("name") val name: String? = null,
        @b_2("locale") val locale: String? = null
)
