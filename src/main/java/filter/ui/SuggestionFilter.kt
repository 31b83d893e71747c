package filter.ui

import filter.SuggestionList
import java.util.NoSuchElementException

object SuggestionFilter : (Any?) -> SuggestionList {

    override fun invoke(it: Any?): SuggestionList {
        // Throws ClassCastException for any other type, including null.
        val model = it as SuggestionList
        val filter = ArrayList<SuggestionList.Category>()
        // Picks the categories in the order given by breadcrumbs; ids without a match are skipped
        model.breadcrumbs.forEach { order ->
            try {
                filter.add(model.categories.orEmpty().first { item -> order.categoryId == item.id })
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
            }
        }
        // Only categories are replaced; keywords, features and breadcrumbs pass through unchanged.
        return SuggestionList(model.keywords, filter, model.features, model.breadcrumbs)
    }
}
