package app.account.status

import app.catalogue.model2.ViewModelContract

/**
 * Use case whose observeStatus runs the account operation for a view model.
 */
interface AccountStatusUseCase : ViewModelContract {

  fun observeStatus(): jp.a_2
}
