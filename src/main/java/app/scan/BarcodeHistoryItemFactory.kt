/*
 * Builds the Groupie items for a paged grid of barcode history. Each history entry becomes a
 * ProductCellItem, and each paging state gets its own cell: an empty-history header, a loading
 * cell, a placeholder cell when empty, and a failure cell picked by failure type. The column count
 * is read once from resources and reported as the span count. Product and failure cells bind the
 * same BarcodeScanViewModel given to the factory.
 */
package app.scan

import android.content.res.Resources
import app.barcode.scan.BarcodeHistoryItem
import app.barcode.scan.BarcodeScanViewModel
import app.catalogue.model2.Failure
import app.databinding.CardItemBinding
import app.databinding.ContentBinding
import app.databinding.ImageGridBinding
import app.store.selection.StoreSelectionCell
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure

class BarcodeHistoryItemFactory(private val viewModel: BarcodeScanViewModel, private val resources: Resources): PagingSections<BarcodeHistoryItem> {

    /**
     * Read once when the factory is built, so later resource changes need a new factory.
     */
    private val columnCount = resources.getInteger(R.integer.barcode_history_list_column_num)

    override fun header(): Item<*> = PagingPlaceholder(R.layout.cell_barcode_history_empty, 1)

    override fun footer(): Item<*>? = null

    override val spanCount: Int get() = columnCount

    override fun loading(): Item<*> = PagingPlaceholder(R.layout.cell_loading_now, 1)

    /**
     * An offline failure gives a store-selection cell. Any other failure type, or none, gives the
     * generic failure cell.
     */
    override fun withStatus(status: PagingStatusFailure): Item<*> {
        val selectAction = viewModel
        val networkDown = Failure.FailureType.OFFLINE.value
        val appDown = status.type
        return when {
            // The null check comes first, so a status with no type always falls through to
            // FailureCellItem.
            appDown != null && appDown == networkDown -> {
                StoreSelectionCell(selectAction)
            }

            else -> FailureCellItem(selectAction)
        }
    }

    override fun empty(): Item<*> = PlaceholderCellItem(columnCount)


    class FailureCellItem(private val viewModel: BarcodeScanViewModel): BindableItem<ContentBinding>() {

        override fun getLayout(): Int = R.layout.cell_barcode_failure

        override fun bind(viewBinding: ContentBinding, position: Int) {
            viewBinding.setContent(viewModel)
        }
    }

    class PlaceholderCellItem(private val columnCount: Int): BindableItem<ImageGridBinding>() {

        override fun getLayout(): Int = R.layout.cell_product_placeholder

        override fun getSpanSize(position: Int): Int = position / columnCount

        override fun bind(viewBinding: ImageGridBinding, position: Int) {
            viewBinding.executePendingBindings()
        }
    }

    class ProductCellItem(val item: BarcodeHistoryItem, private val viewModel: BarcodeScanViewModel, private val resources: Resources): BindableItem<CardItemBinding>() {

        override fun getLayout(): Int = R.layout.cell_barcode_product

        override fun getSpanSize(position: Int): Int = position / resources.getInteger(R.integer.barcode_history_list_column_num)

        override fun isSameAs(other: Item<*>): Boolean {
            // Groupie treats two cells as the same item when their product IDs match. A cell of
            // another type gives null here, so it matches only if this item's productId is also
            // null.
            val checking = (other as? BarcodeHistoryItemFactory.ProductCellItem)?.item?.productId
            return checking == item.productId
        }

        override fun bind(viewBinding: CardItemBinding, position: Int) {
            viewBinding.setItemViewModel(item)
            viewBinding.setDetailViewModel(viewModel)
            // Applies the two bound values at once instead of waiting for the next frame, so the
            // cell is filled before it is measured.
            viewBinding.executePendingBindings()
        }
    }
    override fun itemAt(content: BarcodeHistoryItem): Item<*> {
        return ProductCellItem(content, viewModel, resources)
    }
}
