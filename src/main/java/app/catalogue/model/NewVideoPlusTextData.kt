/*
 * Layout item combining a video or image with title, description, price and flag fields. It is a
 * data class, yet it writes its own equals, hashCode and toString. These include calculatedHeight
 * and videoPlayerData, body properties that the generated versions would skip. The lazy hasImage
 * and hasVideoUrl flags are left out of all three.
 */
package app.catalogue.model

import app.player.VideoPlayerData

data class NewVideoPlusTextData(
  val layout: LayoutType2,
  val imageUrl: String,
  val videoUrl: String,
  val altText: String,
  val loop: Boolean,
  val width: Int?,
  val height: Int?,
  val displayViewItemButton: Boolean?,
  val viewItemButtonText: String?,
  val title: String,
  val description: String,
  val price: String?,
  val priceColor: Int?,
  val flag: String?,
  val flagColor: Int?
) : LayoutData() {
  /**
   * Always null here, so it never makes two instances differ and always hashes as 0.
   */
  val calculatedHeight: Int? = null
  /**
   * Each instance, including one made by copy(), gets its own new VideoPlayerData.
   */
  val videoPlayerData: VideoPlayerData = VideoPlayerData()
  /**
   * Evaluated on first access to value and then cached, and left out of equals and hashCode.
   */
  val hasImage: Lazy<Boolean> = lazy { imageUrl.isNotEmpty() }
  val hasVideoUrl: Lazy<Boolean> = lazy { videoUrl.isNotEmpty() }

  /**
   * Compares the fifteen constructor properties plus calculatedHeight and videoPlayerData, and how
   * videoPlayerData compares rests on VideoPlayerData's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NewVideoPlusTextData) return false

    if (layout != other.layout) return false
    if (imageUrl != other.imageUrl) return false
    if (videoUrl != other.videoUrl) return false
    if (altText != other.altText) return false
    if (loop != other.loop) return false
    if (width != other.width) return false
    if (height != other.height) return false
    if (calculatedHeight != other.calculatedHeight) return false
    if (videoPlayerData != other.videoPlayerData) return false
    if (displayViewItemButton != other.displayViewItemButton) return false
    if (viewItemButtonText != other.viewItemButtonText) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (price != other.price) return false
    if (priceColor != other.priceColor) return false
    if (flag != other.flag) return false
    if (flagColor != other.flagColor) return false

    return true
  }

  /**
   * Folds the same seventeen fields in equals order with multiplier 31, where nullable fields add
   * 0 when null and loop adds 1 or 0.
   */
  override fun hashCode(): Int {
    var result = layout.hashCode()
    result = 31 * result + imageUrl.hashCode()
    result = 31 * result + videoUrl.hashCode()
    result = 31 * result + altText.hashCode()
    result = 31 * result + (if (loop) 1 else 0)
    result = 31 * result + (width?.hashCode() ?: 0)
    result = 31 * result + (height?.hashCode() ?: 0)
    result = 31 * result + (calculatedHeight?.hashCode() ?: 0)
    result = 31 * result + videoPlayerData.hashCode()
    result = 31 * result + (displayViewItemButton?.hashCode() ?: 0)
    result = 31 * result + (viewItemButtonText?.hashCode() ?: 0)
    result = 31 * result + title.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + (price?.hashCode() ?: 0)
    result = 31 * result + (priceColor?.hashCode() ?: 0)
    result = 31 * result + (flag?.hashCode() ?: 0)
    result = 31 * result + (flagColor?.hashCode() ?: 0)
    return result
  }

  /**
   * Lists every field that equals checks, in the same order.
   */
  override fun toString(): String =
      "NewVideoPlusTextData(layout=$layout, imageUrl=$imageUrl, videoUrl=$videoUrl, altText=$altText, loop=$loop, " +
          "width=$width, height=$height, calculatedHeight=$calculatedHeight, videoPlayerData=$videoPlayerData, " +
          "displayViewItemButton=$displayViewItemButton, viewItemButtonText=$viewItemButtonText, title=$title, " +
          "description=$description, price=$price, priceColor=$priceColor, flag=$flag, flagColor=$flagColor)"
}
