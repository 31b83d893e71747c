package app.webauth

import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

internal class ToggleViewModel(
    useCase: PreferenceToggleUseCase,
) : UseCaseViewModel(useCase) {
    val toggleUseCase: PreferenceToggleUseCase = useCase

    /**
     * ToggleEnabledAction feeds this subject with enabled values.
     */
    val enabledSubject: PublishSubject<kotlin.Boolean> = PublishSubject.create()
}
