/*
 * Holds the state of a stepped onboarding flow: the current step, the genders and fashion tastes
 * the user picked, and the lists loaded for them. selectOnboardingPage moves to a step, recomputes
 * nextEnabled from the selections and sends analytics events. fetchCategories and
 * fetchFashionTastes query the use case with selectedGenders, store the result on the main thread
 * and then signal through a PublishSubject. GenderListConsumer, CompletedSignalAction and
 * PostListConsumer write into these fields and subjects, and every subscription made here is added
 * to disposables.
 */
package onboarding2

import androidx.databinding.ObservableBoolean
import app.analytics.AnalyticsTracker3
import app.config2.SingletonHolder
import app.consent.StartupConsentUseCase
import app.onboarding2.OnboardingCategoryBusinessModel
import app.onboarding2.OnboardingFashionTasteBusinessModel
import app.onboarding2.OnboardingGenderBusinessModel
import onboarding2.OnboardingStep.CATEGORY
import onboarding2.OnboardingStep.FASHION_TASTE
import onboarding2.OnboardingStep.GENDER
import onboarding2.OnboardingStep.NOTIFICATION
import onboarding2.OnboardingStep.Companion.Gender
import viewmodel.UseCaseViewModel
import java.util.ArrayList
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.kotlin.subscribeBy

class OnboardingViewModel(val useCase: OnboardingView, @JvmField val startupConsentUseCase: StartupConsentUseCase, val firebaseAnalyticsManager: AnalyticsTracker3) : UseCaseViewModel(useCase) {

    /**
     * Fires once the startup consent stream completes; see observeConsent.
     */
    internal val consentSubject = PublishSubject.create<SingletonHolder>()

    /**
     * Receives the step lists that PostListConsumer pushes.
     */
    internal val categoriesSubject = PublishSubject.create<List<OnboardingStep>>()

    internal val categoryListLoaded = PublishSubject.create<SingletonHolder>()
    /**
     * lateinit: reading it before fetchCategories has delivered a result throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var categoryItems: List<OnboardingCategoryBusinessModel>

    @JvmField
    internal val pageSubject = PublishSubject.create<Int>()

    /**
     * Also reachable as onPositionSubject and, from Java, as getPositionSubject.
     */
    internal val positionSubject = PublishSubject.create<Int>()

    /**
     * Signalled by GenderListConsumer after it has stored genderList.
     */
    internal val genderListLoaded = PublishSubject.create<SingletonHolder>()

    internal val fashionTasteSubject = PublishSubject.create<SingletonHolder>()
    internal val fashionTasteListLoaded = PublishSubject.create<SingletonHolder>()

    /**
     * True only while the current step is NOTIFICATION; it is set near the end of
     * selectOnboardingPage.
     */
    @get:JvmName("getNotificationPageVisible")
    internal val notificationPageVisible = ObservableBoolean(false)
    /**
     * Recomputed by selectOnboardingPage for GENDER, FASHION_TASTE and CATEGORY; any other step
     * leaves its last value in place.
     */
    internal val nextEnabled = ObservableBoolean(false)
    internal val skipEnabled = ObservableBoolean(false)

    internal val genderSelections = ArrayList<OnboardingCategoryBusinessModel>()

    /**
     * Starts at GENDER and changes only through selectOnboardingPage.
     */
    internal var currentOnboarding = GENDER

    internal val selectedGenders = ArrayList<Gender>()

    internal var genderList: List<OnboardingGenderBusinessModel> = ArrayList()

    internal val fashionTasteSelections = ArrayList<OnboardingFashionTasteBusinessModel>()

    internal var fashionTasteList: List<Pair<String, List<OnboardingFashionTasteBusinessModel>>> = ArrayList()

    /**
     * Signalled by CompletedSignalAction.
     */
    internal val completedSubject = PublishSubject.create<SingletonHolder>()

