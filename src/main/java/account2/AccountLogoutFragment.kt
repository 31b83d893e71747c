/*
 * Logout confirmation screen that connects SettingsViewModel streams to UI actions. An errorEvents
 * item opens WithdrawPaymentDialogFragment, a toggleEvents item goes back, and error data shows a
 * retry prompt. Each time the view is created, the fragment-scoped view model is bound to the
 * layout, the streams are subscribed again on the main thread, and the view model is asked to
 * refresh. The subscriptions stay in compositeDisposable until onDestroyView clears them.
 */
package account2

import account.settings.SettingsViewModel
import account.settings.WithdrawPaymentDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config2.NetworkStateMonitor
import app.config2.autoCleared
import app.databinding.AbstractToolbarBinding
import app.injection.Injectable
import app.injection.Trackable
import app.ui.requireCallbackHost
import app.ui.showErrorWithRetry
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/**
 * Asks before logging out. The button (bound in the layout) logs out, or first asks about the
 * payment registration (errorEvents); once the account is no longer linked the screen closes.
 */
class AccountLogoutFragment : Fragment(), Injectable, Trackable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkStateObserver: NetworkStateMonitor

    lateinit var viewModel: SettingsViewModel

    private var binding by autoCleared<AbstractToolbarBinding>()

    /**
     * This is cleared rather than disposed in onDestroyView. A disposed CompositeDisposable would
     * immediately dispose every later addition, and onCreateView adds new subscriptions each time
     * the view is recreated.
     */
    private val compositeDisposable = CompositeDisposable()

    override val isTrackingEnabled: Boolean get() = true
    override val isPageTrackingRequired: Boolean get() = true
    override val screenName: String? = null
    override val screenCategory: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        // With this fragment as owner, the provider returns the same SettingsViewModel across view
        // recreations for as long as the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_logout, container, false)
        binding.setToolbarItem(viewModel)
        requireCallbackHost().run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // Each event shows a new dialog in childFragmentManager under an empty tag.
        viewModel.errorEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { WithdrawPaymentDialogFragment().show(childFragmentManager, "") })
            .addTo(compositeDisposable)
        viewModel.toggleEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { requireCallbackHost().onBackPressed() })
            .addTo(compositeDisposable)
        // requireView() is read when the error arrives. The subscription is cleared together with
        // the view.
        viewModel.observeErrorData().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { requireView().let { view -> showErrorWithRetry(it, view, viewModel, networkStateObserver) } })
            .addTo(compositeDisposable)
        // This runs on every view creation, so returning to this screen reloads the data as well.
        viewModel.refresh()
        return binding.root
    }

    /**
     * Only the up arrow is consumed by returning true. Other items return false so the host can
     * handle them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            requireCallbackHost().onBackPressed()
            true
        } else {
            false
        }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    companion object
}
