/*
 * Forwards each boolean it receives unchanged to the view model's errorSubject.
 */
package app.home

internal class PreferenceToggleLambda(private val homeViewModel: HomeViewModel) :
    Function1<Boolean, Unit> {
    override fun invoke(isEnabled: Boolean){
        homeViewModel.errorSubject.onNext(isEnabled)
    }
}
