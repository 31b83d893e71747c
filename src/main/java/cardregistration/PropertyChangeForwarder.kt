/*
 * Listens to an observable field and pushes an event to the view model's saveEnabledSubject on
 * every change, so the save state can be re-evaluated.
 */
package cardregistration

import app.error.EventType
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class PropertyChangeForwarder(source: ObservableField<*>,
                              val viewModel: CardRegisterViewModel) : Observable.OnPropertyChangedCallback() {

  val source: Observable = source

  override fun onPropertyChanged(sender: Observable, propertyId: Int) {

    // A sender that is not an ObservableField throws an IllegalStateException naming the sender's
    // class and the source.
    if (sender !is ObservableField<*>) {
      throw IllegalStateException(
          "onPropertyChanged called with sender: " + sender.javaClass.simpleName + " which is not holder of listener: " + source)
    }
    viewModel.saveEnabledSubject.onNext(EventType.DEFAULT)
  }
}
