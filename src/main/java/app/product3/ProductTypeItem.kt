/*
 * A Groupie data-binding cell for styling rows, in a default variant and a user variant. The
 * constructor picks viewType 0 or 1, getLayout maps that to a layout, and bind casts the binding
 * to the matching class and fills it with the item, the view model and the style type.
 */
package app.product3

import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.ViewDataBinding
import app.databinding.BaseMediaBinding
import app.databinding.ProductInfoBinding2
import app.product.ProductStyleType
import app.product.ProductStylingItem
import app.product.UserStyleItemInfo
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem

internal class ProductTypeItem : BindableItem<ViewDataBinding> {
  private val viewType: Int
  private val item: ProductStylingItem
  private val viewModel: ProductDetailViewModel2
  private val type: ProductStyleType

  /**
   * Overload resolution picks this constructor only when the argument's static type is
   * UserStyleItemInfo. The same object typed as ProductStylingItem gets viewType 0.
   */
  constructor(
    item: UserStyleItemInfo,
    viewModel: ProductDetailViewModel2,
    type: ProductStyleType
  ) : super() {
    this.viewType = 1
    this.item = item
    this.viewModel = viewModel
    this.type = type
  }

  constructor(
    item: ProductStylingItem,
    viewModel: ProductDetailViewModel2,
    type: ProductStyleType
  ) : super() {
    this.viewType = 0
    this.item = item
    this.viewModel = viewModel
    this.type = type
  }

  override fun getLayout(): Int = when (viewType) {
    0 -> R.layout.cell_product_item_default_stylings
    else -> R.layout.cell_product_item_user_stylings
  }

  override fun bind(viewBinding: ViewDataBinding, position: Int) {
    when (viewType) {
      0 -> {
        viewBinding as BaseMediaBinding
        viewBinding.setButtonItem(viewModel)
        viewBinding.setMediaViewModel(item)
        viewBinding.setListViewModel(type)
      }
      else -> {
        viewBinding as ProductInfoBinding2
        viewBinding.setViewModel(viewModel)
        // Only the user constructor sets viewType 1, so this cast holds.
        viewBinding.setProduct(item as UserStyleItemInfo)
        viewBinding.setStock(type)
        val view = viewBinding.titleView
        // Runs ItemWidthTask once, before the title view's next draw.
        OneShotPreDrawListener.add(view, ItemWidthTask(view, viewBinding))
      }
    }
  }

}

/** The styling list cell, as the styling section names it. */
internal typealias ProductStylingCell = ProductTypeItem
