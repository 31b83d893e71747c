/*
 * Shows a non-paginated list of favourited products inside a parent WishlistFragment and turns
 * view-model event streams into navigation, dialogs, snackbars and analytics. onAttach gets the
 * shared view models, starts the first fetch and subscribes state-updating streams into
 * attachDisposables, which onDetach clears. onCreateView inflates the binding, builds a
 * PagingAdapter over viewModel.favorites and subscribes the UI-facing streams into
 * compositeDisposable, which onDestroyView clears. onAttach must run before onCreateView because
 * the view models it assigns are bound to the layout. onResume pushes the current connectivity
 * into the view model, and onStop refetches the current request whenever favourites are present.
 */
package app.wishlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import alert.ErrorDialogFragment as AlertDialogFragment
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.catalogue.model2.Failure
import app.cart4.CartAddedDialog
import checkout.PaymentViewModel
import app.config2.NetworkStateMonitor
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.config2.preventDoubleClick
import app.home.HomeViewModel
import app.injection.Injectable
import app.navigation.AppNavigator
import app.permission.PermissionFragment
import app.permissions.PermissionRationaleType
import app.product.mapper.FavoriteListViewModel
import app.product.mapper.ProductViewModel
import app.product3.BackInStockRegisterDialog
import app.product3.LoginPromptDialogFragment
import app.product3.RegisterBackInStockDialog
import app.productdetail.ProductDetailViewModel
import app.ui.isConnected
import app.ui.showErrorWithRetry
import app.util.isDefault
import app.util.listOrder
import app.util.reordered
import com.quamenix.design.paging.PagingAdapter
import com.google.android.material.snackbar.Snackbar

import app.databinding.RefreshListBinding
import com.dorritor.sg.catalogue.R

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import io.reactivex.rxjava3.kotlin.subscribeBy

import v4.showSafely
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * onAttach reads viewModelFactory, so the injected fields must be set before attach; reading any
 * of them earlier throws UninitializedPropertyAccessException.
 */
class WishlistFragment2 : Fragment(), Injectable {
    @Inject lateinit var navigator: AppNavigator
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var analyticsManager: AnalyticsTracker
    @Inject lateinit var firebaseAnalyticsManager: AnalyticsTracker3
    @Inject lateinit var networkStateObserver: NetworkStateMonitor
    @Inject lateinit var doubleClickPreventer: ThrottledStateSource
    /**
     * These four view models are assigned only in onAttach, so onCreateView and the lifecycle
     * callbacks below depend on attach having already run.
     */
    lateinit var viewModel: FavoriteListViewModel
    lateinit var bisViewModel: ProductDetailViewModel
    lateinit var wishlistViewModel: ProductViewModel
    lateinit var cartBadgeViewModel: PaymentViewModel

    /**
     * Assigned in onCreateView; the lambdas in compositeDisposable read it, so they must be
     * cleared in onDestroyView before the view goes away.
     */
    var binding: RefreshListBinding by autoCleared()
    /**
     * View-scoped subscriptions. They are released with clear() rather than dispose(), so the same
     * container accepts new subscriptions when the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Subscriptions made in onAttach. They are cleared in onDetach, so re-attaching does not stack
     * duplicate subscriptions.
     */
    private val attachDisposables = CompositeDisposable()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 12 is the request code used when the login screen is opened
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            // Runs only when login returned RESULT_OK; any other request code or result is
            // ignored.
            viewModel.membershipUseCase.refresh()
            val snackbar = Snackbar.make(binding.root, getString(R.string.text_login_complete), Snackbar.LENGTH_SHORT)
            (snackbar.view.findViewById<View>(R.id.snackbar_action) as TextView).setAllCaps(false)
            snackbar.show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalStateException if this fragment is not hosted by a WishlistFragment.
        val rootFavoriteFragment = checkNotNull(parentFragment as? WishlistFragment)

