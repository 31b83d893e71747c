package app.storemode.viewmodel

import app.config2.AppConfigBase
import app.product.DefaultStyleItem2
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * featureFlagsConfiguration is a plain parameter, not a property, so nothing reads it after
 * construction.
 */
class StoreModeViewModel(override val useCase: RenleRiaUseCase, featureFlagsConfiguration: AppConfigBase): UseCaseViewModel<RenleRiaUseCase>(useCase) {

    val states = BehaviorSubject.create<List<DefaultStyleItem2>>()
    val events = PublishSubject.create<DefaultStyleItem2>()
}
