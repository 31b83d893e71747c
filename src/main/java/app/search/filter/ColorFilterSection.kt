/*
 * Shows colour swatches inside an expandable filter section as a two-column grid. bind attaches
 * the inner RecyclerView to a GroupAdapter that the section owns, so rebinding keeps the same
 * items. submitColors replaces that adapter's contents as a whole rather than diffing them.
 */
package app.search.filter

import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ExpandableBinding
import app.databinding.ViewSearchFilterColorBinding
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import filter.FilterCategory
import filter.ui.FilterStateViewModel

class ColorFilterSection(viewModel: FilterStateViewModel, expandedByDefault: Boolean) :
  ExpandableFilterCell(
    filterData = viewModel,
    layoutResId = R.layout.view_search_filter_color,
    type = FilterCategory.COLOR,
    initiallyExpanded = expandedByDefault
  ) {
  private val adapter = GroupAdapter<GroupieViewHolder>()
  private lateinit var contentBinding: ViewSearchFilterColorBinding
  override fun bind(
    viewBinding: ExpandableBinding,
    position: Int
  ) {
    super.bind(viewBinding, position)
    // The cast throws ClassCastException if the content binding is not the colour layout's
    // binding.
    contentBinding = binding.content.binding as ViewSearchFilterColorBinding
    contentBinding.recyclerView.run {
      val spanCount = 2
      layoutManager = GridLayoutManager(viewBinding.root.context, /* spanCount = */ spanCount)
      adapter = this@ColorFilterSection.adapter
    }
  }

  override fun isSameAs(other: Item<*>): Boolean {
    // Any two colour sections count as the same item, whatever their contents.
    return other is ColorFilterSection
  }

  fun submitColors(contents: List<ColorCheckboxItem>) {
    adapter.apply {
      clear()
      addAll(contents)
    }
    binding.expandableLayout.apply {
      if (isExpanded) {
        // While expanded, a layout pass is posted so the expanded height can follow the new swatch
        // count.
        post { requestLayout() }
      }
    }
  }
}
