/*
 * Forwards each refreshing flag to the view model's isRefreshing subject.
 */
package app.accounts

class RefreshingUpdater(private val viewModel: AccountsViewModel): Function1<Boolean, Unit>{
    override fun invoke(refreshing: Boolean) = with(viewModel){
        isRefreshing.onNext(refreshing)
    }
}
