/*
 * Keeps the owner cell's fourth text line visible exactly while the observed boolean is true.
 */
package app.search.filter

import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

/**
 * Creating the custom listener for the value changes for visibility.
 */
class ContentVisibilityCallback(private val holder: ObservableBoolean, private val owner: TaxonomyFilterCell): Observable.OnPropertyChangedCallback() {
  override fun onPropertyChanged(sender: Observable, propertyId: Int) {

    // Any sender that is not an ObservableBoolean throws, and the visibility is read from the
    // sender rather than from holder.
    if (sender !is ObservableBoolean) {
      throw IllegalStateException("onPropertyChanged called with sender: ${sender::class.java.simpleName} which is not holder of listener: $holder")
    }
    owner.contentBinding.fourthText.isVisible = sender.get()
  }
}
