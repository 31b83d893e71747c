package filter

/**
 * Typeahead suggestions for a typed keyword: matching keywords, categories and features, and the
 * category paths (breadcrumbs) the categories are shown with.
 */
data class SuggestionList(
    val keywords: List<Suggestion>?,
    val categories: List<Category>?,
    val features: List<SelectionState>?,
    val breadcrumbs: List<Breadcrumb> = emptyList()
) {

    /**
     * A suggested keyword; displayText is what its row shows.
     */
    open class Suggestion(val title: String?) {
        open val displayText: String?
            get() = title
    }

    /**
     * A suggested category by its three taxonomy levels (gender, category, class), with the
     * categories under it that its product tabs show.
     */
    open class CategorySuggestion(
        val genderId: Int?,
        val genderName: String?,
        val categoryId: Int?,
        val categoryName: String?,
        val classId: Int?,
        val className: String?,
        val nextCategories: List<FilterItem>,
        val queryKey: String?,
        val classKey: String?
    ) : Suggestion(className ?: categoryName ?: genderName)

    /**
     * A category suggestion as the list shows it: displayText is its breadcrumb path and
     * description the line below it.
     */
    class Category @JvmOverloads constructor(
        genderId: Int?,
        genderName: String?,
        categoryId: Int?,
        categoryName: String?,
        classId: Int?,
        className: String?,
        nextCategories: List<FilterItem>,
        queryKey: String?,
        classKey: String?,
        private val breadcrumb: String? = null,
        val description: String? = null
    ) : CategorySuggestion(genderId, genderName, categoryId, categoryName, classId, className, nextCategories, queryKey, classKey) {

        /**
         * Its taxonomy id: the class when there is one, else the category.
         */
        val id: Int?
            get() = classId ?: categoryId

        override val displayText: String?
            get() = breadcrumb ?: super.displayText

        companion object {
            fun withBreadcrumb(category: Category, display: String, description: String) = Category(
                category.genderId, category.genderName, category.categoryId, category.categoryName,
                category.classId, category.className, category.nextCategories, category.queryKey,
                category.classKey, display, description)
        }
    }

    /**
     * A two-line suggestion row.
     */
    open class ChartItem(val title: String?, val subtitle: String?)

    /**
     * The path of a suggested category (display, e.g. "WOMEN > Tops") and its description.
     */
    class Breadcrumb(val categoryId: Int?, val display: Text, val description: Text) :
        ChartItem(display.text, description.text) {
        data class Text(val text: String)
    }

    /**
     * A suggested feature page: its title, the page it opens and its image.
     */
    class SelectionState(val text: String?, val url: String?, val image: String?)
}
