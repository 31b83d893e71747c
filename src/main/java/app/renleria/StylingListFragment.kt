/*
 * Shows a grid of styling items for one product and sends tracking and analytics events as the
 * user interacts with it. onCreateView wires everything: it starts the fetch through the view
 * model's use case, which pushes results into resultEmittir, and renders each list that
 * resultRelay emits into a PagingAdapter. Each errorRelay emission opens the style screen and
 * sends analytics for both trackers. Subscriptions that touch the view live in compositeDisposable
 * and are cleared in onDestroyView, while the fetch subscription is held by the view model.
 */
package app.renleria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3 as FirebaseAnalyticsTracker
import app.databinding.CollapsingToolbarBinding
import app.injection.Injectable
import app.injection.Trackable
import app.navigation.AppNavigator
import app.product.ProductStyleType
import app.product.ProductStylingItem
import app.product.ProductStylingList
import app.storemode.viewmodel.StylesViewModel
import app.ui.requireCallbackHost
import app.util.dpToPx
import app.renleria.SpacingItemDecoration as StylingItemDecoration
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class StylingListFragment : Fragment(), Injectable, Trackable {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsTracker

    private lateinit var binding: CollapsingToolbarBinding

    /**
     * Lazy, so the factory is injected before the first access, which happens in onCreateView.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StylesViewModel::class.java)
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Read from arguments on every access; requireNotNull throws IllegalArgumentException when the
     * argument is absent.
     */
    private val productId: String
        get() = requireNotNull(arguments?.getString("productId"))

    private val stylingType: ProductStyleType
        get() = requireNotNull(arguments?.getSerializable("stylingType")) as ProductStyleType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CollapsingToolbarBinding.inflate(inflater, container, false)
        binding.setCollection(viewModel)
        // The when is used as an expression without else, so the compiler requires its branches to
        // cover every ProductStyleType.
        binding.toolbar.setTitle(
            when (stylingType) {
                ProductStyleType.BOOK -> getString(R.string.text_official_outfit)
                ProductStyleType.HINT -> getString(R.string.text_renleria_posted_outfit)
            }
        )

        requireCallbackHost().apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        val adapter = PagingAdapter<ProductStylingItem>(StylingListItemFactory(viewModel, resources), true, 10)
        // If the relay already holds a list, for example when the view is recreated, it is shown
        // at once instead of waiting for the next emission.
        viewModel.resultRelay.value?.let {
            adapter.submitItems(it.items, true)
        }
        adapter.setupRecyclerView(binding.list)

        // One dp of spacing between cells, converted to pixels; at a density of 3 this gives 3 px.
        val itemDecoration = StylingItemDecoration(1.dpToPx(resources.displayMetrics).toInt())
        binding.list.addItemDecoration(itemDecoration)
        // The disposable goes to the view model, not to compositeDisposable, so onDestroyView does
        // not cancel the fetch. Each call of onCreateView starts another fetch.
        viewModel.disposables += viewModel.stylingUseCase.fetchStyling(stylingType, productId)
            .subscribeBy(onNext = viewModel.resultEmittir)

        // Switched to the main thread because submitting items updates the RecyclerView.
        compositeDisposable += viewModel.resultRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ListUpdater(adapter))

        // Every adapter event reports trackStyling with true; a missing l1Id argument throws here.
        compositeDisposable += adapter.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                viewModel.stylingUseCase.trackStyling(productId, requireNotNull(arguments?.getString("l1Id")), true)
            }

        // The emitted item's subtitle is sent as page_name for BOOK but as style_hint_id for HINT
        // in the first tracker. The second tracker gets it as page_name in both cases.
        compositeDisposable += viewModel.errorRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                navigator.openStyle(stylingType, it.subtitle)
                // Takes the characters at indices 1 through 6; "X1234567" gives "123456". A
                // productId shorter than 7 characters throws StringIndexOutOfBoundsException.
                val pInfoId = productId.substring(1, 7)
                when (stylingType) {
                    ProductStyleType.BOOK -> {
                        analyticsManager.sendEvent(
                            "Styling",
                            "Click_Styling",
                            "StylingBook",
                            label = arguments?.getString("l2Id"),
                            page_name = it.subtitle
                        )

                        firebaseAnalyticsManager.sendUaEvent("styling",
                            "click_styling",
                            pInfoId = pInfoId,
                            page_name = it.subtitle)
                    }

                    ProductStyleType.HINT -> {
                        analyticsManager.sendEvent(
                            "Styling",
                            "Click_Styling",
                            "RenleRia",
                            label = arguments?.getString("l2Id"),
                            style_hint_id = it.subtitle
                        )

                        firebaseAnalyticsManager.sendUaEvent("renleria", "click_styling",
                        pInfoId = pInfoId,
                        page_name = it.subtitle)
                    }
                }
            }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but leaves the container usable. The next
        // onCreateView can then add to it, which dispose() would prevent.
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs once per view creation and reports trackStyling with false, unlike adapter events,
        // which pass true.
        viewModel.stylingUseCase.trackStyling(productId, requireNotNull(arguments?.getString("l1Id")), false)
    }

    /**
     * Passed as the onNext handler, so each emitted ProductStylingList replaces the adapter's
     * items.
     */
    private class ListUpdater(
        private val adapter: PagingAdapter<ProductStylingItem>
    ) : Function1<ProductStylingList, Unit> {

        override fun invoke(list: ProductStylingList) {
            adapter.submitItems(list.items, true)
        }
    }

    override val isTrackingEnabled: Boolean
        get() = true
    override val isPageTrackingRequired: Boolean
        get() = true
    override val screenName: String?
        get() = null
    override val screenCategory: String?
        get() = null
}
