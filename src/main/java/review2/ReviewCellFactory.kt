/*
 * Supplies the paging adapter with the cell to show for each state of a review list. That means a
 * one-span header, a loading row, a failure row, a full-width empty placeholder, and one
 * ReviewCell per review. The grid width comes from the review_list_column_num resource, which is
 * read once when the factory is built and reported as spanCount. Failures pick their cell by type:
 * offline gets the store selection cell, and every other type gets the review failure cell.
 */
package review2

import android.content.res.Resources
import androidx.databinding.ViewDataBinding
import app.catalogue.model2.Failure
import app.databinding.RatingInfoBinding
import app.databinding.StatusBinding
import app.review2.ReviewViewModel
import app.store.selection.StoreSelectionCell
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import paging.PagingPlaceholder
import paging.PagingSections
import paging.PagingStatusFailure
import review.ReviewItem

internal class ReviewCellFactory(
        internal val viewModel: ReviewViewModel,
        private val resources: Resources
) : PagingSections<ReviewItem> {
    /**
     * Read in the constructor, so a different resource value is only picked up by a new factory.
     */
    private val columnCount: Int = resources.getInteger(R.integer.review_list_column_num)

    override fun header(): Item<*> {
        return PagingPlaceholder(R.layout.cell_empty, 1)
    }

    override fun footer(): Item<*>? {
        return null
    }

    override fun loading(): Item<*> {
        return PagingPlaceholder(R.layout.cell_loading_now, 1)
    }

    override fun withStatus(status: PagingStatusFailure): Item<*> {
        val kind = Failure.FailureType.OFFLINE.value
        // Compares the status type with the raw value of OFFLINE, so only that exact value chooses
        // StoreSelectionCell.
        return if (status.type == kind) {
            StoreSelectionCell(viewModel)
        } else {
            ReviewFailureCell(viewModel)
        }
    }

    override fun empty(): Item<*> {
        // Spans columnCount, so on a two-column grid the placeholder fills the whole row, while
        // the header and loading cells take one span.
        return PagingPlaceholder(R.layout.cell_review_placeholder, columnCount)
    }

    override fun itemAt(content: ReviewItem): Item<*> {
        return ReviewCell(content, viewModel, resources)
    }

    override val spanCount: Int
        get() = columnCount

    class ReviewCell(
            private val item: ReviewItem,
            private val viewModel: ReviewViewModel,
            private val resources: Resources
    ) : BindableItem<ViewDataBinding>() {

        override fun getLayout(): Int {
            return R.layout.cell_review
        }

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            val binding = viewBinding as RatingInfoBinding
            binding.setSummary(viewModel)
            binding.setItem(item)
            binding.executePendingBindings()
        }

        override fun getSpanSize(index: Int): Int {
            return index / resources.getInteger(R.integer.review_list_column_num)
        }

        /**
         * Rows match by review id for move and change detection. hasSameContentAs then compares
         * the whole item to decide whether to rebind.
         */
        override fun isSameAs(other: Item<*>): Boolean {
            return other is ReviewCell && item.id == other.item.id
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            return other is ReviewCell && item == other.item
        }
    }

    internal class ReviewFailureCell(private val viewModel: ReviewViewModel) : BindableItem<ViewDataBinding>() {

        override fun getLayout(): Int {
            return R.layout.cell_review_failure
        }

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            val binding = viewBinding as StatusBinding
            binding.setStatus(viewModel)
        }
    }
}
