/*
 * List row for the next-model header: bind hands the view model to the layout and gives its inner
 * list a fresh, empty horizontal adapter. Rows count as the same item whenever both are this
 * class, and as the same content when their view models hold equal next-model products.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBinding5
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class NextModelHeaderCell(val viewModel: ProductDetailViewModel2) : BindableItem<ViewDataBinding>() {
  override fun getLayout() = R.layout.cell_next_model_product_header_item
  /**
   * Comparing the view models' nextModelProduct makes the row redraw when that product changes.
   */
  override fun hasSameContentAs(other: Item<*>) = other is NextModelHeaderCell && other
    .viewModel
    .nextModelProduct == viewModel.nextModelProduct
  override fun isSameAs(other: Item<*>) = other is NextModelHeaderCell

  /**
   * Holds the binding from the latest bind; reading it before the first bind throws.
   */
  private lateinit var binding: RecyclerListBinding5
  override fun bind(viewBinding: ViewDataBinding, position: Int) {
    binding = (viewBinding as RecyclerListBinding5).apply {
      setViewModel(this@NextModelHeaderCell.viewModel)
    }
    // A new adapter is made on every bind, so items from an earlier bind are not kept.
    val adapter = GroupAdapter<GroupieViewHolder>()
    binding.list.apply {
      layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
      setAdapter(adapter)
    }
  }
}

/** The next-model row, as the product screen names it. */
typealias NextModelItem = NextModelHeaderCell
