/*
 * Hosts the wishlist screen. It inflates a layout with a toolbar, app bar and pager, gives the
 * pager the one-page ProductPagerAdapter, and makes the toolbar the activity's action bar. A page
 * selection pushes SingletonHolder.INSTANCE into the view model's subject, and this fragment's own
 * subscription to that subject re-expands the app bar on the main thread. That subscription is
 * made in onViewCreated and cleared in onDestroyView, so it lasts only as long as the view. On a
 * fresh start, with no saved state, the fragment also shows the push notification dialog tagged
 * for the wishlist page.
 */
package app.wishlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.analytics.AnalyticsTracker3
import app.cart.badge.CartBadgeFragment
import app.config2.SingletonHolder
import app.config2.autoCleared
import app.messagebox.PushNotificationDialog
import app.product.mapper.ProductViewModel
import app.ui.requireCallbackHost
import app.databinding.PagerAppBarBinding
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WishlistFragment : CartBadgeFragment(), ViewPager.OnPageChangeListener {
    lateinit var viewModel: ProductViewModel

    private var binding: PagerAppBarBinding by autoCleared()
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach so it is ready before onCreateView and onViewCreated use it; the
        // factory comes from the CartBadgeFragment base.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProductViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite, container, false)
        // childFragmentManager nests the pager's page fragments under this fragment rather than
        // under the activity.
        binding.pager.adapter = ProductPagerAdapter(childFragmentManager, resources)
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(binding.toolbar)
        }

        // Only onPageSelected does any work among the listener callbacks below.
        binding.pager.addOnPageChangeListener(this)

        // Show the notification dialog for the wishlist page
        if (savedInstanceState == null) {
            // Skipped when saved state exists, so recreating the fragment does not show the dialog
            // a second time.
            PushNotificationDialog().apply { pageName = "wishlist" }.show(childFragmentManager, "NotificationDialogFragment")
        }

        return binding.root
    }

    override fun onDestroyView() {
        // clear() disposes the subscriptions but keeps the container usable, so onViewCreated can
        // add to it again when the view is recreated.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Makes this toolbar the action bar again after a hide/show switch; this needs the
            // view, and so the binding, to still exist.
            requireCallbackHost().setSupportActionBar(binding.toolbar)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val scheduler = AndroidSchedulers.mainThread()
        // The emitted value is ignored; every emission expands the app bar, on the main thread
        // because setExpanded touches views.
        disposables.add(viewModel.subject.observeOn(scheduler)
            .subscribe {
                binding.appBar.setExpanded(true)
            })
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) = Unit   // do nothing

    override fun onPageSelected(position: Int) {
        // Emits only a marker object; the subscriber set up in onViewCreated reacts to the event,
        // not to the value.
        viewModel.subject.onNext(SingletonHolder.INSTANCE)
    }

    override fun onPageScrollStateChanged(state: Int) = Unit  // do nothing

    override val screenName = "Wishlist"

    override fun setUpViewModel() {
        firebaseAnalyticsManager.sendUaEvent("header_menu", "click_cart", "wishlist")
    }
}
