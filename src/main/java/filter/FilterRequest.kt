package filter

/**
 * The taxonomy path a product list was searched under: gender, class and category, each by id and
 * display name. Empty strings stand for a level the search did not fix.
 */
data class FilterRequest(
    val genderId: String,
    val genderName: String,
    val classId: String,
    val className: String,
    val categoryId: String,
    val categoryName: String
)
