/*
 * Gives every screen built on it a cart item in the options menu, with the item's action view
 * bound to a PaymentViewModel. onAttach creates that view model, and onCreateOptionsMenu binds it
 * to the cart layout. onPause and onResume stop and restart the view model's work each time the
 * screen pauses and resumes. The fragment also owns a disposable container that lives until
 * onDestroy, and it fixes the page-tracking flags for all subclasses.
 */
package app.cart.badge

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorritor.sg.catalogue.R
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.config2.autoCleared
import app.databinding.LayoutCartWithBadgeBinding
import app.home.banner.HomeFragment
import app.injection.Injectable
import app.injection.Trackable
import app.navigation.AppNavigator
import app.ui.getHostOrReport
import app.ui.listeners.DispatchingClickListener
import checkout.PaymentViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class CartBadgeFragment : Fragment(), Injectable, Trackable {

    lateinit var navigator: AppNavigator

    lateinit var analyticsManager: AnalyticsTracker

    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var cartBadgeViewModel: PaymentViewModel

    internal val compositeDisposable = CompositeDisposable()

    private var cartBadgeBinding by autoCleared<LayoutCartWithBadgeBinding>()

    private var isFirstResume = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cart item, with its badge, is an options menu item of each screen built on this one.
        setHasOptionsMenu(true)
        // Runs before the provider call below, which reads the lateinit viewModelFactory; if the
        // factory is still unset at that point, the access throws.
        setUpViewModel()
        cartBadgeViewModel = ViewModelProvider(this, viewModelFactory)
            .get(PaymentViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cart, menu)
        // If the menu has no cart item, or the item has no action view, nothing is bound and the
        // binding stays unset.
        menu.findItem(R.id.menu_cart)
            ?.actionView
            ?.apply {
                setOnClickListener(DispatchingClickListener(4, this@CartBadgeFragment))
                TooltipCompat.setTooltipText(this, this@CartBadgeFragment.getString(R.string.text_cart))
                cartBadgeBinding = LayoutCartWithBadgeBinding.bind(this)
                cartBadgeBinding.setViewModel(cartBadgeViewModel)
            }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Disposes what the view model holds in its disposables, so the calls that onResume makes
        // start from an empty set.
        cartBadgeViewModel.disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        cartBadgeViewModel.observeRegistrationStatus()
        // True is passed only on the first resume and only when the host's current fragment is a
        // HomeFragment. A first resume on home gives true, while a later resume or a null host
        // gives false.
        if (getHostOrReport()?.currentFrag is HomeFragment)
            cartBadgeViewModel.submitPayment(isFirstResume)
        else
            cartBadgeViewModel.submitPayment(false)
        isFirstResume = false
    }

    abstract override val screenName: String

    abstract fun setUpViewModel()

    override val isPageTrackingRequired get() = true

    final override val screenCategory: String? get() = null

    override val isTrackingEnabled get() = true

}
