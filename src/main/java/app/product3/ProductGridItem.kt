/*
 * A Groupie data-binding cell that serves four kinds of rows: a default style product, a user
 * style product, a category suggestion and a keyword suggestion. Each constructor fixes viewType,
 * getLayout turns that into a layout, and bind turns it into a binding class plus casts for item
 * and viewModel. The three must stay in step, or bind throws ClassCastException.
 */
package app.product3

import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.ViewDataBinding
import app.databinding.ImageItemBinding
import app.databinding.ProductBinding
import app.databinding.ProductInfoBinding
import app.databinding.TwoTextBinding2
import app.product.DefaultStyleItem2
import app.product.UserStyleItem2
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem
import filter.SuggestionList
import filter.ui.SuggestViewModel

class ProductGridItem : BindableItem<ViewDataBinding> {
  /**
   * Renames the JVM getter so it doesn't clash with the getViewType() method inherited from the
   * Groupie item.
   */
  @get:JvmName("viewTypeProperty")
  val viewType: Int
  val item: Any?
  val viewModel: Any

  constructor(item: UserStyleItem2, viewModel: ProductDetailViewModel2) :
      super() {
    this.viewType = 1
    this.item = item
    this.viewModel = viewModel
  }

  constructor(item: DefaultStyleItem2, viewModel: ProductDetailViewModel2) :
      super() {
    this.viewType = 0
    this.item = item
    this.viewModel = viewModel
  }

  /**
   * Keyword suggestions take viewType 3, which getLayout and bind handle in their else branches.
   */
  constructor(item: SuggestViewModel?, keywordSuggestion: SuggestionList.ChartItem) : super() {
    this.viewType = 3
    this.item = item
    this.viewModel = keywordSuggestion
  }

  constructor(item: SuggestViewModel?, categorySuggestion: SuggestionList.CategorySuggestion) : super() {
    this.viewType = 2
    this.item = item
    this.viewModel = categorySuggestion
  }

  override fun getLayout(): Int = when (viewType) {
    0 -> R.layout.cell_product_item_default_styling
    1 -> R.layout.cell_product_item_user_styling
    2 -> R.layout.cell_category_suggestion
    else -> R.layout.cell_product_suggestion
  }

  override fun bind(viewBinding: ViewDataBinding, position: Int) {

    when (viewType) {
      0 -> {
        viewBinding as ImageItemBinding
        viewBinding.viewModel = viewModel as ProductDetailViewModel2
        viewBinding.model = item as DefaultStyleItem2
      }
      1 -> {
        viewBinding as ProductBinding
        viewBinding.setItem(viewModel as ProductDetailViewModel2)
        viewBinding.setStatus(item as UserStyleItem2)
        val view = viewBinding.mName
        // Runs TextWidthTask once, just before the name view's next draw, when its size is known.
        OneShotPreDrawListener.add(view, TextWidthTask(view, viewBinding))
      }
      2 -> {
        viewBinding as TwoTextBinding2
        viewBinding.titleInfo = viewModel as SuggestionList.CategorySuggestion
        // For both suggestion layouts, executePendingBindings applies the new values right away
        // instead of on the next frame.
        viewBinding.footerInfo = item as SuggestViewModel?
        viewBinding.executePendingBindings()
      }
      else -> {
        viewBinding as ProductInfoBinding
        viewBinding.chartItem = viewModel as SuggestionList.ChartItem
        viewBinding.detail = item as SuggestViewModel?
        viewBinding.executePendingBindings()
      }
    }
  }

}

/** The style book cell, as the style book section names it. */
typealias DefaultStyleCell = ProductGridItem
