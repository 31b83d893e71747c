/*
 * Shows one colour option as a swatch cell. The option, the filter view model and the selection
 * flag go to the binding, and the swatch is filled from the option's hex code. The arrow is tinted
 * for contrast, and a tap hands the item back to the view model.
 */
package app.dravovex

import android.graphics.Color
import android.view.View
import app.databinding.AbstractExpandBinding
import app.filter.ColorCode
import app.filter.ColorFilterOption
import app.storemode.viewmodel.RenleRiaFilterViewModel
import com.dorritor.sg.catalogue.R
import androidx.core.content.ContextCompat
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder

class ColorFilterItem(
  @JvmField
  val item: ColorFilterOption,
  @JvmField val viewModel: RenleRiaFilterViewModel,
  val isSelected: Boolean
) : BindableItem<AbstractExpandBinding>() {

  companion object {
    const val placeholderId = 0
  }

  override fun getLayout(): Int = R.layout.cell_style_hint_filter_color

  override fun bind(binding: AbstractExpandBinding, position: Int) {
    val data = item
    binding.setDetail(data)
    binding.setRecommendations(viewModel)
    binding.setExpandedState(isSelected)
    // The !! throws if filterCode is null, and Color.parseColor throws on a hex string it cannot
    // parse, so each option needs a code with a parseable hex.
    val color = Color.parseColor(data.filterCode!!.hex)
    binding.thumbnail.setBackgroundColor(color)
    if (data.filterCode == ColorCode.WHITE) {
      // For WHITE, the solid fill set just above is replaced by this drawable resource, so that
      // swatch is drawn from the drawable instead.
      binding.thumbnail.background = ContextCompat.getDrawable(binding.root.context,
          R.drawable.white_checkbox_border)
    }

    // Light swatches get a black arrow and all others a white one: YELLOW picks primary_black,
    // while any code missing from this list picks primary_white.
    val textColor = if (listOf(
            ColorCode.WHITE,
            ColorCode.GRAY,
            ColorCode.PINK,
            ColorCode.ORANGE,
            ColorCode.BEIGE,
            ColorCode.YELLOW)
            .contains(data.filterCode)) {
      R.color.primary_black
    } else {
      R.color.primary_white
    }
    binding.expandArrow.setColorFilter(binding.root.context.getColor(textColor))

    binding.root.setOnClickListener {
      // The item itself is passed, so the view model receives both the option and its current
      // selection flag.
      viewModel.togglePickerState(this@ColorFilterItem)
    }
  }

  override fun createViewHolder(itemView: View): GroupieViewHolder<AbstractExpandBinding> {
    val holder = super.createViewHolder(itemView)
    // Holders made for these cells are kept out of RecyclerView's recycling.
    holder.setIsRecyclable(false)
    return holder
  }
}
