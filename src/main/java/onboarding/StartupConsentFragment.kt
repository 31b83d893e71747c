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
import databinding.FragmentStartupConsentBinding
import app.injection.Injectable
import app.injection.Trackable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.navigation.AppNavigator
import util.DoubleClickMode
import util.ProductPreferences
import util.autoCleared
import util.preventDoubleClick
import viewmodel.StartupConsentViewModel

class StartupConsentFragment : Fragment(), Injectable, Trackable {

    override fun getTitle(): String? = null
    override val analyticsScreenName: String? = null
    override val isBackEnabled = true
    override val isSwipeEnabled = false

    @Inject
    lateinit var navigator: AppNavigator
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var doubleClickPreventer: ProductPreferences
    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    lateinit var viewModel: StartupConsentViewModel
    var binding by autoCleared<FragmentStartupConsentBinding>()
    val compositeDisposable = CompositeDisposable()

    /**
     * The ViewModel is fetched here so it exists before onCreateView binds it. The provider scopes
     * it to this fragment, so it survives configuration changes.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory).get(StartupConsentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentStartupConsentBinding.inflate(inflater, container, false).apply {
            Glide.with(requireActivity()).asGif().load(R.drawable.onboarding_welcome).into(thumbnail)
            item = viewModel
        }

        // This listener shares the container with the click streams, so it is released together
        // with them when the view goes away.
        compositeDisposable.add(doubleClickPreventer.listenDoubleClick())

        firebaseAnalyticsManager.trackSuchV6(
            category = "on_boarding",
            action = "display_on_boarding",
            label = "welcome")
        firebaseAnalyticsManager.trackScreenView("uniqlo_app")

        // Each click stream moves to the main thread because navigation touches fragments and
        // views. It also passes through preventDoubleClick before acting.
        compositeDisposable.add(viewModel.showTermsOfUseSubject
                .observeOn(AndroidSchedulers.mainThread())
                .preventDoubleClick(doubleClickPreventer, DoubleClickMode.DEFAULT)
                .subscribeBy(onNext = {
                    navigator.openWebView(
                        navigator.urlConfig.termsOfUseUrl(),
                        navigator.context.getString(R.string.text_app_terms_of_use))
                }))

        compositeDisposable.add(viewModel.skip
            .observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClick(doubleClickPreventer, DoubleClickMode.DEFAULT)
            .subscribeBy(onNext = {
                navigator.skipOnboarding()
            }))

        // Only this path sets the first-launch flag to false, and it does so before navigating.
        // The skip path does not touch the flag here.
        compositeDisposable.add(viewModel.getStarted
            .observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClick(doubleClickPreventer, DoubleClickMode.DEFAULT)
            .subscribeBy(onNext = {
                (requireActivity().application as App).getPreferenceService().setFirstLaunch(false)
                firebaseAnalyticsManager.trackSuchV6(
                    category = "on_boarding",
                    action = "click_on_boarding_continue",
                    label = "welcome")
                // Replace the welcome screen in the current stack instead of pushing on top of it
                navigator.fragNavController()?.replaceFragment(TellUsAboutYouFragment())
            }))

        return binding.root
    }

    override fun onDestroyView() {
        // clear() is used rather than dispose() so the container stays usable. A view recreated
        // from the back stack can then add new subscriptions to it.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    companion object
}
