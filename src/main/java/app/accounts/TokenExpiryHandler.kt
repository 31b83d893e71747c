/*
 * Maps each error to a failure type. Only an expired EC token sets loadingState to true; all other
 * errors are ignored.
 */
package app.accounts

import app.catalogue.model2.toDefaultFailureType
import app.catalogue.model2.Failure

class TokenExpiryHandler(private val viewModel: AccountsViewModel): Function1<Throwable, Unit>{
    override fun invoke(throwable: Throwable) = with(viewModel){
        when(throwable.toDefaultFailureType()){
            Failure.FailureType.EC_TOKEN_EXPIRED -> {
                loadingState.set(true)
            }
            else -> Unit
        }
    }
}
