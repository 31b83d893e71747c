/*
 * Row that holds a nested PLD list. Each bind keeps the binding, hands the view model to the
 * layout and gives the inner list a new adapter. Clicks on that adapter's items go to a
 * TaskDispatcher built with this cell.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import app.databinding.FlowerProductBinding
import app.productdetail.ProductDetailViewModel2
import app.tasks.TaskDispatcher
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

/**
 * 商品PLD
 */
class ProductPldsCell(val viewModel: ProductDetailViewModel2) : BindableItem<ViewDataBinding>() {
  override fun getLayout() = R.layout.cell_product_item_plds
  override fun isSameAs(other: Item<*>) = other is ProductPldsCell

  /**
   * Null until the first bind, then the binding from the latest bind.
   */
  var binding: FlowerProductBinding? = null
  override fun bind(viewBinding: ViewDataBinding, position: Int) {
    (viewBinding as FlowerProductBinding).apply {
      this@ProductPldsCell.binding = this
      GroupAdapter<GroupieViewHolder>().let {
        it.setOnItemClickListener(TaskDispatcher(15, this@ProductPldsCell))
        setViewModel(this@ProductPldsCell.viewModel)
        mRecyclerView.apply {
          // Turned off so the inner list does not take part in nested scrolling with the list that
          // holds it.
          isNestedScrollingEnabled = false
          setAdapter(it)
        }
      }
    }
  }
}

/** The PLDs row, as the product screen names it. */
typealias PldsItem = ProductPldsCell
