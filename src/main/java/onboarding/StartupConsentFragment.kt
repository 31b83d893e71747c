/*
 * Shows the first onboarding screen with an animated GIF, binds its WelcomeViewModel to the layout
 * and turns the model's three click streams into navigation. The view model is fetched in onAttach
 * so it already exists when onCreateView binds it. onCreateView then logs the display events and
 * subscribes each stream through the shared double-click throttle. Every subscription, including
 * the throttle's own, goes into one CompositeDisposable that onDestroyView clears. Confirming
 * marks onboarding complete and swaps this screen for TellUsAboutYouFragment.
 */
package onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker3
import com.bumptech.glide.Glide
import com.dorritor.ja.catalogue.App
import com.dorritor.sg.catalogue.R
import androidx.databinding.DataBindingUtil
import app.databinding.WelcomeBinding
import app.injection.Injectable
import app.injection.Trackable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.navigation.AppNavigator
import app.config2.DoubleClickMode
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.config2.preventDoubleClick
import app.welcome.WelcomeViewModel

class StartupConsentFragment : Fragment(), Injectable, Trackable {

    override val screenName: String? = null
    override val screenCategory: String? = null
    override val isTrackingEnabled = true
    override val isPageTrackingRequired = false

    @Inject
    lateinit var navigator: AppNavigator
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var doubleClickPreventer: ThrottledStateSource
    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so it outlives a destroyed
     * view but not the fragment itself; set in onAttach and read on every onCreateView.
     */
    lateinit var viewModel: WelcomeViewModel
    var binding by autoCleared<WelcomeBinding>()
    /**
     * Created once per fragment instance and only cleared, never disposed, so it accepts new
     * subscriptions each time onCreateView runs again after onDestroyView.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView, which passes viewModel to setItem and subscribes to its
        // streams; reading the lateinit before this assignment would throw.
        viewModel = ViewModelProvider(this, viewModelFactory).get(WelcomeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<WelcomeBinding>(inflater, R.layout.fragment_startup_consent, container, false).apply {
            // The Glide request is tied to the activity rather than this fragment, so it follows
            // the activity's lifecycle.
            Glide.with(requireActivity()).asGif().load(R.drawable.onboarding_welcome).into(thumbnail)
            setItem(viewModel)
        }

        // Holds the throttle source's own subscription in the same container as the click
        // handlers, so it starts with this view and is cleared along with them.
        compositeDisposable.add(doubleClickPreventer.observeThrottled())

        firebaseAnalyticsManager.sendUaEvent(
            category = "on_boarding",
            action = "display_on_boarding",
            label = "welcome")
        firebaseAnalyticsManager.sendScreenView("uniqlo_app")

        // Each click stream is moved to the main thread before the throttle, because every handler
        // opens a screen or changes navigation.
        compositeDisposable.add(viewModel.titleClickEvent
                .observeOn(AndroidSchedulers.mainThread())
                .preventDoubleClick(doubleClickPreventer, DoubleClickMode.DEFAULT)
                .subscribeBy(onNext = {
                    navigator.openWebView(
                        navigator.urlConfig.termsOfUseUrl(),
                        navigator.context.getString(R.string.text_app_terms_of_use))
                }))

        compositeDisposable.add(viewModel.subtitleClickEvent
            .observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClick(doubleClickPreventer, DoubleClickMode.DEFAULT)
            .subscribeBy(onNext = {
                navigator.skipOnboarding()
            }))

        compositeDisposable.add(viewModel.confirmEvent
            .observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClick(doubleClickPreventer, DoubleClickMode.DEFAULT)
            .subscribeBy(onNext = {
                (requireActivity().application as App).settingsStore.isOnboardingCompleted = true
                firebaseAnalyticsManager.sendUaEvent(
                    category = "on_boarding",
                    action = "click_on_boarding_continue",
                    label = "welcome")
                // Replace the welcome screen in the current stack instead of pushing on top of it
                navigator.fragNavController()?.replaceFragment(TellUsAboutYouFragment())
            }))

        return binding.root
    }

    override fun onDestroyView() {
        // clear() rather than dispose() leaves the container reusable for the next onCreateView;
        // running it before super stops the handlers before the rest of the view teardown.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    companion object
}
