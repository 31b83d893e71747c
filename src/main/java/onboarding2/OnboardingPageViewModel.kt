/*
 * Holds the streams and bindable flags for the introductory onboarding pager: the pages to show,
 * the page, consent and completion signals, and whether skip or next is available.
 * OnboardingListConsumer pushes loaded pages into pagesLoaded, and BooleanFlagConsumer drives
 * nextEnabled.
 */
package onboarding2

import androidx.databinding.ObservableBoolean
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class OnboardingPageViewModel(
        useCase: OnboardingUseCase,
        featureFlagsConfiguration: AppConfigBase
) : UseCaseViewModel(useCase) {

    val onboardingUseCase = useCase

    private val featureFlags = featureFlagsConfiguration

    @get:JvmName("getConsentSubject")
    internal val consentSubject = PublishSubject.create<SingletonHolder>()

    @JvmField
    internal val completedSubject = PublishSubject.create<SingletonHolder>()

    internal val pagesLoaded = PublishSubject.create<List<OnboardingPage>>()

    @get:JvmName("getPageSubject")
    internal val pageSubject = PublishSubject.create<SingletonHolder>()

    /** The back button's taps: the pager goes one page back. */
    @JvmField
    val previousPageSubject = PublishSubject.create<SingletonHolder>()

    /**
     * Skip/next visibility field.
     */
    @get:JvmName("getSkipVisible")
    internal val skipVisible = ObservableBoolean(false)
    /**
     * Set by BooleanFlagConsumer: true only when the flag it receives is false and there is no
     * account.
     */
    @get:JvmName("getNextEnabled")
    internal val nextEnabled = ObservableBoolean(false)

}
