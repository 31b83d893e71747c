package filter.ui

import filter.businessmodel.KeywordSuggestionBusinessModel
import java.util.NoSuchElementException

object SuggestionFilter : (Any?) -> KeywordSuggestionBusinessModel {

    override fun invoke(it: Any?): KeywordSuggestionBusinessModel {
        // Throws ClassCastException for any other type, including null.
        val model = it as KeywordSuggestionBusinessModel
        val filter = ArrayList<KeywordSuggestionBusinessModel.ChartItem>()
        // Picks the keywords in the order given by keywordOrders; ids without a match are skipped
        model.keywordOrders?.forEach { order ->
            try {
                filter.add(model.keywords.first { item -> order.keywordId == item.id })
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
            }
        }
        // Only keywords are replaced; categories, products and keywordOrders pass through
        // unchanged.
        return KeywordSuggestionBusinessModel(filter, model.categories, model.products, model.keywordOrders)
    }
}
