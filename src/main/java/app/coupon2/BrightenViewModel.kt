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

    val brightenText = ObservableInt(R.string.text_brighten_display)
    val brightenedState = ObservableBoolean(false)

    fun brighten() {
        // Emits the state from before the toggle, so subscribers get true when brightness is about
        // to be turned off.
        dispatchToggle.onNext(brightenedState.get())
        // Text and state always flip together, so the text shows the action still available.
        if (brightenedState.get()) {
            brightenText.set(R.string.text_brighten_display)
            brightenedState.set(false)
        } else {
            brightenText.set(R.string.text_brighten)
            brightenedState.set(true)
        }
    }
}
