/*
 * View model for product detail screens built on UseCaseViewModel, holding the selected query,
 * event subjects and an observable query text. On creation it relays back-in-stock registrations
 * from the repository into registeredEvents. It keeps that subscription in the inherited
 * disposables.
 */
package app.productdetail

import androidx.databinding.ObservableField
import app.catalogue.model2.ErrorData
import app.config2.SingletonHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import viewmodel.UseCaseViewModel

class ProductDetailViewModel(
    val useCase: ProductDetailRepository
): UseCaseViewModel(useCase) {
    var selectedQuery: String? = null
    val productEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val queryEvents = PublishSubject.create<String>()
    val queryState = ObservableField("")

    /** The sku a back-in-stock notice is asked for. */
    @JvmField
    var l2Id: String? = null

    /** Cancel taps of the back-in-stock sheet. */
    @JvmField
    val clickSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    /** Emits once a back-in-stock notice is registered. */
    val registeredEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    init {
        // Subscribing in init forwards registrations from construction on; since the target is a
        // PublishSubject, emissions made while nothing observes it are lost.
        disposables.add(useCase.backInStockRegistrations().subscribe { registeredEvents.onNext(it) })
    }

    /**
     * Read-only view of registeredEvents for observers.
     */
    fun registrationCompleted(): Observable<SingletonHolder> = registeredEvents

    /**
     * Exposes the inherited error data stream.
     */
    fun errorEvents(): Observable<ErrorData> = observeErrorData()
}
