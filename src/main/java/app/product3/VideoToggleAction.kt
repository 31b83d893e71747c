/*
 * A callback that calls showVideoAt for its page when that item has no video, ignoring the
 * Boolean.
 */
package app.product3

class VideoToggleAction(
  private val owner: ProductImagePagerAdapter2,
  private val position: Int
) : (Boolean) -> Unit {

  override fun invoke(result: Boolean) {
    if (!owner.items[position].videoAvailable) {
      owner.showVideoAt(position)
    }
  }
}
