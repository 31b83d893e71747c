/*
 * Supplies the cells for a paged category grid. While loading and when the list is empty, it shows
 * a placeholder that spans every column; its header and failure cell are ListStateItems, and it
 * builds one CategoryCell per CategoryItem. Each cell shows its category, maps isSelected to the
 * binding's enabled flag and gives title clicks to CategoryCellClickListener together with itself
 * and its position.
 */
package category.search

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dorritor.sg.catalogue.R
import app.databinding.SelectableTextBinding
import app.payment.ListStateItem
import app.category.CategoryModel
import com.xwray.groupie.Item
import paging.PagingItemAdapter
import paging.PagingSections
import paging.PagingStatusFailure
import androidx.viewbinding.ViewBinding
import androidx.databinding.DataBindingUtil
import com.xwray.groupie.viewbinding.BindableItem
import app.gender.CategoryViewModel

class CategoryCellFactory(
    override val spanCount: Int,
    private val viewModel: CategoryViewModel
) : PagingSections<CategoryCellFactory.CategoryItem> {

    override fun header(): Item<*>? = ListStateItem(1)

    override fun footer(): Item<*>? = null

    /**
     * Loading and empty share one placeholder layout across spanCount columns, so the grid looks
     * the same before data arrives and when there are no categories.
     */
    override fun loading(): Item<*> = PagingItemAdapter(R.layout.cell_product_category_search_placeholder, spanCount)

    override fun withStatus(status: PagingStatusFailure): Item<*>? = ListStateItem(1)

    override fun empty(): Item<*> = PagingItemAdapter(R.layout.cell_product_category_search_placeholder, spanCount)

    override fun itemAt(item: CategoryItem): Item<*> = CategoryCell(item, viewModel)

    class CategoryCell(
        val item: CategoryItem,
        val viewModel: CategoryViewModel
    ) : BindableItem<ViewBinding>() {

        override fun getLayout(): Int = R.layout.cell_product_category_search_new

        override fun bind(viewBinding: ViewBinding, position: Int) {
            val binding = viewBinding as SelectableTextBinding
            binding.setEnabled(item.isSelected)
            binding.setItem(item.category)
            // A new listener is set on every bind, so it always carries the position this cell is
            // bound to now.
            binding.mTitle.setOnClickListener(CategoryCellClickListener(binding, this, position))
            binding.executePendingBindings()
        }

        // CategoryItem is a data class, so this also compares isSelected: the same category with a
        // different selection counts as a different item.
        override fun isSameAs(newItem: Item<*>) = newItem is CategoryCell && item == newItem.item

        override fun hasSameContentAs(newItem: Item<*>) = newItem is CategoryCell && item.category.name == newItem.item.category.name

        override fun initializeViewBinding(view: View): ViewBinding =
            DataBindingUtil.bind<SelectableTextBinding>(view)!!
    }

    /**
     * isSelected is mutable because the fragment clears it in place on the previously selected
     * cell before redrawing that row.
     */
    data class CategoryItem(
        var isSelected: Boolean,
        val category: CategoryModel.ParentItem
    )
}
