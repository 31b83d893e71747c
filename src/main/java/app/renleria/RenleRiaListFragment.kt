/*
 * Shows the style hints for one product, whose id comes from the fragment arguments, as a grid
 * backed by RenleRiaAdapter and RenleRiaItemFactory. onAttach makes the subscriptions that feed
 * the presenter. Each view built in onCreateView subscribes to the presenter's streams for list
 * updates, load-more, style clicks, filter navigation and errors. The presenter is scoped to this
 * fragment, but the filter view model comes from the activity, so any screen of that activity that
 * asks for it shares its filter state. onDestroyView clears the view subscriptions.
 */
package app.renleria

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.config2.NetworkStateMonitor
import app.databinding.CollapsingToolbarBinding4
import app.injection.Injectable
import app.injection.Trackable
import app.navigation.AppNavigator
import app.product.ProductStyleType
import app.product.ProductStylingItem
import app.product.UserStyleItem2
import app.productdetail.ProductDetailViewModel2
import app.storemode.viewmodel.RenleRiaFilterConsumer
import app.storemode.viewmodel.RenleRiaFilterPresenter
import app.storemode.viewmodel.RenleRiaFilterViewModel
import app.storemode.viewmodel.RenleRiaSettingConsumer
import app.dravovex.RenleRiaAllFilterFragment
import app.ui.requireCallbackHost
import app.ui.showErrorWithRetry
import app.util.dpToPx
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import paging.StickyHeader as LocationUpdater
import productlist.DividerHeaderDecoration

class RenleRiaListFragment : Fragment(), Injectable, Trackable {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override val isTrackingEnabled = true
    override val screenName: String? = null
    override val screenCategory: String? = null
    override val isPageTrackingRequired = true

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    @Inject
    lateinit var networkStateObserver: NetworkStateMonitor

    /**
     * The value is read from the arguments on every access. requireNotNull throws
     * IllegalArgumentException when the fragment has no productId argument.
     */
    private val productId: String
        get() = requireNotNull(arguments?.getString("productId"))

    /**
     * The presenter is created on first use, which happens in onAttach, so viewModelFactory must
     * already be injected by then.
     */
    private val renleRiaViewModel: RenleRiaFilterPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(RenleRiaFilterPresenter::class.java)
    }

    private val filterViewModel: RenleRiaFilterViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RenleRiaFilterViewModel::class.java)
    }

    private val productViewModel: ProductDetailViewModel2 by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ProductDetailViewModel2::class.java)
    }

    /**
     * Holds only the subscriptions tied to the current view.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var binding: CollapsingToolbarBinding4

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // These subscriptions go into the presenter's disposables, not compositeDisposable, so
        // onDestroyView does not stop them, and are made once per fragment, not once per view.
        renleRiaViewModel.useCase
                .observeSizeList(productId)
                .subscribeBy(onNext = RenleRiaFilterConsumer(renleRiaViewModel))
                .addTo(renleRiaViewModel.disposables)
        // Each applied filter state from the shared filter view model is handled on the
        // presenter's own scheduler, together with this product's id.
        filterViewModel.appliedState
                .observeOn(renleRiaViewModel.observeScheduler)
                .subscribeBy(onNext = RenleRiaSettingConsumer(renleRiaViewModel, productId))
                .addTo(renleRiaViewModel.disposables)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CollapsingToolbarBinding4.inflate(inflater, container, false)
        binding.viewModel = renleRiaViewModel

        filterViewModel.initialize(productId, RenleRiaListFragment::class.java.simpleName)

        requireCallbackHost().apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
            }
        }

        val factory = RenleRiaItemFactory(
                renleRiaViewModel,
                filterViewModel,
                resources
        )
        val adapter = RenleRiaAdapter(
                factory,
                renleRiaViewModel,
                filterViewModel
        )
        // Fills the adapter from the colour list already held, if there is one, before the list is
        // wired up, so a recreated view need not start empty.
        renleRiaViewModel.availableColors.value?.let {
            adapter.setStyleHints(it)
        }
        adapter.setupRecyclerView(binding.list)
        // Converts a 1 dp gap to whole pixels. For example, at density 2.0 the gap is 2 px.
        SpacingItemDecoration(1.dpToPx(resources.displayMetrics).toInt())
                .also(binding.list::addItemDecoration)
        DividerHeaderDecoration(
                binding.list,
                LocationUpdater(binding.list, adapter, binding.container)
        ).also(binding.list::addItemDecoration)

        // Each new colour list replaces the adapter contents on the main thread. This subscription
        // ends with the view.
        renleRiaViewModel.availableColors
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { adapter.setStyleHints(it) })
                .addTo(compositeDisposable)

        // Load more event
        adapter
                .events
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    val viewModel = renleRiaViewModel
                    viewModel.useCase.updateFilterSettings(productId, viewModel.selectedState.selectedOptions, true)
                })
                .also(compositeDisposable::add)

        // Open style detail
        renleRiaViewModel.sizeEvents.withLatestFrom(
                renleRiaViewModel.availableColors,
                BiFunction<ProductStylingItem, List<UserStyleItem2>, Unit> { clicked, renleRiaList ->
                    val styleIds = renleRiaList.map { it.styleId }
                    // withLatestFrom emits only after availableColors has produced a list, so
                    // clicks before that are dropped. The clicked item's position in the latest
                    // list is the start index for the style viewer, which also gets every style id
                    // in list order.
                    val index = renleRiaList.indexOf(clicked)
                    navigator.openStyleAt(styleIds, ProductStyleType.HINT, index)

                    // Takes the characters at indices 1 to 6 and skips the first. For example,
                    // "A1234567" gives "123456".
                    val productCode = productId.substring(1, 7)

                    // The style id at the clicked index is sent to both trackers. The l2Id
                    // argument, which may be null, goes only to the first tracker.
                    analyticsManager.sendEvent(
                            "Styling",
                            "Click_Styling",
                            "RenleRia",
                            0L,
                            arguments?.getString("l2Id"),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            styleIds[index]
                    )

                    firebaseAnalyticsManager.sendUaEvent(
                            "renleria",
                            "click_styling",
                            styleIds[index],
                            null,
                            null,
                            productCode
                    )
                }
        )
                .subscribe()
                .also(compositeDisposable::add)

        // Open filters
        renleRiaViewModel.filterTypeSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    navigator.openProductFilter(productId, it, RenleRiaListFragment::class.java.simpleName)
                })
                .also(compositeDisposable::add)

        // Opens the all-filters sheet only when the navigator returns a bottom sheet controller;
        // otherwise the event has no effect.
        renleRiaViewModel.eventSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    val productId = productId
                    navigator.getBottomSheetNavController()?.let { controller ->
                        val fragment: Fragment = RenleRiaAllFilterFragment()
                        val bundle = Bundle()
                        // The key here is "product_id", unlike the "productId" key this fragment
                        // reads from its own arguments.
                        bundle.putString("product_id", productId)
                        fragment.arguments = bundle
                        controller.pushFragment(fragment, controller.defaultTransactionOptions)
                    }
                })
                .also(compositeDisposable::add)

        // Errors are shown on the current view's root, so this subscription has to end with the
        // view.
        renleRiaViewModel
                .observeErrorData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    showErrorWithRetry(
                            it,
                            binding.root,
                            renleRiaViewModel,
                            networkStateObserver
                    )
                })
                .also(compositeDisposable::add)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, keeps the container usable, so the next onCreateView can add new
        // subscriptions to it.
        compositeDisposable.clear()
    }
}
