package app.login

import app.analytics.AnalyticsTracker
import app.catalogue.model2.StringProvider
import app.config2.CountryCode
import app.config2.SingletonHolder
import app.region.countryCode
import app.state.AppState
import c1.n_2
import com.dorritor.sg.catalogue.R
import cp.o_2
import up.i
import viewmodel.UseCaseViewModel
import zp.b_2

class LoginViewModel(
    val useCase: LoginRepository,
    analyticsManager: AnalyticsTracker,
    val resourceProvider: StringProvider,
    val observeOnScheduler: o_2
) : UseCaseViewModel(useCase) {

    var email: String = ""

    var password: String = ""

    val isProgressVisible = n_2(true)
    val isEmailErrorVisible = n_2(false)

    val isCaRegion = n_2(false)
    val isLoginButtonEnabled = n_2(false)

    val messageEvents = b_2<SingletonHolder>()
    val toastEvents = b_2<SingletonHolder>()
    val navigateEvents = b_2<SingletonHolder>()

    val retryEvents = b_2<Unit>()
    val errorEvents = b_2<SingletonHolder>()
    val finishEvents = b_2<SingletonHolder>()

    fun initialize() {
        // isCaRegion is only ever set to true here; other countries keep the false default.
        if (AppState.regionPreferences.countryCode == CountryCode.CA) {
            isCaRegion.m(true)
        }
        // Errors are subscribed to but dropped. Adding the subscription to disposables ties its
        // lifetime to this view model.
        val disposable = observeErrors().t(observeOnScheduler).i(onNext = EmptyResultHandler)

        disposables.a(disposable)
    }

    fun termsAndPrivacyText() = "${getString(R.string.text_termsof_conditions)} / ${getString(R.string.text_privacy_policy)}"

    fun updateLoginButtonState() {
        // Enabled only when both fields are non-empty; whitespace alone counts as non-empty.
        isLoginButtonEnabled.m(email.length > 0 && password.length > 0)
    }

    // Android resource access
    fun getString(resourceId: Int): String = resourceProvider.getString(resourceId)
}
