/*
 * Draws the header row of one filter section, placed at the top of an ExpandableGroup that hands
 * itself in through setExpandableGroup. A tap only reports the section's category to the event
 * view model and toggles nothing here. The expand icon and caption weight are read from the
 * group's state at bind and whenever the two update methods are called. Both update methods need
 * bind to have run first.
 */
package app.dravovex

import android.graphics.Typeface
import app.databinding.ThumbnailBinding5
import app.filter.FilterCategory
import app.storemode.viewmodel.StoreModeEventViewModel
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem

internal class FilterHeaderItem(
  @JvmField val viewModel: StoreModeEventViewModel,
  @JvmField
  val filterType: FilterCategory
) : BindableItem<ThumbnailBinding5>(), ExpandableItem {
  private lateinit var viewBinding: ThumbnailBinding5
  /**
   * The JvmName renames the property setter so that it doesn't clash on the JVM with the
   * setExpandableGroup override.
   */
  @set:JvmName("assignExpandableGroup") lateinit var expandableGroup: ExpandableGroup

  companion object {
    const val placeholderId = 0
  }

  override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
    expandableGroup = onToggleListener
  }

  override fun getLayout(): Int = R.layout.cell_style_hint_all_filter_header

  override fun bind(binding: ThumbnailBinding5, position: Int) {
    viewBinding = binding
    binding.setPhoto(filterType)
    binding.root.setOnClickListener {
      viewModel.filterSectionClicked(filterType)
    }

    updateExpandIcon()
    updateTypeface()
  }

  fun updateExpandIcon() {
    // An expanded group shows the collapse icon, and a collapsed group shows the expand icon.
    if (expandableGroup.isExpanded) {
      viewBinding.thumbnail.setImageResource(R.drawable.ic_accordion_collapse_24)
    } else {
      viewBinding.thumbnail.setImageResource(R.drawable.ic_accordion_expand_24)
    }
  }

  fun updateTypeface() {
    if (expandableGroup.isExpanded) {
      viewBinding.caption.typeface = Typeface.DEFAULT_BOLD
    } else {
      viewBinding.caption.typeface = Typeface.DEFAULT
    }
  }
}
