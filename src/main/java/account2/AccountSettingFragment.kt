/*
 * Account menu screen. It fills a RecyclerView with the primary rows of the view model's
 * configuration and routes SettingsViewModel events to actions: SettingsClickHandler, pushing
 * AccountLogoutFragment, opening login or registration, and LogoutHandler. Errors go to
 * NetworkStateHandler. Login and registration both return under REQUEST_LOGIN, which triggers
 * another refresh. Subscriptions are made on the main thread in each onCreateView and cleared in
 * onDestroyView, while the adapter lives with the fragment.
 */
package account2

import account.settings.SettingItem
import account.settings.SettingsViewModel
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker3
import app.config2.NetworkStateMonitor
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.databinding.AbstractFilterBinding
import app.databinding.ToolbarBinding
import app.injection.Injectable
import app.injection.Trackable
import app.navigation.AppNavigator
import app.ui.requireCallbackHost
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/**
 * The account menu: the rows of the membership use case's setting group open the account's web
 * pages, LOGOUT opens AccountLogoutFragment, WITHDRAW asks before the withdrawal screen.
 */
class AccountSettingFragment : Fragment(), Injectable, Trackable {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkStateObserver: NetworkStateMonitor

    @Inject
    lateinit var doubleClickPreventer: ThrottledStateSource

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    lateinit var viewModel: SettingsViewModel

    private var binding by autoCleared<ToolbarBinding>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * The adapter is held by the fragment rather than the view, so its rows survive view
     * recreation; the itemCount check below relies on this.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override val isTrackingEnabled: Boolean get() = true
    override val isPageTrackingRequired: Boolean get() = true
    override val screenName: String? = null
    override val screenCategory: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_setting, container, false)
        binding.setData(viewModel)
        requireCallbackHost().run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.headerView.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.headerView.recyclerView.adapter = adapter
        // Rows are added only to an empty adapter, so a later onCreateView, after coming back from
        // the back stack, does not append the group a second time. A null configuration adds no
        // rows.
        if (adapter.itemCount == 0) {
            // Each row's flag from isLast(group) reaches bind as setExpanded(!last). For example,
            // a row whose flag is true is bound with false.
            viewModel.configuration?.let { group ->
                adapter.addAll(group.primary.map { AccountMenuItem(viewModel, it, it.isLast(group)) })
            }
        }

        // Every subscription below is delivered on the main thread and stored in
        // compositeDisposable, so it ends with the view.
        viewModel.navigationEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = SettingsClickHandler(this))
            .addTo(compositeDisposable)
        // When fragmentNavigator is null, the safe call makes the event push nothing.
        viewModel.paymentEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { navigator.fragmentNavigator?.pushFragment(AccountLogoutFragment()) })
            .addTo(compositeDisposable)
        // The signed-out view: its two buttons log in and register, its link withdraws the app
        // membership.
        viewModel.logoutEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { navigator.openLogin(this, REQUEST_LOGIN) })
            .addTo(compositeDisposable)
        // Registration uses the same request code as login, so onActivityResult refreshes after
        // either one returns.
        viewModel.reloadEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { navigator.openRegistration(this, REQUEST_LOGIN) })
            .addTo(compositeDisposable)
        viewModel.dismissEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = LogoutHandler(this))
            .addTo(compositeDisposable)
        // This is the only subscription here that passes its own onError handler,
        // ErrorLogger.instance.
        viewModel.observeErrorData().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = NetworkStateHandler(this), onError = ErrorLogger.instance)
            .addTo(compositeDisposable)
        viewModel.refresh()
        return binding.root
    }

    /** Back from login or registration: the linkage is read again, and the menu shows once linked. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The refresh does not look at resultCode, so a login that was backed out of also reloads
        // the linkage.
        if (requestCode == REQUEST_LOGIN) viewModel.refresh()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            requireCallbackHost().onBackPressed()
            true
        } else {
            false
        }

    override fun onDestroyView() {
        // clear() keeps the container usable for the subscriptions the next onCreateView adds.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /** One row of the menu; the divider shows under all rows but the last of a group. */
    class AccountMenuItem(
        private val viewModel: SettingsViewModel,
        private val item: SettingItem,
        private val last: Boolean
    ) : BindableItem<AbstractFilterBinding>() {
        override fun getLayout(): Int = R.layout.cell_account_menu_item

        /**
         * Binds the view model and this row's SettingItem into the cell. The position argument is
         * not used.
         */
        override fun bind(viewBinding: AbstractFilterBinding, position: Int) {
            viewBinding.setFilterItem(viewModel)
            viewBinding.setFilterState(item)
            viewBinding.setExpanded(!last)
        }
    }

    companion object {
        /**
         * Passed to both openLogin and openRegistration, and matched in onActivityResult.
         */
        const val REQUEST_LOGIN = 21
    }
}
