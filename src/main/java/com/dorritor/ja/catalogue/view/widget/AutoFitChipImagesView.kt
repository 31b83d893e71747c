/*
 * Lays out one row of product chip images sized to the view's width, with a plus icon at the end
 * when more chips exist than fit. The first onLayout picks the small or big size set from the
 * measured width and converts that width to dp. It then adds chip views from chipList left to
 * right until room runs out, and needsLayout blocks any later rebuild. createChipImage builds each
 * chip and chains it after the previous one by view id. It reads requestSize, so outside edit mode
 * it may only run after onLayout has set the size set.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.setPadding
import com.dorritor.sg.catalogue.R
import util.dp
import util.dp as dpF
import app.ui.ProductImageType
import app.ui.loadImageWithDefaults
import app.ui.setImageResourceOrClear
import app.ui.setMarginEnd2
import kotlin.math.roundToInt
import ui.visible as show

class AutoFitChipImagesView : RelativeLayout {

  /**
   * Cleared after the first layout pass, and nothing in this class sets it back to true. Chips are
   * therefore added only once, and later changes to chipList are not drawn.
   */
  private var needsLayout = true

  /**
   * Assigned in onLayout. createChipImage reads it to load images outside edit mode, so calling
   * that earlier throws for an uninitialized lateinit.
   */
  lateinit var requestSize: ProductImageType

  private var chipSize = 0
  private var chipPadding = 0
  private var chipImageSize = 0
  private var measuredChipWidth = 0
  private var plusIconRes = 0

  /**
   * In the layout editor requestSize is never set, so the three sample chips take the edit-mode
   * branch of createChipImage, which does not read it.
   */
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    if (isInEditMode) {
      for (i in 0..2)
        addView(createChipImage(i, DEFAULT_CHIP_SIZE, DEFAULT_CHIP_PADDING, context, ""))
    }
  }

  var chipList: List<String>? = emptyList()

  private val chipListOrEmpty
    get() = chipList.orEmpty()

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)

    when (needsLayout) {
      true -> {
        // Falls back to the layout bounds when measurement reported a zero width.
        measuredChipWidth = if (measuredWidth == 0) r - l else measuredWidth

        when (measuredChipWidth < BIG_CHIP_BREAKPOINT.dpF) {
          true -> {
            requestSize = ProductImageType.BELNOLIX_SMALL
            chipSize = SMALL_CHIP_SIZE
            chipPadding = SMALL_CHIP_PADDING
            chipImageSize = SMALL_CHIP_IMAGE_SIZE
            plusIconRes = R.drawable.ic_plus_small
          }
          false -> {
            requestSize = ProductImageType.BELNOLIX_BIG
            chipSize = DEFAULT_CHIP_SIZE
            chipPadding = DEFAULT_CHIP_PADDING
            chipImageSize = DEFAULT_CHIP_IMAGE_SIZE
            plusIconRes = R.drawable.ic_plus_big
          }
        }

        val chipAndPaddingSize = chipSize + chipPadding

        val displayMetrics = Resources.getSystem().displayMetrics

        // Dividing the pixel width by the system density gives dp, the unit of the chip constants,
        // truncated to an Int.
        var remainingWidthDp = (measuredChipWidth / displayMetrics.density).toInt()

        run loop@{
          chipListOrEmpty.forEachIndexed { index, url ->

            when {
              // A chip is only added while room for two chip slots remains, so space for the plus
              // icon is always kept. Big-set example: a slot is 16+6=22, so the threshold is 44.
              // From 100 dp, chips are added at 100, 78 and 56, leaving 34, and the fourth item
              // gets the plus icon instead.
              remainingWidthDp >= 2 * chipAndPaddingSize -> {
                remainingWidthDp -= chipAndPaddingSize
                addView(createChipImage(index, chipSize, chipPadding, context, url))
                return@forEachIndexed
              }
              // When the first item that does not fit is also the last item, neither it nor a plus
              // icon is added.
              index == chipListOrEmpty.lastIndex -> {
                // the last chip gets no plus icon
              }
              else -> {
                if (index > 0 && remainingWidthDp < chipImageSize)
                  removeViewAt(index - 1)

                val moreChipImage = ImageView(context).apply {
                  // Anchored to the parent's end edge rather than placed after the chips.
                  layoutParams = LayoutParams(
                    chipImageSize.dp.roundToInt(),
                    chipImageSize.dp.roundToInt()
                  ).apply { addRule(ALIGN_PARENT_END) }
                  scaleType = ImageView.ScaleType.CENTER_INSIDE
                  setImageDrawable(
                    ResourcesCompat.getDrawable(
                      resources,
                      plusIconRes,
                      null
                    )
                  )
                  show()
                }
                addView(moreChipImage)
              }
            }
            // stop at the first chip that does not fit
            return@loop
          }
        }

        needsLayout = false
      }
      else -> {}
    }
  }

  fun createChipImage(id: Int, size: Int, padding: Int, context: Context, url: String) =
    ImageView(context).apply {
      // View ids start at 1, so chip n gets id n + 1. The END_OF rule of chip n + 1 passes its own
      // index, which points at chip n. For example, index 2 gets id 3 and sits after id 2, which
      // is index 1.
      this.id = id + 1
      layoutParams = LayoutParams(
        size.dp.roundToInt(),
        size.dp.roundToInt()
      ).apply {
        if (id > 0) addRule(END_OF, id)
        else addRule(START_OF)
      }
      setMarginEnd2(padding.dpF)

      when {
        isInEditMode -> setImageResourceOrClear(R.drawable.bg_back_in_stock)
        else -> loadImageWithDefaults(this, url, imageType = requestSize, placeholderRes = R.drawable.placeholder_grey_rectangle)
      }

      // One pixel of padding on every side lets the background color show as a border around the
      // image.
      setPadding(1)

      setBackgroundResource(R.color.border_interactive_outline)
    }

  private companion object {

    /**
     * The sizes below are in dp to match remainingWidthDp. The breakpoint is compared against the
     * measured pixel width after passing through dpF.
     */
    const val BIG_CHIP_BREAKPOINT = 125
    const val DEFAULT_CHIP_SIZE = 16
    const val DEFAULT_CHIP_PADDING = 6
    const val DEFAULT_CHIP_IMAGE_SIZE = 16

    const val SMALL_CHIP_SIZE = 10
    const val SMALL_CHIP_PADDING = 4
    const val SMALL_CHIP_IMAGE_SIZE = 10
  }
}
