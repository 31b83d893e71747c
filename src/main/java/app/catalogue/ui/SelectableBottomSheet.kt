/*
 * An abstract bottom sheet that lists string options as radio rows in a grid. Subclasses supply
 * the title, items, optional selected index, a color resource and the selection handler.
 * setupDialog inflates the header layout and adds one SelectableItem per entry in order. It
 * forwards clicks as adapter positions and takes the grid column count from an integer resource.
 */
package app.catalogue.ui

import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ListHeaderBinding
import app.databinding.RadioOptionBinding3
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.sg.catalogue.R

abstract class SelectableBottomSheet : BottomSheetDialogFragment() {
    override fun setupDialog(dialog: Dialog, style: Int) {
        val binding = DataBindingUtil.inflate<ListHeaderBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_selectable_bottom_sheet,
            null,
            false
        )

        binding.setHeaderText(title)
        val adapter = GroupAdapter<GroupieViewHolder>()
        binding.recyclerView.adapter = adapter

        // With three items only index 2 is marked last; an empty list gives -1, so no row is.
        val maxIndex = items.size - 1
        // A null selectedIndex becomes -1, which matches no index, so no row starts checked.
        items.forEachIndexed { index, item ->
            adapter.add(
                SelectableItem(
                    colorRes = selectedColor,
                    title = item,
                    checked = (selectedIndex ?: -1) == index,
                    last = (maxIndex == index)
                )
            )
        }

        // The adapter holds only these items, added in list order, so the adapter position equals
        // the index in items.
        adapter.setOnItemClickListener { item, _ ->
            onItemSelected(adapter.getAdapterPosition(item))
        }

        val columnSpan =
            requireContext().resources.getInteger(R.integer.product_sort_column_num)
        binding.recyclerView.layoutManager = GridLayoutManager(context, columnSpan)
        dialog.setContentView(binding.root)
    }

    abstract val title: String
    abstract val items: List<String>
    abstract val selectedIndex: Int?
    abstract val selectedColor: Int

    abstract fun onItemSelected(index: Int)

    class SelectableItem(
        private val colorRes: Int,
        private val title: String,
        private val checked: Boolean,
        private val last: Boolean
    ) : BindableItem<ViewDataBinding>() {
        override fun getLayout(): Int = R.layout.cell_selectable_bottom_sheet

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            val binding = (viewBinding as RadioOptionBinding3)
            // The binding receives checked, the label, the color resource through setCount, and
            // the last flag through setSelected.
            binding.radioButton.isChecked = checked
            binding.setLabel(title)
            binding.setCount(colorRes)
            binding.setSelected(last)
        }
    }
}
