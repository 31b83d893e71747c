package app.dravovex

import android.graphics.Typeface
import app.databinding.ThumbnailBinding5
import app.filter.FilterCategory
import app.storemode.viewmodel.StoreModeEventViewModel
import com.dorritor.sg.catalogue.R

/**
 * Header of one collapsible section. Both its icon (collapse or expand) and its title weight (bold
 * or plain) follow expandableGroup.b.
 */
class FilterHeaderItem(
  private val viewModel: StoreModeEventViewModel,
  val filterType: FilterCategory
) : nn.a_2<ThumbnailBinding5>(), mn.c_2 {
  private lateinit var viewBinding: ThumbnailBinding5
  lateinit var expandableGroup: mn.b_2

  companion object {
    const val placeholderId = 0
  }

  /**
   * expandableGroup is only assigned here. Calling updateExpandIcon or updateTypeface before this,
   * or before y has set viewBinding, throws UninitializedPropertyAccessException.
   */
  override fun b(onToggleListener: mn.b_2) {
    expandableGroup = onToggleListener
  }

  override fun f(): Int = R.layout.cell_style_hint_all_filter_header

  override fun y(binding: ThumbnailBinding5, position: Int) {
    viewBinding = binding
    binding.setPhoto(filterType)
    // A click only reports filterType to viewModel; this item does not change its group here.
    binding.x.setOnClickListener {
      viewModel.filterSectionClicked(filterType)
    }

    updateExpandIcon()
    updateTypeface()
  }

  fun updateExpandIcon() {
    if (expandableGroup.b) {
      viewBinding.thumbnail.setImageResource(R.drawable.ic_accordion_collapse_24)
    } else {
      viewBinding.thumbnail.setImageResource(R.drawable.ic_accordion_expand_24)
    }
  }

  fun updateTypeface() {
    if (expandableGroup.b) {
      viewBinding.caption.typeface = Typeface.DEFAULT_BOLD
    } else {
      viewBinding.caption.typeface = Typeface.DEFAULT
    }
  }
}
