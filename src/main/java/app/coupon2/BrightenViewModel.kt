/*
 * Holds a two-state brightness toggle for data binding. toggle() first publishes the state from
 * before the flip on dispatchToggle, then swaps the label resource and the flag together.
 */
package app.coupon2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Simple ViewModel for holding the state and text to be displayed for brightness selection.
 *
 */

class BrightenViewModel : ViewModel() {
    val dispatchToggle: PublishSubject<Boolean> = PublishSubject.create()

    val label = ObservableInt(R.string.text_brighten_display)
    val brightened = ObservableBoolean(false)

    fun toggle() {
        // Subscribers get the value from before the flip, so true means brightening is being
        // switched off.
        dispatchToggle.onNext(brightened.get())
        if (brightened.get()) {
            label.set(R.string.text_brighten_display)
            brightened.set(false)
        } else {
            label.set(R.string.text_brighten)
            brightened.set(true)
        }
    }
}
