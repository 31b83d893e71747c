/*
 * Supplies the cells of a paged list of scanned products: a column count read from resources, a
 * one-span loading placeholder, an empty-list placeholder built with that count, and no header,
 * footer or failure cell. Each product becomes an Item bound to it and to the shared view model.
 */
package app.storemode2

import android.content.res.Resources
import app.checkout.scan.PersonalCheckoutViewModel
import app.checkout.scan.ScanProductItem
import app.databinding.FabricBinding
import app.scan.BarcodeHistoryItemFactory
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item as Cell
import com.xwray.groupie.databinding.BindableItem
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure

/**
 * The cells of the store mode screen's scanned list: one cell a scanned product, bound to the
 * product and to the view model its buttons call.
 */
class ScanListItemMapper(
    private val viewModel: PersonalCheckoutViewModel,
    resources: Resources
) : PagingSections<ScanProductItem> {

    /**
     * Read once at construction; spanCount and the empty cell both use it, so they always agree.
     */
    private val columnCount = resources.getInteger(R.integer.store_mode_list_column_num)

    override val spanCount: Int get() = columnCount

    override fun header(): Cell<*>? = null

    override fun footer(): Cell<*>? = null

    override fun loading(): Cell<*> = PagingPlaceholder(R.layout.cell_loading_now, 1)

    override fun withStatus(status: PagingStatusFailure): Cell<*>? = null

    override fun empty(): Cell<*> = BarcodeHistoryItemFactory.PlaceholderCellItem(columnCount)

    override fun itemAt(item: ScanProductItem): Cell<*> = Item(item, viewModel)

    class Item(val product: ScanProductItem, private val viewModel: PersonalCheckoutViewModel) : BindableItem<FabricBinding>() {

        override fun getLayout(): Int = R.layout.cell_storemode_product

        // Compares products with equals, so Items for equal products count as the same cell; any
        // other cell type gives false.
        override fun isSameAs(other: Cell<*>): Boolean = (other as? Item)?.product == product

        override fun bind(viewBinding: FabricBinding, position: Int) {
            viewBinding.setFabricItem(product)
            viewBinding.setFabricGroup(viewModel)
            // Applies both variables at once rather than on the next frame, so the views show this
            // product when the row is measured and drawn.
            viewBinding.executePendingBindings()
        }
    }
}
