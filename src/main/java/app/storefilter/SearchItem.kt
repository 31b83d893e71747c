package app.storefilter

import app.flow.StoreListFilterViewModel
import app.databinding.EditTextBinding
import com.dorritor.sg.catalogue.R
import mn.h
import nn.a_2

class SearchItem(private val viewModel: StoreListFilterViewModel) : a_2<EditTextBinding>() {

    override fun f() = R.layout.view_store_list_filter_search

    /**
     * Every SearchItem matches any other, regardless of view model.
     */
    override fun u(other: h<*>) = other is SearchItem

    override fun y(viewBinding: EditTextBinding, position: Int) {
        viewBinding.data = viewModel
    }
}
