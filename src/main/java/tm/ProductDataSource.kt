/*
 * Hosts a recommendation screen inside a cart-badge fragment. onAttach takes the activity-scoped
 * ProductRecommendationViewModel, so it must run before onCreateView binds that model into the
 * layout. onCreateView also sends a screen view whose path depends on the "fromPdp" argument.
 * onViewCreated sets up the toolbar and copies this fragment's arguments into a nested
 * ProductListFragment.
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
import app.databinding.FragmentProductListRecommendationBinding
import app.cart.badge.CartBadgeFragment
import app.ui.requireCallbackHost
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.product2.ProductRecommendationViewModel
import app.config2.autoCleared
import productlist.ProductListFragment

class ProductDataSource : CartBadgeFragment() {
    private lateinit var viewModel: ProductRecommendationViewModel
    private var binding: FragmentProductListRecommendationBinding by autoCleared()
    /**
     * Cleared in onDestroyView so that no subscription outlives the view.
     */
    private val disposables = CompositeDisposable()

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the activity, so every fragment of that activity gets the same view model
        // instance.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)
                .get(ProductRecommendationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentProductListRecommendationBinding.inflate(
                inflater,
                container,
                false
            )
        binding.item = viewModel
        val gender = arguments?.getString("gender")
        // Both an absent "fromPdp" and absent arguments count as not coming from the product page.
        val isPdpScreen = arguments?.getBoolean("fromPdp")
        if (isPdpScreen == true) {
            firebaseAnalyticsManager.sendScreenView(
                "/app/similar_items",
                className = ProductDataSource::class.java.name,
                screenClass = "recommendation"
            )
        } else {
            firebaseAnalyticsManager.sendScreenView(
                href = "/app/you_may_also_like/$gender",
                className = ProductDataSource::class.java.name,
                screenClass = "recommendation",
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override val isTrackingEnabled get() = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's Up arrow behaves like the system back button.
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

        // Each value is forwarded unchanged to the child list under the same key.
        val screen = arguments?.getString("screen")
        val eventId = arguments?.getString("eventId")
        val scheme = arguments?.getString("scheme")
        val itemIds = arguments?.getString("itemIds")
        val storeId = arguments?.getString("storeId")
        val title = arguments?.getString("title")
        val gender = arguments?.getString("gender")
        // This key is read and written with the same spelling, so callers must use exactly
        // "isDiscountFiler".
        val discountFilterEnabled = arguments?.getBoolean("isDiscountFiler")
        val screenType = arguments?.getString("screenType")
        val isNewFilterEnabled = arguments?.getBoolean("isNewFilter")

        val fragment = ProductListFragment()
        val bundle = Bundle().apply {
            putString("screen", screen)
            putString("eventId", eventId)
            putString("scheme", scheme)
            putString("itemIds", itemIds)
            putString("storeId", storeId)
            putString("title", title)
            putString("gender", gender)
            // The context is fixed to "Recommendation" and is not taken from the caller's
            // arguments.
            putString("screenContext", "Recommendation")
            // A missing boolean is forwarded as false.
            putBoolean("isDiscountFiler", discountFilterEnabled ?: false)
            putString("screenType", screenType)
            putBoolean("isNewFilter", isNewFilterEnabled ?: false)
        }
        fragment.arguments = bundle
        childFragmentManager.beginTransaction()
            .apply {
                // Replacing by tag means a recreated view swaps in a fresh list instead of
                // stacking a second one.
                replace(R.id.product_list_container, fragment, ProductListFragment::class.java.name)
                commit()
            }
    }

    override val screenName: String get() {
        return "ProductRecommendation"
    }

    /**
     * Only sends a header-menu cart-click event, labelled by whether the screen was opened from
     * the product page.
     */
    override fun setUpViewModel() {
        val isPdpScreen = arguments?.getBoolean("fromPdp")
        val eventLabel =
            if (isPdpScreen == true) "similar_items" else "you_may_also_like"
        firebaseAnalyticsManager.sendUaEvent(
            category = "header_menu",
            action = "click_cart",
            label = eventLabel
        )
    }
}
