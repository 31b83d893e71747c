/*
 * Shows one store's details in a list driven by a ForceUpdateViewModel and keyed by the storeId
 * argument. onCreateView binds the view model and a StoreDetailsState, which carries the call and
 * route feature flags, a fresh adapter and the view model, and installs the toolbar. onViewCreated
 * subscribes to tel and route clicks (opening the dialer or a map query), errors, data updates and
 * failures. It also attaches a loading-counter callback, then sets the store key and refreshes.
 * onDestroyView undoes all of this: it clears the disposable and removes the callback.
 */
package ui.storedetail

import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.config2.AppConfigBase as FeatureFlagsConfiguration
import app.config2.NetworkStateMonitor
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.config2.preventDoubleClick
import app.databinding.CollapsingListBinding as FragmentStoreDetailsBinding
import app.ui.requireCallbackHost
import app.ui.showErrorWithRetry
import app.ui.throttleClicks
import app.injection.Injectable
import app.injection.Trackable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.navigation.AppNavigator
import app.forceupdate.viewmodel.ShowRetryHandler
import app.forceupdate.viewmodel.IsDataMissingPredicate
import app.forceupdate.viewmodel.ForceUpdateViewModel
import app.forceupdate.viewmodel.LoadingStateCallback
import app.forceupdate.viewmodel.DataLoadedHandler
import timber.log.Timber
import utils.startActivitySafely

class StoreDetailsFragment : Fragment(), Injectable, Trackable {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var featureFlagsConfiguration: FeatureFlagsConfiguration

    @Inject
    lateinit var networkStateObserver: NetworkStateMonitor

    @Inject
    lateinit var doubleClickPreventer: ThrottledStateSource

    /**
     * Assigned in onAttach and scoped to this fragment through ViewModelProvider(this).
     */
    private lateinit var viewModel: ForceUpdateViewModel

    private var binding by autoCleared<FragmentStoreDetailsBinding>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Kept so onDestroyView can remove it from loadingCounter; null whenever no view exists.
     */
    private var loadingCallback: LoadingStateCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(ForceUpdateViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_details, container, false)

        binding.stateModel = viewModel
        // Feature flags are read once per view creation, so a flag change shows only on the next
        // view.
        binding.itemModel = StoreDetailsState(
                telEnabled = featureFlagsConfiguration.isStoreCallEnabled,
                routeEnabled = featureFlagsConfiguration.isStoreRouteEnabled
        ).also {
            // Inside with, unqualified adapter, context and setLayoutManager refer to the
            // RecyclerView, while it is the StoreDetailsState; the adapter made for the state is
            // the one the list uses.
            with(binding.recyclerView) {
                it.adapter = GroupAdapter<GroupieViewHolder>()
                it.viewModel = viewModel

                val layoutManager = LinearLayoutManager(context)
                setLayoutManager(layoutManager)
                adapter = it.adapter
            }
        }

        // Installs the binding's toolbar as the host's action bar with the up arrow shown.
        requireCallbackHost().run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        return binding.root
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        // The callback is removed from loadingCounter before the reference is dropped, so a later
        // count change cannot reach this destroyed view.
        loadingCallback?.let { viewModel.loadingCounter.removeOnPropertyChangedCallback(it) }
        loadingCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subscribed for as long as the view lives, together with the click streams that pass
        // through preventDoubleClick with the same preventer.
        compositeDisposable += doubleClickPreventer.observeThrottled()

        // The phone string from TelClickHandler becomes a tel: URI; ACTION_DIAL opens the dialer
        // with the number filled in without placing a call.
        compositeDisposable += viewModel.openTel
                .preventDoubleClick(doubleClickPreventer)
                .throttleClicks(resources)
                .subscribeBy(onNext = {
                    navigator.run {
                        Timber.d("openDialer: $it")
                        Intent(Intent.ACTION_DIAL, "tel:$it".toUri()).also { intent ->
                            activity.startActivitySafely(intent)
                        }
                    }
                })

        // The address is escaped with Uri.encode so it fits the query; for example "A & B" becomes
        // "geo:0,0?q=A%20%26%20B".
        compositeDisposable += viewModel.openRoute
                .preventDoubleClick(doubleClickPreventer)
                .throttleClicks(resources)
                .subscribeBy(onNext = {
                    navigator.run {
                        Timber.d("openMapAddress: $it")
                        Intent(Intent.ACTION_VIEW, ("geo:0,0?q=" + Uri.encode(it)).toUri()).also { intent ->
                            activity.startActivitySafely(intent)
                        }
                    }
                })

        // Errors are handled on the main thread because showErrorWithRetry works with
        // binding.root.
        compositeDisposable += viewModel.observeErrorData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    Timber.d("error: $it")
                    showErrorWithRetry(it, binding.root, viewModel, networkStateObserver)
                })

        // Throws IllegalStateException if the fragment was created without a string under
        // ARGUMENT_STORE_ID.
        val storeId = checkNotNull(arguments?.getString(ARGUMENT_STORE_ID))

        // The key is set before the update subscription and the refresh below, so loading targets
        // this store.
        viewModel.useCase.setStoreKey(storeId)

        compositeDisposable += viewModel.useCase.observeUpdate()
                .subscribeOn(viewModel.subscribeOnScheduler)
                .observeOn(viewModel.observeOnScheduler)
                .subscribeBy(onNext = DataLoadedHandler(viewModel))

        // Registered here and removed in onDestroyView; the reference is kept only for that
        // removal.
        loadingCallback = LoadingStateCallback(viewModel.loadingCounter, viewModel).also {
            viewModel.loadingCounter.addOnPropertyChangedCallback(it)
        }

        // Failures go through IsDataMissingPredicate before ShowRetryHandler sees them; there is
        // no subscribeOn, so upstream work stays on the emitting thread.
        compositeDisposable += viewModel.useCase.failureState()
                .observeOn(viewModel.observeOnScheduler)
                .filter(IsDataMissingPredicate(viewModel))
                .subscribeBy(onNext = ShowRetryHandler(viewModel))

        // Runs last, after every listener above is in place.
        viewModel.useCase.refresh(false)
    }

    fun isToolbarHidden() = true

    fun hasBackButton() = true

    fun getToolbarTitle() = null

    /**
     * Uses the same store id argument and throws the same way if it is missing.
     */
    fun getToolbarSubtitle() = checkNotNull(arguments?.getString(ARGUMENT_STORE_ID))

    override val isTrackingEnabled get() = true

    override val isPageTrackingRequired get() = true

    override val screenName: String? get() = null

    override val screenCategory: String? get() = null

    companion object {

        /**
         * Argument key callers must set to the store id before this fragment's view is created.
         */
        const val ARGUMENT_STORE_ID = "storeId"

    }

}
