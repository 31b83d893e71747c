package app.home2

import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import c1.l_2
import c1.n_2
import zp.b_2

class StoreViewModel : ViewModel() {
    val pages = l_2<Any>()

    val showBanner = n_2(false)

    val visibleState = n_2(true)
    val enabledState = n_2(true)

    val navigationEvents = b_2<SingletonHolder>()
    val loadingEvents = b_2<Boolean>()

    /**
     * With fewer than two pages the banner stays hidden whatever is asked, but visibleState still
     * takes the requested value.
     */
    fun updateBannerState(visible: Boolean) {
        val numPages = pages.size
        if (numPages < 2) {
            showBanner.m(false)
        } else {
            showBanner.m(visible)
        }

        visibleState.m(visible)
    }
}
