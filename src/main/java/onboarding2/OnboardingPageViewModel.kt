package onboarding2

import androidx.databinding.ObservableBoolean
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import viewmodel.UseCaseViewModel

class OnboardingPageViewModel(
        useCase: OnboardingUseCase,
        featureFlagsConfiguration: AppConfigBase
) : UseCaseViewModel(useCase) {

    private val onboardingUseCase = useCase

    private val featureFlags = featureFlagsConfiguration

    internal val consentSubject = zp.b_2<SingletonHolder>()

    internal val completedSubject = zp.b_2<SingletonHolder>()

    internal val pagesLoaded = zp.b_2<List<OnboardingPage>>()

    internal val pageSubject = zp.b_2<SingletonHolder>()

    /**
     * Skip/next visibility field.
     */
    internal val skipVisible = ObservableBoolean(false)
    /**
     * Both start false; BooleanFlagConsumer updates nextEnabled from the observed flag and account
     * state.
     */
    internal val nextEnabled = ObservableBoolean(false)

}
