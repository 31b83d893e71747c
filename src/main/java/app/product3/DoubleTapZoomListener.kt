/*
 * Toggles PhotoView zoom on a double tap and consumes every tap event it is given.
 */
package app.product3

import android.view.GestureDetector
import android.view.MotionEvent
import com.github.chrisbanes.photoview.PhotoView

internal class DoubleTapZoomListener(
  private val photoView: PhotoView,
  private val owner: ProductImagePagerAdapter2
) : GestureDetector.OnDoubleTapListener {

  override fun onDoubleTap(e: MotionEvent): Boolean {
    when {
      // Any scale above 1.05 animates back to 1, and anything lower, e.g. 1.02, zooms to
      // owner.imageScale around the tap point.
      photoView.scale > 1.05f -> photoView.setScale(1f, true)
      else -> photoView.setScale(owner.imageScale, e.x, e.y, true)
    }
    return true
  }

  override fun onDoubleTapEvent(e: MotionEvent): Boolean = true
  override fun onSingleTapConfirmed(e: MotionEvent): Boolean = true
}
