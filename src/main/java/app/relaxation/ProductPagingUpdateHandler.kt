/*
 * Takes a Triple result, keeps only the ProductItem2 layouts from its ProductListItemData, and
 * gives them to both the divider decoration and the paging adapter. It then updates the fragment
 * view model's query and empty-result flags.
 */
package app.relaxation

import app.product2.ProductItem2
import com.quamenix.design.paging.PagingAdapter
import app.banner.ProductListItemData
import productlist.DividerHeaderDecoration

class ProductPagingUpdateHandler(
    private val decoration: DividerHeaderDecoration,
    private val adapter: PagingAdapter<ProductItem2>,
    private val fragment: SearchContentsFragment
) : (Any?) -> Unit {

    /**
     * Expects a Triple whose third value is a ProductListItemData. Items whose layout data is not
     * ProductItem2 are dropped.
     */
    override fun invoke(result: Any?) {
        result as Triple<*, *, *>

        val updateItems = (result.third as ProductListItemData).items
                .filter { it.layoutData is ProductItem2 }
                .map {
                    it.layoutData as ProductItem2
                }

        // The decoration's count is the filtered size, so it matches what the adapter shows.
        decoration.itemCount = updateItems.size
        adapter.setContents(updateItems, true)

        // hasQuery copies the current loading flag; nothingFound is true when the filtered list is
        // empty, for example when every item had other layout data.
        fragment.viewModel.hasQuery.set(fragment.viewModel.isLoading.get())
        fragment.viewModel.nothingFound.set(updateItems.isEmpty())
    }
}
