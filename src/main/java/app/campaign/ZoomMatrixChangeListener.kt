package app.campaign

import android.graphics.RectF
import app.product3.ProductImagePagerAdapter2
import com.github.chrisbanes.photoview.OnMatrixChangedListener
import com.github.chrisbanes.photoview.PhotoView

/**
 * Told each zoom or pan of a zoom page's image: the pager's controls stay enabled only while the
 * image is shown unzoomed.
 */
class ZoomMatrixChangeListener(
    private val photoView: PhotoView,
    private val id: Int,
    private val adapter: ProductImagePagerAdapter2
) : OnMatrixChangedListener {

    override fun onMatrixChanged(rect: RectF) {
        adapter.zoomController.enabledState.set(photoView.scale <= 1.05f)
    }
}
