package productlist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewProductListFilterBinding as AbstractRecyclerBinding

class FilterScrollListener(
    val filterItem: ProductListItemFactory.FilterItem,
    private val binding: AbstractRecyclerBinding
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Saved on every scroll so FilterItem.onViewAttached can restore the position. This is
        // null without a layout manager.
        this.filterItem.viewModel.listState = this.binding.filterList.layoutManager?.onSaveInstanceState()
    }
}
