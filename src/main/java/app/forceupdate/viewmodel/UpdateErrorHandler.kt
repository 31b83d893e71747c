/*
 * Wraps any throwable in a Failure, typed by toFailureType with DEFAULT as its argument, and
 * passes it to handleFailure.
 */
package app.forceupdate.viewmodel

import app.catalogue.model2.Failure as AppError
import app.catalogue.model2.toFailureType

class UpdateErrorHandler(val useCase: ForceUpdateUseCaseImpl) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        useCase.handleFailure(AppError(p1, failureType = p1.toFailureType(AppError.FailureType.DEFAULT)))
    }
}
