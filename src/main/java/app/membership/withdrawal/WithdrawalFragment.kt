/*
 * Shows the membership withdrawal screen bound to an AccountStatusViewModel and reacts to that
 * view model's streams. onCreate builds the view model from the injected factory and subscribes to
 * three of its streams on the main thread: eventTrigger opens the terms of use, logoutTrigger runs
 * the withdrawal, and error data shows an error with retry. onCreateView inflates the binding,
 * gives it the view model, and installs its toolbar with an up arrow, which onOptionsItemSelected
 * turns into a back press. The subscriptions run from onCreate until onDestroy clears them.
 */
package app.membership.withdrawal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.account.status.AccountStatusViewModel
import app.analytics.AnalyticsTracker
import app.config2.NetworkStateMonitor
import app.config2.autoCleared
import app.databinding.FragmentWithdrawalFromAppMembershipBinding
import app.injection.Injectable
import app.injection.Trackable
import app.navigation.AppNavigator
import app.ui.requireCallbackHost
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WithdrawalFragment : Fragment(), Injectable, Trackable {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var networkStateObserver: NetworkStateMonitor

    /**
     * Assigned in onCreate; onCreateView and the action classes read it, so nothing may touch it
     * before onCreate.
     */
    lateinit var viewModel: AccountStatusViewModel
    var binding by autoCleared<FragmentWithdrawalFromAppMembershipBinding>()
    /**
     * Holds the three subscriptions made in onCreate; since it is cleared only in onDestroy, they
     * stay active across view recreation.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The toolbar's home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the subscriptions below, which read this view model's streams.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AccountStatusViewModel::class.java)

        compositeDisposable.add(
            viewModel.eventTrigger
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = TermsOfUseClickAction(this))
        )

        compositeDisposable.add(
            viewModel.logoutTrigger
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = WithdrawClickAction(this))
        )

        compositeDisposable.add(
            viewModel.observeErrorData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = StateChangedAction(this))
        )

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWithdrawalFromAppMembershipBinding.inflate(inflater, container, false)
        binding.setItem(viewModel)
        // Makes the binding's toolbar the host's action bar, so its home button reaches
        // onOptionsItemSelected.
        requireCallbackHost().setSupportActionBar(binding.toolbar)
        requireCallbackHost().supportActionBar?.setDisplayHomeAsUpEnabled(true)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every subscription but leaves the container reusable.
        compositeDisposable.clear()
    }

    /**
     * Tracked, without page tracking; no screen name or category is given.
     */
    override val isTrackingEnabled get() = true

    override val screenName: String? get() = null

    override val screenCategory: String? get() = null

    override val isPageTrackingRequired get() = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreateView arrives as android.R.id.home and is handled as a
        // back press; other items go to the default handler.
        if (item.itemId == android.R.id.home) {
            requireCallbackHost().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
    }
}
