/*
 * Supplies the Groupie cells for a paged query-relaxation list. Each QueryRelaxationItem becomes a
 * ContentCell that shows its query, the other searched terms struck through, and a horizontal row
 * of up to ten product cards. The same search-by-other cell is used as header and footer. Failures
 * show a store-selection cell when offline and a failure cell otherwise, while loading and empty
 * states use placeholder cells. ContentCell records the tallest height its inner list has measured
 * during scrolling, so the list keeps that minimum height.
 */
package app.relaxation

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalogue.model2.Failure
import app.databinding.AbstractProductItemBinding
import app.databinding.ImageGridBinding
import app.databinding.ItemBinding
import app.databinding.ItemBinding2
import app.databinding.SectionListBinding
import app.product2.ProductItem2
import app.product2.ProductListViewModel2
import app.product2.QueryRelaxationItem
import app.product2.SearchViewModel
import app.store.selection.StoreSelectionCell
import app.ui.setMarginEnd2
import app.ui.setMarginStart2
import util.dp
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import filter.ui.SuggestViewModel
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure

class QueryRelaxationCells(
    private val productListViewModel: SearchViewModel,
    private val searchContentsViewModel: SuggestViewModel

) : PagingSections<QueryRelaxationItem> {

    override val spanCount = 1

    override fun header() = SearchByOtherCell(productListViewModel)

    override fun footer() = SearchByOtherCell(productListViewModel)

    override fun loading() = PagingPlaceholder(R.layout.cell_loading_now, spanCount)

    /**
     * Only the OFFLINE failure type gets the store-selection cell; every other type gets
     * FailureCell.
     */
    override fun withStatus(status: PagingStatusFailure) =
        when (status.type) {
            Failure.FailureType.OFFLINE.value ->
                StoreSelectionCell(productListViewModel)
            else -> FailureCell(productListViewModel)
        }

    override fun empty() = PlaceholderCell(spanCount)

    override fun itemAt(item: QueryRelaxationItem) =
        ContentCell(item, productListViewModel, searchContentsViewModel)

    class ContentCell(
        @JvmField
        val content: QueryRelaxationItem,
        val productListViewModel: SearchViewModel,
        searchContentsViewModel: SuggestViewModel
    ) : BindableItem<ViewDataBinding>() {

        // Tallest nonzero height seen by scrollListener; it only grows and lasts as long as this
        // cell object.
        var maxMeasuredHeight = 0

        override fun getLayout(): Int = R.layout.cell_query_relaxation_content

        // The change payload is the new cell's product list.
        override fun getChangePayload(newItem: Item<*>): Any =
            (newItem as ContentCell).content.productList

        // Identity uses full equality of the content, while hasSameContentAs checks only the
        // query, so a new product list under the same query counts as the same content.
        override fun isSameAs(other: Item<*>): Boolean {
            if (other is ContentCell) {
                return content == other.content
            }
            return false
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            return other is ContentCell&&
                    content.query == other.content.query
        }

        override fun bind(viewBinding: ViewDataBinding, position: Int) {

            viewBinding as SectionListBinding
            val item = content
            // Caps the row at ten cards, e.g. 14 products show 10 and 3 show 3.
            val itemCount = minOf(item.productList.size, 10)

            val countString = viewBinding.root.context.getString(R.string.text_search_query)

            viewBinding.countView.text = countString.format(item.query)

            // Strikethrough other search keywords
            val firstQuery = item.query ?: ""
            // Joins every entry of productIds except the current query, each struck through and
            // preceded by a space, e.g. ["a","b","c"] with query "b" gives " a c".
            val strikedThroughQuery = productListViewModel.productIds.fold<String, CharSequence>("") { acc, s ->
                if (s == firstQuery) acc
                else {
                    TextUtils.concat(acc, " ",
                            SpannableString(s).apply {
                                setSpan(StrikethroughSpan(), 0, s.length, 0)
                            }
                    )
                }
            }
            viewBinding.subtitleView.text = strikedThroughQuery

            val adapter = GroupAdapter<GroupieViewHolder>()

            viewBinding.itemList.apply {
                // Saves the old layout manager's scroll state before replacing it and restores it
                // on the new one, so a rebind keeps the horizontal scroll position.
                val restoreValue = layoutManager?.onSaveInstanceState()
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The cache holds as many views as there are cards, so off-screen cards are kept
                // rather than rebound.
                setItemViewCacheSize(itemCount)
                setAdapter(adapter)
                layoutManager?.onRestoreInstanceState(restoreValue)
            }

            // Clearing first stops listeners from piling up when the same RecyclerView is bound
            // again.
            viewBinding.itemList.clearOnScrollListeners()
            viewBinding.itemList.addOnScrollListener(scrollListener)

            // isFirst and isLast drive the card margins; position is this cell's outer adapter
            // position, passed on to every card.
            adapter.update(
                item.productList.take(itemCount)
                    .mapIndexed { index, product ->
                        QueryRelaxationItemCell(
                                product = product,
                                query = item.query ?: "",
                                viewModel = productListViewModel,
                                isFirst = index == 0,
                                isLast = index == itemCount - 1,
                                position = position
                        )
                    }
            )
            // Expanded is true only for three or more products, counted before the cap of ten.
            viewBinding.setExpanded(item.productList.size >= 3)
            viewBinding.labelView.setOnClickListener(ViewMoreClickListener(this, position))
            viewBinding.executePendingBindings()
        }

        // Keeps the horizontal list from shrinking below the tallest height it has measured
        val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            // Height is read on each scroll-state change; a zero height, meaning not yet measured,
            // is ignored.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val viewHeight = recyclerView.measuredHeight

                if (viewHeight != 0 && maxMeasuredHeight < viewHeight) {
                    maxMeasuredHeight = viewHeight
                    recyclerView.minimumHeight = viewHeight
                }
            }
        }
    }

    class QueryRelaxationItemCell(
        private val product: ProductItem2,
        private val query: String?,
        private val viewModel: ProductListViewModel2,
        private val isFirst: Boolean,
        private val isLast: Boolean,
        private val position: Int
    ) : BindableItem<ViewDataBinding>() {

        override fun getLayout(): Int = R.layout.view_query_relaxation_item

        /**
         * The change payload is the new product's favorite flag.
         */
        override fun getChangePayload(newItem: Item<*>): Any =
                (newItem as QueryRelaxationItemCell).product.isFavorite

        override fun isSameAs(other: Item<*>): Boolean {
            if (other is QueryRelaxationItemCell) {
                return product == other.product
            }
            return false
        }

        /**
         * Content counts as the same when the product IDs match, even if other fields differ.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean {
            return other is QueryRelaxationItemCell&&
                    product.productId == other.product.productId
        }

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            viewBinding as AbstractProductItemBinding
            val item = product

            // Creates a new ObservableBoolean from the favorite flag on every bind, replacing the
            // presenter already on the product object.
            item.presenter = ObservableBoolean(item.isFavorite)

            viewBinding.setViewModel(viewModel)
            viewBinding.product = item
            viewBinding.label = query
            // quantity gets the outer ContentCell position passed to the constructor, not the
            // position argument of this bind.
            viewBinding.quantity = this.position

            val itemView = viewBinding.root
            val context = itemView.context
            val width = context.resources.displayMetrics.widthPixels
            val relativeHeight = 0.032f

            // The condition reduces to isFirst. The first card gets a 20dp start margin and no end
            // margin. Other cards get a start margin of 3.2% of the screen width and a 20dp end
            // margin only when last.
            if (isFirst && isLast || isFirst) {
                itemView.setMarginStart2(20.dp)
                itemView.setMarginEnd2(0f)
            } else {
                itemView.setMarginEnd2(if(isLast) 20.dp else 0f)
                itemView.setMarginStart2(width * relativeHeight)
            }

            val layoutLp = itemView.layoutParams
            // Screen width minus five gaps of 3.2%, divided by 2.5, so about two and a half cards
            // fit. A 1080 px screen gives (1080 - 172.8) / 2.5 = 362 px.
            layoutLp.width = ((width - (width * relativeHeight) * 5) / 2.5f).toInt()
            viewBinding.executePendingBindings()
        }
    }

    class SearchByOtherCell(
        private val productListViewModel: SearchViewModel
    ) : BindableItem<ViewDataBinding>() {

        override fun getLayout(): Int =  R.layout.cell_query_relaxation_search_by_other

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            viewBinding as ItemBinding2
            viewBinding.item = productListViewModel
        }
    }

    class FailureCell(private val viewModel: SearchViewModel) : BindableItem<ViewDataBinding>() {

        override fun getLayout(): Int = R.layout.cell_product_search_failure

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            viewBinding as ItemBinding
            viewBinding.item = viewModel
        }
    }

    class PlaceholderCell(private val spanDivisor: Int) : BindableItem<ViewDataBinding>() {

        private val placeholderImageRes = R.drawable.placeholder_grey_rectangle

        override fun getLayout(): Int = R.layout.cell_product_placeholder

        /**
         * Integer division of the grid span count by the divisor; with spanCount 1 passed by
         * empty(), the placeholder fills the whole row.
         */
        override fun getSpanSize(spanCount: Int) = spanCount / spanDivisor

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            viewBinding as ImageGridBinding
            viewBinding.thirdImage.setImageResource(placeholderImageRes)

            viewBinding.executePendingBindings()
        }
    }
}
