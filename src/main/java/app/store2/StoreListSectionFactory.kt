/*
 * Builds the Groupie items that paging shows for a store search list. These are an empty cell as
 * header, a loading placeholder, a placeholder for failures and empty results, and one store cell
 * per store. Store cells read favourites, flags, location and search state from the shared view
 * model and write the first highlighted position back into it.
 */
package app.store2

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.group.BaseCell
import androidx.databinding.ViewDataBinding as BindingBase
import app.catalogue.model2.StockState
import com.dorritor.sg.catalogue.R
import app.databinding.FiveImageBinding
import app.databinding.ItemDetailBinding
import app.databinding.ItemImageBinding
import app.databinding.LinearTextBinding
import app.flow.StoreSearchViewModel
import com.xwray.groupie.Item
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure
import app.store.StoreListItem
import util.LocaleUtils
import androidx.core.view.ViewCompat

class StoreListSectionFactory(
        private val viewModel: StoreSearchViewModel,
        resources: Resources
) : PagingSections<StoreListItem> {
    override fun header(): Item<*> = EmptyCell()
    override fun footer(): Item<*>? = null
    override fun loading(): Item<*> = PagingPlaceholder(R.layout.cell_loading_now, 1)

    /**
     * Read once at construction, so spanCount returns the same column count on every access.
     */
    private val columnCount = resources.getInteger(R.integer.store_list_column_num)

    override val spanCount get() = columnCount

    override fun withStatus(status: PagingStatusFailure): Item<*> = PlaceholderCell()
    override fun itemAt(content: StoreListItem): Item<*> = StoreCell(content, viewModel)
    override fun empty(): Item<*> = PlaceholderCell()

    class StoreHeaderCell(val viewModel: StoreSearchViewModel) : BaseCell() {
        override fun getLayoutId(): Int = R.layout.cell_store_header

        override fun bind(_b: BindingBase, position: Int) {
            val b = _b as ItemImageBinding
            b.viewModel = viewModel
        }
    }

    class EmptyCell() : BaseCell() {
        override fun getLayoutId() = R.layout.cell_store_empty

        override fun bind(_b: BindingBase, position: Int) {
            val b = _b as LinearTextBinding
            // Stretch the empty cell over the visible list area once it has been laid out
            with(b.root) {
                // If the cell is already laid out with no pending request, size it now. Otherwise
                // a one-shot listener applies the same sizing after the next layout.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    val availableHeight = LocaleUtils.availableHeight(context)
                    val rv = parent as RecyclerView
                    val height1 = availableHeight - rv.top - top
                    // A remaining height at or below the title height falls back to the
                    // RecyclerView height below the cell.
                    val height = if (height1 <= b.titleView.height) rv.height - top else height1
                    val wms = View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY)
                    val hms = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                    measure(wms, hms)
                    layout(left, top, right, top + height)
                } else {
                    addOnLayoutChangeListener(EmptyCellLayoutListener(b))
                }
            }
        }
    }

    class PlaceholderCell : BaseCell() {
        override fun getLayoutId(): Int = R.layout.cell_store_list_placeholder
        override fun bind(_b: BindingBase, position: Int) {
            val b = _b as FiveImageBinding
        }
    }

    class StoreCell(
            val item: StoreListItem,
            val viewModel: StoreSearchViewModel
    ) : BaseCell() {
        /**
         * Content equality compares the whole item, while isSameAs matches only imsStoreId6, so a
         * changed store with the same id is rebound in place.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean = other is StoreCell && item == other.item
        override fun getLayoutId(): Int = R.layout.cell_store
        override fun isSameAs(other: Item<*>): Boolean =
                other is StoreCell && item.imsStoreId6 == other.item.imsStoreId6

        override fun bind(_b: BindingBase, position: Int) {
            val b = _b as ItemDetailBinding
            val item = item

            val favorite = viewModel.selectedStoreIds.contains(item.imsStoreId6)
            b.data = item
            b.action = viewModel
            b.favorite = favorite
            // Reset on every bind so a recycled view does not keep an earlier item's highlight.
            b.visible = false

            val status = item.stockStatus
            // A highlight needs low or in-stock status, the stock flag, a favourite store, the
            // second flag, available location and no active search.
            if (status != null &&
                    (status == StockState.LOW_STOCK ||
                            status == StockState.IN_STOCK) && viewModel.featureFlags.isSeeStoreStockEnabled()) {
                if (favorite && viewModel.featureFlags.isEnabled()) {
                    viewModel.trackFloorMapSearch(item.imsStoreId6 ?: "")
                    if (viewModel.location.isAvailable && !viewModel.isSearching) {
                        with(viewModel) {
                            // Keeps the smallest highlighted position, with -1 meaning none yet.
                            // For example, with 5 stored, position 3 stores 3 and shows the
                            // highlight, while position 7 stays hidden.
                            if (firstHighlightIndex == -1 || firstHighlightIndex >= position) {
                                firstHighlightIndex = position
                                b.visible = true
                            }
                        }
                    }
                }

            }

            // The subtitle is set only for non-empty genders; otherwise it keeps what the layout
            // or an earlier bind left.
            if (!item.genders.isNullOrEmpty()) {
                val context = b.root.context
                // Joins each gender's label text with the separator text plus a space. For
                // example, labels A and B with separator S give "AS B".
                b.subtitleView.text = item.genders?.joinToString(separator = "${context.getText(R.string.text_dot_separator)} ") { context.getText(it.label) }
            }
        }
    }
}
