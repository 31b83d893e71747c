package filter

/**
 * The category path a product list shows: the three codes, which the list's page view is logged
 * with, and the gender, class and category names its search events are labelled with. Empty
 * strings stand for an unknown path.
 */
data class FilterRequest(
    val genderKey: String,
    val classKey: String,
    val categoryKey: String,
    val genderName: String,
    val className: String,
    val categoryName: String
)

/** The category path that the product list's search result resolves to. */
typealias SearchResult = FilterRequest
