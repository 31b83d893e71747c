/*
 * Renders a checkable flag row in a Groupie list. bind hands the flag and its shared checked state
 * to the layout and attaches a click listener. toggle flips that state, records the flag in the
 * view model's selectedSizes list or removes it, recomputes the selection flag and then re-emits
 * the filter query.
 */
package app.search.filter

import androidx.databinding.ObservableBoolean
import app.banner.ProductAggregations2 as ProductAggregations
import app.databinding.CheckableItemBinding2
import app.listeners.HideOnClickListener
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import filter.ui.FilterViewModel

class FlagCheckboxItem(
  private val viewModel: FilterViewModel?,
  private val item: ProductAggregations.Flag,
  private val isChecked: ObservableBoolean
) : BindableItem<CheckableItemBinding2>() {

  override fun getLayout() = R.layout.cell_filter_flag_checkbox
  override fun bind(viewBinding: CheckableItemBinding2, position: Int) {
    val b = viewBinding
    b.setSelection(item)
    b.setOption(isChecked)
    HideOnClickListener(
      b,
      4,
      this
    ).also { b.root.setOnClickListener(it) }
    // Applies pending data-binding changes immediately, so the row shows the new flag and state
    // within this bind.
    b.executePendingBindings()
  }

  /** A click flips the flag and adds it to, or takes it from, the filter's selected flags. */
  fun toggle() {
    isChecked.set(!isChecked.get())
    viewModel?.run {
      // Removal relies on the flag's equality, whereas isSameAs compares only code.
      if (isChecked.get()) selectedSizes.add(item) else selectedSizes.remove(item)
      updateHasSelection()
      emitFilterQuery()
    }
  }

  override fun hasSameContentAs(other: Item<*>): Boolean {
    return other is FlagCheckboxItem && other.item == item
  }

  override fun isSameAs(other: Item<*>): Boolean {
    return other is FlagCheckboxItem && other.item.code == item.code
  }

  companion object {
    const val viewType = 0
  }
}
