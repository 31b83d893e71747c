package app.productdetail

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker3
import app.config2.SingletonHolder
import c1.o_2
import zp.b_2

/**
 * Holds screen state that outlives configuration changes, as an androidx ViewModel.
 */
class AnalyticsViewModel(val firebaseAnalyticsManager: AnalyticsTracker3) : ViewModel() {
  val pendingEvents = b_2<SingletonHolder>()
  val actionEvents = b_2<SingletonHolder>()
  val closeEvents = b_2<SingletonHolder>()
  val titleText = o_2<String>("")
  val subtitleText = o_2<String>("")
}