    /**
     * Swallows every error, so a failing consent stream emits nothing on consentSubject.
     */
    private object IgnoreError:Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            // do nothing
        }

    }

    /**
     * Only completion reaches consentSubject. An error ends the stream silently, so listeners must
     * not rely on a signal arriving.
     */
    internal fun observeConsent() {
        startupConsentUseCase.observeConsent().subscribeBy(onError = IgnoreError, onComplete = { consentSubject.onNext(SingletonHolder.INSTANCE) }).let { disposables.add(it) }
    }

    internal fun selectOnboardingPage(position: Int, sendEvent: Boolean) {

        // position indexes OnboardingStep.allNewOnboardings directly; a position outside that list
        // throws IndexOutOfBoundsException before any state changes.
        val selectedPage = OnboardingStep.allNewOnboardings[position]
        currentOnboarding = selectedPage
        // Only the selections for the current step count. For example, moving to FASHION_TASTE
        // with no taste picked disables next even when genders were picked.
        when (selectedPage) {
            GENDER -> {
                nextEnabled.set(selectedGenders.isNotEmpty())
            }
            FASHION_TASTE -> {
                nextEnabled.set(fashionTasteSelections.isNotEmpty())
            }
            CATEGORY -> {
                nextEnabled.set(true)
            }
            else -> {
                // do nothing
            }
        }

        notificationPageVisible.set(currentOnboarding == NOTIFICATION)
        // When sendEvent is false, the state above still updates but no analytics event is sent.
        // On the notification step, the tutorial-complete event goes out before the display event.
        if (sendEvent) {
            if (notificationPageVisible.get()) {
                firebaseAnalyticsManager.sendTutorialComplete("example_app")
            }
            firebaseAnalyticsManager.sendUaEvent("on_boarding", "display_on_boarding", currentOnboarding.gaLabel)
        }
    }

    /**
     * Uses the same "on_boarding" category as the display event in selectOnboardingPage.
     */
    internal fun trackEvent(action: String, label: String) {
        firebaseAnalyticsManager.sendUaEvent("on_boarding", action, label)
    }

    internal fun fetchCategories() {
        // observeOn makes the assignment and the categoryListLoaded signal run on the main thread.
        // The list is stored before the signal fires, so listeners can read categoryItems right
        // away.
        useCase.getCategories(selectedGenders).observeOn(AndroidSchedulers.mainThread()).subscribe({ p0 -> categoryItems = p0 as MutableList<OnboardingCategoryBusinessModel>; categoryListLoaded.onNext(SingletonHolder.INSTANCE) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).let { disposables.add(it) }
    }

    internal fun fetchFashionTastes() {
        // Same pattern as fetchCategories: fashionTasteList is replaced first, then
        // fashionTasteListLoaded fires.
        useCase.getStyleGroups(selectedGenders).observeOn(AndroidSchedulers.mainThread()).subscribe({ p0 -> fashionTasteList = p0; fashionTasteListLoaded.onNext(SingletonHolder.INSTANCE) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).let { disposables.add(it) }
    }

    // The names NewOnboardingGenderFragment reads the use case, the container and the gender
    // list's streams under.
    internal val genderUseCase: OnboardingView get() = useCase
    internal val compositeDisposable get() = disposables
    internal val onGenderListLoaded get() = genderListLoaded
    internal val onPositionSubject get() = positionSubject

    // The data-binding classes are Java and can't reach the internal members above: these give
    // them the plain JVM names they call.
    @JvmName("getCurrentOnboarding")
    fun currentOnboardingStep(): OnboardingStep = currentOnboarding

    @JvmName("getNextEnabled")
    fun nextEnabledState(): ObservableBoolean = nextEnabled

    @JvmName("getSelectedGenders")
    fun selectedGenderList(): ArrayList<Gender> = selectedGenders

    @JvmName("getGenderSelections")
    fun genderSelectionList(): ArrayList<OnboardingCategoryBusinessModel> = genderSelections

    @JvmName("getGenderList")
    fun genderItems(): List<OnboardingGenderBusinessModel> = genderList

    @JvmName("getFashionTasteSelections")
    fun fashionTasteSelectionList(): ArrayList<OnboardingFashionTasteBusinessModel> = fashionTasteSelections

    @JvmName("getFashionTasteList")
    fun fashionTasteGroups(): List<Pair<String, List<OnboardingFashionTasteBusinessModel>>> = fashionTasteList

    @JvmName("getFashionTasteSubject")
    fun fashionTasteEvents(): PublishSubject<SingletonHolder> = fashionTasteSubject

    @JvmName("getPositionSubject")
    fun positionEvents(): PublishSubject<Int> = positionSubject

    @JvmName("trackEvent")
    fun trackStepEvent(action: String, label: String) = trackEvent(action, label)

    @JvmName("fetchCategories")
    fun loadCategories() = fetchCategories()

    @JvmName("fetchFashionTastes")
    fun loadFashionTastes() = fetchFashionTastes()
}
