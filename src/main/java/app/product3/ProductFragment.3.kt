/*
 * Shows a product detail screen with an image and video pager, a share menu action, a size-chart
 * tooltip and error dialogs, all driven by the product view models. onResume refreshes
 * connectivity and location flags, restores the selected pager page and opens Rx subscriptions for
 * banners, tile selection and errors, adding them to compositeDisposable. onPause saves the scroll
 * offset, tears down video playback and clears those subscriptions, so each resume starts from a
 * fresh set. onStop clears the view model's own disposables and closes tooltips and the size view,
 * and the next onResume unlocks the state that onStop may lock.
 */
package app.product3

import app.cart4.AccessRestrictionDialog
import app.analytics.AnalyticsTracker2
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import animation.fadeIn
import app.cart.badge.CartBadgeFragment
import com.dorritor.sg.catalogue.R
import app.config2.DeepLinkRouter2
import app.config2.NetworkStateMonitor
import app.databinding.ToolbarScrollBinding
import dialog.ErrorDialogFragment
import endpoint.ApiEnvironment
import extensions.isTrue
import app.catalogue.model2.Failure
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import app.velvibex.VelviBexDialogFragment
import app.velvibex.VelviBexListener
import app.cart.SimpleMessageDialog
import app.productdetail.ProductDetailViewModel
import app.productdetail.ProductDetailViewModel2
import app.productdetail.ProductFilterViewModel
import app.product.PdpBannerBusinessModel
import app.storemode.viewmodel.RenleRiaFilterViewModel
import logging.Timber
import ui.isConnected
import ui.isGpsEnabled
import ui.showErrorWithRetry
import utils.isNotNullOrEmpty
import java.util.concurrent.TimeUnit

/**
 * Implements VelviBexListener so that the fragment itself can be passed as the listener to the
 * VelviBexDialogFragment opened for token-expiry errors.
 */
class ProductFragment : CartBadgeFragment(), VelviBexListener {

    private lateinit var analytics: AnalyticsTracker2
    private lateinit var networkStateObserver: NetworkStateMonitor

    private lateinit var productViewModel: ProductDetailViewModel2
    lateinit var endpoint: ApiEnvironment
    private lateinit var bisViewModel: ProductDetailViewModel
    private lateinit var cartAddedBottomSheetDialogViewModel: ProductFilterViewModel
    private lateinit var adapter: RenleRiaFilterViewModel

    private var listAdapter: ProductImagePagerAdapter? = null

    private lateinit var binding: ToolbarScrollBinding
    private lateinit var helper: ProductListBuilder

    /**
     * Both this flag and hasPendingScroll must be true before showViewPager fades the pager in.
     */
    private var isLoaded: Boolean = false
    private var hasPendingScroll: Boolean = false
    /**
     * Holds the scroll view's vertical offset, written in onPause.
     */
    private var scrollPosition: Int? = null

    /**
     * When true, the next onResume calls updateStoreInventory even without both network and
     * location, then resets the flag.
     */
    private var isTransitioning: Boolean = false
    /**
     * A one-shot flag: the next onResume runs checkGarmentSupport once and clears it.
     */
    private var isInitialized: Boolean = false
    /**
     * Holds the subscriptions made in onResume; clearing it in onPause keeps repeated resume and
     * pause cycles from stacking duplicate subscribers.
     */
    private val compositeDisposable = CompositeDisposable()
    private val lifecycleCallbacks = CompositeDisposable()
    /**
     * Computed on first access and then cached, so it needs the fragment to be attached when first
     * read; the pair is width then height in pixels.
     */
    private val displayWidth: Lazy<Pair<Int, Int>> = lazy {
        val metrics = resources.displayMetrics
        Pair(metrics.widthPixels, metrics.heightPixels)
    }


