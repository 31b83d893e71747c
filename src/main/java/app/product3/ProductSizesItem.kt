/*
 * A Groupie row for the size selector that keeps the latest size list. Whenever a list is pushed
 * in or the row is bound, it rebuilds the inner adapter's ProductSizeCell list and picks a grid or
 * flexbox layout. Before the first bind the binding is null, so updateItems only stores the list,
 * and bind later replays it into the new adapter.
 */
package app.product3

import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ProductDetailBinding13 as ProductDetailBinding
import app.product.ProductSizeItem
import app.productdetail.ProductDetailViewModel2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import listeners.ExpansionListener

class ProductSizesItem(val viewModel: ProductDetailViewModel2) : BindableItem<ProductDetailBinding>() {

    companion object {
        const val initialIndex = 0
    }

    private var binding: ProductDetailBinding? = null

    private var items: List<ProductSizeItem> = ArrayList()

    fun updateItems(items: List<ProductSizeItem>) {
        // An empty list, or one where every size is hidden, is ignored entirely, so the previously
        // stored list stays.
        if (items.none { !it.hidden }) return
        // Coming-soon flags come from the pending cache entry for the selected colour code. A
        // missing colour or size entry leaves that flag false.
        val colorItem = viewModel.pendingCache[viewModel.selectedColorState.get()?.code]
        this@ProductSizesItem.items = items.toList()
        // サイズ名が表示しきれないときにはGridLayoutに切り替える
        val shouldUseGridLayout = items.any { (it.name ?: "").length > 3 }
        (binding?.recyclerView?.adapter as? GroupAdapter<*>)?.update(items.map {
            val dept = colorItem?.sizes?.get(it.code)
            val ppDepts = dept?.plds?.values
            val colorComing = colorItem?.colorComingSoonFlag ?: false
            val sizeComing = dept?.sizeComingSoonFlag ?: false
            val pldComing = ppDepts?.any { pld -> pld.pldComingSoonFlag } ?: false
            // A size counts as coming soon if its colour, the size itself or any of its plds is
            // flagged. For example, colour false, size false and one pld true gives true.
            val isComingSoon = colorComing || sizeComing || pldComing
            ProductSizeCell(it, shouldUseGridLayout, viewModel, isComingSoon)
        })
        // The names S, M and XL keep the flexbox row. A single name such as 160cm (5 characters)
        // switches every size to a 3-column grid.
        binding?.recyclerView?.layoutManager = if (shouldUseGridLayout) {
            GridLayoutManager(binding?.recyclerView?.context, 3)
        } else {
            FlexboxLayoutManager(binding?.recyclerView?.context).apply {
                flexDirection = FlexDirection.ROW
            }
        }
    }

    override fun getLayout() = R.layout.cell_product_item_sizes

    override fun isSameAs(other: Item<*>) = other is ProductSizesItem

    override fun bind(viewBinding: ProductDetailBinding, position: Int) {
        viewBinding.setViewModel(viewModel)

        val adapter = GroupAdapter<GroupieViewHolder>().apply {
            setOnItemClickListener(ExpansionListener(21, this@ProductSizesItem))
        }

        viewBinding.recyclerView.apply {
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }

        this.binding = viewBinding

        updateItems(items)
    }
}

/** The sizes row, as the product screen names it. */
typealias SizeItem = ProductSizesItem
