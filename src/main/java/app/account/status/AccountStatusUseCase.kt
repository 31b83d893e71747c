/*
 * View-model contract adding observeStatus, which reports completion through a Completable.
 */
package app.account.status

import app.catalogue.model2.ViewModelContract
import io.reactivex.rxjava3.core.Completable

interface AccountStatusUseCase : ViewModelContract {

  fun observeStatus(): Completable
}
