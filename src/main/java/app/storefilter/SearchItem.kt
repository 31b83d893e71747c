/*
 * Shows the search field row with the filter view model bound into it. Any two SearchItems are
 * treated as the same row.
 */
package app.storefilter

import app.flow.StoreListFilterViewModel
import app.databinding.EditTextBinding
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class SearchItem(private val viewModel: StoreListFilterViewModel) : BindableItem<EditTextBinding>() {

    override fun getLayout() = R.layout.view_store_list_filter_search

    override fun isSameAs(other: Item<*>) = other is SearchItem

    override fun bind(viewBinding: EditTextBinding, position: Int) {
        viewBinding.searchField = viewModel
    }
}
