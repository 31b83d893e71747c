/*
 * Maps each RenleRiaContent entry to a Groupie row for the style hint list and supplies the paging
 * rows around it: a loading placeholder, an EmptyResultItem as header whose title clears the
 * filters, and no footer. Style cells sit in a grid whose column count is read once from an
 * integer resource and reported as the span count. Every row gets the same presenter and filter
 * view model, so chips, price bindings and the item count all work on shared state.
 */
package app.renleria

import android.content.res.Resources
import androidx.core.view.OneShotPreDrawListener
import app.databinding.AbstractRecyclerBinding
import app.databinding.ProductItemBinding7
import app.databinding.ProductSummaryBinding2
import app.databinding.TitleBinding3
import app.filter.FilterCategory
import app.product.UserStyleItem2
import app.storemode.viewmodel.RenleRiaFilterPresenter
import app.storemode.viewmodel.RenleRiaFilterViewModel
import app.dravovex.FilterChipItem
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import paging.PagingCountable
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure

class RenleRiaItemFactory(
        private val viewModel: RenleRiaFilterPresenter,
        private val filterViewModel: RenleRiaFilterViewModel,
        resources: Resources
) : PagingSections<RenleRiaContent> {

    /**
     * This is read only once, at construction, so a changed resource value takes effect only when
     * a new factory is built, as RenleRiaListFragment does in each onCreateView.
     */
    private val columnCount = resources.getInteger(R.integer.styling_list_column_num)

    override fun loading(): Item<*> {
        return PagingPlaceholder(R.layout.cell_loading_now, 1)
    }

    override fun empty(): Item<*> {
        TODO("Not implemented")
    }

    override fun header(): Item<*> {
        return EmptyResultItem(filterViewModel)
    }

    override fun footer(): Item<*>? {
        return null
    }

    override fun withStatus(status: PagingStatusFailure): Item<*> {
        TODO("Not implemented")
    }

    override val spanCount: Int get() = columnCount

    /**
     * Exhaustive over the sealed RenleRiaContent, so a new subtype fails to compile until it is
     * mapped here.
     */
    override fun itemAt(content: RenleRiaContent): Item<*> = when (content) {
        is HeaderItem -> ItemCountItem(filterViewModel)
        is FilterItem -> RenleRiaFilterItem(viewModel, filterViewModel)
        is UserStyleContent -> UserStylingItem(content.item, viewModel, columnCount)
    }

    class RenleRiaFilterItem(
            private val viewModel: RenleRiaFilterPresenter,
            private val filterViewModel: RenleRiaFilterViewModel
    ) : BindableItem<AbstractRecyclerBinding>(), PagingCountable {

        override fun getLayout(): Int = R.layout.view_style_hint_list_filter

        /** The filter row sticks to the top of the list as a header of this layout. */
        override fun getSpanCount(): Int = layout

        /**
         * A new chip adapter is created on every bind, so rebinding a recycled row replaces its
         * chips instead of adding to them. The categories are in the same order as the adapter's
         * own strip.
         */
        override fun bind(viewBinding: AbstractRecyclerBinding, position: Int) {
            viewBinding.itemViewModel = viewModel
            viewBinding.pageModel = filterViewModel
            viewBinding.recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {
                addAll(
                        listOf(
                                FilterChipItem(FilterCategory.GENDER, viewModel, filterViewModel),
                                FilterChipItem(FilterCategory.HEIGHT, viewModel, filterViewModel),
                                FilterChipItem(FilterCategory.SIZE, viewModel, filterViewModel),
                                FilterChipItem(FilterCategory.COLOR, viewModel, filterViewModel)
                        )
                )
            }
        }
    }

    class UserStylingItem(
            private val item: UserStyleItem2,
            private val viewModel: RenleRiaFilterPresenter,
            private val columns: Int
    ) : BindableItem<ProductSummaryBinding2>() {

        override fun getLayout(): Int = R.layout.cell_user_styling_list_item

        /**
         * Divides the grid's span count by the column count so that each cell fills one column.
         * With a span count of 4 and 2 columns, each cell takes 2 spans, and integer division
         * drops any remainder.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            return spanCount / columns
        }

        /**
         * Equality of the whole item decides whether the content changed, so any changed field
         * rebinds the cell. isSameAs matches on styleId alone, so a changed item counts as an
         * update of the same row.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean {
            return other is UserStylingItem && other.item == item
        }

        override fun isSameAs(other: Item<*>): Boolean {
            return other is UserStylingItem && other.item.styleId == item.styleId
        }

        /**
         * The name width cap depends on the other row views being measured. It is therefore
         * applied in a pre-draw listener, which runs once after layout and then removes itself.
         */
        override fun bind(viewBinding: ProductSummaryBinding2, position: Int) {
            viewBinding.setCartState(item)
            viewBinding.setPriceInfo(viewModel)
            val view = viewBinding.name
            OneShotPreDrawListener.add(view, NameWidthUpdater(view, viewBinding))
        }
    }

    class EmptyResultItem(
            private val filterViewModel: RenleRiaFilterViewModel
    ) : BindableItem<TitleBinding3>() {

        override fun getLayout(): Int = R.layout.cell_style_hint_result_empty_description

        override fun bind(viewBinding: TitleBinding3, position: Int) {
            // Tapping the title clears the filters on the shared filter view model.
            viewBinding.titleView.setOnClickListener { filterViewModel.clearFilters() }
        }

        companion object {
            private const val SPAN_SIZE = 0
        }
    }

    class ItemCountItem(
            private val filterViewModel: RenleRiaFilterViewModel
    ) : BindableItem<ProductItemBinding7>() {

        override fun getLayout(): Int = R.layout.view_style_hint_list_item_count

        override fun bind(viewBinding: ProductItemBinding7, position: Int) {
            // The filter view model itself is bound as the item, so the count text comes from the
            // filter state and not from the list entries.
            viewBinding.setItem(filterViewModel)
        }
    }
}