    /**
     * Does nothing when the link view is not currently bound in the recycler view. Otherwise it
     * shows or hides the tooltip from getAddToCartViewModel depending on the link's vertical
     * screen position.
     */
    private fun updateSizeChartLink() {
        val link = binding.recyclerView.findViewById<TextView>(R.id.sizeChartLink)
        if (link != null) {
            // All four conditions must hold; if any is false, a tooltip that is already open stays
            // as it is.
            if (productViewModel.promoVisibleState.value && productViewModel.hasPendingUpdate && productViewModel.featureFlags.isSizeChartTooltipEnabled() && productViewModel.isFocusedState.value) {
                val viewLoc = getViewScreenPoint(link)
                val isSizeGuideShowing = getAddToCartViewModel().isShowing

                // Both bounds come from the second value of the pair, heightPixels. For example, at
                // 2400 px this gives 2400 / 25 = 96 and 2400 - 342 = 2058, so the band is 96..2058.
                val minHeight = displayWidth.value.second / 25
                val threshold = displayWidth.value.second - displayWidth.value.second / 7

                // The tooltip is only kept while the link lies inside this band of the screen
                val shouldBeThere = viewLoc.y in minHeight..threshold

                // The tooltip state changes only on a mismatch: it is dismissed when open but out
                // of band and shown when closed but in band, so repeated calls do not re-show it.
                if (isSizeGuideShowing && !shouldBeThere) {
                    getAddToCartViewModel().dismiss()
                } else if (!isSizeGuideShowing && shouldBeThere) {
                    // Any exception from showOnTarget is swallowed, which leaves the tooltip
                    // hidden.
                    runCatching {
                        getAddToCartViewModel().showOnTarget(link)
                    }
                }
            }
        }
    }

    override fun onPause() {
        scrollPosition = binding.scrollView.scrollY
        listAdapter?.run {
            videoPlayer?.let {
                it.destroy()
                Timber.d("destroy VideoPlayer")
            }
            videoPlayer = null
            // A position whose product entry is null is reset as an image, because the null-safe
            // call yields null and fails the == true test.
            for (position in boundViews.keys) {
                if (products[position]?.isVideo() == true) {
                    resetVideo(position)
                } else {
                    resetImage(position)
                }
            }
            // Clearing these flags makes the next bind treat the video as neither started nor
            // prepared.
            videoStarted = false
            videoPrepared = false
        }
        compositeDisposable.clear()
        super.onPause()
    }

