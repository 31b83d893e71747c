/*
 * Shows up to eight color chip thumbnails in fixed image views from view_chip_images, with a plus
 * icon when the list is longer than the limit. The size and the limit come from styled attributes
 * read once in init. Data binding's colorChips attribute then calls setColorChip, which resizes
 * every slot and decides for each one whether it loads an image, shows the plus icon or is hidden.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.dorritor.sg.catalogue.R
import app.ui.ProductImageType
import app.ui.loadImageWithDefaults
import ui.gone as hide
import ui.visible as show

class ChipImagesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

  private val maxChips: Int
  private val chipImageSize: Int

  init {
    LayoutInflater.from(context).inflate(R.layout.view_chip_images, this, true)
    context.obtainStyledAttributes(attrs, R.styleable.ChipImagesView, 0, 0).apply {
      // Values are read by position in the ChipImagesView styleable array. A value of 0 means no
      // limit; see max below.
      maxChips = getInteger(1, 0)
      chipImageSize = getDimension(0, this@ChipImagesView.resources.getDimension(R.dimen.size_chip_image)).toInt()
    }.recycle()
  }

  companion object {

    @BindingAdapter("colorChips")
    @JvmStatic
    fun applyColorChips(view: ChipImagesView, colorChips: List<String>) {
      view.setColorChip(colorChips)
    }
  }

  private fun setColorChip(colorThumbnailList: List<String>) {
    fun hideImagePlaceHolder(imageView: ImageView) = imageView.hide()
    fun setImageToPlusIcon(imageView: ImageView) {
      imageView.show()
      imageView.setImageResource(R.drawable.ic_plus_small)
      // Overrides the chipImageSize set just before, so the plus icon is drawn at the smaller
      // dimension.
      imageView.layoutParams.width = imageView.resources.getDimension(R.dimen.size_chip_image_small).toInt()
      imageView.layoutParams.height = imageView.resources.getDimension(R.dimen.size_chip_image_small).toInt()
    }
    fun loadColorChipImage(imageUrl: String, imageView: ImageView) {
      imageView.show()
      loadImageWithDefaults(imageView, imageUrl, imageType = ProductImageType.PRODUCT_LIST_CHIP, placeholderRes = R.drawable.placeholder_grey_rectangle)
    }

    // Image views missing from the inflated layout are dropped, so the list can hold fewer than
    // eight.
    val chipImageViewList = listOfNotNull(
        findViewById<ImageView>(R.id.chip_image1),
        findViewById<ImageView>(R.id.chip_image2),
        findViewById<ImageView>(R.id.chip_image3),
        findViewById<ImageView>(R.id.chip_image4),
        findViewById<ImageView>(R.id.chip_image5),
        findViewById<ImageView>(R.id.chip_image6),
        findViewById<ImageView>(R.id.chip_image7),
        findViewById<ImageView>(R.id.chip_image8)
    )
    // without a positive maxChips every chip image view may be used
    val max = if (maxChips > 0) maxChips else chipImageViewList.size
    val colorChipsLength = colorThumbnailList.size

    chipImageViewList.forEachIndexed { index, tmpImageView ->
      val wrapImageView = tmpImageView.apply {
        // Every call first resets each slot to chipImageSize, so a slot that earlier held the
        // small plus icon is sized back before reuse.
        layoutParams.width = chipImageSize
        layoutParams.height = chipImageSize
      }
      when {
        // When there are more chips than fit, the second to last view shows the plus icon
        colorChipsLength >= max && index == chipImageViewList.size - 2 -> setImageToPlusIcon(wrapImageView)
        // Example with max 8 and eight slots: 10 chips load into indexes 0 to 5, index 6 shows the
        // plus icon and index 7 is hidden. With 7 chips, indexes 0 to 6 load and no plus icon
        // appears, because the plus check needs at least max chips.
        colorChipsLength > index && index < max - 1 -> loadColorChipImage(colorThumbnailList[index], wrapImageView)
        index >= max - 2 -> hideImagePlaceHolder(wrapImageView)
        else -> hideImagePlaceHolder(wrapImageView)
      }
    }
  }
}
