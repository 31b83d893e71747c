/*
 * Shows a product's style books in a paged list under a collapsing toolbar. The product id comes
 * from the fragment arguments. The StoreModeViewModel loads style books and exposes them as a
 * stream that feeds the PagingAdapter. Its click events are combined with the latest list and
 * passed to StyleBookItemClickHandler. All subscriptions live from onCreateView until
 * onDestroyView, and onViewCreated triggers a non-forced fetch once the view has been built.
 */
package app.renleria

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quamenix.design.paging.PagingAdapter
import app.databinding.CollapsingToolbarBinding3 as CollapsingToolbarBinding
import app.injection.Injectable
import app.injection.Trackable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.navigation.AppNavigator
import app.product.DefaultStyleItem2 as DefaultStyleItem
import app.productdetail.ProductDetailViewModel2 as ProductDetailViewModel
import app.storemode.viewmodel.StoreModeViewModel
import app.ui.requireCallbackHost
import util.convertDpToPx

class StyleBookListFragment : Fragment(), Injectable, Trackable {

    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigator: AppNavigator
    @Inject
    lateinit var analyticsManager: AnalyticsTracker
    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    /**
     * Scoped to this fragment, while the view model below is shared through the activity.
     */
    private val viewModel: StoreModeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StoreModeViewModel::class.java)
    }

    private val productDetailViewModel: ProductDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ProductDetailViewModel::class.java)
    }

    private lateinit var binding: CollapsingToolbarBinding
    private val compositeDisposable = CompositeDisposable()
    /**
     * Read on each access; throws IllegalArgumentException if the productId argument is missing,
     * so every caller needs it set.
     */
    val productId: String
        get() = arguments?.getString("productId") ?: throw IllegalArgumentException("Required value was null.")

    override val screenName: String? get() {
        return null
    }

    override val screenCategory: String? get() {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = CollapsingToolbarBinding.inflate(inflater, container, false)
        binding.setCollapsingInfo(viewModel)
        // The host activity supplies the action bar; the toolbar replaces it and shows the up
        // button.
        requireCallbackHost().apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        val factory = StyleBookListItemFactory(
            viewModel = viewModel,
            resources = resources,
        )
        val adapter = PagingAdapter(factory, true, 10).apply {
            // Seeds the adapter with any style books already held before the stream subscription
            // below is set up.
            viewModel.styleBooks.value?.let { submitPageAppend(it, true) }
            setupRecyclerView(binding.list)
        }
        // One dp converted to pixels; SpacingItemDecoration uses it for side gaps and doubles it
        // below each item.
        binding.list.addItemDecoration(
            SpacingItemDecoration(
                convertDpToPx(
                    1,
                    resources.displayMetrics,
                ).toInt(),
            ),
        )

        viewModel.getStyleBooks(productId)

        // Each emitted page is appended on the main thread, and the subscription is held until the
        // view is destroyed.
        viewModel.styleBooks
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { adapter.submitPageAppend(it, true) })
            .addTo(compositeDisposable)

        // Any paging event reloads the style books
        adapter.events.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            viewModel.useCase.fetchStyleBooks(productId, forceRefresh = true)
        }).addTo(compositeDisposable)

        // Each click maps the list to style ids and finds the clicked item's position,
        // then handles the click with that data.
        val itemClickHandler = { styleBookList: List<DefaultStyleItem>, item: DefaultStyleItem ->
            val styleIds = styleBookList.map { it.styleId }
            StyleBookItemClickHandler(this, styleIds, styleBookList.indexOf(item)).invoke(item)
        }

        // Each click is paired with the latest style books once they have produced a value.
        viewModel.events
            .withLatestFrom(viewModel.styleBooks) { item, styleBookList -> itemClickHandler(styleBookList, item) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .addTo(compositeDisposable)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes current subscriptions yet leaves the container usable, so a recreated
        // view can add new ones.
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-forced fetch; only paging events in onCreateView request a forced refresh.
        viewModel.useCase.fetchStyleBooks(productId, forceRefresh = false)
    }

    /**
     * Both flags enable tracking, while screenName and screenCategory stay null.
     */
    override val isPageTrackingRequired get() = true

    override val isTrackingEnabled: Boolean get() = true
}
