/*
 * Builds the Groupie items for each state of a paged favorites grid: a header, a loading
 * placeholder, a failure cell, an empty placeholder and one item per favorite product. The items
 * share the FavoriteListViewModel, and their layouts read it through data binding. The column
 * count comes from a resource integer, so span sizes follow the current configuration. Failures
 * split on their type: offline gets a StoreSelectionCell, and every other type gets a FailureItem.
 */
package app.wishlist

import android.content.res.Resources
import android.view.View
import app.catalogue.model2.Failure
import app.config2.CountryCode
import app.favorite.FavoriteProductItem
import app.product.mapper.FavoriteListViewModel
import app.region.currentCountry
import app.state.AppState
import app.store.selection.StoreSelectionCell
import app.databinding.ItemBinding3
import app.databinding.ProductPriceBinding3
import app.databinding.ToggleRowBinding
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import paging.PagingItemAdapter
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure

class WishlistListFactory(
    private val viewModel: FavoriteListViewModel,
    private val resources: Resources
) : PagingSections<FavoriteProductItem> {
    override fun header(): Item<*> = EmptyItem(
        viewModel
    )

    override fun footer(): Item<*>? = null

    override fun loading(): Item<*> = PagingPlaceholder(
        R.layout.cell_loading_now, 1
    )

    override fun withStatus(status: PagingStatusFailure): Item<*> {
        return when (status.type) {
            // Compares the raw type value against OFFLINE's value; any unmatched value falls
            // through to FailureItem.
            Failure.FailureType.OFFLINE.value -> StoreSelectionCell(viewModel)
            else -> FailureItem(viewModel)
        }
    }

    override fun empty(): Item<*> = PagingItemAdapter(
        R.layout.cell_favorite_product_placeholder, spanCount
    )

    override fun itemAt(content: FavoriteProductItem): Item<*> =
        ProductItem2(viewModel,
            content
        )

    override val spanCount: Int
        get() = resources.getInteger(R.integer.favorite_list_column_num)

    /**
     * The item to show empty view when favorite list is empty.
     */
    class EmptyItem(private val viewModel: FavoriteListViewModel) : BindableItem<ToggleRowBinding>() {
        override fun getLayout(): Int = R.layout.cell_favorite_product_empty

        override fun bind(viewBinding: ToggleRowBinding, position: Int) {
            // The switch reflects isWishlistEnabled only at bind time; later changes show only
            // after a rebind.
            viewBinding.setChecked(viewModel.isWishlistEnabled)
        }

        override fun getSpanSize(spanCount: Int, position: Int): Int {
            // Dividing by 1 returns spanCount unchanged, so the item fills a whole row; with 3
            // columns it spans 3.
            return spanCount / 1
        }
    }

    /**
     * The item to show error message.
     */
    class FailureItem(private val viewModel: FavoriteListViewModel) : BindableItem<ItemBinding3>() {
        override fun getLayout(): Int = R.layout.cell_favorite_failure

        override fun bind(viewBinding: ItemBinding3, position: Int) {
            // The layout reads everything it shows from the view model.
            viewBinding.viewModel = viewModel
        }
    }

    /**
     * A favorite product item.
     */
    class ProductItem2(
        private val viewModel: FavoriteListViewModel,
        private val item: FavoriteProductItem
    ) : BindableItem<ProductPriceBinding3>() {
        override fun getLayout(): Int = R.layout.cell_favorite_product

        override fun bind(viewBinding: ProductPriceBinding3, position: Int) {
            viewBinding.colorInfo = item
            viewBinding.productInfo = viewModel

            // Only for JP are these two views shown or hidden here; in other regions they keep the
            // layout's visibility.
            if (AppState.regionPreferences.currentCountry() == CountryCode.JP) {
                val validProductSize = !item.size.isNullOrEmpty()
                val validRelatedProduct = validProductSize && item.alterationGroupId == null
                // Example: size "M", no alteration group and displayAvailable true gives VISIBLE;
                // any alteration group, an empty size or an unavailable display gives GONE.
                val validColorAndSize = validRelatedProduct && item.displayAvailable
                viewBinding.secondButton.visibility = if (validColorAndSize) View.VISIBLE else View.GONE

                // Needs an empty or null size, which is the opposite of the size check above, so
                // at most one of secondButton and descText is visible.
                val validColor = item.size.isNullOrEmpty() && item.displayAvailable
                viewBinding.descText.visibility = if (validColor) View.VISIBLE else View.GONE
            }

            // Applies the new variables at once, so the recycled row does not draw old data for a
            // frame.
            viewBinding.executePendingBindings()
        }

        override fun isSameAs(other: Item<*>): Boolean {
            // Rows with the same product id count as the same item in diffing, even if other
            // fields differ.
            return other is ProductItem2 && other.item.id == item.id
        }
    }
}
