/*
 * On every scroll, saves the layout manager's state into the adapter's view model, so the model
 * always holds the latest scroll position.
 */
package tm

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductListRecyclerBinding

class ProductListScrollListener(
    private val adapter: ProductListFragment.ProductListAdapter,
    private val binding: ProductListRecyclerBinding,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        adapter.viewModel.scrollState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }
}
