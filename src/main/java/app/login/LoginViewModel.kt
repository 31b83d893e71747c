/*
 * Holds the login screen's bindable flags and event streams on top of the use-case view model.
 * email and password are plain fields, so updateLoginButtonState must be called after they change
 * for the button flag to follow. initialize sets the region flag and subscribes to error data,
 * keeping that subscription in disposables.
 */
package app.login

import app.analytics.AnalyticsTracker
import app.catalogue.model2.StringProvider
import app.config2.CountryCode
import app.config2.SingletonHolder
import app.region.currentCountry
import app.state.AppState
import androidx.databinding.ObservableBoolean
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.subscribeBy
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class LoginViewModel(
    val useCase: LoginRepository,
    analyticsManager: AnalyticsTracker,
    val resourceProvider: StringProvider,
    val observeOnScheduler: Scheduler
) : UseCaseViewModel(useCase) {

    var email: String = ""

    var password: String = ""

    val isProgressVisible = ObservableBoolean(true)
    val isEmailErrorVisible = ObservableBoolean(false)

    val isCaRegion = ObservableBoolean(false)
    val isLoginButtonEnabled = ObservableBoolean(false)

    val messageEvents = PublishSubject.create<SingletonHolder>()
    val toastEvents = PublishSubject.create<SingletonHolder>()
    val navigateEvents = PublishSubject.create<SingletonHolder>()

    val retryEvents = PublishSubject.create<Unit>()
    val errorEvents = PublishSubject.create<SingletonHolder>()
    val finishEvents = PublishSubject.create<SingletonHolder>()

    fun initialize() {
        // Only CA turns the flag on; other regions leave its current value unchanged.
        if (AppState.regionPreferences.currentCountry() == CountryCode.CA) {
            isCaRegion.set(true)
        }
        // Errors are observed on observeOnScheduler and then discarded by EmptyResultHandler.
        val disposable = observeErrorData().observeOn(observeOnScheduler).subscribeBy(onNext = EmptyResultHandler)

        disposables.add(disposable)
    }

    /**
     * Joins the two resource strings with " / " between them.
     */
    fun termsAndPrivacyText() = "${getString(R.string.text_termsof_conditions)} / ${getString(R.string.text_privacy_policy)}"

    fun updateLoginButtonState() {
        // Both fields must be non-empty; email "a" with an empty password leaves the button
        // disabled, while a lone space counts because length is not trimmed.
        isLoginButtonEnabled.set(email.length > 0 && password.length > 0)
    }

    // Android resource access
    fun getString(resourceId: Int): String = resourceProvider.getString(resourceId)
}
