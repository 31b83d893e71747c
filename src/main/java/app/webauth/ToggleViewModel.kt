package app.webauth

import viewmodel.UseCaseViewModel

internal class ToggleViewModel(
    useCase: PreferenceToggleUseCase,
) : UseCaseViewModel(useCase) {
    val toggleUseCase: PreferenceToggleUseCase = useCase

    /**
     * ToggleEnabledAction feeds this subject with enabled values.
     */
    val enabledSubject: zp.b_2<kotlin.Boolean> = zp.b_2()
}
