/*
 * Supplies the cells for a paged store list, laid out in a column count read from resources. It
 * gives an empty-store header cell, a loading placeholder, one placeholder cell shared by the
 * failure and empty states, and one StoreItemCell per StoreListItem. The header stretches to the
 * screen height below it, at once if already laid out, or after the next layout through
 * LayoutChangeListener. Store cells compare by imsStoreId6 for identity and by full equality for
 * content, and expand when they match the view model's current store.
 */
package app.store.selection

import android.content.res.Resources
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SwatchGridBinding as CellStoreListPlaceholderBinding
import app.databinding.LinearTextBinding
import app.databinding.ProductItemBinding4
import app.group.BaseCell
import app.group.Cell
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure
import app.store.StoreListItem
import app.store.selection2.StoreListViewModel
import app.listeners.HideOnClickListener
import app.utils.LocaleUtils
import com.quamenix.data.search.entity.BusinessStatus
import com.dorritor.sg.catalogue.R

class StoreListItemFactory(private val viewModel: StoreListViewModel,
                           resources: Resources
): PagingSections<StoreListItem> {

    /**
     * Read once at construction; spanCount reports this value, so a changed resource needs a new
     * factory.
     */
    private val columnCount: Int = resources.getInteger(R.integer.store_list_column_num)

    override fun header(): Cell<*>? {
        return EmptyStoreCell()
    }

    override fun footer(): Cell<*>? {
        return null
    }

    override val spanCount get() = columnCount

    override fun loading(): Cell<*> {
        return PagingPlaceholder(R.layout.cell_loading_now, 1)
    }

    /**
     * The failure status is ignored; every failure shows the same placeholder as the empty state.
     */
    override fun withStatus(status: PagingStatusFailure): Cell<*>? {
        return PlaceholderCell()
    }

    override fun empty(): Cell<*> {
        return PlaceholderCell()
    }

    override fun itemAt(content: StoreListItem): Cell<*> {
        return StoreItemCell(content, viewModel)
    }


    class EmptyStoreCell : BaseCell() {

        override fun getLayoutId(): Int {
            return R.layout.cell_store_empty
        }

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            val binding = viewBinding as LinearTextBinding

            // Stretch the empty view to fill the remaining screen height below it
            val view = binding.container
            // Measuring is only valid once the view has real bounds and no pending layout;
            // otherwise the listener repeats this sizing after the next layout pass.
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                val screenHeight = LocaleUtils.getScreenHeight(view.context)
                val parent = view.parent as RecyclerView
                var height = screenHeight - parent.top - view.top
                if (height <= binding.titleView.height) {
                    height = parent.height - view.top
                }
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                // The bottom edge matches the measured height.
                view.layout(view.left, view.top, view.right, view.top + height)
            } else {

                view.addOnLayoutChangeListener(LayoutChangeListener(binding))
            }

        }
    }

    class PlaceholderCell : BaseCell() {

        override fun getLayoutId(): Int {
            return R.layout.cell_store_list_placeholder;
        }

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            viewBinding as CellStoreListPlaceholderBinding
        }
    }

    class StoreItemCell(private val item :StoreListItem, private val viewModel: StoreListViewModel) : BaseCell() {

        companion object {
            const val viewType = 0
        }

        override fun getLayoutId(): Int {
            return R.layout.cell_store_selection;
        }

        /**
         * Identity is the store id alone, so a store with the same id but other changed fields is
         * the same item with different content.
         */
        override fun isItemSame(newCell: Cell<*>): Boolean {
            return newCell is StoreItemCell
                    && item.imsStoreId6 == newCell.item.imsStoreId6
        }

        override fun isContentSame(newCell: Cell<*>): Boolean {
            return newCell is StoreItemCell && item == newCell.item
        }

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            val binding = viewBinding as ProductItemBinding4

            binding.setProduct(item)
            binding.setCartState(viewModel)

            val View = if (item.businessStatus != BusinessStatus.SUSPENDED) View.VISIBLE else View.GONE

            binding.actionButton.visibility= View

            // currentStore() is read on each bind, so a row's expanded state reflects the current
            // store only as of its last bind.
            var isSelectedStore = viewModel.currentStore().imsStoreId6 == item.imsStoreId6

            binding.setExpanded(isSelectedStore)

            binding.actionButton.setOnClickListener(HideOnClickListener(this, 6, binding))

        }

    }

}
