/*
 * Row tap callback for QuantityDialogFragment: moves the selected flag, refreshes the old and new
 * rows, stores the row's number in quantityState, then dismisses.
 */
package app.product3

class SizeSelectionHandler(val fragment: QuantityDialogFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val quantities = fragment.items

        quantities[fragment.selectedIndex].isSelected = false
        quantities[position].isSelected = true
        val adapter = fragment.adapter
        adapter.notifyItemChanged(fragment.selectedIndex)
        adapter.notifyItemChanged(position)
        fragment.selectedIndex = position

        // The row text must parse as an Int, or toInt throws.
        fragment.productViewModel.quantityState.set(quantities[position].text.toInt())
        fragment.dismiss()
    }
}
