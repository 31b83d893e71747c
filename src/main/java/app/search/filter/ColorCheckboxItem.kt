/*
 * Renders one selectable colour swatch in a Groupie list. bind paints the swatch from the
 * aggregation's background hex, tints the check icon dark or light according to the colour's
 * filter code, and attaches a click listener. toggle flips the shared isSelected flag and mirrors
 * it into the filter view model's selected colours before asking the view model to re-emit the
 * query. The same ObservableBoolean is handed to the layout as cardState, so flipping it also
 * updates the view.
 */
package app.search.filter

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import app.banner.ProductAggregations2 as ProductAggregations
import app.ui.DisableOnClickListener
import app.databinding.ItemCardBinding
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import filter.ui.FilterViewModel
import java.util.Locale

class ColorCheckboxItem(
  private val item: ProductAggregations.Color2,
  private val isSelected: ObservableBoolean,
  private val viewModel: FilterViewModel?
) : BindableItem<ItemCardBinding>() {
  var checked = false
  override fun getLayout(): Int = R.layout.cell_filter_color_checkbox

  override fun createViewHolder(itemView: View): GroupieViewHolder<ItemCardBinding> {
    // The holder is marked non-recyclable, so a view whose background bind has replaced is not
    // reused for another colour.
    return super.createViewHolder(itemView).apply { setIsRecyclable(false) }
  }

  override fun hasSameContentAs(other: Item<*>): Boolean {
    return other is ColorCheckboxItem && other.item == item
  }

  override fun isSameAs(other: Item<*>): Boolean {
    // Identity is the filter code alone, while hasSameContentAs compares the whole aggregation, so
    // the same code with a changed name or hex is treated as the same item with new content.
    return other is ColorCheckboxItem && other.item.filterCode == item.filterCode
  }

  override fun bind(viewBinding: ItemCardBinding, position: Int) {
    val b = viewBinding
    val d = item
    // Example: "LIGHT_BLUE" becomes "Light_blue", because only the first character is uppercased
    // after lowercasing.
    val filterKey = d.filterCode.lowercase().replaceFirstChar { it.uppercase() }
    val bgHex = d.backgroundColorHex
    val textHex = d.textColorHex
    val name = d.name
    val code = d.code
    // The layout receives a copy that carries the capitalised key in place of the raw filter code.
    b.cardModel = ProductAggregations.Color2(filterKey, textHex, bgHex, name, code)
    b.cardState = isSelected
    // The !! throws if the aggregation has no background hex at all, while an empty hex takes the
    // transparent branch below.
    val hexCode = d.backgroundColorHex!!
    val hasColor = hexCode.isNotEmpty()
    val it = b.root
    val bg = b.background
    if (hasColor) {
      // Example: "F00" becomes "#F00", and the short-form expansion then yields "#FF0000". A
      // seven-character value passes through unchanged, and Color.parseColor throws on any string
      // it cannot parse.
      val hex = if (hexCode.startsWith("#")) hexCode else "#$hexCode"
      // Short form "#RGB" is expanded to "#RRGGBB"
      val color = if (hex.length == 4) hex.removeRange(
        0,
        1
      ).map { "$it$it" }.joinToString("", prefix = "#")
      else hex
      bg.setBackgroundColor(Color.parseColor(color))
    } else {
      bg.setBackgroundColor(it.context.getColor(R.color.zxing_transparent))
    }
    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    if (hexCode.uppercase(Locale.ENGLISH) == "#FFFFFF" || hexCode.uppercase(Locale.ENGLISH) == "#FFF" || hexCode.isEmpty()) {
      val context = it.context
      bg.background =
        ContextCompat.getDrawable(context, R.drawable.white_checkbox_border)
    }

    // Light colour codes get a black check icon and all others get a white one. The match is made
    // on the upper-cased filter code.
    val colorsNeedsToBeBlack = listOf("WHITE", "GRAY", "PINK", "ORANGE", "BEIGE", "YELLOW", "OTHER")
      .contains(item.filterCode.uppercase())
    val context = it.context
    val color =
      context.getColor(if (colorsNeedsToBeBlack) R.color.primary_black else R.color.primary_white)
    b.imageView.setColorFilter(color)

    DisableOnClickListener(this, 2, b).also { b.root.setOnClickListener(it) }
  }

  /** A tap flips the colour and adds it to, or takes it from, the filter's selected colours (matched by code). */
  fun toggle() {
    isSelected.set(!isSelected.get())
    viewModel?.run {
      if (isSelected.get()) selectedColors.add(item) else selectedColors.removeAll { it.code == item.code }
      // The selection flag is recomputed after the list changes and before the query is emitted.
      updateHasSelection()
      emitFilterQuery()
    }
  }

  companion object {
    const val ViewType = 0
  }
}
