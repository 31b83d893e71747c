/*
 * Binds a section header whose text depends on the suggestion type, using the
 * cell_suggestion_header layout.
 */
package app.relaxation

import app.databinding.SingleTextBinding3
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem

class SuggestionHeaderItem(val searchType: SearchSuggestionType) : BindableItem<SingleTextBinding3>() {

    override fun getLayout(): Int = R.layout.cell_suggestion_header

    override fun bind(viewBinding: SingleTextBinding3, position: Int) {
        with(viewBinding) {

            val context = root.context
            // KEYWORDS yields empty text; the suggestion fragment only builds headers for CATEGORY
            // and FEATURES.
            textView.text = when (searchType) {
                SearchSuggestionType.KEYWORDS -> ""
                SearchSuggestionType.CATEGORY -> context.getString(R.string.text_category)
                SearchSuggestionType.FEATURES -> context.getString(R.string.text_search_feature_tab)
            }
        }
    }
}
