/*
 * Runs a paged onboarding flow driven by the subjects of OnboardingViewModel. Each subject is
 * observed on the main thread and passed to an action object: consent emissions to
 * SaveOnboardingAction, category emissions to BindPagerAction, and completion to
 * RequestNotificationPermission. The steps are requested once in onCreate, using a skip flag from
 * the intent, and posted to the view model. A permission launcher registered at construction
 * reports back by calling viewModel.observeConsent. Back and the toolbar up arrow move the pager
 * one page back; on the first page, default back handling runs.
 */
package com.dorritor.ja.catalogue.view.mobile.onboarding

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.dorritor.sg.catalogue.R
import app.config2.AlwaysFalse
import app.config2.ThrottledStateSource
import app.config2.filterWithPredicate
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.databinding.ToolbarPagerBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import onboarding2.OnboardingStep
import onboarding2.OnboardingViewModel
import onboarding2.PostListConsumer
import app.onboarding3.BindPagerAction
import app.onboarding3.OnboardingPagerAdapter
import app.onboarding3.RequestNotificationPermission
import app.onboarding3.SaveOnboardingAction
import app.navigation.AppNavigator
import app.rxutil.SubscribeHelper
import app.store3.CrashListener
import app.injection.Trackable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import dagger.android.HasAndroidInjector
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions

class NewOnboardingActivity : AppCompatActivity(), HasAndroidInjector, Trackable {
    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * All four Trackable values are constants: tracking is off, page tracking is marked as
     * required, and the screen name and category are null.
     */
    override val isTrackingEnabled: Boolean  = false

    override val isPageTrackingRequired: Boolean = true

    override val screenName: String? = null

    override val screenCategory: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared by two subscriptions: its own observeThrottled subscription, and the
     * filterWithPredicate gate on the consent stream.
     */
    @Inject
    lateinit var doubleClickPreventer: ThrottledStateSource

    /**
     * Holds the activity's own subscriptions and is cleared in onDestroy; the steps request is
     * kept in viewModel.disposables instead.
     */
    @JvmField
    val compositeDisposable = CompositeDisposable()

    /**
     * Obtained through ViewModelProvider scoped to this activity, so it survives configuration
     * changes. The permission callbacks read it only when they run, after onCreate.
     */
    lateinit var viewModel: OnboardingViewModel
    lateinit var binding: ToolbarPagerBinding

    lateinit var pagerAdapter: OnboardingPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_onboarding)

        // viewModelFactory is lateinit and must be injected before this line runs.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java)
        binding.setViewModel(viewModel)

        compositeDisposable.add(doubleClickPreventer.observeThrottled())

        // throttleFirst lets the first consent event through and drops any others within
        // click_duration milliseconds. For example, with 500, taps at 0 and 300 ms give one save,
        // and a tap at 600 ms gives another.
        compositeDisposable.add(
                viewModel.consentSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .filterWithPredicate(doubleClickPreventer, AlwaysFalse.ALWAYS_FALSE)
                    .throttleFirst(resources.getInteger(R.integer.click_duration).toLong(), TimeUnit.MILLISECONDS)
                    .subscribe(SaveOnboardingAction(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        )
        // Each categories emission is handed to BindPagerAction on the main thread.
        compositeDisposable.add(
                viewModel.categoriesSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BindPagerAction(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        )
        // When completion is signalled, RequestNotificationPermission runs on the main thread;
        // unlike the two streams above, this one is subscribed through
        // SubscribeHelper.subscribeWithLogging with TAG.
        compositeDisposable.add(
                SubscribeHelper.subscribeWithLogging(viewModel.completedSubject.observeOn(AndroidSchedulers.mainThread()),
                    TAG, RequestNotificationPermission(this))
        )

        // If the extra is absent, the flag is false. The result is used only through
        // PostListConsumer, and the subscription lives in the view model's disposables, not in
        // compositeDisposable.
        val subscription = viewModel.useCase.getOnboardingSteps(intent.getBooleanExtra(KEY_IS_SKIPPED_ONBOARDING, false)).doOnSuccess(PostListConsumer(viewModel)).subscribe()
        viewModel.disposables.add(subscription)

        setSupportActionBar(binding.toolbar)
        // Shows the up arrow; onOptionsItemSelected routes its home item to onBackPressed.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    /**
     * Registered as a field initializer, so registration happens during construction and before
     * the activity starts. All three lambdas given to CrashListener call
     * viewModel.observeConsent().
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        RequestMultiplePermissions(),
        CrashListener({ viewModel.observeConsent() }, this, { viewModel.observeConsent() }, { viewModel.observeConsent() })

        )

    /**
     * Only home triggers an action; every other item returns true without doing anything, so super
     * is never called.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> true
        }
    }

    override fun onBackPressed() {

        // On page 0, default back handling runs. On page n greater than 0, the pager animates to
        // n-1; for example, page 2 goes to page 1.
        if (binding.viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            // Fails early if the view model has not been initialized.
            viewModel
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }
    }

    override fun onDestroy() {
        // Disposes every subscription added to compositeDisposable in onCreate; the steps request
        // is not among them.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val TAG = "NewOnboardingActivity"
        /**
         * Read in onCreate; when the extra is missing, it is read as false.
         */
        private const val KEY_IS_SKIPPED_ONBOARDING = "is_skipped_onboarding"

        /**
         * With exactly one onboarding step, the subtitle is empty. Otherwise it shows a 1-based
         * position: current item 0 of 3 steps gives "1 / 3". Nothing happens when there is no
         * action bar, and binding must already be set.
         */
        fun updateSubtitle(activity: NewOnboardingActivity) {
            activity.supportActionBar?.run {
                setSubtitle(if (OnboardingStep.allNewOnboardings.size == 1) {
                    ""
                } else {
                    "${activity.binding.viewPager.currentItem + 1} / ${OnboardingStep.allNewOnboardings.size}"
                })
            }
        }
    }
}
