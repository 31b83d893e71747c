/*
 * Turns a typeahead result Pair into rows of a Groupie Section. When the Boolean first value is
 * true, the SuggestionList's features, matched categories and keywords are shown, and an analytics
 * event may be sent. When it is false, only the list's breadcrumbs are shown.
 */
package app.relaxation

import app.payment.PaymentMethodItem
import app.product3.ProductGridItem
import app.settings2.AppSettingItem
import com.xwray.groupie.Section
import filter.SuggestionList
import java.util.NoSuchElementException

class TypeaheadSuggestionsHandler(
    private val section: Section,
    private val fragment: SearchContentsFragment
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        result as Pair<*, *>

        if (result.first as Boolean) {
            (result.second as SuggestionList).run {
                val categories = categories
                val features = features
                val keywords = keywords

                // Nothing is updated when all three lists are null or empty, so the section keeps
                // its earlier rows.
                if (!keywords.isNullOrEmpty()
                    || !categories.isNullOrEmpty()
                    || !features.isNullOrEmpty()) {

                    val keys = ArrayList<String>()
                    if (!keywords.isNullOrEmpty()) {
                        keys.add("keywords")
                    }

                    if(!categories.isNullOrEmpty()) {
                        keys.add("categories")
                    }

                    if (!features.isNullOrEmpty()) {
                        keys.add("features")
                    }

                    // The event label names the non-empty lists in a fixed order, e.g. keywords
                    // and features give "keywords_features".
                    val typeahead = keys.joinToString("_")
                    // The event is sent only while isEnabled is true, and the flag is then
                    // cleared, so later results send nothing until something sets it again.
                    if (!fragment.viewModel.isEnabled.get()) {
                        fragment.firebaseAnalyticsManager.sendUaEvent("typeahead", "show_typeahead", typeahead)
                    }
                    fragment.viewModel.isEnabled.set(false)

                    val cachedPaths: ArrayList<SuggestionList.Category> = arrayListOf()
                    // Keeps only categories whose ID matches a breadcrumb, copied with that
                    // breadcrumb's display and description text; a category with no match is
                    // logged and dropped.
                    categories?.forEach { category ->
                        val newCategories = try {
                            val breadcrumb: SuggestionList.Breadcrumb = breadcrumbs.first {
                                it.categoryId == category.id
                            }
                            SuggestionList.Category.withBreadcrumb(category,
                                    breadcrumb.display.text,
                                    breadcrumb.description.text)
                        } catch (e: NoSuchElementException) {
                            e.printStackTrace()
                            null
                        }

                        if (newCategories != null) {
                            cachedPaths.add(newCategories)
                        }
                    }

                    val keywordItems = keywords?.map { AppSettingItem(fragment.viewModel, it) }
                            ?: emptyList()
                    val categoryItems = cachedPaths.map { ProductGridItem(fragment.viewModel, it) }
                    val featureItems = features?.map { PaymentMethodItem(fragment.viewModel, it) }
                            ?: emptyList()

                    // Features come first, then categories, then keywords, and the section's
                    // contents are replaced.
                    val newValue = featureItems + categoryItems + keywordItems
                    section.update(newValue, true)
                }
            }
        }
        else {
            (result.second as SuggestionList).run {
                section.update(breadcrumbs.map {
                    ProductGridItem(fragment.viewModel, it)
                }, true)
            }
        }
    }
}
