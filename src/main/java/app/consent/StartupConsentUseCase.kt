package app.consent

import app.config.StartupPresenter
import app.config2.LocaleDefaults
import app.preferences.PreferencesRepository
import io.reactivex.rxjava3.core.Completable

/**
 * The startup consent the onboarding ends with: [execute] when the member starts from the last
 * page, [observeConsent] once the notification permission has been answered.
 */
interface StartupConsentUseCase {
    fun observeConsent(): Completable

    fun execute(): Completable
}

/**
 * Both record the consent in the account preferences. [observeConsent] then runs the start-up
 * that App runs on later launches (device sign-in, linkage, coupons) and completes once the
 * start-up presenter reports it done, so home opens with the device signed in.
 */
class StartupConsentUseCaseImpl(private val preferences: PreferencesRepository, private val startup: StartupPresenter) : StartupConsentUseCase {
    override fun observeConsent(): Completable = preferences.acceptStartupConsent()
        .andThen(Completable.defer {
            startup.setVisible("uq" == LocaleDefaults.PL.code)
            startup.consentSubject.filter { it }.firstOrError().ignoreElement()
        })

    override fun execute(): Completable = preferences.acceptStartupConsent()
}
