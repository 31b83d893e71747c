/*
 * Shows a ranked product grid for one gender. onAttach must run before onCreateView: it fills the
 * lateinit view models that onCreateView configures and binds. onCreateView sets the ranking view
 * model's gender, category and screen type and starts the ranking request. It then inflates the
 * binding and builds a paging adapter from RankingAdapterFactory. Every Rx subscription, including
 * product items, load states, errors, retry flags, store selections and item clicks, goes into one
 * CompositeDisposable, which onDestroyView clears. The ranking view model and HomeViewModel are
 * owned by the activity, and ProductTabViewModel by the parent fragment, so this fragment shares
 * state with them.
 */
package productlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.arguments.ArgumentProperty
import app.banner.Gender
import app.config2.AutoClearedValue
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.config2.preventDoubleClick
import app.databinding.ViewRankingListContainerBinding
import app.home.HomeViewModel
import app.injection.Injectable
import app.navigation.AppNavigator
import app.product2.ErrorLogLambda as LogErrorAction
import app.product2.ProductItem2 as ProductItem
import app.product2.ProductListItem
import app.product2.ProductRankingListViewModel
import app.product2.ProductTabViewModel
import app.product2.RankingFilterHandler
import app.ui.throttleClicks
import com.quamenix.design.paging.PagingAdapter
import favorite.FavoriteSelectionDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ProductRankingFragment: Fragment(), Injectable {
    @Inject
    internal lateinit var navigator: AppNavigator

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var analyticsManager: AnalyticsTracker

    @Inject
    internal lateinit var doubleClickPreventer: ThrottledStateSource

    /**
     * These three are lateinit and set only in onAttach, so reading them before attach throws.
     */
    internal lateinit var viewModel: ProductRankingListViewModel
    internal lateinit var tabListViewModel: ProductTabViewModel
    internal lateinit var bottomNavigationViewModel: HomeViewModel

    private val storeIdProperty = ArgumentProperty("storeId", null as String?)
    private val isDiscountFilterProperty = ArgumentProperty("isDiscountFiler", false)
    private val screenTypeProperty = ArgumentProperty("screenType", null as String?)
    private val disposables = CompositeDisposable()
    private val bindingProperty: AutoClearedValue<ViewRankingListContainerBinding> = autoCleared()

    private var storeId: String? by storeIdProperty
    private var isDiscountFilter: Boolean by isDiscountFilterProperty
    private var screenType: String? by screenTypeProperty
    private var binding: ViewRankingListContainerBinding by bindingProperty

    companion object {
        /**
         * Argument key holding the name of a Gender constant, such as "WOMEN", which getGenderEnum
         * turns back into the enum.
         */
        const val KEY_GENDER = "genderEnum"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // One ranking view model per gender, scoped to the activity
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(getGenderEnum().name, ProductRankingListViewModel::class.java)
        // Uses the parent fragment as owner, unlike the two view models taken from the activity.
        tabListViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(ProductTabViewModel::class.java)
        // Owned by the activity, so any fragment of the same activity getting HomeViewModel this
        // way receives the same instance.
        bottomNavigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
        // Runs on every attach, so an instance the activity already holds is initialized again
        // when the fragment re-attaches.
        viewModel.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel.run {
            // The enum name is lowercased, so Gender.WOMEN gives "women". category stays null when
            // no storeId argument was passed.
            gender = getGenderEnum().name.lowercase()
            category = storeId
            // Falls back to the home best-ranking screen name when the screenType argument is
            // absent.
            screenType = this@ProductRankingFragment.screenType ?: "screen_home_best_ranking"
            // Added to the fragment's disposables, so clearing them in onDestroyView() ends this
            // subscription.
            rankingListUseCase.getRanking(gender, category)
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribeBy(
                    onError = LogErrorAction,
                    onNext = RankingFilterHandler(this)
                )
                .addTo(this@ProductRankingFragment.disposables)
        }
        // Inflated without attaching to the container, because the fragment returns the root and
        // the system adds it.
        binding = ViewRankingListContainerBinding.inflate(inflater, container, false)
        binding.setProductListVm(viewModel)
        binding.setSortVm(bottomNavigationViewModel)
        binding.swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light)
        viewModel.loadProducts(false, false)
        /* Adapter */
        val adapter = PagingAdapter(RankingAdapterFactory(viewModel, resources), false, 20)
        adapter.setupRecyclerView(binding.productList)
        // Each callback scrolls the list to 0 only when the reported range starts at position 0.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    binding.productList.scrollToPosition(0)
                }
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                // A change notice with zero items scrolls to the top at any position. The other
                // two callbacks check only positionStart.
                if (positionStart == 0 || itemCount == 0) {
                    binding.productList.scrollToPosition(0)
                }
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    binding.productList.scrollToPosition(0)
                }
            }
        })
        // Kept in disposables so it is disposed with the other view subscriptions in onDestroyView().
        disposables.add(doubleClickPreventer.observeThrottled())
        // The third component of each emission holds the list. Index i becomes rank i + 1, so the
        // first item is ranked 1. Each element must be a ProductListItem whose layoutData is a
        // ProductItem, or the casts throw.
        disposables.add(viewModel.productItems
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { (_, _, listItem) ->
                    val items = listItem.items.mapIndexed { i, v ->
                        RankingContentsItem(i + 1, (v as ProductListItem).layoutData as ProductItem) }
                    adapter.setContents(items, false)
                })
        // Each load state is passed to the adapter, which picks the loading, empty or failure cell
        // from RankingAdapterFactory.
        disposables.add(viewModel.loadStates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { state ->
                adapter.setStatus(state, true)
            }
        )
        // There is no observeOn here, so each error code reaches the tab view model's subject on
        // whatever thread emitted it.
        disposables.add(
            viewModel.observeErrorData()
                .subscribe({ messageCode -> tabListViewModel.tabStateSubject.onNext(messageCode) })
        )

        // A flag on the parent's flagsSubject, such as the one TabListRefreshLambda sends, makes
        // this list retry its load.
        disposables.add(
            tabListViewModel.flagsSubject
                .subscribeBy { viewModel.retry() }
        )
        // Throttled through doubleClickPreventer, which was subscribed just above. The selection
        // pair's first and second values go to the dialog.
        disposables.add(
            viewModel.storeSelections
                .observeOn(AndroidSchedulers.mainThread())
                .preventDoubleClick(doubleClickPreventer)
                .subscribeBy { selection ->
                    FavoriteSelectionDialog.Factory.newInstance(selection.first, selection.second)
                        .show(parentFragmentManager, "")
                }
        )
        // Each click carries the row position in first and the product in second.
        disposables.add(
            viewModel.itemClicks.throttleClicks(resources)
                .subscribeOn(Schedulers.computation())
                .subscribeBy {
                    // The clicked row must be laid out and the fragment added; otherwise the click
                    // sends no event and opens nothing.
                    if (binding.productList.getLayoutManager()
                            ?.findViewByPosition(it.first) != null && isAdded
                    ) {
                        // The event is labelled with the product's l1Id and a value of 1.
                        analyticsManager.sendEvent(
                            "ProductSalesRanking",
                            "click_product",
                            it.second.l1Id,
                            1L
                        )
                        navigator.openProductDetail(
                            productId = it.second.productId, screenName = "ProductSalesRanking",
                            priceGroup = it.second.priceGroupSequence
                        )
                    }
            }
        )
        return binding.root
    }

    override fun onDestroyView() {
        // clear() disposes every subscription but keeps the container usable, so the next
        // onCreateView can add new ones. dispose() would turn later additions away.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        analyticsManager.trackFragment(this)
    }

    /**
     * With no arguments or no gender key the result is WOMEN. A string that names no Gender
     * constant makes valueOf throw IllegalArgumentException.
     */
    fun getGenderEnum(): Gender {
        val gender = arguments?.getString(KEY_GENDER) ?: return Gender.WOMEN
        return Gender.valueOf(gender)
    }
}
