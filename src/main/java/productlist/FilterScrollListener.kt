/*
 * Saves the filter row's layout manager state into the view model's listState on every scroll
 * event, so FilterItem can restore that position when its view is attached again.
 */
package productlist

import androidx.recyclerview.widget.RecyclerView
import app.product2.ProductListViewModel2
import app.databinding.ViewProductListFilterBinding as AbstractRecyclerBinding

class FilterScrollListener(
    val viewModel: ProductListViewModel2,
    private val binding: AbstractRecyclerBinding
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        this.viewModel.listState = this.binding.filterList.layoutManager?.onSaveInstanceState()
    }
}
