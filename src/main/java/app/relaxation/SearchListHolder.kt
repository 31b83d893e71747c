/*
 * Holds the adapters and nullable sections for the search screen's history and trending lists, and
 * defines the two cells shown in them. SearchHistoryCell binds a past query with its listener and
 * a divider flag. TrendingWordsCell shows a trending word shortened by region and, when tapped,
 * emits the word as a suggestion through the click listener's actionEvents.
 */
package app.relaxation

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.dorritor.sg.catalogue.R
import app.config2.CountryCode
import app.databinding.ItemSummaryBinding
import app.databinding.TextOnlyBinding
import app.product2.SearchViewModel
import com.quamenix.data.product.entity.local.TrendingWord
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import com.xwray.groupie.databinding.BindableItem
import filter.CategoryEvent
import filter.ui.SuggestViewModel
import app.region.currentCountry
import app.state.AppState
import filter.SuggestionList

class SearchListHolder {

  val historyItems = GroupAdapter<GroupieViewHolder>()
  val trendingItems = GroupAdapter<GroupieViewHolder>()

  var historyAdapter: Section? = null
  var trendingAdapter: Section? = null
  var suggestionAdapter: Section? = null

  class SearchHistoryCell(
    private val query: CategoryEvent,
    private val listener: SuggestViewModel,
    private val showDivider: Boolean) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_search_history

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
      val binding = viewBinding as ItemSummaryBinding
      with(binding) {
        item = query
        price = listener
        flag = showDivider
        executePendingBindings()
      }
    }

    override fun isSameAs(cell: Item<*>): Boolean {
      return cell is SearchHistoryCell && query.id == cell.query.id
    }

    /**
     * Only query is compared here, so two cells that differ just in showDivider count as having
     * unchanged content.
     */
    override fun hasSameContentAs(cell: Item<*>): Boolean {
      return cell is SearchHistoryCell && query == cell.query
    }
  }

  class TrendingWordsCell(
    @JvmField val words: TrendingWord,
    private val viewModel: SearchViewModel,
    @JvmField val fragmentManager: FragmentActivity,
    @JvmField val clickListener: SuggestViewModel
  ) : BindableItem<ViewDataBinding>() {

    companion object {
      private const val INITIAL_INDEX = 0
    }

    override fun getLayout(): Int = R.layout.cell_trending_words

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
      val binding = viewBinding as TextOnlyBinding
      binding.apply {
        // The word is cut after 15 characters in the JP region and after 25 elsewhere
        if (AppState.regionPreferences.currentCountry() == CountryCode.JP) {
          var word = words.word ?: ""
          if (word.length > 15) {
            word = word.substring(INITIAL_INDEX, 15).plus("...")
          }
          titleView.text = word
        } else {
          var word = words.word ?: ""
          if (word.length > 25) {
            word = word.substring(INITIAL_INDEX, 25).plus("...")
          }
          titleView.text = word
        }
        titleView.setOnClickListener {
          // The click sends the full, untruncated word, or an empty string when the word is null,
          // rather than the shortened text on screen.
          clickListener.actionEvents.onNext(SuggestionList.Suggestion(words.word ?: ""))
        }
        executePendingBindings()
      }
    }
  }
}
