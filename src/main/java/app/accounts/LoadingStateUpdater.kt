/*
 * Sets loadingState to the inverse of hasResults, so it is true while nothing has loaded.
 */
package app.accounts

class LoadingStateUpdater(private val viewModel: AccountsViewModel): Function1<Boolean, Unit>{
    override fun invoke(hasResults: Boolean) = with(viewModel){
        loadingState.set(!hasResults)
    }
}