    private fun showViewPager() {
        Timber.i("showViewPager: viewPagerLoaded: $isLoaded, transitionFinished: $hasPendingScroll")
        // The pager is faded in only when both flags are set and it is still INVISIBLE, so
        // repeated calls do not re-run the animation.
        if (isLoaded && hasPendingScroll) {
            val pager = binding.content.imagePager
            Timber.i("pager is invisible: ${pager.visibility == View.INVISIBLE}")

            if (pager.visibility == View.INVISIBLE) {
                pager.fadeIn()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the item as handled; unknown items return false so other
            // handlers can take them.
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            R.id.menu_share -> {
                val viewModel = productViewModel
                val urlConfig = viewModel.urlConfig
                val localeProvider = urlConfig.localeProvider
                // The base share link is host, region and locale joined by slashes; for example,
                // with region sg and locale en it ends in /sg/en.
                var shareText = urlConfig.hostProvider.getBaseUrl() + "/" + localeProvider.getRegion() + "/" + localeProvider.getLocale()
                val productName = viewModel.productDetail?.name
                val productId = viewModel.productId
                val priceGroup = viewModel.priceGroup
                val colorDisplayCode = viewModel.colorDisplayCode
                val sizeDisplayCode = viewModel.sizeDisplayCode
                val pldDisplayCode = viewModel.pldDisplayCode
                // When productId is empty, the shared text is only the base link, with no product
                // path, name or tracking parameters.
                if (productId.isNotEmpty()) {
                    // Example: product 123, price group 01 and colour 09 give
                    // .../products/123/01?colorDisplayCode=09&utm_medium=social&utm_source=appshare,
                    // with the optional parts left out when null.
                    val builder = Uri.parse(shareText).buildUpon().appendPath("products").appendPath(productId)
                    if (priceGroup != null) {
                        builder.appendPath(priceGroup)
                    }
                    if (colorDisplayCode != null) {
                        builder.appendQueryParameter("colorDisplayCode", colorDisplayCode)
                    }
                    if (sizeDisplayCode != null) {
                        builder.appendQueryParameter("sizeDisplayCode", sizeDisplayCode)
                    }
                    if (pldDisplayCode != null) {
                        builder.appendQueryParameter("pldDisplayCode", pldDisplayCode)
                    }
                    builder.appendQueryParameter("utm_medium", "social")
                    builder.appendQueryParameter("utm_source", "appshare")
                    // A non-empty product name goes on the first line and the link on the second.
                    shareText = if (productName.isNotNullOrEmpty()) {
                        "$productName\n${builder.build()}"
                    } else {
                        builder.build().toString()
                    }
                }
                // The text is only emitted here; whoever subscribes to shareEvent opens the actual
                // share.
                viewModel.shareEvent.onNext(shareText)

                val label = viewModel.productDetail?.code
                val itemId = viewModel.itemId
                val analyticsManager = viewModel.analyticsManager
                // The label and item_id keys are added only when their values are non-null.
                val bundle = bundleOf(
                    "ua_event_category" to "product_detail",
                    "ua_event_action" to "click_share"
                )
                if (label != null) {
                    bundle.putString("ua_event_label", label)
                }
                if (itemId != null) {
                    bundle.putString("item_id", itemId)
                }
                analyticsManager.logEvent(bundle, "share")
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onStop() {
        productViewModel.compositeDisposable.clear()
        if (getFavoriteViewModel().isShowing)
            getFavoriteViewModel().dismiss()
        if (getAddToCartViewModel().isShowing)
            getAddToCartViewModel().dismiss()
        // The size view is dismissed only if the container's current fragment is no longer a
        // ProductFragment, and the view model is locked first; onResume unlocks it again.
        if (productViewModel.isReadyToPurchase() && getSizeViewModel().isShowing) {
            val isShownOnProductDetailFragment =
                requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container) is ProductFragment
            if (!isShownOnProductDetailFragment) {
                productViewModel.isLockedState.set(true)
                getSizeViewModel().dismiss()
            }
        }
        super.onStop()
        // The lifecycleCallbacks subscriptions are released here, not in onPause.
        lifecycleCallbacks.clear()
        // Playback data is saved after the pause teardown, through whatever player the adapter
        // still holds.
        listAdapter?.videoPlayer?.savePlaybackData()
        productViewModel.dismissed.onNext(false)
    }

    override fun onResume() {
        productViewModel.subscribeStreams()

        binding.content.imagePager.currentItem = productViewModel.selectedIndex

        // Check if GPS or Internet is available
        val permission = isGpsEnabled()
        // The GPS result is stored in hasInventoryFlag, and the connection result below is stored
        // in hasStoreFlag.
        productViewModel.hasInventoryFlag.set(permission)

        val networkAvailable = isConnected()

        // hasStoreFlag is written only when the connection state differs from its current value.
        if (networkAvailable != productViewModel.hasStoreFlag.isTrue())
            productViewModel.hasStoreFlag.set(networkAvailable)

        productViewModel.navigator.isAvailable()

        getFavoriteViewModel().dismiss()

        // && binds tighter than ||, so this reads (network && GPS) || isTransitioning; for
        // example, offline with isTransitioning true still refreshes inventory and clears the
        // flag.
        if (networkAvailable && permission || isTransitioning) {
            isTransitioning = false
            productViewModel.updateStoreInventory()
        }

        if (isInitialized) {
            isInitialized = false
            productViewModel.checkGarmentSupport()
        }

        updateSizeChartLink()
        productViewModel.isLockedState.set(false)
        super.onResume()


        val pager = binding.content.imagePager
        pager.setCurrentItem(productViewModel.selectedIndex)


        // The adapter resumes the selected page only when the pager is visible at the current
        // scroll offset.
        val isShowing = pager.isViewVisible(binding.scrollView.scrollY)
        if (isShowing) {
            listAdapter?.run {
                val selectedIndex = productViewModel.selectedIndex
                // The bounds check skips an out-of-range index; with 3 products, an index of 3 is
                // ignored. The video on the old page is stopped before the position moves.
                if (products.size > selectedIndex) {
                    isFirstBind = false
                    if (selectedIndex != currentPosition) {
                        stopVideo(currentPosition)
                    }
                    currentPosition = selectedIndex
                    updateCurrentItem()
                }
            }
        }

        // The sampling period in milliseconds is read from an integer resource.
        val bannerDebouncer = resources.getInteger(R.integer.delay_ripple).toLong()
        // throttleWithTimeout emits a banner only after 400 ms without new items, and sample then
        // passes at most the latest one per period, so a burst of taps opens one deep link.
        productViewModel.bannerItemRelay.throttleWithTimeout(
            400L,
            TimeUnit.MILLISECONDS
        )
            .sample(bannerDebouncer, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { item ->
                val uri = Uri.parse(item.link)
                // The banner's text is passed on only for CmsImagePlusText items; other banner
                // types pass null.
                DeepLinkRouter2(
                    ProductUriHandler(
                        getNavigator(),
                        requireActivity(),
                        getCurrentLocaleUseCase(),
                        endpoint,
                        (item as? PdpBannerBusinessModel.CmsImagePlusText)?.text
                    )
                ).dispatch(uri)
            }
            .also { compositeDisposable.add(it) }


        // The selected tile is removed from the builder's items, and a new list made by toList is
        // handed to update.
        productViewModel.tileSelectSubject
            .sample(bannerDebouncer, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { item ->
                val items = helper.items
                items.remove(item)
                helper.update(items.toList())
            }
            .also { compositeDisposable.add(it) }

        // Each failure type chooses its own dialog; any type not matched here falls through to
        // showErrorWithRetry.
        productViewModel.observeErrorData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                when (it.errorType) {
                    Failure.FailureType.BASKET_EXCEED_LIMIT -> {
                        BasketLimitDialogFragment().show(
                            childFragmentManager,
                            null
                        )
                    }
                    Failure.FailureType.EC_TOKEN_EXPIRED -> {
                        // If the failure has a message resource, a login prompt shows it; if not,
                        // the VelviBex dialog opens with request code 1002 and this fragment as
                        // its listener.
                        it.errorMessageRes?.let { id ->
                            LoginPromptDialogFragment
                                .Factory
                                .newInstance(getString(id))
                                .show(childFragmentManager, null)
                        }
                            ?: run {
                                VelviBexDialogFragment
                                    .VelviBexDialogFactory
                                    .newInstance(1002, this)
                                    .show(childFragmentManager, "")
                            }
                    }
                    Failure.FailureType.ACCESS_RESTRICTION -> {
                        firebaseAnalyticsManager.sendEvent(
                            "access_restriction",
                            "display_dialog",
                            "product_detail"
                        )

                        SimpleMessageDialog.Factory.newInstance(
                            requireContext().getString(R.string.text_app_error_excessive_access_dialog_description),
                            R.string.text_app_error_excessive_access_dialog_title,
                            R.string.text_ok,
                            "dialogTagExcessiveError",
                            "AccessRestriction"
                        ).show(fragmentManager, "")
                    }
                    Failure.FailureType.ACCESS_RESTRICTION_WITH_ADD_TO_BASKET -> {
                        AccessRestrictionDialog().show(fragmentManager, "")
                    }
                    // checkNotNull throws IllegalStateException when there is no fragment manager.
                    // The result listener is tied to viewLifecycleOwner, so it is removed when the
                    // view is destroyed.
                    Failure.FailureType.ALTERATION_DISABLED -> {
                        val fragmentManager =
                            checkNotNull(fragmentManager) { "Required value was null." }
                        val viewLifecycleOwner = viewLifecycleOwner

                        val bundle = Bundle().apply {
                            putInt("title", R.string.text_reload_page)
                            putInt("message", R.string.text_error_alteration_unavailable)

                            // BackPressAction receives the "positive_listener" result that the
                            // dialog delivers through this fragment manager.
                            fragmentManager.setFragmentResultListener(
                                "positive_listener",
                                viewLifecycleOwner,
                                BackPressAction(this@ProductFragment)
                            )
                            putInt(
                                "positive_label",
                                android.R.string.ok
                            )
                        }

                        ErrorDialogFragment().apply {
                            arguments = bundle
                        }.show(fragmentManager, "")
                    }

                    else -> {
                        // The root view is where the retry prompt appears, and the network monitor
                        // is passed along with the view model.
                        showErrorWithRetry(
                            it,
                            binding.root,
                            productViewModel,
                            networkStateObserver
                        )
                    }
                }

            }.also { compositeDisposable.add(it) }
        // Each resume re-submits the current query to the view model.
        productViewModel.onQueryChanged(productViewModel.getQuery())

        // A null loading value emits nothing; otherwise the current loading state is forwarded to
        // dismissed.
        val isLoading = productViewModel.loading.value
        isLoading?.let { productViewModel.dismissed.onNext(it) }
    }
}
