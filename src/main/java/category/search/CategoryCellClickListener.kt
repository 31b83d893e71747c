package category.search

import android.view.View
import app.databinding.SelectableTextBinding
import app.gender.CategoryViewModel

/**
 * A tap on a category of the menu. A category with children becomes the selected one (the
 * fragment then deselects the one before it and shows the children); a tap on the category already
 * selected changes nothing. Every other tap is handed to the fragment, which opens its page.
 */
class CategoryCellClickListener(
    private val binding: SelectableTextBinding,
    private val cell: CategoryCellFactory.CategoryCell,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = cell.viewModel
        val oldPosition = viewModel.position
        if (cell.item.category.childItems.isNotEmpty()) {
            if (oldPosition == position) return
            cell.item.isSelected = true
            binding.setEnabled(true)
            binding.executePendingBindings()
            viewModel.position = position
        }
        viewModel.clickedCategorySubject.onNext(CategoryViewModel.ClickedCategory(cell.item.category, oldPosition))
    }
}
