/*
 * Bindable page list, banner and state flags for a store screen, with publish subjects for
 * navigation and loading events.
 */
package app.home2

import androidx.lifecycle.ViewModel
import app.config2.SingletonHolder
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.subjects.PublishSubject

class StoreViewModel : ViewModel() {
    val pages = ObservableArrayList<Any>()

    val showBanner = ObservableBoolean(false)

    val visibleState = ObservableBoolean(true)
    val enabledState = ObservableBoolean(true)

    val navigationEvents = PublishSubject.create<SingletonHolder>()
    val loadingEvents = PublishSubject.create<Boolean>()

    /**
     * The banner shows only when there are at least two pages. With one page, visible=true still
     * leaves showBanner false. visibleState always follows visible.
     */
    fun updateBannerState(visible: Boolean) {
        val numPages = pages.size
        if (numPages < 2) {
            showBanner.set(false)
        } else {
            showBanner.set(visible)
        }

        visibleState.set(visible)
    }
}
