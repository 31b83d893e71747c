package app.productdetail

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker3
import app.config2.SingletonHolder
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Holds screen state that outlives configuration changes, as an androidx ViewModel.
 */
class AnalyticsViewModel(val firebaseAnalyticsManager: AnalyticsTracker3) : ViewModel() {
  val pendingEvents = PublishSubject.create<SingletonHolder>()
  val actionEvents = PublishSubject.create<SingletonHolder>()
  val closeEvents = PublishSubject.create<SingletonHolder>()
  val titleText = ObservableField<String>("")
  val subtitleText = ObservableField<String>("")

  // The pickup-store change sheet's names: the cart's store and the newly chosen one, the change
  // button (closes the sheet, then the store list offers the change) and the go-to-cart button.
  val pickUpContainerPreviousStoreName get() = titleText
  val pickUpContainerStoreName get() = subtitleText
  val ctaSaveStore get() = closeEvents
  val ctaCheckout get() = actionEvents
  val pickupStoreChangeClicks get() = pendingEvents
}
