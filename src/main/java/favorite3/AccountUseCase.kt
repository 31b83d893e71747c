/*
 * Declares a use case that loads account data as a Completable.
 */
package favorite3

import app.catalogue.model2.ViewModelContract
import io.reactivex.rxjava3.core.Completable

interface AccountUseCase : ViewModelContract {
    fun getAccountData(): Completable
}
