package app.consent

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

/** Both record the consent in the account preferences; the onboarding moves on once it is stored. */
class StartupConsentUseCaseImpl(private val preferences: PreferencesRepository) : StartupConsentUseCase {
    override fun observeConsent(): Completable = preferences.acceptStartupConsent()

    override fun execute(): Completable = preferences.acceptStartupConsent()
}
