package app.forceupdate.viewmodel

import base.AppError
import base.toErrorKind

/**
 * Passes each failure to the use case's handleFailure, with the kind taken from the throwable.
 */
class UpdateErrorHandler(val useCase: ForceUpdateUseCaseImpl) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        useCase.handleFailure(AppError(p1, kind = p1.toErrorKind()))
    }
}
