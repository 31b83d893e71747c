package favorite3

import app.catalogue.model2.ViewModelContract

/**
 * Use case exposing the stored account data to view models.
 */
interface AccountUseCase : ViewModelContract {
    fun getAccountData(): cp.b_2
}
