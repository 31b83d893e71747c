/*
 * Supplies the list items for a paged sub-category search grid. The paging code asks it for a
 * header, loading, empty or failure item, or an item per child category. Each child item binds its
 * model to an image-and-text layout and sends clicks to the view model.
 */
package category.search

import android.content.res.Resources
import android.view.View

import androidx.viewbinding.ViewBinding

import app.category.CategoryModel
import app.databinding.ImageTextBinding
import app.gender.CategoryViewModel
import app.payment.ListStateItem

import com.dorritor.sg.catalogue.R

import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import paging.PagingItemAdapter
import paging.PagingSections
import paging.PagingStatusFailure

class SubCategorySearchFactory(
    val resources: Resources,
    val viewModel: CategoryViewModel
) : PagingSections<CategoryModel.ChildItem> {

    override fun header(): Item<*> {
        // The header and the failure item are both ListStateItem(1), whatever the failure status
        // says.
        return ListStateItem(1)
    }

    override fun footer(): Item<*>? {
        return null
    }

    override val spanCount: Int = 2

    override fun loading(): Item<*> {
        // Loading and empty show the same placeholder cell, sized with spanCount.
        return PagingItemAdapter(R.layout.cell_product_sub_category_search_placeholder, spanCount)
    }

    override fun withStatus(status: PagingStatusFailure): Item<*> {
        return ListStateItem(1)
    }

    override fun empty(): Item<*> {
        return PagingItemAdapter(R.layout.cell_product_sub_category_search_placeholder, spanCount)
    }

    override fun itemAt(content: CategoryModel.ChildItem): Item<*> {
        return SubCategorySearchItem((content), viewModel, resources)
    }

    class SubCategorySearchItem(
        @JvmField
        val item: CategoryModel.ChildItem,
        val viewModel: CategoryViewModel,
        val resources: Resources
    ) : BindableItem<ViewBinding>() {

        override fun getLayout() = R.layout.cell_product_sub_category_search
        override fun getSpanSize(columnCount: Int): Int {
            // Integer division: with 2 columns and a resource value of 2, each item spans 1, so
            // two fit in a row; a resource value above columnCount gives 0.
            return columnCount / resources.getInteger(R.integer.product_search_sub_category_list_column_num)
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            return other is SubCategorySearchItem && item == other.item
        }

        override fun isSameAs(other: Item<*>): Boolean {
            // Identity compares names only, so two children with the same name count as the same
            // item, while content compares the whole item.
            return other is SubCategorySearchItem && this.item.name == other.item.name
        }

        override fun bind(viewBinding: ViewBinding, listPosition: Int) {
            (viewBinding as ImageTextBinding).apply {
                itemState = item
                root.setOnClickListener {
                    // The click sends this child item to the view model; nothing else happens
                    // here.
                    viewModel.setSubCategory(item)
                }
                executePendingBindings()
            }
        }

        override fun initializeViewBinding(view: View): ViewBinding = ImageTextBinding.bind(view)

        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }
}
