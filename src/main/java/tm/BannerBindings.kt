package tm

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.databinding.CoordinatorToolbarBinding
import app.databinding.ImageBadgeBinding
import app.state.AppState

/** The category banner's image. */
internal val ImageBadgeBinding.bannerImageview: ImageView
    get() = icon

/** The category banner's frame, which sets the banner's shape. */
internal val ImageBadgeBinding.indicatorLayout: FrameLayout
    get() = container

/** The screen's coordinator, where its snackbars show. */
internal val CoordinatorToolbarBinding.snackbarContainer: CoordinatorLayout
    get() = coordinator

/** Sets the view's width-to-height ratio, e.g. "h,3:1". */
internal fun View.setAspectRatio(ratio: String) = AppState.setDimensionRatio(this, ratio)
