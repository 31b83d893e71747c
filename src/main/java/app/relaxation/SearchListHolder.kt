package app.relaxation

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.dorritor.sg.catalogue.R
import app.config2.CountryCode
import app.databinding.ItemSummaryBinding
import app.databinding.TextOnlyBinding
import app.product2.SearchViewModel
import com.quamenix.data.product.entity.local.TrendingWord
import filter.CategoryEvent
import filter.ui.SuggestViewModel
import cells.BindingViewHolder
import cells.Cell
import cells.GroupAdapter
import cells.GroupSection
import cells.binding.BaseCell
import util.ListFactory
import state.AppState

/**
 * Holds the history and trending adapters. The three section fields stay null until a caller
 * assigns them.
 */
class SearchListHolder {

  val historyItems = GroupAdapter<BindingViewHolder>()
  val trendingItems = GroupAdapter<BindingViewHolder>()

  var historyAdapter: GroupSection? = null
  var trendingAdapter: GroupSection? = null
  var suggestionAdapter: GroupSection? = null

  class SearchHistoryCell(
    private val query: CategoryEvent,
    private val listener: SuggestViewModel,
    private val showDivider: Boolean) : BaseCell() {

    override fun getLayoutId(): Int = R.layout.cell_search_history

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
      val binding = viewBinding as ItemSummaryBinding
      with(binding) {
        item = query
        price = listener
        // flag carries showDivider, so the caller decides which rows get a divider.
        flag = showDivider
        executePendingBindings()
      }
    }

    override fun isItemSame(cell: Cell<*>): Boolean {
      // Rows match by query id. isContentSame compares the whole query.
      return cell is SearchHistoryCell && query.id == cell.query.id
    }

    override fun isContentSame(cell: Cell<*>): Boolean {
      return cell is SearchHistoryCell && query == cell.query
    }
  }

  class TrendingWordsCell(
    private val words: TrendingWord,
    private val viewModel: SearchViewModel,
    private val fragmentManager: FragmentActivity,
    private val clickListener: SuggestViewModel
  ) : BaseCell() {

    companion object {
      private const val INITIAL_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.cell_trending_words

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
      val binding = viewBinding as TextOnlyBinding
      binding.apply {
        // The word is cut after 15 characters in the JP region and after 25 elsewhere
        if (ListFactory.getCountryCode(AppState.regionPreferences) == CountryCode.JP) {
          // A null word is shown as an empty title.
          var word = words.word ?: ""
          // For example, a 20-character word becomes its first 15 characters plus "...", which is
          // 18 characters shown.
          if (word.length > 15) {
            word = word.substring(INITIAL_INDEX, 15).plus("...")
          }
          titleView.text = word
        } else {
          var word = words.word ?: ""
          // For example, a 30-character word becomes its first 25 characters plus "...", which is
          // 28 characters shown.
          if (word.length > 25) {
            word = word.substring(INITIAL_INDEX, 25).plus("...")
          }
          titleView.text = word
        }
        // The search uses words.word, not the shortened text shown in titleView.
        titleView.setOnClickListener {
          clickListener.doSearch(Category(name = words.word.toString()))
        }
        executePendingBindings()
      }
    }
  }
}
