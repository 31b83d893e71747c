package transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

/**
 * Page transformer of the home media banner pagers: a page fades as it slides away from the
 * centre, so the incoming banner shows through; a page at rest is fully opaque.
 */
class FoundationViewPager : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = 1f - min(1f, abs(position))
    }
}
