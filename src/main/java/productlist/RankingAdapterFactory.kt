/*
 * Supplies the cells that the paging adapter shows for each list state. It gives an empty-search
 * header, one card per ranked product, a loading cell, an empty placeholder and a footer. On
 * failure it shows a store-selection cell when offline and a generic failure cell otherwise. The
 * column count comes from an integer resource and sets the span count. Product cards and
 * placeholders each span spanCount / columnCount: with 2 columns, spanCount is 2 and each card
 * spans 1, so two cards share a row.
 */
package productlist

import android.content.res.Resources
import app.catalogue.model2.Failure
import app.catalogue.ui.EmptySearchResultItem
import app.databinding.BaseSingleBinding
import app.databinding.ImageGridBinding
import app.databinding.ProductCardBinding5
import app.databinding.SimpleBindingBase
import app.product2.ProductListViewModel2
import app.product2.ProductRankingListViewModel
import app.store.selection.StoreSelectionCell
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure

internal class RankingAdapterFactory(
    private val viewModel: ProductRankingListViewModel,
    resources: Resources) : PagingSections<RankingContentsItem> {
    private val columnCount: Int = resources.getInteger(R.integer.ranking_list_column_num)

    override fun header(): Item<*> = EmptySearchResultItem()

    override fun footer(): Item<*> = RankingFooterItem()

    override val spanCount: Int
        get() = columnCount

    override fun itemAt(content: RankingContentsItem): Item<*> {
        return RankingProductItem(content, viewModel, columnCount)
    }

    override fun loading(): Item<*> = PagingPlaceholder(R.layout.cell_loading_now, 1)

    override fun empty(): Item<*> = RankingPlaceholderItem(columnCount)

    override fun withStatus(status: PagingStatusFailure): Item<*> {
        // Failures are told apart only by comparing the type value with OFFLINE's. Every other
        // failure type gets the retry-style failure cell.
        return if (status.type == Failure.FailureType.OFFLINE.value) {
            StoreSelectionCell(viewModel)
        } else {
            RankingFailureItem(viewModel)
        }
    }

    class RankingProductItem(
        val contents: RankingContentsItem,
        private val viewModel: ProductListViewModel2,
        private val columnCount: Int) : BindableItem<ProductCardBinding5>() {

        override fun getLayout(): Int = R.layout.cell_ranking_product

        override fun getSpanSize(spanCount: Int): Int = spanCount / columnCount


        /**
         * Two cards are equal when their contents match, meaning both rank and product, since
         * RankingContentsItem is a data class.
         */
        override fun equals(other: Any?): Boolean {
            return (other as? RankingProductItem)?.contents == contents

        }

        /**
         * Identity is the product id plus the rank, so the same product at a new rank counts as a
         * different item. equals above also compares the whole product.
         */
        override fun isSameAs(other: Item<*>): Boolean {
            return (other as? RankingProductItem)?.contents?.item?.productId == contents.item.productId &&
                (other as RankingProductItem).contents.rank == contents.rank
        }

        /**
         * The two null price arguments leave those price values unset. executePendingBindings
         * applies the item, price and rank at once instead of on the next frame.
         */
        override fun bind(viewBinding: ProductCardBinding5, position: Int) {
            viewBinding.run {
                setItem(contents.item)
                setFavoriteModel(viewModel)
                priceView.bindPriceValues(
                                       contents.item.price,
                                       contents.item.currency,
                                       null,
                                       null,
                                       viewModel.isDualPriceVisible,
                                       viewModel.isPriceGroupVisible)
                setCount(contents.rank)
                executePendingBindings()
            }
        }
    }

    class RankingFailureItem(private val viewModel: ProductListViewModel2) : BindableItem<BaseSingleBinding>() {
        override fun getLayout(): Int = R.layout.cell_product_failure
        override fun bind(viewBinding: BaseSingleBinding, position: Int) {
            viewBinding.setViewModel(viewModel)
        }
    }

    /**
     * Uses the same span as a product card so placeholders fill the grid like real cards.
     */
    class RankingPlaceholderItem(private val columnCount: Int) : BindableItem<ImageGridBinding>() {
        override fun getLayout(): Int = R.layout.cell_product_placeholder
        override fun getSpanSize(spanCount: Int): Int = spanCount / columnCount

        override fun bind(viewBinding: ImageGridBinding, position: Int) {
        }
    }

    /**
     * A static layout with no variables to set.
     */
    class RankingFooterItem : BindableItem<SimpleBindingBase>() {
        override fun getLayout(): Int = R.layout.cell_ranking_product_footer
        override fun bind(viewBinding: SimpleBindingBase, position: Int) {
        }
    }

}
