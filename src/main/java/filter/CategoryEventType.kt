package filter

/**
 * Kind of a search history entry. The names match the stored SearchType's, and value is the same
 * number that SearchType keeps.
 */
enum class CategoryEventType(val value: Int) {
    KEYWORD(0),
    CATEGORY(1),
    FEATURE(2),
    NEWCATEGORY(3)
}
