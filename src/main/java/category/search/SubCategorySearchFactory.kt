package category.search

import android.content.res.Resources
import android.view.View

import androidx.viewbinding.ViewBinding

import app.category.CategoryModel
import app.databinding.ImageTextBinding
import app.gender.CategoryViewModel
import app.payment.ListStateItem

import com.dorritor.sg.catalogue.R

import paging.PagingItemAdapter
import paging.PagingSections
import paging.PagingStatusFailure

class SubCategorySearchFactory(
    val resources: Resources,
    val viewModel: CategoryViewModel
) : PagingSections {

    override fun header(): mn.h<*> {
        return ListStateItem(1)
    }

    override fun footer(): mn.h<*>? {
        return null
    }

    override val spanCount: Int = 2

    override fun loading(): mn.h<*> {
        return PagingItemAdapter(R.layout.cell_product_sub_category_search_placeholder, spanCount)
    }

    override fun withStatus(status: PagingStatusFailure): mn.h<*> {
        return ListStateItem(1)
    }

    override fun empty(): mn.h<*> {
        return PagingItemAdapter(R.layout.cell_product_sub_category_search_placeholder, spanCount)
    }

    override fun itemAt(content: Any): mn.h<*> {
        // Throws ClassCastException for any content that is not a ChildItem. After this line the
        // compiler treats content as ChildItem.
        content as CategoryModel.ChildItem
        return SubCategorySearchItem((content), viewModel, resources)
    }

    class SubCategorySearchItem(
        val item: CategoryModel.ChildItem,
        val viewModel: CategoryViewModel,
        val resources: Resources
    ) : on.a_2() {

        override fun f() = R.layout.cell_product_sub_category_search
        override fun s(columnCount: Int): Int {
            // With a column count of 2 and a resource value of 2 this gives 1. Integer division,
            // so a resource value of 0 throws ArithmeticException.
            return columnCount / resources.getInteger(R.integer.product_search_sub_category_list_column_num)
        }

        override fun t(other: mn.h<*>): Boolean {
            // Compares the whole item, while the check below compares only the name. Two items
            // with the same name but other differing fields pass that check and fail this one.
            return other is SubCategorySearchItem && item == other.item
        }

        override fun u(other: mn.h<*>): Boolean {
            return other is SubCategorySearchItem && this.item.name == other.item.name
        }

        override fun y(viewBinding: ViewBinding, listPosition: Int) {
            (viewBinding as ImageTextBinding).apply {
                itemState = item
                root.setOnClickListener {
                    // Every cell shares one viewModel, so a click on any cell replaces the
                    // selected subcategory.
                    viewModel.setSubCategory(item)
                }
                executePendingBindings()
            }
        }

        override fun z(view: View): ViewBinding = ImageTextBinding.bind(view)

        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }
}
