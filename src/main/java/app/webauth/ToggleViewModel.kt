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

    /** The web screen's camera permission dialog listens here for the "never show again" flag. */
    val permissionDialogEvent: PublishSubject<kotlin.Boolean> get() = enabledSubject

    /** The stored "never show again" flag of the camera permission dialog. */
    val neverShowAgain: NeverShowAgain = NeverShowAgain()

    inner class NeverShowAgain {
        fun update(value: kotlin.Boolean) = toggleUseCase.setEnabled(value)
    }
}
