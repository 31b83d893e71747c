package app.storemode.viewmodel

import app.config2.AppConfigBase
import app.product.DefaultStyleItem2
import viewmodel.UseCaseViewModel
import zp.a_2
import zp.b_2

/**
 * featureFlagsConfiguration is a plain parameter, not a property, so nothing reads it after
 * construction.
 */
class StoreModeViewModel(override val useCase: RenleRiaUseCase, featureFlagsConfiguration: AppConfigBase): UseCaseViewModel<RenleRiaUseCase>(useCase) {

    val states = a_2.F<List<DefaultStyleItem2>>()
    val events = b_2<DefaultStyleItem2>()
}
