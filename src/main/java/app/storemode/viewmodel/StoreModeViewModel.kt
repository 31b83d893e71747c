package app.storemode.viewmodel

import app.config2.AppConfigBase
import app.product.DefaultStyleItem2
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * featureFlagsConfiguration is a plain parameter, not a property, so nothing reads it after
 * construction.
 */
class StoreModeViewModel(val useCase: RenleRiaUseCase, featureFlagsConfiguration: AppConfigBase): UseCaseViewModel(useCase) {

    val states = BehaviorSubject.create<List<DefaultStyleItem2>>()
    val events = PublishSubject.create<DefaultStyleItem2>()

    /** The product's style books, as the style book list shows them. */
    val styleBooks: BehaviorSubject<List<DefaultStyleItem2>>
        get() = states

    /** Passes each page of the product's style books on to [styleBooks]. */
    fun getStyleBooks(productId: String) {
        disposables.add(useCase.observeColorList(productId).subscribeBy(onNext = ResultConsumer(this)))
    }
}
