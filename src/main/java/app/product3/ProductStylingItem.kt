/*
 * A Groupie row that holds a horizontal list of styling entries on the product detail screen.
 * Callers set stylingData before the row is bound. bind passes the view model and the style type
 * to FlowerListBinding and, if data is present, builds a fresh GroupAdapter with one
 * ProductStylingCell for each entry. The last binding passed in is stored in the binding field.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FlowerListBinding
import app.product.ProductStyleType
import app.product.ProductStylingList
import app.product.UserStyleItemInfo
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem

class ProductStylingItem(private val viewModel: ProductDetailViewModel2, private val type: ProductStyleType) : BindableItem<ViewDataBinding>() {
    override fun getLayout() = R.layout.cell_product_item_styling_view
    /**
     * Read only during bind, so a change made after binding shows nothing until the row is bound
     * again.
     */
    var stylingData: ProductStylingList? = null
    var binding: FlowerListBinding? = null
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        viewBinding as FlowerListBinding
        viewBinding.setViewModel(viewModel)
        viewBinding.setItemStatus(type)
        // With null data, only the view model and the type are set, and the recycler keeps
        // whatever adapter it already had.
        stylingData?.let {
            viewBinding.setItem(it)
            with(viewBinding.mRecyclerView) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                isNestedScrollingEnabled = false
                // A new adapter is created on every bind, so cells from an earlier bind are
                // dropped rather than diffed.
                adapter = GroupAdapter<GroupieViewHolder>()
                it.items.map {
                    when (it) {
                        is UserStyleItemInfo -> (adapter as? GroupAdapter<*>)?.add(ProductStylingCell(
                            it,
                            viewModel,
                            type
                        ))
                        else -> (adapter as? GroupAdapter<*>)?.add(ProductStylingCell(
                            it,
                            viewModel,
                            type
                        ))
                    }
                }
            }
        }
        binding = viewBinding
    }
}

/** The styling row, as the product screen names it. */
typealias StylingItem = ProductStylingItem
