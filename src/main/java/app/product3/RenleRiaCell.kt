/*
 * A Groupie item that shows two filter chips, for gender and height, above a horizontal row of
 * style hint products, with an empty layout when there are no hints. The hints are set from
 * outside through sizeHints and read only when bind runs, so a change shows up only after a
 * rebind. A click on the title reports to the product detail view model with DEFAULT_FLAG.
 */
package app.product3

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerListBinding10
import app.filter.FilterCategory
import app.product.UserStyleItem2
import app.productdetail.ProductDetailViewModel2
import app.storemode.viewmodel.RenleRiaFilterViewModel
import app.dravovex.FilterChipItem
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem

class RenleRiaCell(

        private val viewModel: ProductDetailViewModel2,

        val callback: RenleRiaFilterViewModel
) : BindableItem<ViewDataBinding>() {

    companion object {

        const val DEFAULT_FLAG = 0

    }


    /**
     * Null and an empty list both show the empty layout.
     */
    var sizeHints: List<UserStyleItem2>? = null


    /**
     * Holds the most recent binding passed to bind.
     */
    private var binding: RecyclerListBinding10? = null


    override fun getLayout() = R.layout.cell_product_item_style_hint_view


    override fun bind(viewBinding: ViewDataBinding, position: Int) {

        binding = viewBinding as RecyclerListBinding10

        viewBinding.viewModel = viewModel

        val categorySection = arrayOf(

                FilterChipItem(FilterCategory.GENDER, viewModel, callback),

                FilterChipItem(FilterCategory.HEIGHT, viewModel, callback)

        )

        val categoryAdapter = GroupAdapter<GroupieViewHolder>()

        // A fresh chip adapter is made on each bind, so the chip rows never pile up.
        categoryAdapter.update(listOf(*categorySection))

        viewBinding.secondaryList.adapter = categoryAdapter

        // When sizeHints is null this block is skipped, leaving the selected state and the product
        // row as they were.
        sizeHints?.let { hints ->

            viewBinding.setSelected(hints.size > 2)

            viewBinding.primaryList.apply {

                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                isNestedScrollingEnabled = false

                // A new adapter replaces any earlier one, so hints from a previous bind don't
                // accumulate; the as? cast below sees the adapter just assigned.
                adapter = GroupAdapter<GroupieViewHolder>()

                hints.forEach { hint ->

                    (adapter as? GroupAdapter<*>)?.add(ProductGridItem(hint, viewModel))

                }

            }

        }

        binding?.emptyLayout?.apply {

            // For example, null or an empty list shows the empty layout, and one hint hides it.
            visibility = if (sizeHints.isNullOrEmpty()) View.VISIBLE else View.GONE

        }

        viewBinding.stateContainer.titleView.setOnClickListener { viewModel.onSeeAllStyleHintsClick(DEFAULT_FLAG) }

    }

}

/** The style filter row, as the product screen names it. */
typealias RenleRiaFilterItem = RenleRiaCell
