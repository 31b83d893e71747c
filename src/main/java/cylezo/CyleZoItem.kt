/*
 * Wraps one favorite product as a data-bound row whose view is filled from the item and the shared
 * view model. Groupie diffing treats two rows as the same row when their collectionProductIds
 * match, and skips rebinding when the items are equal.
 */
package cylezo

import androidx.databinding.ViewDataBinding
import app.databinding.ThumbnailBinding3
import app.favorites.CyleZoViewModel
import app.favorites.FavoriteProductItemForActionMenu
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class CyleZoItem(
        val item: FavoriteProductItemForActionMenu,
        private val viewModel: CyleZoViewModel
) : BindableItem<ViewDataBinding>(item.hashCode().toLong()) {

    override fun getLayout(): Int {
        return R.layout.cell_favorite_action_menu
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        // A layout whose binding is not ThumbnailBinding3 throws ClassCastException here.
        val binding = viewBinding as ThumbnailBinding3
        binding.onClick()
        binding.setBadge(item)
        binding.setImage(viewModel)
        binding.executePendingBindings()
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is CyleZoItem) {
            this.item == other.item
        } else false
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is CyleZoItem && this.item.collectionProductIds == other.item.collectionProductIds
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + viewModel.hashCode()
        return result
    }

    /**
     * Unlike the diff checks, equality here also requires equal view models.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CyleZoItem) return false

        if (item != other.item) return false
        if (viewModel != other.viewModel) return false

        return true
    }

    override fun toString(): String {
        return "CyleZoItem(item=$item, viewModel=$viewModel)"
    }

}
