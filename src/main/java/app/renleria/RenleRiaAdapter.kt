/*
 * Holds the flat list for the style hint screen. setStyleHints puts the style items after a fixed
 * header entry and a fixed filter entry and hands the whole list to the paging base class, which
 * was given the RenleRiaItemFactory as its data source. createView builds a separate filter chip
 * strip view that shares the presenter and filter view model with every chip.
 */
package app.renleria

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.sg.catalogue.R
import app.databinding.AbstractRecyclerBinding
import app.filter.FilterCategory
import app.product.UserStyleItem2
import app.storemode.viewmodel.RenleRiaFilterPresenter
import app.storemode.viewmodel.RenleRiaFilterViewModel
import app.dravovex.FilterChipItem
import com.quamenix.design.paging.PagingAdapter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class RenleRiaAdapter(
        itemFactory: RenleRiaItemFactory,
        private val viewModel: RenleRiaFilterPresenter,
        private val filterViewModel: RenleRiaFilterViewModel
) : PagingAdapter<RenleRiaContent>(
    dataSource = itemFactory,
    paginated = false,
    pageSize = 20
) {

    /**
     * setStyleHints always puts the header and filter entries first, so a size of two or less
     * means no style hints arrived. For example, three hints give a size of 5.
     */
    override fun hasNoItems(): Boolean = items.size <= 2

    fun setStyleHints(content: List<UserStyleItem2>) {
        // Each call replaces the whole list instead of appending to it, so an empty content list
        // leaves only the header and the filter entry.
        setContents(buildList<RenleRiaContent> {
            add(HeaderItem)
            add(FilterItem)
            addAll(content.map { UserStyleContent(it) })
        }, true)
    }

    /**
     * Builds its own filter chip strip with the same four categories, in the same order, as
     * RenleRiaFilterItem.
     */
    override fun createView(parent: RecyclerView): View {
        val inflater = LayoutInflater.from(parent.context)
        return DataBindingUtil.inflate<AbstractRecyclerBinding>(inflater, R.layout.view_style_hint_list_filter, parent, false).apply {
            itemViewModel = viewModel
            pageModel = filterViewModel
            recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {
                clear()
                addAll(
                        listOf(
                                FilterChipItem(FilterCategory.GENDER, viewModel, filterViewModel),
                                FilterChipItem(FilterCategory.HEIGHT, viewModel, filterViewModel),
                                FilterChipItem(FilterCategory.SIZE, viewModel, filterViewModel),
                                FilterChipItem(FilterCategory.COLOR, viewModel, filterViewModel)
                        )
                )
            }
        }.root
    }
}
