/*
 * Hosts a toolbar and a tab strip bound to a ViewPager of ProductRankingFragment pages, one page
 * per tab item in RankingListViewModel's state. Every state emission rebuilds the pager adapter,
 * relinks the tabs, preselects a tab and replaces the subscription to ProductTabViewModel's tab
 * errors. Home clicks pass through clickSubject, are throttled and become a back press. All
 * subscriptions live in compositeDisposable and are cleared in onDestroyView, and the helper
 * classes in this package reach back into binding, tabListVm and networkStateObserver.
 */
package productlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.arguments.ArgumentProperty
import app.cart.badge.CartBadgeFragment
import app.banner.Gender
import com.dorritor.sg.catalogue.R
import app.config2.NetworkStateMonitor
import common.Signal
import app.config2.autoCleared
import app.databinding.HomeTabsBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.product2.ProductTabList.Item as ProductTabItem
import app.product2.ProductTabViewModel
import app.product2.RankingListViewModel
import app.ui.TabSelectedWrapper
import app.ui.setOnPageSelectedListener
import app.ui.requireCallbackHost
import v4.isNotNullOrEmpty
import java.util.Locale
import java.util.concurrent.TimeUnit

class RankingListTabFragment : CartBadgeFragment() {

    /**
     * Set in onCreateView; the tab, page and error listener classes read it from outside this
     * class.
     */
    var binding: HomeTabsBinding by autoCleared()

    private lateinit var viewModel: RankingListViewModel
    /**
     * Exposed so RetryTabListAction can emit into its flagsSubject.
     */
    lateinit var tabListVm: ProductTabViewModel

    private val clickSubject = BehaviorSubject.create<Signal>()
    private var tabItemsDisposable: Disposable? = null
    /**
     * A null or empty store id picks the generic ranking title; the value is also forwarded to
     * every page.
     */
    private val storeId: String? by ArgumentProperty("arg_store_id", null)
    private val gender: String? by ArgumentProperty("arg_gender", null)
    private val isDiscountFilter: Boolean by ArgumentProperty("isDiscountFiler", false)
    private val screenType: String? by ArgumentProperty("screenType", null)

    /**
     * Handed to the error snackbar by TabItemsObserver.
     */
    lateinit var networkStateObserver: NetworkStateMonitor

    override val screenName = "ProductRanking"

    override val isTrackingEnabled = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RankingListViewModel::class.java)
        tabListVm = ViewModelProvider(this, viewModelFactory).get(ProductTabViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_list_tab, container, false)
        return binding.root
    }

    /**
     * Clearing first stops the state and click handlers from using binding once the view is gone.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Routed through clickSubject so the throttle set up in onViewCreated applies.
            android.R.id.home -> {
                clickSubject.onNext(Signal)
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireCallbackHost().apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
        }
        // A BehaviorSubject replays its last value to each new subscriber, so if a home click
        // already happened before this view was created, skip(1) drops that stale replay instead
        // of pressing back again. throttleFirst passes the first click of each 400 ms window:
        // clicks at 0, 150 and 500 ms give two back presses.
        compositeDisposable.add(clickSubject.skip(if (clickSubject.hasValue()) 1L else 0L).observeOn(AndroidSchedulers.mainThread()).throttleFirst(400, TimeUnit.MILLISECONDS).subscribeBy(onNext = {
            requireActivity().onBackPressed()
        }))
        // Each emission builds a fresh adapter, and offscreenPageLimit equal to the tab count
        // keeps every page alive. Tab listeners are cleared before relinking so repeated emissions
        // do not stack ExpandAppBarOnTabSelect, and the previous error subscription is removed
        // before a new one is added so one TabItemsObserver stays active.
        compositeDisposable.add(viewModel.state.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            binding.title.text = when {
                storeId.isNullOrEmpty() -> resources.getString(R.string.text_ranking)
                else -> resources.getString(R.string.text_personalization_frequently_visited_store_top_selling_ranking)
            }
            val tabItems = it.items
            val adapter = TabPagerAdapter(childFragmentManager, tabItems, storeId, isDiscountFilter, screenType ?: "screen_home_best_ranking")
            binding.pager.adapter = adapter
            binding.pager.offscreenPageLimit = tabItems.size
            binding.tabs.clearOnTabSelectedListeners()
            binding.tabs.setupWithViewPager(binding.pager)
            binding.tabs.addOnTabSelectedListener(TabSelectedWrapper(ExpandAppBarOnTabSelect(this)))
            // Preselect the tab of the requested gender, otherwise the tab the state marks as selected
            tabItems.forEachIndexed { index, tab ->
                if (gender.isNotNullOrEmpty()) {
                    // Tab names are lowercased with Locale.ROOT before lookup: tabs "Men" and
                    // "Women" with gender "women" select index 1; with no match indexOf returns
                    // -1, getTabAt yields null and nothing is selected.
                    val indexGender = tabItems.map { it.tabName.lowercase(Locale.ROOT) }.indexOf(gender)
                    binding.tabs.getTabAt(indexGender)?.select()
                } else {
                    // Only the tab whose id equals the state's selectedId is selected and reported
                    // to analytics under its lowercased name.
                    val selectedId = it.selectedId
                    if (selectedId != null && tab.id == selectedId) {
                        binding.tabs.getTabAt(index)?.select()
                        val tabName = tabItems[index].tabName.lowercase(Locale.ROOT)
                        firebaseAnalyticsManager.sendRankingScreen(this, tabName)
                    }
                }
            }
            binding.pager.setOnPageSelectedListener(TabPageChangeListener(this))
            tabItemsDisposable?.let { compositeDisposable.remove(it) }
            tabItemsDisposable = tabListVm.observeNonEmptyTabs().observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = TabItemsObserver(this))
                .also { disposable -> compositeDisposable.add(disposable) }
        }))
        viewModel.showChat(null, null, null, null)
    }

    override fun setUpViewModel() {
        analyticsManager.sendEvent(category = "header_menu", action = "click_cart", label = "sales_ranking")
    }

    companion object

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED.
     */
    private class TabPagerAdapter(fm: FragmentManager, val tabItems: List<ProductTabItem>, val storeId: String?, val isDiscountFilter: Boolean, val screenType: String?) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount() = tabItems.size

        override fun getPageTitle(position: Int) = tabItems[position].tabName

        override fun getItem(position: Int): Fragment {
            // Each tab name, uppercased, must be a Gender constant name, or valueOf throws;
            // "women" gives WOMEN.
            val gender = Gender.valueOf(tabItems[position].tabName.uppercase(Locale.ROOT))
            val fragment = ProductRankingFragment()
            fragment.arguments = Bundle().apply {
                putString("genderEnum", gender?.name)
                putString("storeId", storeId)
                putBoolean("isDiscountFiler", isDiscountFilter)
                putString("screenType", screenType)
            }
            return fragment
        }
    }
}
