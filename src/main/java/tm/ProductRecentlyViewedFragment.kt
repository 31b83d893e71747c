/*
 * Shows recently viewed products under a toolbar. onAttach takes the activity-scoped
 * ProductTabViewModel, and onCreateView inflates the layout. onViewCreated embeds a
 * ProductListFragment marked "RecentlyViewed" and subscribes to the view model's non-empty-tab
 * stream on the main thread. BannerListObserver turns each emitted error list into a snackbar,
 * which is why the binding, view model and network monitor are internal. The subscription lives in
 * disposables and is cleared with the view.
 */
package tm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorritor.sg.catalogue.R
import app.databinding.CoordinatorToolbarBinding
import app.cart.badge.CartBadgeFragment
import app.ui.requireCallbackHost
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.product2.ProductTabViewModel
import app.config2.NetworkStateMonitor
import app.config2.autoCleared
import productlist.ProductListFragment

class ProductRecentlyViewedFragment : CartBadgeFragment() {
    internal lateinit var tabListViewModel: ProductTabViewModel
    internal var binding: CoordinatorToolbarBinding by autoCleared()
    /**
     * BannerListObserver reads this when it shows an error; as a lateinit it must be assigned
     * before then or the read throws.
     */
    internal lateinit var networkStateObserver: NetworkStateMonitor
    private val disposables = CompositeDisposable()

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Shared across the activity, so a ProductListUseCase pushing flags reaches the same view
        // model this fragment observes.
        tabListViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        ).get(ProductTabViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            CoordinatorToolbarBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the composite, rather than disposing it, keeps it usable for the next view's
        // subscription.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed(); true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireCallbackHost()
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            show()
        }
        val fragment = ProductListFragment()
        val bundle = Bundle().apply {
            // Only the screen context is passed, so the list gets none of the recommendation
            // arguments.
            putString("screenContext", "RecentlyViewed")
        }
        fragment.arguments = bundle
        childFragmentManager.beginTransaction()
            .apply {
                replace(R.id.product_list_container, fragment, ProductListFragment::class.java.name)
                commit()
            }

        // Observed on the main thread because the observer shows a snackbar in this fragment's
        // views.
        disposables += tabListViewModel.observeNonEmptyTabs()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = BannerListObserver(this))
    }

    override val screenName get() = "ProductRecentlyViewed"

    /**
     * Only sends a header-menu cart-click analytics event labelled "recently_viewed".
     */
    override fun setUpViewModel() {
        firebaseAnalyticsManager.sendUaEvent(
            category = "header_menu",
            action = "click_cart",
            label = "recently_viewed"
        )
    }
}
