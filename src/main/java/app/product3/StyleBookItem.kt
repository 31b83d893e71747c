/*
 * A Groupie row that shows style books in a horizontal list. Callers set styleBooks before
 * binding. bind gives the view model to RecyclerBinding12 and, if the list is set, enables the row
 * only when there are more than two books. It then fills a new GroupAdapter with one
 * DefaultStyleCell for each book.
 */
package app.product3

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerBinding12
import app.product.DefaultStyleItem2
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem

class StyleBookItem(private val viewModel: ProductDetailViewModel2) : BindableItem<ViewDataBinding>() {
    override fun getLayout() = R.layout.cell_product_item_style_book_view
    var styleBooks: List<DefaultStyleItem2>? = null
    var binding: RecyclerBinding12? = null
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        viewBinding as RecyclerBinding12
        viewBinding.item = viewModel
        // With styleBooks null, the enabled state and the list are left as they were; otherwise 3
        // books enable the row and 2 do not.
        styleBooks?.let { styleBooks ->
            viewBinding.setEnabled(styleBooks.size > 2)
            with(viewBinding.list) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                isNestedScrollingEnabled = false
                // The adapter is replaced on every bind, so cells from earlier binds are
                // discarded.
                adapter = GroupAdapter<GroupieViewHolder>()
                styleBooks.map {
                    (adapter as? GroupAdapter<*>)?.add(DefaultStyleCell(it, viewModel))
                }
            }

        }
        binding = viewBinding

    }
}

/** The style book row, as the product screen names it. */
typealias ProductBundleItem = StyleBookItem
