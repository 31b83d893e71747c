/*
 * Builds the cells for a paged product search grid backed by SearchViewModel. The paging adapter
 * asks it for a header, a loading row, an empty-state placeholder, a product card for each
 * ProductItem2 and a cell for a failed load. Which failure cell appears depends on whether the
 * failure type is the offline one. The column count comes from the same integer resource that
 * ProductCell reads again when it sizes itself.
 */
package app.relaxation

import android.content.res.Resources
import androidx.databinding.ViewDataBinding
import com.dorritor.sg.catalogue.R
import app.databinding.DualTextItemBinding
import app.databinding.ImageGridBinding
import app.databinding.ItemBinding
import app.databinding.ProductCardBinding
import app.product2.ProductItem2
import app.product2.ProductListViewModel2
import app.product2.SearchViewModel
import app.store.selection.StoreSelectionCell
import app.catalogue.model2.Failure
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure

class ProductListAdapterFactory(private val viewModel: SearchViewModel,
                                private val resources: Resources
) : PagingSections<ProductItem2> {

  private val columnCount = resources.getInteger(R.integer.product_list_column_num)

  override fun header(): Item<*> {
    return EmptyProductCell(viewModel)
  }

  override fun footer(): Item<*>? = null

  override fun empty(): Item<*> = PlaceholderCell(columnCount)

  override val spanCount: Int get() = columnCount

  override fun loading(): Item<*> = PagingPlaceholder(R.layout.cell_loading_now, 1)

  /**
   * Failure types are matched by value. A status whose type equals the OFFLINE value gets a
   * StoreSelectionCell, and every other type gets a SearchFailureCell; both are bound to the same
   * view model.
   */
  override fun withStatus(status: PagingStatusFailure): Item<*> {
    val offline = Failure.FailureType.OFFLINE.value
    val model = viewModel
    return when (status.type) {
      offline -> StoreSelectionCell(model)
      else -> SearchFailureCell(model)
    }
  }

  override fun itemAt(content: ProductItem2): Item<*> {
    return ProductCell(content, viewModel, resources)
  }

  class EmptyProductCell(private val productListViewModel: SearchViewModel) : BindableItem<ViewDataBinding>() {
    override fun getLayout(): Int = R.layout.cell_product_empty

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
      // Declaring the local as ProductListViewModel2 compiles only because SearchViewModel is that
      // type, and the binding's item variable receives it under that type.
      val model: ProductListViewModel2 = productListViewModel
      val binding = viewBinding as DualTextItemBinding
      with(binding) {
        item = model
        // The checked state is read from the feature flag each time the cell is bound, so it
        // follows the flag's value at bind time rather than when the cell was created.
        isChecked = model.featureFlagsConfiguration.isEnabled()
      }
    }
  }

  class PlaceholderCell(private val columnCount: Int) : BindableItem<ViewDataBinding>() {
    companion object {
      private val placeholderResId = R.drawable.placeholder_grey_rectangle
    }

    override fun getLayout(): Int = R.layout.cell_product_placeholder

    override fun getSpanSize(position: Int): Int = position / columnCount

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
      val binding = viewBinding as ImageGridBinding
      binding.thirdImage.setImageResource(placeholderResId)
      binding.executePendingBindings()
    }
  }

  // Shows a product in grid
  class ProductCell(
    private val item: ProductItem2,
    private val viewModel: SearchViewModel,
    private val resources: Resources) : BindableItem<ViewDataBinding>() {
    override fun getLayout(): Int = R.layout.cell_product_search

    override fun getSpanSize(position: Int): Int = position / resources.getInteger(R.integer.product_list_column_num)

    /**
     * Both prices and their currencies go to priceView together with the view model's showPrice
     * and showDualPrice flags, leaving priceView to combine the values with the visibility flags.
     */
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
      val binding = viewBinding as ProductCardBinding
      val card = item
      with(binding) {
        cardModel = card

        priceModel = viewModel

        val firstPrice = card.price
        val firstCurr = card.currency

        val showFirstPrice = viewModel.showPrice
        val secondPrice = card.dualPrice
        val secondCurr = card.dualPriceCurrency
        val showSecondPrice = viewModel.showDualPrice

        priceView.bindPriceValues(
          firstPrice,
          firstCurr,
          secondPrice,
          secondCurr,
          showFirstPrice,
          showSecondPrice)

        executePendingBindings()
      }
    }

    /**
     * Rows are matched by productId and redrawn when any other field of the ProductItem2 differs
     * under equals.
     */
    override fun isSameAs(cell: Item<*>): Boolean {
      return cell is ProductCell && item.productId == cell.item.productId
    }

    override fun hasSameContentAs(cell: Item<*>): Boolean {
      return cell is ProductCell && item == cell.item
    }
  }

  class SearchFailureCell(private val viewModel: SearchViewModel) : BindableItem<ViewDataBinding>() {
    override fun getLayout(): Int = R.layout.cell_product_search_failure

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
      val binding = viewBinding as ItemBinding
      binding.item = viewModel
    }
  }
}
