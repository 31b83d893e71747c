/*
 * Layout data for an image-plus-text block. It holds the layout variant, an optional heading and
 * image, title and description, up to two price texts with their prices, a flag, a button label
 * and a price size. The heading color arrives as a style key rather than a color.
 */
package app.catalogue.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.quamenix.data.cms.entity.PriceSizeType
import com.dorritor.sg.catalogue.R

data class NewImagePlusTextData(
    val layout: LayoutType2,
    val type: String?,
    val head: String?,
    val headColor: String?,
    val displayViewItemButton: Boolean?,
    val viewItemButtonText: String?,
    val imageUrl: String?,
    val isFirstItem: Boolean,
    val imageRatio: Float? = null,
    val title: String?,
    val description: String?,
    val textWithProductPrice: String?,
    val price: String?,
    val textWithProductPriceSecond: String?,
    val priceSecond: String?,
    @DrawableRes val priceColor: Int?,
    val flag: String?,
    @DrawableRes val flagColor: Int?,
    val showDivider: Boolean = false,
    val priceSize: PriceSizeType,
): LayoutData() {

    @ColorRes
    fun getHeadColorRes(): Int {
        // Turns the heading's style key into a color resource. For example, "caution" gives
        // promotional and "weak" gives secondary, while "normal", null or any unknown key gives
        // primary black.
        return when(headColor) {
            "normal" -> {
                R.color.primary_black
            }
            "caution" -> {
                R.color.promotional
            }
            "weak" -> {
                R.color.secondary
            }
            else -> {
                R.color.primary_black
            }
        }
    }
}
