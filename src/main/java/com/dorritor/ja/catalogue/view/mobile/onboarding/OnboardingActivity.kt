/*
 * Hosts the onboarding pager: it inflates the layout, binds an OnboardingPageViewModel and turns
 * that view model's Rx streams into navigation, consent and paging actions on the main thread.
 * Completion events, including every outcome of the permission request, are filtered through
 * doubleClickPreventer and delayed before reaching NavigateHandler. Consent events take the same
 * filter without the delay. Subscriptions owned by the activity go into compositeDisposable, and
 * the skipVisible callback is kept in a field. Both are released in onDestroy, where consent is
 * also switched off.
 */
package com.dorritor.ja.catalogue.view.mobile.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker2
import app.analytics.AnalyticsTracker3
import app.config2.AlwaysFalse
import app.config2.FlowFilters
import app.config2.SingletonHolder
import app.config2.ThrottledStateSource
import consent.ConsentRepository
import app.databinding.PagerBinding3
import app.flow.IndexedForwarder
import app.flow.TaggedForwarder
import app.injection.Trackable
import app.messagebox.TabPagerAdapter
import app.navigation.AppNavigator
import onboarding2.BooleanFlagConsumer
import onboarding2.OnboardingListConsumer
import onboarding2.OnboardingPageViewModel
import app.onboarding3.ConsentHandler
import app.onboarding3.LoggedInHandler
import app.onboarding3.NavigateHandler
import app.onboarding3.OnboardingFragment
import app.onboarding3.PageChangeListener
import app.onboarding3.PageHandler
import app.onboarding3.SkipVisibleCallback
import app.payment2.ForwardingConsumer
import app.productdetail.TrackingConsumer
import app.rxutil.SubscribeHelper
import app.store3.CrashListener
import util.DrawableUtils
import com.google.android.material.snackbar.Snackbar
import com.dorritor.sg.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class OnboardingActivity : AppCompatActivity(), HasAndroidInjector, Trackable {

    @Inject
    internal lateinit var pagerAdapter: TabPagerAdapter
    
    @Inject
    lateinit var navigator: AppNavigator
    
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    
    @JvmField
    @Inject
    var preferenceStore: AnalyticsTracker2? = null
    
    @Inject
    lateinit var doubleClickPreventer: ThrottledStateSource
    
    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    
    lateinit var binding: PagerBinding3
    lateinit var viewModel: OnboardingPageViewModel
    private val compositeDisposable = CompositeDisposable()
    private var skipVisibleCallback: SkipVisibleCallback? = null

    /**
     * Grant, needs-update and error all push the same value onto completedSubject, so any result
     * of the permission request leads to the completion path.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CrashListener(
        onGrant = {
            viewModel.completedSubject.onNext(SingletonHolder.INSTANCE)
        },
        context = this,
        onNeedsUpdate = {
            viewModel.completedSubject.onNext(SingletonHolder.INSTANCE)
        },
        onError = {
            viewModel.completedSubject.onNext(SingletonHolder.INSTANCE)
        }
    ))

    override val screenName: String? = null

    override val screenCategory: String? = null

    override val isTrackingEnabled: Boolean = false

    override val isPageTrackingRequired: Boolean = true

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        viewModel = ViewModelProvider(this, viewModelFactory).get(OnboardingPageViewModel::class.java)
        binding.viewModel = viewModel

        when {
            // From API 33 the old button parts are hidden, and below it the new ones are, so only
            // one button set is visible.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> DrawableUtils.setGone(binding.onBoardOldButtonParts.root)
            else -> DrawableUtils.setGone(binding.onBoardNewButtonParts.root)
        }

        // Held in compositeDisposable so the throttle subscription ends in onDestroy along with
        // the others.
        compositeDisposable.add(doubleClickPreventer.observeThrottled())

        // Mutable holder shared with the page change listener
        val intentPage = Ref.ObjectRef<OnboardingFragment>()
        binding.pager.addOnPageChangeListener(PageChangeListener(intentPage, this))
        // Completion events are moved to the main thread, filtered, then delayed by the
        // click_duration resource in milliseconds before NavigateHandler runs. The delay timer
        // also fires on the main thread.
        var observeOn = viewModel.completedSubject.observeOn(AndroidSchedulers.mainThread())
        val source = FlowFilters.filterWithPredicate(observeOn, doubleClickPreventer, AlwaysFalse.ALWAYS_FALSE)
            .delay(resources.getInteger(R.integer.click_duration).toLong(), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        val disposable = source.subscribe(
            TaggedForwarder(12, NavigateHandler(this)),
            Functions.ERROR_CONSUMER,
            Functions.EMPTY_ACTION
        )
        compositeDisposable.add(disposable)
        
        // Consent events pass the same filter as completion events but have no delay, and go to
        // LoggedInHandler.
        val disposable2 = FlowFilters.filterWithPredicate(
            viewModel.consentSubject.observeOn(AndroidSchedulers.mainThread()),
            doubleClickPreventer,
            AlwaysFalse.ALWAYS_FALSE
        ).subscribe(
            IndexedForwarder(16, LoggedInHandler(this)),
            Functions.ERROR_CONSUMER,
            Functions.EMPTY_ACTION
        )

        compositeDisposable.add(disposable2)
        
        // Each pagesLoaded emission is handed to ConsentHandler on the main thread.
        compositeDisposable.add(
            viewModel.pagesLoaded.observeOn(AndroidSchedulers.mainThread())
                .subscribe(TrackingConsumer(19, ConsentHandler(this)), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
        )
        
        // The callback is kept in a field so onDestroy can remove it. The view model can outlive
        // this activity, and a callback left registered would keep a reference to it.
        val skipCallback = SkipVisibleCallback(viewModel.skipVisible,this)
        skipVisibleCallback = skipCallback
        viewModel.skipVisible.addOnPropertyChangedCallback(skipCallback)

        // Page events are handled on the main thread, and errors are logged under the
        // "OnboardingActivity" tag.
        compositeDisposable.add(SubscribeHelper.subscribeWithLogging(viewModel.pageSubject.observeOn(AndroidSchedulers.mainThread()), "OnboardingActivity", PageHandler(this)))
        // The back button of the old button part moves the pager one page back.
        compositeDisposable.add(viewModel.previousPageSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.pager.let { it.setCurrentItem(it.currentItem - 1, true) } })
        
        // A missing extra counts as true, meaning onboarding is already completed.
        val catalogueOnboarding = intent.getBooleanExtra("is_onboarding_completed", true)
        // These two subscriptions go into the view model's disposables, not compositeDisposable,
        // so onDestroy does not dispose them.
        viewModel.disposables.add(
            viewModel.onboardingUseCase.observeLoggedIn().subscribe(ForwardingConsumer(22, BooleanFlagConsumer(viewModel, catalogueOnboarding)), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
        )
        
        viewModel.disposables.add(
            viewModel.onboardingUseCase.getOnboardingPages()
                .doOnSuccess(IndexedForwarder(25, OnboardingListConsumer(viewModel)))
                .subscribe()
        )

        // Consent is enabled only when the extra is present and false. onDestroy disables it
        // unconditionally.
        if (!intent.getBooleanExtra("is_onboarding_completed", true)) {
            ConsentRepository.getInstance().setEnabled(true)
        }
        firebaseAnalyticsManager.sendTutorialBegin("example_app")
    }

    override fun onDestroy() {
        // Disposing first stops the streams before the property callback and consent state are
        // torn down.
        compositeDisposable.dispose()
        skipVisibleCallback?.let { viewModel.skipVisible.removeOnPropertyChangedCallback(it) }
        skipVisibleCallback = null
        ConsentRepository.getInstance().setEnabled(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen sends the screen event again.
        firebaseAnalyticsManager.sendActivityScreen(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A snackbar is shown only when request code 11 returns RESULT_OK. The action view is
        // looked up by id and may be absent, hence the safe call.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            val snackbar = Snackbar.make(binding.root, getString(R.string.text_login_complete), Snackbar.LENGTH_SHORT)
            val actionTextView = snackbar.view.findViewById<TextView>(R.id.snackbar_action)
            actionTextView?.isAllCaps = false
            snackbar.show()
        }
    }
    
}
