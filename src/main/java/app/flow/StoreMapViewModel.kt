/*
 * Holds one filter section card's bindable state and event streams: five subjects emitting
 * SingletonHolder signals, observables for title, subtitle, progress and visibility (visible by
 * default), and the section's filter type. gestureHandler turns a run into a clickEvents signal,
 * and expansionListener stores each expansion fraction in zoomLevel.
 */
package app.flow

import app.config2.SingletonHolder
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.subjects.PublishSubject
import net.cachapa.expandablelayout.ExpandableLayout

class StoreMapViewModel : androidx.lifecycle.ViewModel() {

    val clickEvents = PublishSubject.create<SingletonHolder>()
    val scrollEvents = PublishSubject.create<SingletonHolder>()
    val refreshEvents = PublishSubject.create<SingletonHolder>()
    val selectEvents = PublishSubject.create<SingletonHolder>()
    val errorEvents = PublishSubject.create<SingletonHolder>()
    val titleState = ObservableField<String>()
    val subtitleState = ObservableField<String>()
    val progressState = ObservableBoolean(false)
    val visibleState = ObservableBoolean(true)
    val gestureHandler = Runnable { clickEvents.onNext(SingletonHolder.INSTANCE) }
    var filterType: StoreFilterType? = null
    /**
     * Null until the expansion listener first reports a fraction.
     */
    var zoomLevel: Float? = null

    /** The section card's expansion listener: keeps the last expansion fraction (0 closed, 1 open) in zoomLevel. */
    @JvmField
    val expansionListener = ExpandableLayout.OnExpansionUpdateListener { expansionFraction, _ -> zoomLevel = expansionFraction }
}