        // ProductViewModel and PaymentViewModel are scoped to the parent fragment, so they are
        // shared with its other children. The remaining view models are scoped to the activity and
        // outlive the parent.
        wishlistViewModel = ViewModelProvider(rootFavoriteFragment, viewModelFactory).get(ProductViewModel::class.java)
        bisViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProductDetailViewModel::class.java)
        val homeViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(FavoriteListViewModel::class.java)
        cartBadgeViewModel = ViewModelProvider(rootFavoriteFragment, viewModelFactory).get(PaymentViewModel::class.java)

        // The first load includes the header. Later fetches from paging events omit withHeader and
        // rely on its default.
        viewModel.fetchProducts(withHeader = true)
        val favoriteUseCase = viewModel.addTypeInfoToDisposable
        // These subscriptions go into attachDisposables, not compositeDisposable.
        // They therefore outlive the view and keep updating state while it is gone, until detach.
        val disposables = attachDisposables
        // The empty first lambda is onError, so an error from favoriteItems ends this subscription
        // without any visible effect.
        disposables.add(favoriteUseCase.favoriteItems().subscribeBy({}) { viewModel.onFavoritesUpdated(it) })
        // subscribeOn only picks the thread that subscribes. With no observeOn, onFavoriteError
        // runs on whatever thread emits.
        disposables.add(
                favoriteUseCase.favoriteErrors()
                        .subscribeOn(viewModel.subscribeScheduler)
                        .subscribeBy { viewModel.onFavoriteError(it) }
        )
        val productUseCase = viewModel.addListenersToDisposable
        disposables.add(
                productUseCase.productErrors()
                        .subscribeOn(viewModel.subscribeScheduler)
                        .subscribeBy { viewModel.onProductError(it) }
        )
        disposables.add(
                productUseCase.favoriteChanges().flatMapSingle { viewModel.toFavoriteChange(it) }
                        .subscribeBy({}) { viewModel.onFavoriteChanged(it) }
        )
        disposables.add(
                viewModel.errorEvents()
                        .subscribeOn(viewModel.subscribeScheduler)
                        .subscribeBy { viewModel.onErrorEvent(it) }
        )
        disposables.add(
                viewModel.membershipUseCase.membershipChanges()
                        .subscribe({ viewModel.onMembershipChanged(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshListBinding.inflate(inflater, container, false)
        // Binding the view model must follow inflate, because the layout reads viewModel state.
        binding.setViewModel(viewModel)

        // When changeNetworkState is set, recreating the view triggers a fresh fetch with the
        // header.
        if (viewModel.changeNetworkState) {
            viewModel.fetchProducts(withHeader = true)
        }

        // paginated = false with pageSize 20. The whole favourites list is shown at once, and the
        // adapter's events stream is the only thing that asks for more.
        val pagingAdapter = PagingAdapter(
            WishlistListFactory(viewModel, resources),
            paginated = false,
            pageSize = 20
        )
        pagingAdapter.setupRecyclerView(binding.list)
        // Seeds the adapter with the favourites already held by the activity-scoped view model, so
        // a recreated view shows them before any new update arrives.
        pagingAdapter.setContents(viewModel.favorites, true)

        // Holds the throttling subscription that preventDoubleClick below depends on, and ties it
        // to the view lifetime.
        compositeDisposable.add(doubleClickPreventer.observeThrottled())

        val rippleDuration = resources.getInteger(R.integer.delay_ripple).toLong()
        binding.refreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )

        // Each adapter event triggers a fetch, which is delivered back through productListUpdates.
        compositeDisposable.add(pagingAdapter.events.observeOn(AndroidSchedulers.mainThread()).subscribeBy { viewModel.fetchProducts() })

        compositeDisposable.add(viewModel.productListUpdates.observeOn(AndroidSchedulers.mainThread()).subscribeBy { products ->
            val list = if (requireContext().listOrder().isDefault()) products else products.reordered()
            pagingAdapter.setContents(list, false)
        })
        compositeDisposable.add(viewModel.pagingStates.observeOn(AndroidSchedulers.mainThread()).subscribeBy { pagingAdapter.setStatus(it, true) })

        compositeDisposable.add(
                viewModel.productClickEvent
                        .delay(rippleDuration, TimeUnit.MILLISECONDS)
                        .preventDoubleClick(doubleClickPreventer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy { (position, item) ->
                            binding.list.layoutManager?.findViewByPosition(position)?.let { view ->
                                val imageView = view.findViewById<ImageView>(R.id.product_image)

                                analyticsManager.sendEvent(
                                        category = "WishlistProducts",
                                        action = "click_product",
                                        label = item.l1Id,
                                        dimension7 = item.l2id
                                )

                                navigator.openProductDetail(
                                        item.id,
                                        item.colorDisplayCode,
                                        item.sizeDisplayCode,
                                        item.takeUnless { it.pldHidden }?.pldDisplayCode,
                                        item.imageUrl,
                                        imageView,
                                        "WishlistProducts",
                                        priceGroup = item.priceGroupSequence
                                )
                            }
                        }
        )

        compositeDisposable.add(
            viewModel.storeListClicks
                .observeOn(AndroidSchedulers.mainThread())
                .preventDoubleClick(doubleClickPreventer)
                .subscribeBy {
                    val type = PermissionRationaleType.LOCATION_STORE_LIST
                    // If the navigator has no current activity, the click is dropped without
                    // showing the permission fragment.
                    navigator.currentActivity()?.supportFragmentManager?.let { fragmentManager ->
                        PermissionFragment.newInstance(type, "display_type_dialog", false)
                            .showSafely(fragmentManager, "")
                    }
                }
        )

        compositeDisposable.add(viewModel.scrollToTopEvents.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
            // Scrolls to the top at once and again 100 ms later through a main-looper Handler; the
            // delayed call reads binding when it fires.
            binding.list.scrollToPosition(0)
            Handler(Looper.getMainLooper()).postDelayed({ binding.list.scrollToPosition(0) }, 100)
        })

        compositeDisposable.add(
                viewModel.loginRequiredEvents
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy {
                            // Login and back-in-stock dialogs go to parentFragmentManager, so they
                            // are owned by the hosting fragment rather than this child.
                            LoginPromptDialogFragment.Factory.newInstance(getString(R.string.text_bis_login_required)).show(parentFragmentManager, null)
                        }
        )

        compositeDisposable.add(
                viewModel.backInStockRequests
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy {
                            RegisterBackInStockDialog.newInstance(it).show(parentFragmentManager, null)
                        }
        )

        compositeDisposable.add(
                bisViewModel
                        .registrationCompleted()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy {
                            BackInStockRegisterDialog().show(parentFragmentManager, null)
                        }
        )

        compositeDisposable.add(viewModel.refreshSignal.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
            // Opens login with request code 12. The result comes back through onActivityResult
            // above.
            navigator.openLogin(this, 12)
        })

        compositeDisposable.add(viewModel.cartAddedEvents.observeOn(AndroidSchedulers.mainThread()).subscribeBy { (doNotShowTcAlert, basketOrderDetail) ->
            CartAddedDialog.newInstance(
                basketOrderDetail.subtotalPrice,
                basketOrderDetail.currency,
                basketOrderDetail.count,
                basketOrderDetail.hasAlteration,
                basketOrderDetail.alterationTotalPrice,
                basketOrderDetail.totalPrice,
                doNotShowTcAlert,
                null,
                ""
            ).show(parentFragmentManager, null)
            // After the cart dialog is shown, the parent-scoped cart view model is told to submit
            // with true, which other children of the same parent also see.
            cartBadgeViewModel.submitPayment(true)
        })

        // The same errorEvents stream is also subscribed in onAttach to update state. This second
        // subscription only shows the retry UI while the view exists.
        compositeDisposable.add(
            viewModel.errorEvents()
                .subscribe({ errorData ->
                    showErrorWithRetry(
                        viewModel = viewModel,
                        errorData = errorData,
                        containerView = binding.root,
                        stockHandler = networkStateObserver
                    )
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        )

        // doOnNext runs onBasketResult for each basket result before it is mapped. It runs only
        // while this view-scoped subscription is active.
        val basketResults = viewModel.addListenersToDisposable.basketResults().doOnNext({ viewModel.onBasketResult(it) })
        compositeDisposable
                .add(
                        basketResults.map { viewModel.toBasketError(it) }
                                .subscribe({ it ->
                                    when (it.errorType) {
                                        // An ACCESS_RESTRICTION failure opens an alert dialog
                                        // configured by string-resource ids under the "title",
                                        // "message" and "positive_label" keys. Every other failure
                                        // type falls through to the retry snackbar.
                                        Failure.FailureType.ACCESS_RESTRICTION -> {
                                            val bundle = Bundle()
                                            val fragmentManager = checkNotNull(childFragmentManager)
                                            val lifecycleOwner = viewLifecycleOwner
                                            bundle.putInt("title", R.string.text_app_error_excessive_access_dialog_title)
                                            bundle.putInt("message", R.string.text_app_error_excessive_access_dialog_description)
                                            // The positive-button result listener does nothing and
                                            // is tied to viewLifecycleOwner, so it is removed when
                                            // the view is destroyed.
                                            fragmentManager.setFragmentResultListener("positive_listener", lifecycleOwner) { _, _ -> }
                                            bundle.putInt("positive_label", R.string.text_ok)
                                            val errorDialog = AlertDialogFragment()
                                            errorDialog.arguments = bundle
                                            errorDialog.show(childFragmentManager, "")
                                        }
                                        else -> showErrorWithRetry(
                                                viewModel = viewModel,
                                                errorData = it,
                                                containerView = binding.root,
                                                stockHandler = networkStateObserver
                                        )
                                    }
                                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                )

        compositeDisposable
                .add(
                        bisViewModel.errorEvents()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeBy {
                                    // Errors from bisViewModel are shown with that view model
                                    // passed to showErrorWithRetry, not the favourites one.
                                    showErrorWithRetry(
                                            viewModel = bisViewModel,
                                            errorData = it,
                                            containerView = binding.root,
                                            stockHandler = networkStateObserver
                                    )
                                }
                )

        return binding.root
    }

    override fun onDestroyView() {
        // Clearing before super stops callbacks that read binding or viewLifecycleOwner once the
        // view is being torn down.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        attachDisposables.clear()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Connectivity is sampled on each resume only; changes while resumed are not picked up
        // here.
        viewModel.isOnline.set(isConnected())
        firebaseAnalyticsManager.sendFragmentScreen(this)
    }

    override fun onStop() {
        super.onStop()

        // Refetches the current request on stop, but only when favourites are already loaded; an
        // empty list triggers no request.
        if (viewModel.favorites.isNotEmpty()) {
            viewModel.fetchProducts(request = viewModel.currentRequest())
        }
    }
}
