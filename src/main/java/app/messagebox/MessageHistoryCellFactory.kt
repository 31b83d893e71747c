/*
 * Supplies the cells for a paged, grid-style message history list by implementing the
 * PagingSections callbacks for header, loading, empty, failure and item states. Most of these
 * callbacks build a new cell per call, and footer() returns null. Message and failure cells share
 * the MessageListViewModel given to the factory, so every cell binds against the same model. The
 * column count is read from resources once and reported as the span count.
 */
package app.messagebox

import android.content.res.Resources
import androidx.databinding.ViewDataBinding
import app.catalogue.model2.Failure
import app.databinding.DataItemBaseBinding
import app.databinding.SummaryBinding2
import app.inbox.MessageListViewModel
import app.message.MessageContent
import app.store.selection.StoreSelectionCell
import app.ui.loadImageWithDefaults
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import paging.PagingItemAdapter
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure

class MessageHistoryCellFactory(
    val viewModel: MessageListViewModel,
    val resources: Resources
) : PagingSections<MessageContent> {

    /**
     * Read once when the factory is built, so it reflects the configuration of the Resources
     * passed in; spanCount and the empty cell both use it.
     */
    val columnCount: Int = resources.getInteger(R.integer.message_history_list_column_num)

    override fun header(): Item<*>? {
        return PagingPlaceholder(R.layout.cell_message_empty, 1)
    }

    override fun footer(): Item<*>? {
        return null
    }

    override fun loading(): Item<*> {
        return PagingPlaceholder(R.layout.cell_loading_now, 1)
    }

    override val spanCount: Int
        get() = columnCount

    // Offline failures get their own cell; every other failure shows the generic one.
    override fun withStatus(status: PagingStatusFailure): Item<*>? {
        // The status type is compared with the raw value of the OFFLINE enum entry, so any other
        // type code falls through to MessageFailureCell.
        if (status.type == Failure.FailureType.OFFLINE.value) {
            return StoreSelectionCell(viewModel)
        }
        return MessageFailureCell(viewModel)
    }

    override fun empty(): Item<*> {
        // Unlike header() and loading(), which pass 1, this passes columnCount as the second
        // argument.
        return PagingItemAdapter(R.layout.cell_message_placeholder, columnCount)
    }

    override fun itemAt(item: MessageContent): Item<*> {
        return MessageItemCell(item, viewModel, resources)
    }

    /**
     * Rows of the history list; a new instance is made per item by itemAt().
     */
    class MessageItemCell(
        val item: MessageContent,
        val viewModel: MessageListViewModel,
        val resources: Resources
    ) : BindableItem<ViewDataBinding>() {

        override fun getLayout(): Int {
            return R.layout.cell_message_history
        }

        override fun getSpanSize(position: Int): Int {
            return position / resources.getInteger(R.integer.message_history_list_column_num)
        }

        /**
         * Content is compared with == on the whole item, so a message whose id is unchanged but
         * whose other data changed is rebound in place rather than replaced.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean {
            return other is MessageItemCell && this.item == other.item
        }

        /**
         * Identity is the message id, which lets list diffing treat an updated message as the same
         * row.
         */
        override fun isSameAs(other: Item<*>): Boolean {
            return other is MessageItemCell && this.item.id == other.item.id
        }

        override fun bind(binding: ViewDataBinding, position: Int) {
            // The cast only succeeds if cell_message_history generates SummaryBinding2; any other
            // binding class throws ClassCastException here.
            val binding = binding as SummaryBinding2
            binding.summaryItem = viewModel
            binding.detailItem = item
            loadImageWithDefaults(
                binding.messageImage,
                item.imageUrl,
                null, null, null,
                R.drawable.ic_message_noimage,
                false, false
            )
            // Applies the new variables now instead of on the next frame, so a recycled row never
            // shows the previous message's data.
            binding.executePendingBindings()
        }
    }

    class MessageFailureCell(
        val viewModel: MessageListViewModel
    ) : BindableItem<ViewDataBinding>() {

        override fun getLayout(): Int {
            return R.layout.cell_message_failure
        }

        override fun bind(binding: ViewDataBinding, position: Int) {
            // Unlike MessageItemCell, no executePendingBindings call follows, so the view model is
            // applied on the next frame.
            val binding = binding as DataItemBaseBinding
            binding.data = viewModel
        }
    }
}
