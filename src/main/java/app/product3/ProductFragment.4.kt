/*
 * Drives the product detail screen: onViewCreated subscribes the fragment to many event streams
 * from productViewModel and a few companion view models, and turns each event into navigation, a
 * dialog, an analytics event or an update of a list section reached through helper. Most click
 * streams pass through doubleClickPreventer, whose start() is subscribed before any of them, and
 * content streams move to the main thread before they touch views. The selection state (color,
 * size, pld, store, sku) lives in productViewModel and is read at the moment each event arrives,
 * so handlers always see the current choice. Nearly every subscription goes into
 * compositeDisposable; only the two recommendation streams go into compositeDisposable3. All
 * lateinit fields, binding and helper included, must be assigned before onViewCreated runs.
 */
package app.product3

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionSet
import app.analytics.AnalyticsSettings
import app.cart.badge.CartBadgeFragment
import app.cart.CartAddedBottomSheetDialog
import app.common.InquiryViewModel
import app.config.ApiEndpoint
import app.databinding.FragmentProductBinding
import app.deeplink.DeepLinkHandler
import app.delegate.FragmentArgs
import app.dialog.ColorGuideDialog
import app.dialog.ShippingInfoDialog
import app.cart.SimpleMessageDialog
import app.dialog.SizeGuideDialog
import app.ext.handleError
import app.ext.hasLocationPermission
import app.ixtavo.IxtaVoInquiryDialog
import app.login.VelviBexDialog
import app.velvibex.VelviBexListener
import app.model.RecommendedProduct
import app.model.StoreSearchParams
import app.navigation.AppNavigator
import app.network.NetworkState
import app.permission.PermissionDialogType
import app.recommendation.RecommendationPageType
import app.recommendation.RecommendationRequest
import app.scenario.StoreSelectionScenario
import app.state.ErrorType
import app.state.StoreInventoryMode
import app.storage.PreferenceStore
import app.styling.StylingBookFragment
import app.styling.StylingDetailFragment
import app.styling.StylingHintFragment
import app.tracking.ScreenTracker
import app.util.*
import app.viewmodel.*
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import logging.Timber

/**
 * Extends CartBadgeFragment, whose cartBadge() is refreshed after cart additions and delivery
 * option selections, and implements VelviBexListener; the fragment passes itself as that listener
 * when it builds VelviBexDialog in the loginPromotions handler.
 */
class ProductFragment : CartBadgeFragment(), VelviBexListener {
    /**
     * Like every lateinit field below, it must be assigned before onViewCreated, because reading
     * it earlier throws UninitializedPropertyAccessException. Supplies the web addresses the link
     * handlers open, and its isSizeChartInApp() decides which of two web view calls the size chart
     * link uses.
     */
    lateinit var urlConfiguration: UrlConfiguration
    lateinit var analyticsSettings: AnalyticsSettings
    /**
     * Used twice: its statusChanges() feed offlineController, and it is handed to handleError for
     * errors from both productViewModel and bisViewModel.
     */
    lateinit var networkStateObserver: NetworkStateObserver
    /**
     * Shared gate for the click streams: throttleWith and throttleWhen take it as their argument,
     * and the disposable from its start() is the first one added to compositeDisposable in
     * onViewCreated.
     */
    lateinit var doubleClickPreventer: DoubleClickPreventer
    lateinit var preferenceStore: PreferenceStore
    /**
     * Its baseUrl(false) gives the address the session cookie is saved for on every screen event.
     */
    lateinit var endpoint: ApiEndpoint
    /**
     * Source of nearly every stream subscribed in onViewCreated and holder of the selection state,
     * inquiryUrl, pendingAction and store change fields that handlers read and write.
     */
    lateinit var productViewModel: ProductViewModel
    lateinit var bisViewModel: BisViewModel
    /**
     * Shared with the cart-added bottom sheet: its closeRequests subject is fed from
     * cartSheetCloseRequests, and its storeInventoryPurchaseClicks start an in-store purchase in
     * this fragment.
     */
    lateinit var cartAddedBottomSheetDialogViewModel: CartAddedBottomSheetDialogViewModel
    /**
     * Its dialogDismissals() are watched for the tag "dialogTagExcessiveError", which sends the
     * activity back.
     */
    lateinit var simpleMessageDialogViewModel: SimpleMessageDialogViewModel
    /**
     * Its storeChanges() reopen the pickup store change screen with the current selection, like
     * pickupStoreChangeClicks.
     */
    lateinit var pickupStoreChangeBottomSheetDialogViewModel: PickupStoreChangeBottomSheetDialogViewModel
    lateinit var deepLinkHandler: DeepLinkHandler
    lateinit var binding: FragmentProductBinding
    /**
     * Holds the adapter and every section and item the update handlers change; items expose a
     * nullable binding, which is why the handlers reach into it with safe calls and do nothing
     * when it is null.
     */
    lateinit var helper: ProductSectionHelper
    /**
     * Stays null until assigned from outside onViewCreated; while it is null, network status
     * changes are ignored.
     */
    var offlineController: OfflineController? = null
    var scrollPosition: Int? = null
    var isInitialized = false
    var isLoaded = false
    /**
     * Button the floor-map balloon was last anchored to: set when the tooltip is shown from
     * floorMapButtonViews and reset to null whenever store inventory starts loading.
     */
    var floorMapAnchor: View? = null
    /**
     * Set to true just before StoreActivity is started from a store inventory click; nothing in
     * onViewCreated sets it back to false.
     */
    var isStoreScreenOpened = false
    lateinit var screenTracker: ScreenTracker
    /**
     * Set to true after the MySizeLink handler opens its web view.
     */
    var isMySizeOpened = false
    /**
     * Single Point updated in place with the image list's width and height after every layout
     * change of that list, so holders of this reference see the latest size.
     */
    val displaySizeHolder = Point()
    /**
     * Collects almost every subscription made in onViewCreated, including the nested one for each
     * inquiry dialog, so disposing it stops all of them at once.
     */
    val compositeDisposable = CompositeDisposable()
    val compositeDisposable2 = CompositeDisposable()
    /**
     * Holds only the recommendations and frequentlyBoughtProducts subscriptions; being a separate
     * CompositeDisposable, it can be cleared without touching compositeDisposable and the other
     * way round.
     */
    val compositeDisposable3 = CompositeDisposable()
    /**
     * Read through the FragmentArgs delegate, which is given this fragment and the
     * ProductFragmentArgs class.
     */
    val args: ProductFragmentArgs by FragmentArgs(this, ProductFragmentArgs::class)
    val refreshEvent: SingleEvent<Unit>
    val displaySize: Lazy<*>
    val originArgs: FragmentArgs<*>
    val referrerArgs: FragmentArgs<*>
    val bindingInflater: Memoizer<Unit, Pair<LayoutInflater, ViewGroup>>

    /**
     * Wires the screen once its view exists. The order matters: the balloon close button and
     * doubleClickPreventer come first so throttled streams have a running gate; then each stream
     * is subscribed with its own handler; setupBottomButtons() runs after all model streams are in
     * place; the image list layout listener is added last. Every handler that touches views either
     * observes on the main thread or goes through applyResources(resources), and handlers that
     * open screens late check isAdded first.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        // floorMapBalloon() is called again wherever the balloon is needed instead of being kept
        // in a local, so the close button, the tooltip anchoring and the dismissals here all go
        // through that accessor.
        val balloonCard = floorMapBalloon().getContentView()
        balloonCard.findViewById<ImageView>(R.id.close_button).setOnClickListener {
            floorMapBalloon().dismiss()
        }
        // Added before any throttleWith subscription so the gate is started by the time the first
        // click can arrive.
        doubleClickPreventer.start().addTo(compositeDisposable)

        // Switches offlineController between live and cached content as connectivity changes; the
        // status is read on the main thread because the controller updates the page.
        networkStateObserver.statusChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { status ->
                val isConnected = NetworkState.isConnected(status)
                val controller = offlineController
                if (controller != null) {
                    // isOnline is stored before reload or restore is called, so either call can
                    // see the new state.
                    controller.isOnline = isConnected
                    // Back online reloads the page; going offline restores the page the controller
                    // reports as current instead of reloading.
                    if (isConnected) {
                        controller.reload()
                    } else {
                        controller.restore(controller.currentPage)
                    }
                }
            })
            .addTo(compositeDisposable)

        // Opens the multibuy web page with a localized title; the URL comes straight from the
        // event.
        productViewModel.multibuyLinkClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { url ->
                navigator().openWebView(url, getString(R.string.text_multibuy_item))
            })
            .addTo(compositeDisposable)

        // Single handler for every in-page link type. It uses throttleWhen with a predicate that
        // returns true for every link instead of throttleWith. The adapter position and on-screen
        // view of helper.otherItem are looked up first for every link, but only BeginnerGuideLink
        // reads them, to take its title from the visible text.
        productViewModel.linkClicks()
            .throttleWhen(doubleClickPreventer) { true }
            .applyResources(resources)
            .subscribeBy(onNext = { link ->
                val position = helper.adapter.getAdapterPosition(helper.otherItem)
                val itemView = binding.recyclerView.layoutManager?.findViewByPosition(position)
                when (link) {
                    is SizeChartLink -> {
                        // The in-app path opens a plain web view; the other path calls
                        // openWebViewWithOptions and also hides the size chart badge and records
                        // through productUseCase that the chart has been shown, so the badge
                        // clearing happens only on that path.
                        if (urlConfiguration.isSizeChartInApp()) {
                            navigator().openWebView(link.url, getString(R.string.text_sizechart))
                        } else {
                            navigator().openWebViewWithOptions(link.url, getString(R.string.text_sizechart), false, true, false)
                            val viewModel = productViewModel
                            viewModel.isSizeChartBadgeVisible = false
                            viewModel.productUseCase.markSizeChartShown()
                        }
                        // The size chart balloon is dismissed on both paths, after navigation has
                        // been started.
                        sizeChartBalloon().dismiss()
                    }
                    is MySizeLink -> {
                        // The my-size balloon is dismissed before navigating, and product code and
                        // name are passed as nullable values, so a not-yet-loaded product still
                        // opens the page without them.
                        mySizeBalloon().dismiss()
                        val url = urlConfiguration.mySizeUrl()
                        val product = productViewModel.product
                        navigator().openWebView(url, productCode = product?.productCode, productName = product?.name)
                        // Recorded after the web view is opened so other code on the fragment can
                        // tell the my-size page was visited.
                        isMySizeOpened = true
                    }
                    is WriteReviewLink -> {
                        // writeReviewUrl() is used as a format template filled with the link's
                        // product id, then opened through openWebViewWithOptions with the review
                        // entry title.
                        navigator().openWebViewWithOptions(
                            urlConfiguration.writeReviewUrl().format(link.productId),
                            getString(R.string.text_review_entrytitle),
                            true,
                            null,
                            false
                        )
                    }
                    is BeginnerGuideLink -> {
                        // The title comes from the forBeginner TextView inside the item view
                        // looked up above, so it matches the text shown on screen.
                        val url = urlConfiguration.beginnerGuideUrl()
                        val label = itemView?.findViewById<TextView>(R.id.forBeginner)?.text
                        navigator().openWebView(url, label.toString())
                    }
                    is ReturnPolicyLink -> {
                        navigator().openWebView(urlConfiguration.returnPolicyUrl(), getString(R.string.text_return_policy))
                    }
                    is FlowerFeatureLink -> {
                        // Builds the address from the navigator's host and locale: for a web host
                        // "h", country code "xx" and locale "en" the result is
                        // "h/xx/en/special-feature/brand-flower".
                        val navigator = navigator()
                        val urls = navigator.urls
                        val locale = urls.localeProvider
                        navigator.openWebView(
                            urls.host.webHost() + "/" + locale.countryCode() + "/" + locale.getLocale() + "/special-feature/brand-flower"
                        )
                    }
                    is DeliveryFaqLink -> {
                        // Opens a fixed FAQ address without a title, unlike the other links, which
                        // take their URL from urlConfiguration.
                        navigator().openWebView("https://faq.example/articles/FAQ/100008119#checkout_delivery")
                    }
                    is StoreInventoryPurchaseLink -> {
                        navigator().openWebView(
                            urlConfiguration.storeInventoryPurchaseUrl(),
                            getString(R.string.text_about_store_inventory_purchase)
                        )
                    }
                    is LengthFeelingLink -> {
                        navigator().openWebView(urlConfiguration.lengthFeelingUrl(), getString(R.string.text_length_feeling))
                    }
                    is StoreSearchLink -> {
                        // Store search is a native screen, so no URL is built here.
                        navigator().openStoreSearch()
                    }
                    is MeasurementLink -> {
                        // Same address scheme as FlowerFeatureLink with "measurement" as the last
                        // segment: host "h", country "xx", locale "en" gives
                        // "h/xx/en/special-feature/measurement".
                        val navigator = navigator()
                        val urls = navigator.urls
                        val locale = urls.localeProvider
                        navigator.openWebView(
                            urls.host.webHost() + "/" + locale.countryCode() + "/" + locale.getLocale() + "/special-feature/measurement"
                        )
                    }
                    is ExternalLink -> {
                        // ExternalLink carries a ready URL and opens without a title.
                        navigator().openWebView(link.url)
                    }
                }
            })
            .addTo(compositeDisposable)

        // reviewUrl() is a format template filled with the clicked review id; the null third
        // argument is passed to openWebView as is.
        productViewModel.reviewClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { id ->
                navigator().openWebView(urlConfiguration.reviewUrl().format(id), getString(R.string.text_review), null)
            })
            .addTo(compositeDisposable)

        // Starts ReviewListActivity directly from the navigator's activity instead of through a
        // navigator method, passing product id, name, price group, flower flag and whether writing
        // a review is allowed as string-keyed extras, so any reader of the intent must use the
        // same key spelling.
        productViewModel.reviewListClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { params ->
                val activity = navigator().activity
                val intent = Intent(activity.baseContext, ReviewListActivity::class.java)
                intent.putExtra("product_id", params.productId)
                intent.putExtra("product_name", params.productName)
                intent.putExtra("price_group", params.priceGroup)
                intent.putExtra("is_flower", params.isFlower)
                intent.putExtra("write_review_available", params.isWriteReviewAvailable)
                activity.startActivity(intent)
            })
            .addTo(compositeDisposable)

        // Opens size advice; the click payload is not used.
        productViewModel.sizeAdviceClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = {
                navigator().openSizeAdvice()
            })
            .addTo(compositeDisposable)

        // Opens the full-screen gallery at the tapped position with a shared element transition
        // from the currently selected gallery image. ProductImageFragment gets the position and
        // product id through its arguments bundle under the keys "selectedViewPagerPosition" and
        // "productId".
        productViewModel.imageClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { position ->
                val navigator = navigator()
                val sharedView: ImageView? = binding.gallery.selectedImage
                val productId = productId()
                val fragment: Fragment = ProductImageFragment()
                val arguments = Bundle()
                arguments.putInt("selectedViewPagerPosition", position)
                arguments.putString("productId", productId)
                fragment.arguments = arguments
                val enterTransition = TransitionSet()
                enterTransition.addTransition(m4.e_2())
                fragment.sharedElementEnterTransition = enterTransition
                fragment.sharedElementReturnTransition = m4.e_2()
                val host = navigator.host()
                if (host != null) {
                    // With no selected image the transition name is null, and both values go to
                    // AppNavigator.sharedElementOf as they are; if navigator.host() is null the
                    // fragment is built but never pushed.
                    val transitionName = if (sharedView != null) ViewCompat.getTransitionName(sharedView) else null
                    host.push(fragment, AppNavigator.sharedElementOf(sharedView, transitionName))
                }
            })
            .addTo(compositeDisposable)

        // The three guide dialogs here are shown on parentFragmentManager with an empty tag, while
        // the unavailable, info, notice and BIS dialogs below use childFragmentManager with a null
        // tag.
        productViewModel.sizeGuideClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                SizeGuideDialog().show(parentFragmentManager, "")
            })
            .addTo(compositeDisposable)

        productViewModel.colorGuideClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                ColorGuideDialog().show(parentFragmentManager, "")
            })
            .addTo(compositeDisposable)

        productViewModel.shippingInfoClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                ShippingInfoDialog().show(parentFragmentManager, "")
            })
            .addTo(compositeDisposable)

        // Shows the unavailable notice on childFragmentManager, so it is tied to this fragment's
        // lifetime.
        productViewModel.unavailableNoticeClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                UnavailableDialog().show(childFragmentManager, null)
            })
            .addTo(compositeDisposable)

        // The event carries a string resource id, which is resolved to the dialog title here, on
        // the main thread, before InfoDialog is built.
        productViewModel.infoDialogRequests()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { dialogTitleRes ->
                val title = getString(dialogTitleRes)
                InfoDialog.newInstance(title).show(childFragmentManager, null)
            })
            .addTo(compositeDisposable)

        // Passes the clicked notice object to ProductNoticeDialog.newInstance.
        productViewModel.noticeClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { notice ->
                ProductNoticeDialog.newInstance(notice).show(childFragmentManager, null)
            })
            .addTo(compositeDisposable)

        // A finished back-in-stock registration from bisViewModel shows the confirmation dialog;
        // it is throttled like the click streams.
        bisViewModel.registrationCompleted()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                BisRegisteredDialog().show(childFragmentManager, null)
            })
            .addTo(compositeDisposable)

        // Sends one of two analytics labels depending on whether location permission is already
        // held, then opens the store list with StoreSearchParams built from the current color,
        // size and pld; any of them may be null, in which case its id, code and display code are
        // passed as null.
        productViewModel.storeSearchClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { product ->
                analytics().sendEvent(
                    "FindInStore",
                    if (hasLocationPermission()) "Click_SearchOtherStore_on" else "Click_SearchOtherStore_off"
                )
                val navigator = navigator()
                val viewModel = productViewModel
                val color = viewModel.selectedColor.get()
                val size = viewModel.selectedSize.get()
                val pld = viewModel.selectedPld.get()
                val params = StoreSearchParams(
                    viewModel.price.get(),
                    color?.id,
                    size?.id,
                    pld?.id,
                    color?.code,
                    size?.code,
                    pld?.code,
                    color?.displayCode,
                    size?.displayCode,
                    pld?.displayCode,
                    viewModel.imageUrls(),
                    productViewModel.selectedL2Id.get(),
                    productViewModel.communicationCode,
                    productViewModel.productCode,
                    priceGroup()
                )
                navigator.openStoreList(product, params)
            })
            .addTo(compositeDisposable)

        // Runs only when productViewModel.product is loaded; otherwise the click does nothing. It
        // marks the store screen as opened and dismisses the floor-map balloon before starting
        // StoreActivity.
        productViewModel.storeInventoryClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = {
                val product = productViewModel.product
                if (product != null) {
                    isStoreScreenOpened = true
                    floorMapBalloon().dismiss()
                    val navigator = navigator()
                    val viewModel = productViewModel
                    val color = viewModel.selectedColor.get()
                    val size = viewModel.selectedSize.get()
                    val pld = viewModel.selectedPld.get()
                    // Built from the same fields, in the same order, as in storeSearchClicks; a
                    // change to one parameter list usually needs the same change in the other.
                    val params = StoreSearchParams(
                        viewModel.price.get(),
                        color?.id,
                        size?.id,
                        pld?.id,
                        color?.code,
                        size?.code,
                        pld?.code,
                        color?.displayCode,
                        size?.displayCode,
                        pld?.displayCode,
                        viewModel.imageUrls(),
                        productViewModel.selectedL2Id.get(),
                        productViewModel.communicationCode,
                        productViewModel.productCode,
                        priceGroup()
                    )
                    // The O2O scenario is passed to StoreActivity.createIntent together with the
                    // product and parameters.
                    val scenario = StoreSelectionScenario.O2O
                    val activity = navigator.activity
                    activity.startActivity(StoreActivity.createIntent(activity, product, params, scenario))
                }
            })
            .addTo(compositeDisposable)

        // Logs a "setup" event first when the current product is a setup product, then the
        // recommendation click to both analytics channels, the Firebase one named by whether the
        // item came from the frequently-bought list, and finally opens the product with referrer
        // "ProductRecommendation".
        productViewModel.recommendedProductClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { (product, isFrequentlyBought) ->
                if (productViewModel.isSetupProduct) {
                    firebaseAnalytics().logEvent(
                        "setup",
                        productViewModel.product?.productCode.toString(),
                        product.productId
                    )
                }
                analytics().sendEvent("ProductRecommendation", "click_product", product.trackingCode, 0L, product.sourceId)
                firebaseAnalytics().logEvent(
                    if (isFrequentlyBought) "frequently_bought_together" else "similar_items",
                    "click_product",
                    product.trackingCode
                )
                navigator().openProduct(
                    product.productId!!, null, null, null, null, null, "ProductRecommendation", null, product.priceGroup
                )
            })
            .addTo(compositeDisposable)

        // Same shape as the recommendation handler: a "setup" event for setup products, a
        // next-model click event, then the product is opened with its price group and no referrer.
        productViewModel.nextModelClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { item ->
                if (productViewModel.isSetupProduct) {
                    firebaseAnalytics().logEvent(
                        "setup",
                        productViewModel.product?.productCode.toString(),
                        item.productId
                    )
                }
                firebaseAnalytics().logEvent("next_model_items", "click_product", item.trackingCode)
                navigator().openProduct(item.productId, null, null, null, null, null, null, null, item.priceGroup)
            })
            .addTo(compositeDisposable)

        // The only click stream that moves to the main thread before throttling instead of after.
        // The inquiry state is reset before the dialog is created, and the dialog's results are
        // fed back to productViewModel.onInquiryResult.
        productViewModel.inquiryRequests()
            .observeOn(AndroidSchedulers.mainThread())
            .throttleWith(doubleClickPreventer)
            .subscribeBy(onNext = { (first, second) ->
                productViewModel.inquiryState.reset()
                val dialog = IxtaVoInquiryDialog.newInstance(first, second)
                dialog.results
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { productViewModel.onInquiryResult(it) })
                    .addTo(compositeDisposable)
                dialog.show(parentFragmentManager, "")
            })
            .addTo(compositeDisposable)

        // Opens the full list behind "view more". The flag picks the analytics event, list type,
        // screen name and hasMore value; for example a frequently-bought click from a page whose
        // referrer is "ProductRecommendation" gives origin "product_r", list type
        // "association_purchase" and screen "screen_pdp_frequently_bought_together_view_more".
        productViewModel.viewMoreClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { isFrequentlyBought ->
                firebaseAnalytics().logEvent(
                    if (isFrequentlyBought) "frequently_bought_together" else "similar_items",
                    "click_view_more"
                )
                val origin = if (productViewModel.referrer == "ProductRecommendation") "product_r" else "product"
                val listType = if (isFrequentlyBought) "association_purchase" else "association_view"
                val l2Code = productViewModel.l2Code()
                val hasMore = if (isFrequentlyBought) productViewModel.hasMoreFrequentlyBought else productViewModel.hasMoreSimilar
                val screenName = if (isFrequentlyBought) "screen_pdp_frequently_bought_together_view_more"
                else "screen_pdp_people_also_viewed_view_more"
                val categoryPath = productViewModel.categoryPath()
                navigator().openProductList(
                    "product",
                    origin,
                    listType,
                    l2Code,
                    categoryPath,
                    productViewModel.recommendationProductIds(isFrequentlyBought),
                    true,
                    hasMore,
                    screenName,
                    false
                )
            })
            .addTo(compositeDisposable)

        // The click is logged with the current product id and the similar product's id even when
        // that id is null; only navigation is skipped in that case.
        productViewModel.similarProductClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { similar ->
                firebaseAnalytics().logEvent(
                    "pdp_similar_products", "click_similar_products", productId(), null, null, similar.productId
                )
                val id = similar.productId
                if (id != null) {
                    navigator().openProduct(id, null, null, null, null, null, null, null, similar.priceGroup)
                }
            })
            .addTo(compositeDisposable)

        // Shows or hides the similar products table. Only the first product's specs are checked:
        // if its fit, length and width specs are all "-" the table is removed, and if any one
        // differs, for example fit "M" with length and width "-", the whole list is shown.
        productViewModel.similarProducts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { products ->
                val section = helper.similarSection
                if (products.isNotEmpty()) {
                    val first = products.first()
                    // The table is hidden when every spec column is empty ("-").
                    if (!(first.fitSpec.value == "-" && first.lengthSpec.value == "-" && first.widthSpec.value == "-")) {
                        helper.similarProductsItem.binding?.table?.setProducts(products)
                        // getPosition returns -1 when the item is not in the section, so the item
                        // is added only once however many lists arrive.
                        if (section.getPosition(helper.similarProductsItem) == -1) {
                            section.add(helper.similarProductsItem)
                        }
                        // Returning here skips the removal below; the removal is reached for an
                        // empty list or an all-"-" first product.
                        return@subscribeBy
                    }
                }
                if (section.getPosition(helper.similarProductsItem) != -1) {
                    section.remove(helper.similarProductsItem)
                }
            })
            .addTo(compositeDisposable)

        // Replaces the review section's items with one ReviewItem per review; the second argument
        // to update is true.
        productViewModel.reviews()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { reviews ->
                val reviewSection = helper.reviewSection
                val viewModel = productViewModel
                reviewSection.update(reviews.map { ReviewItem(viewModel, it) }, true)
            })
            .addTo(compositeDisposable)

        // Shows the section only when there is at least one next model, refreshes its inner
        // adapter when one is attached, and logs a display event with the first model's tracking
        // code only for non-empty lists.
        productViewModel.nextModelUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val section = helper.nextModelSection
                val viewModel = section.viewModel
                section.binding.setShowSection(viewModel.nextModels().products.size > 0)
                val adapter = section.binding.recyclerView.adapter as? GroupAdapter<*>
                if (adapter != null) {
                    adapter.update(viewModel.nextModels().products.map { NextModelItem(it, viewModel, false) })
                }
                if (productViewModel.nextModels().products.isNotEmpty()) {
                    firebaseAnalytics().logEvent(
                        "next_model_items",
                        "display_next_model_items",
                        productViewModel.nextModels().products.first().trackingCode
                    )
                }
            })
            .addTo(compositeDisposable)

        // Fills the setup products section on every update. The display event is logged before the
        // section and its binding are checked, so it is sent even when nothing can be shown.
        productViewModel.setupProductUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                firebaseAnalytics().logEvent(
                    "pdp_setup_products", "display_setup_products", productViewModel.product?.productCode
                )
                val section = helper.setupProductsSection
                if (section != null) {
                    val viewModel = section.viewModel
                    val size = viewModel.collectionModelProduct.products.size
                    val sectionBinding = section.binding
                    if (sectionBinding != null) {
                        sectionBinding.setShowSection(size > 0)
                        val adapter = sectionBinding.recyclerView.adapter as? GroupAdapter<*>
                        if (adapter != null) {
                            // Item view cache size is set to the product count, so every row stays
                            // cached instead of being rebound.
                            sectionBinding.recyclerView.setItemViewCacheSize(size)
                            // Fewer than four products are stacked vertically, otherwise they scroll horizontally.
                            val items = viewModel.collectionModelProduct.products.map { product ->
                                if (size < 4) {
                                    if (sectionBinding.recyclerView.layoutManager == null) {
                                        val recyclerView = sectionBinding.recyclerView
                                        recyclerView.layoutManager =
                                            LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                                    }
                                    NextModelItem(product, viewModel, true)
                                } else {
                                    if (sectionBinding.recyclerView.layoutManager == null) {
                                        val recyclerView = sectionBinding.recyclerView
                                        recyclerView.layoutManager =
                                            LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                                    }
                                    // Each product is copied field by field into a
                                    // RecommendedProduct for the horizontal card layout.
                                    val recommended = RecommendedProduct(
                                        product.id,
                                        product.imageUrl,
                                        product.name,
                                        product.rating,
                                        product.productId,
                                        product.flags,
                                        product.isNew,
                                        product.isOnSale,
                                        product.tags,
                                        product.trackingCode,
                                        product.priceText,
                                        product.label,
                                        product.reviewCount,
                                        product.currency,
                                        product.priceGroup
                                    )
                                    val recommendedProducts = viewModel.recommendedProducts
                                    // Deduplicates with contains(), which compares using
                                    // RecommendedProduct's equality, so repeated updates do not
                                    // grow recommendedProducts with the same product.
                                    if (!recommendedProducts.contains(recommended)) {
                                        recommendedProducts.add(recommended)
                                    }
                                    RecommendedProductItem(section.viewModel, recommended, true)
                                }
                            }
                            // The mapped list replaces the adapter's contents in one update call.
                            adapter.update(items)
                        }
                    }
                }
            })
            .addTo(compositeDisposable)

        // On every show or hide event this rebuilds productViewModel.inquiryUrl from the current
        // selection, saves the session cookie, and starts or ends screen tracking for "l4".
        // inquiryClicks reads inquiryUrl, so it reflects the selection as of the last screen
        // event.
        productViewModel.screenEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { event ->
                val productId = productId()
                val l1Id = productId.substring(1, 7)
                val hasSizes = productViewModel.availableSizes.size > 0
                val isSizeChartUrlAvailable = isLinkAvailable(productViewModel.product?.sizeChartUrl) && hasSizes
                val sizeChartLink = if (isSizeChartUrlAvailable) productViewModel.sizeChartLink() else ""
                val viewModel = productViewModel
                val colorDisplayCode = viewModel.selectedColor.get()?.displayCode ?: ""
                val sizeDisplayCode = viewModel.selectedSize.get()?.displayCode ?: ""
                val isMySizeAssistAvailable = viewModel.isMySizeAssistEnabled.get() && hasSizes
                viewModel.inquiryUrl = urlConfiguration.inquiryUrl() +
                    "?pageInfo=l4&appType=native_app&productId=" + productId() +
                    "&productL1Id=" + l1Id +
                    "&priceGroup=" + priceGroup() +
                    "&colorDisplayCode=" + colorDisplayCode +
                    "&sizeDisplayCode=" + sizeDisplayCode +
                    "&sizeChartLink=" + sizeChartLink +
                    "&isSizeChartUrlAvailable=" + isSizeChartUrlAvailable +
                    "&isMySizeAssistAvailable=" + isMySizeAssistAvailable
                val cookieUrl = endpoint.baseUrl(false)
                val cookieViewModel = productViewModel
                val cookie = "fr-app-session-id=" + cookieViewModel.sessionId
                cookieViewModel.productUseCase.saveCookie(cookieUrl, cookie)
                    .l(cookieViewModel.scheduler)
                    .subscribeBy(onComplete = { cookieViewModel.onSessionCookieSaved() })
                    .addTo(cookieViewModel.disposables)
                if (event == InquiryViewModel.ScreenEvent.Shown) {
                    // Shown starts and Hidden ends the "l4" screen; any other event only rebuilds
                    // the URL and saves the cookie.
                    firebaseAnalytics().startScreen("l4")
                }
                if (event == InquiryViewModel.ScreenEvent.Hidden) {
                    firebaseAnalytics().endScreen("l4")
                }
            })
            .addTo(compositeDisposable)

        // Not throttled, unlike most clicks; the title comes from requireActivity(), which throws
        // if the fragment is detached.
        productViewModel.inquiryClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                navigator().openWebView(
                    productViewModel.inquiryUrl,
                    requireActivity().getString(R.string.text_iq_chat_inquiry),
                    null
                )
            })
            .addTo(compositeDisposable)

        // Adds the selected sku to the cart and logs it. The add button is disabled first; if
        // productCode is null nothing else happens here and the button stays disabled.
        productViewModel.addToCartClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = {
                val viewModel = productViewModel
                viewModel.isAddToCartEnabled.set(false)
                val alterationCode = viewModel.selectedAlteration.get()?.code?.takeIf { it.isNotEmpty() }
                val alterationLength = viewModel.alterationLength.get()
                val alterationUnit = viewModel.alterationUnit.get()
                val productCode = viewModel.productCode
                if (productCode != null) {
                    val useCase = viewModel.productUseCase
                    // Missing values fall back to defaults: sku code and l2Id to "", price to 0.0f
                    // and quantity to 1.
                    val skuCode = viewModel.selectedSku()?.code ?: ""
                    val l2IdField = viewModel.selectedL2Id
                    val l2Id = l2IdField.get() ?: ""
                    val productId = viewModel.productId
                    val price = viewModel.selectedSku()?.price?.toFloat() ?: 0.0f
                    val quantityField = viewModel.selectedQuantity
                    val quantity = quantityField.get() ?: 1
                    val priceGroupSequence = viewModel.priceGroupSequence
                    // The communication code is converted with toCode before being sent; a null
                    // code becomes "".
                    val communicationCode = viewModel.communicationCode?.let { toCode(it) } ?: ""
                    val colorCode = viewModel.selectedSku()?.colorInfo?.code
                    val sizeCode = viewModel.selectedSku()?.sizeInfo?.code
                    val pldCode = viewModel.selectedSku()?.pldInfo?.code
                    // The l2Id field is read again for the last argument, so both l2Id arguments
                    // carry the same value unless it changes between reads.
                    useCase.addToCart(
                        skuCode,
                        l2Id,
                        productId,
                        price,
                        productCode,
                        quantity,
                        alterationCode,
                        alterationLength,
                        alterationUnit,
                        priceGroupSequence,
                        communicationCode,
                        colorCode,
                        sizeCode,
                        pldCode,
                        l2IdField.get() ?: ""
                    )
                    viewModel.conversionTracker.track("APPPRODUCT", "addtocart_op", viewModel.productId)
                    val unitPrice = viewModel.selectedSku()?.price ?: 0.0
                    val addedQuantity = quantityField.get() ?: 1
                    val tracker = viewModel.firebaseAnalyticsManager
                    val pageL2Id = l2IdField.get() ?: ""
                    // Total is quantity times unit price, for example 2 × 19.9 = 39.8; a missing
                    // sku price makes both 0.0.
                    val totalPrice = addedQuantity * unitPrice
                    tracker.logAddToCart(
                        productCode,
                        pageL2Id,
                        unitPrice,
                        totalPrice,
                        addedQuantity,
                        "product_detail",
                        productId = viewModel.productId,
                        productName = viewModel.product?.name ?: ""
                    )
                }
            })
            .addTo(compositeDisposable)

        // Shows the cart-added sheet for each successful addition and refreshes the cart badge.
        // The recommendation request is built from the first config whose page type matches
        // ADD_TO_CART; with no match the sheet gets a null request.
        productViewModel.cartAdditions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { addition ->
                val isMember = productViewModel.isMember()
                val pageType = RecommendationPageType.ADD_TO_CART
                val config = productViewModel.recommendationConfigs.firstOrNull { it.pageType == pageType.getPageType() }
                val request = if (config != null) {
                    RecommendationRequest(
                        config.id,
                        config.name,
                        config.pageType,
                        config.placement,
                        config.algorithm,
                        config.title,
                        config.maxItems,
                        config.minItems,
                        config.layout,
                        config.sortOrder,
                        config.filter,
                        config.enabled,
                        config.trackingId
                    )
                } else {
                    null
                }
                val categoryPath = productViewModel.categoryPath()
                CartAddedBottomSheetDialog.newInstance(
                    addition.price,
                    addition.productName,
                    addition.quantity,
                    addition.isDiscounted,
                    addition.originalPrice,
                    addition.totalPrice,
                    isMember,
                    request,
                    categoryPath
                ).show(childFragmentManager, null)
                cartBadge().refresh(true)
            })
            .addTo(compositeDisposable)

        // The alteration, price, flower store and coupon handlers each rebuild one helper section
        // when the model signals a change.
        productViewModel.alterationUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                helper.alterationSection.refresh()
            })
            .addTo(compositeDisposable)

        productViewModel.priceUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                helper.priceSection.refresh()
            })
            .addTo(compositeDisposable)

        // The flower store section is cleared first, then its header item is refreshed.
        productViewModel.flowerStoreUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                helper.flowerStoreSection.clear()
                helper.productFlowerStoreHeaderItem.refresh()
            })
            .addTo(compositeDisposable)

        // Refreshes the coupon section and logs the display with the coupon id to both analytics
        // channels; the second channel gets a value of 0L.
        productViewModel.couponPromotionDisplays()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { couponId ->
                helper.couponPromotionSection.refresh()
                firebaseAnalytics().logEvent("coupon_promotion_pdp", "display_coupon_promotion_pdp", couponId)
                analytics().sendEvent("coupon_promotion_pdp", "display_coupon_promotion_pdp", couponId, 0L)
            })
            .addTo(compositeDisposable)

        // Opens the coupon list, then logs the click with the coupon id to both channels.
        productViewModel.couponPromotionClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { couponId ->
                navigator().openCoupons()
                firebaseAnalytics().logEvent("coupon_promotion_pdp", "click_coupon_promotion_pdp", couponId)
                analytics().sendEvent("coupon_promotion_pdp", "click_coupon_promotion_pdp", couponId, 0L)
            })
            .addTo(compositeDisposable)

        // Removes the price section's item only when it is present, then calls notifyChanged in
        // either case.
        productViewModel.priceNoticeRemovals()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val section = helper.priceSection
                val item = section.item
                if (section.getPosition(item) != -1) {
                    section.remove(item)
                }
                section.notifyChanged()
            })
            .addTo(compositeDisposable)

        // Opens the alterations page with its localized title.
        productViewModel.alterationLinkClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = {
                navigator().openWebView(
                    urlConfiguration.alterationsUrl(),
                    getString(R.string.text_about_alterations),
                    null
                )
            })
            .addTo(compositeDisposable)

        // Rebuilds the color chips as ColorItem entries only when the colors item's list already
        // has an adapter; otherwise the list is dropped.
        productViewModel.colors()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { colors ->
                val colorsItem = helper.colorsItem
                val adapter = colorsItem.binding?.recyclerView?.adapter as? GroupAdapter<*>
                if (adapter != null) {
                    adapter.update(colors.map { ColorItem(colorsItem.viewModel, it) })
                }
            })
            .addTo(compositeDisposable)

        // The sizes are always handed to the selector item, but the section is refreshed only when
        // at least one size is in stock; a list where every size is out of stock leaves the old
        // display.
        productViewModel.sizes()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { sizes ->
                (helper.sizeSection.item as SizeSelectorItem).setSizes(sizes)
                if (sizes.any { !it.isOutOfStock }) {
                    helper.sizeSection.refresh()
                }
            })
            .addTo(compositeDisposable)

        // Rebuilds the pld chips. The section is shown only when at least one pld is in stock;
        // each chip is marked low stock when the selected color, the selected size or that pld is
        // low in stockAvailability.
        productViewModel.plds()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { plds ->
                val pldsItem = helper.pldsItem
                val available = plds.filter { !it.isOutOfStock }
                pldsItem.binding?.setShowSection(available.isNotEmpty())
                val viewModel = pldsItem.viewModel
                val colorStock = viewModel.stockAvailability[viewModel.selectedColor.get()?.code]
                val sizeStock = colorStock?.sizes?.get(viewModel.selectedSize.get()?.code)
                // Long codes do not fit a flex row, so they are laid out in a three-column grid.
                val useGrid = plds.any { (it.id ?: "").length > 3 }
                val adapter = pldsItem.binding?.recyclerView?.adapter as? GroupAdapter<*>
                if (adapter != null) {
                    adapter.update(plds.map { pld ->
                        val pldStock = sizeStock?.plds?.get(pld.code)
                        val isPldLow = pldStock?.isLowStock ?: false
                        val isColorLow = colorStock?.isLowStock ?: false
                        val isSizeLow = sizeStock?.isLowStock ?: false
                        PldItem(pld, useGrid, viewModel, isColorLow || isSizeLow || isPldLow)
                    })
                }
                val recyclerView = pldsItem.binding?.recyclerView
                if (recyclerView != null) {
                    // Unlike the setup products list, the layout manager is replaced on every
                    // update, so the grid or flex choice follows the latest list.
                    val layoutManager: RecyclerView.LayoutManager
                    if (useGrid) {
                        layoutManager = GridLayoutManager(pldsItem.binding?.recyclerView?.context, 3)
                    } else {
                        val manager = FlexboxLayoutManager(pldsItem.binding?.recyclerView?.context)
                        manager.d1(0)
                        layoutManager = manager
                    }
                    recyclerView.layoutManager = layoutManager
                }
            })
            .addTo(compositeDisposable)

        // Recommendation results are added to compositeDisposable3 instead of compositeDisposable.
        productViewModel.recommendations()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { recommendation ->
                helper.recommendationItem.setRecommendation(recommendation)
            })
            .addTo(compositeDisposable3)

        // Frequently-bought results likewise go to compositeDisposable3.
        productViewModel.frequentlyBoughtProducts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { recommendation ->
                helper.frequentlyBoughtItem.setRecommendation(recommendation)
            })
            .addTo(compositeDisposable3)

        // Stock is refreshed before the status is updated, so the status is computed from the new
        // stock.
        productViewModel.stockRefreshRequests()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val viewModel = productViewModel
                viewModel.refreshStock()
                viewModel.updateStatus()
            }
            .addTo(compositeDisposable)

        // Reloads store inventory on request, on the main thread.
        productViewModel.storeReloadRequests()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                productViewModel.reloadStoreInventory()
            }
            .addTo(compositeDisposable)

        // Passes the review as a Serializable argument under "reportReviewItem" to
        // ReportReviewDialog.
        productViewModel.reportReviewClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { review ->
                val dialog = ReportReviewDialog()
                val arguments = Bundle()
                arguments.putSerializable("reportReviewItem", review)
                dialog.arguments = arguments
                dialog.show(childFragmentManager, null)
            })
            .addTo(compositeDisposable)

        // Without location permission, and outside RECOMMEND mode, it asks for permission and
        // returns; the nearest store search then runs from the permission callback. In RECOMMEND
        // mode it continues without permission. A non-empty store code opens that store's detail;
        // an empty one marks the search as running and searches the nearest stores.
        productViewModel.findInStoreClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { (storeName, storeCode) ->
                if (!hasLocationPermission()) {
                    if (productViewModel.storeInventoryMode.get() != StoreInventoryMode.RECOMMEND) {
                        analytics().sendEvent("FindInStore", "Click_NearestShop")
                        navigator().requestLocationPermission(
                            if (shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
                                PermissionDialogType.LOCATION_STORE_DETAIL
                            } else {
                                PermissionDialogType.LOCATION_DENIED
                            }
                        ) { productViewModel.searchNearestStores() }
                        return@subscribeBy
                    }
                }
                if (storeCode.isNotEmpty()) {
                    analytics().sendEvent("FindInStore", "Click_CurrentStore", storeName, 0L, null, null, null, storeCode)
                    navigator().openStoreDetail(storeCode)
                } else {
                    analytics().sendEvent("FindInStore", "Click_NearestShop")
                    productViewModel.isSearchingStores.set(true)
                    productViewModel.searchNearestStores()
                }
            })
            .addTo(compositeDisposable)

        // Same permission flow as above, but with LOCATION_PRODUCT as the rationale dialog type.
        productViewModel.locationPermissionRequests()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = {
                navigator().requestLocationPermission(
                    if (shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
                        PermissionDialogType.LOCATION_PRODUCT
                    } else {
                        PermissionDialogType.LOCATION_DENIED
                    }
                ) { productViewModel.searchNearestStores() }
            })
            .addTo(compositeDisposable)

        // With GPS off, the GPS-off dialog is shown and the nearest stores are searched from its
        // callback.
        productViewModel.gpsOffEvents()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = {
                navigator().requestLocationPermission(PermissionDialogType.LOCATION_GPS_OFF) {
                    productViewModel.searchNearestStores()
                }
            })
            .addTo(compositeDisposable)

        // Rebuilds the store list. hasStockInStore is true only when some inventory has
        // isAvailable == true, so null availability counts as no stock.
        productViewModel.storeInventoryUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val item = helper.storeInventoriesItem
                val viewModel = item.viewModel
                val inventories = viewModel.storeInventories
                viewModel.hasStockInStore.set(inventories.firstOrNull { it.isAvailable == true } != null)
                val adapter = item.binding?.storeList?.recyclerView?.adapter as? GroupAdapter<*>
                // The adapter is cleared before update, so the new list fully replaces the old one
                // rather than being diffed against it; loaded is switched to true only if it was
                // false.
                adapter?.clear()
                if (adapter != null) {
                    adapter.update(inventories.map { StoreInventoryItem(viewModel, it) })
                    if (item.binding?.loaded == false) {
                        item.binding?.setLoaded(true)
                    }
                }
            }
            .addTo(compositeDisposable)

        // Clears the section first so repeated updates do not stack groups, then adds one
        // expandable group with the limited offer title and notes.
        productViewModel.limitedOfferUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val context = requireContext()
                val section = helper.limitedOfferSection
                section.clear()
                val title = context.getString(R.string.text_limited_offer_notes_title)
                val header = AccordionHeaderItem(helper.viewModel, title, "accordion_limited_offer")
                val group = ExpandableGroup(header)
                val notes = context.getString(R.string.text_limited_offer_notes)
                group.add(AccordionTextItem(notes))
                section.add(group)
            }
            .addTo(compositeDisposable)

        // The overview group is added only when the product has a description, converted with
        // toPlainText; the customer service group is added only when that feature is enabled, with
        // "" when the note is missing. Each section is cleared before its group is added.
        productViewModel.overviewUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val context = requireContext()
                val description = helper.viewModel.product?.description?.let { toPlainText(it) }
                if (description != null) {
                    val section = helper.overviewSection
                    section.clear()
                    val title = context.getString(R.string.text_overview)
                    val group = ExpandableGroup(AccordionHeaderItem(helper.viewModel, title, "accordion_overview"))
                    group.add(AccordionTextItem(description))
                    section.add(group)
                }
                if (helper.viewModel.featureSettings.isCustomerServiceEnabled()) {
                    val section = helper.customerServiceSection
                    section.clear()
                    val title = context.getString(R.string.text_customer_service)
                    val group = ExpandableGroup(AccordionHeaderItem(helper.viewModel, title, "accordion_service"))
                    group.add(AccordionTextItem(helper.viewModel.product?.customerServiceNote ?: ""))
                    section.add(group)
                }
            }
            .addTo(compositeDisposable)

        // Rebuilds the flower notes as one expandable group of six FlowerNoteItem rows in a fixed
        // order; the flag arguments differ for the first, fifth and sixth rows.
        productViewModel.flowerNoteUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val context = requireContext()
                val section = helper.flowerNotesSection
                section.clear()
                val title = context.getString(R.string.text_flower_notes_title)
                val group = ExpandableGroup(AccordionHeaderItem(helper.viewModel, title, "accordion_notes"))
                val reference = context.getString(R.string.text_flower_only_for_reference)
                group.add(FlowerNoteItem(reference, null, true, false, helper.viewModel))
                val message1 = context.getString(R.string.text_flower_notes_message_01)
                group.add(FlowerNoteItem(message1, null, null, false, helper.viewModel))
                val message2 = context.getString(R.string.text_flower_notes_message_02)
                group.add(FlowerNoteItem(message2, null, null, false, helper.viewModel))
                val message3 = context.getString(R.string.text_flower_notes_message_03)
                group.add(FlowerNoteItem(message3, null, null, false, helper.viewModel))
                val message4 = context.getString(R.string.text_app_flower_notes_message_04)
                group.add(FlowerNoteItem(message4, null, null, true, helper.viewModel))
                val message5 = context.getString(R.string.text_flower_notes_message_05)
                group.add(FlowerNoteItem(message5, true, null, false, helper.viewModel))
                section.add(group)
            }
            .addTo(compositeDisposable)

        // Loading dismisses the floor-map balloon, forgets its anchor and marks the list not
        // loaded; the end of loading marks it loaded again.
        productViewModel.storeInventoryLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { loading ->
                if (loading) {
                    floorMapBalloon().dismiss()
                    floorMapAnchor = null
                    helper.storeInventoriesItem.binding?.setLoaded(false)
                } else {
                    helper.storeInventoriesItem.binding?.setLoaded(true)
                }
            }
            .addTo(compositeDisposable)

        // Shows the store inventory help on childFragmentManager.
        productViewModel.storeInventoryHelpClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                StoreInventoryHelpDialog().show(childFragmentManager, null)
            })
            .addTo(compositeDisposable)

        // Logs the banner display with its campaign name, then shows the banner dialog with image,
        // campaign address and name as string arguments under the tag "PromotionalInfoBanner".
        productViewModel.promotionBanners()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { banner ->
                firebaseAnalytics().logEvent("store_infomation_promotion_banner", "display_banner", banner.campaignName)
                val dialog = PromotionalInfoBannerDialog()
                val arguments = Bundle()
                arguments.putString("imageUrl", banner.imageUrl)
                arguments.putString("campaignUrl", banner.campaignUrl)
                arguments.putString("campaignName", banner.campaignName)
                dialog.arguments = arguments
                dialog.show(parentFragmentManager, "PromotionalInfoBanner")
            })
            .addTo(compositeDisposable)

        // Checks run in order: no connection, then showNotice, then openCart, then the actual add.
        // With no connection a snackbar with a retry action is shown; if context is null the
        // connection check is skipped and the flags decide.
        productViewModel.purchaseChecks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (showNotice, openCart) ->
                val context = context
                if (context != null && !isOnline(connectivityState(context))) {
                    val snackbar = Snackbar.make(
                        binding.root,
                        getString(R.string.text_no_internet_connection),
                        Snackbar.LENGTH_INDEFINITE
                    )
                    // The snackbar's action text is set not to be all caps.
                    snackbar.view.findViewById<TextView>(R.id.snackbar_action).isAllCaps = false
                    // Retry calls proceedAddToCart() directly, without checking the connection
                    // again.
                    snackbar.setAction(getString(R.string.text_retry)) { productViewModel.proceedAddToCart() }
                    snackbar.show()
                } else if (showNotice) {
                    PurchaseNoticeDialog().show(childFragmentManager, null)
                } else if (openCart) {
                    navigator().openCart()
                } else {
                    productViewModel.proceedAddToCart()
                }
            })
            .addTo(compositeDisposable)

        productViewModel.storeNoticeClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                StoreNoticeDialog().show(childFragmentManager, null)
            })
            .addTo(compositeDisposable)

        // Not throttled; the 12 is passed to openLogin along with this fragment.
        productViewModel.loginRequests()
            .applyResources(resources)
            .subscribeBy(onNext = {
                navigator().openLogin(this, 12)
            })
            .addTo(compositeDisposable)

        // Added and removed favorites both go to showFavoriteResult, with true for added and false
        // for removed.
        productViewModel.favoriteAdded()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { message ->
                showFavoriteResult(message, true)
            })
            .addTo(compositeDisposable)

        productViewModel.favoriteRemoved()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { message ->
                showFavoriteResult(message, false)
            })
            .addTo(compositeDisposable)

        // The combined styling section stays visible while either the book or the hint section is
        // visible; the book item receives the list and its pending bindings are run at once.
        productViewModel.stylingBooks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { list ->
                helper.stylingBookSection.setVisible(list.isNotEmpty())
                helper.stylingSection.setVisible(
                    helper.stylingBookSection.isVisible() || helper.stylingHintSection.isVisible()
                )
                val item = helper.stylingBookSection.item as StylingBookItem
                item.stylingBooks = list
                item.binding?.executePendingBindings()
            })
            .addTo(compositeDisposable)

        // Rebuilds the hint cells. The show-more flag is set for more than 2 hints, and the
        // view-more button is hidden when hasItems reports no hints.
        productViewModel.stylingHints()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { list ->
                val hintSection = helper.stylingHintSection
                hintSection.setVisible(list.isNotEmpty())
                helper.stylingSection.setVisible(
                    helper.stylingBookSection.isVisible() || helper.stylingHintSection.isVisible()
                )
                val item = helper.stylingHintSection.item as StylingHintItem
                item.hints = list
                val adapter = item.binding?.recyclerView?.adapter as? GroupAdapter<*>
                if (adapter != null) {
                    adapter.clear()
                    item.hints?.map { hint -> adapter.add(StylingHintCellItem(hint, item.viewModel)) }
                }
                item.binding?.setShowMore(list.size > 2)
                item.binding?.viewMore?.button?.visibility = if (!hasItems(item.hints)) View.GONE else View.VISIBLE
                item.binding?.executePendingBindings()
            })
            .addTo(compositeDisposable)

        // Each styling list section is shown only when its list has items, and the combined
        // section when either has; both items get their list and are rebound immediately.
        productViewModel.stylingLists()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (bookList, hintList) ->
                val hasBooks = bookList.items.isNotEmpty()
                val hasHints = hintList.items.isNotEmpty()
                helper.stylingBookSections.setVisible(hasBooks)
                helper.stylingHintSections.setVisible(hasHints)
                helper.stylingSection.setVisible(hasBooks || hasHints)
                val bookItem = helper.stylingBookSections.item as StylingSectionItem
                bookItem.stylingList = bookList
                bookItem.binding?.setStylingList(bookList)
                bookItem.binding?.executePendingBindings()
                val hintItem = helper.stylingHintSections.item as StylingSectionItem
                hintItem.stylingList = hintList
                hintItem.binding?.setStylingList(hintList)
                hintItem.binding?.executePendingBindings()
            })
            .addTo(compositeDisposable)

        // Opens the styling list for the clicked group's style ids and type.
        productViewModel.stylingListClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (group, type) ->
                navigator().openStylingList(type, group.styleIds())
            })
            .addTo(compositeDisposable)

        // Pushes the styling detail screen with product, l1, l2 and styling type in its arguments;
        // nothing happens if the navigator has no host.
        productViewModel.stylingDetailClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { request ->
                val host = navigator().host()
                if (host != null) {
                    val fragment: Fragment = StylingDetailFragment()
                    fragment.arguments = bundleOf(
                        "productId" to request.productId,
                        "l1Id" to request.l1Id,
                        "l2Id" to request.l2Id,
                        "stylingType" to request.stylingType
                    )
                    host.push(fragment, host.defaultTransition)
                }
            })
            .addTo(compositeDisposable)

        // The book and hint handlers push their screens with product id and l2Id arguments using
        // the host's default transition.
        productViewModel.stylingBookClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (productId, l2Id) ->
                val host = navigator().host()
                if (host != null) {
                    val fragment: Fragment = StylingBookFragment()
                    fragment.arguments = bundleOf("productId" to productId, "l2Id" to l2Id)
                    host.push(fragment, host.defaultTransition)
                }
            })
            .addTo(compositeDisposable)

        productViewModel.stylingHintClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (productId, l2Id) ->
                val host = navigator().host()
                if (host != null) {
                    val fragment: Fragment = StylingHintFragment()
                    fragment.arguments = bundleOf("productId" to productId, "l2Id" to l2Id)
                    host.push(fragment, host.defaultTransition)
                }
            })
            .addTo(compositeDisposable)

        // Opens size selection for this product and target, passing this class's simple name as
        // the caller.
        productViewModel.sizeSelectionClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { target ->
                navigator().openSizeSelection(productId(), target, ProductFragment::class.java.simpleName)
            })
            .addTo(compositeDisposable)

        // Logs store inventory displays only while the fragment is added. "recommend" and "geo"
        // send the count, or 0L when it is null, while "unsupported" always sends 0L; any other
        // type is ignored.
        productViewModel.storeInventoryDisplays()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (type, storeCode, count) ->
                if (isAdded) {
                    when (type) {
                        "recommend" -> {
                            analytics().sendEvent(
                                "Products", "Display_StoreInventory", "Recommend", count?.toLong() ?: 0L, storeCode
                            )
                            firebaseAnalytics().logEvent(
                                "store_inventory", "display_store_inventory", "recommend",
                                null, null, null, null, storeCode, count
                            )
                        }
                        "unsupported" -> {
                            analytics().sendEvent("Products", "Display_StoreInventory", "Unsupported", 0L, storeCode)
                            firebaseAnalytics().logEvent(
                                "store_inventory", "display_store_inventory", "unsupported",
                                null, null, null, null, storeCode, count
                            )
                        }
                        "geo" -> {
                            analytics().sendEvent(
                                "Products", "Display_StoreInventory", "Geo", count?.toLong() ?: 0L, storeCode
                            )
                            firebaseAnalytics().logEvent(
                                "store_inventory", "display_store_inventory", "geo",
                                null, null, null, null, storeCode, count
                            )
                        }
                    }
                }
            })
            .addTo(compositeDisposable)

        // The when covers every VelviBex value without an else, so adding a new value needs a
        // branch here.
        productViewModel.loginPromotions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { promotion ->
                val requestCode = when (promotion) {
                    // Each promotion maps to its own value, and the `when` covers every
                    // VelviBex case.
                    ProductViewModel.VelviBex.FIND_IN_STORE -> 1001
                    ProductViewModel.VelviBex.STORE_INVENTORY_PURCHASE -> 1002
                }
                VelviBexDialog.newInstance(requestCode, this).show(childFragmentManager, "")
            })
            .addTo(compositeDisposable)

        // Opens the pickup store change screen with the current sku's l2Id, store code, color and
        // size communication codes, pld id and the pld's out-of-stock flag, using "" or false for
        // missing values.
        productViewModel.pickupStoreChangeClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (isAdded) {
                    val navigator = navigator()
                    val l2Id = productViewModel.selectedSku()?.l2Id ?: ""
                    val storeCode = productViewModel.selectedStore?.storeCode ?: ""
                    val colorCode = productViewModel.selectedColor.get()?.communicationCode ?: ""
                    val sizeCode = productViewModel.selectedSize.get()?.communicationCode ?: ""
                    val pld = productViewModel.selectedPld.get()
                    val pldId = pld?.id ?: ""
                    navigator.openPickupStoreChange(l2Id, storeCode, colorCode, sizeCode, pldId, pld?.isOutOfStock ?: false)
                }
            })
            .addTo(compositeDisposable)

        // Opens the cart only while the fragment is added.
        productViewModel.cartClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (isAdded) {
                    navigator().openCart()
                }
            })
            .addTo(compositeDisposable)

        // Logs the pickup confirmation display, then opens it with both values from the event.
        productViewModel.pickupConfirmations()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (first, second) ->
                if (isAdded) {
                    firebaseAnalytics().logEvent("store_inventory", "display_pickup_store_confirmation")
                    navigator().openPickupConfirmation(first, second)
                }
            })
            .addTo(compositeDisposable)

        // The store change stream is throttled, passed through u(), then through i with 100
        // milliseconds before the same pickup store change navigation as pickupStoreChangeClicks.
        val storeChanges = pickupStoreChangeBottomSheetDialogViewModel.storeChanges()
            .throttleWith(doubleClickPreventer)
            .u()
        val unit = TimeUnit.MILLISECONDS
        storeChanges.i(100L, unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (isAdded) {
                    val navigator = navigator()
                    val l2Id = productViewModel.selectedSku()?.l2Id ?: ""
                    val storeCode = productViewModel.selectedStore?.storeCode ?: ""
                    val colorCode = productViewModel.selectedColor.get()?.communicationCode ?: ""
                    val sizeCode = productViewModel.selectedSize.get()?.communicationCode ?: ""
                    val pld = productViewModel.selectedPld.get()
                    val pldId = pld?.id ?: ""
                    navigator.openPickupStoreChange(l2Id, storeCode, colorCode, sizeCode, pldId, pld?.isOutOfStock ?: false)
                }
            })
            .addTo(compositeDisposable)

        // Only the "dialogTagExcessiveError" dismissal reacts; it goes back through the activity's
        // onBackPressed.
        simpleMessageDialogViewModel.dialogDismissals()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { tag ->
                if (tag == "dialogTagExcessiveError") {
                    requireActivity().onBackPressed()
                }
            })
            .addTo(compositeDisposable)

        // Joins the five pre-order note strings with newlines into one message for a
        // SimpleMessageDialog tagged "dialogTagPreOrder".
        productViewModel.preOrderNoticeClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val message = listOf(
                    R.string.text_pre_order_notes_01,
                    R.string.text_pre_order_notes_02,
                    R.string.text_pre_order_notes_03,
                    R.string.text_pre_order_notes_04,
                    R.string.text_pre_order_notes_05
                ).joinToString("\n") { getString(it) }
                SimpleMessageDialog.newInstance(
                    message,
                    R.string.text_pre_order_notes,
                    R.string.text_ok,
                    "dialogTagPreOrder",
                    null
                ).show(parentFragmentManager, "")
            })
            .addTo(compositeDisposable)

        // Uses A with 700 milliseconds instead of doubleClickPreventer. Sends the product URL as
        // plain text through a system chooser and logs the share with the product code.
        productViewModel.shareClicks()
            .A(700L, unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { productUrl ->
                val navigator = navigator()
                Timber.f("openSharesheet: " + productUrl)
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(Intent.EXTRA_TEXT, productUrl)
                share.type = "text/plain"
                val shareIntent = Intent.createChooser(share, null)
                startActivitySafely(navigator.activity, shareIntent)
                analytics().sendEvent("Products", "Click_Share", null, 0L, productViewModel.productCode)
            })
            .addTo(compositeDisposable)

        // The store is selected only while the fragment is added, but the cart badge is refreshed
        // in every case.
        productViewModel.deliveryOptionSelections()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { option ->
                if (isAdded) {
                    navigator().selectStore(option, productViewModel.selectedStore?.storeCode)
                }
                cartBadge().refresh(true)
            })
            .addTo(compositeDisposable)

        // Relays close requests to the cart-added bottom sheet's view model by pushing Signal into
        // its closeRequests.
        productViewModel.cartSheetCloseRequests()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                cartAddedBottomSheetDialogViewModel.closeRequests.onNext(Signal)
            })
            .addTo(compositeDisposable)

        // Compares the selected store with the one in the "STORE" delivery option. The option's id
        // and name are always stored; nothing more happens when no store is selected.
        productViewModel.deliveryOptions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { options ->
                if (isAdded) {
                    val viewModel = productViewModel
                    val selectedStoreId = viewModel.selectedStore?.storeId
                    val storeOption = options.options.firstOrNull { it.type == "STORE" }
                    val previousStoreId = storeOption?.store?.storeId
                    Timber.a("selected store id : " + selectedStoreId)
                    Timber.a("previous store id : " + previousStoreId)
                    viewModel.deliveryOptionId = storeOption?.id
                    viewModel.deliveryOptionName = storeOption?.name
                    if (!selectedStoreId.isNullOrBlank()) {
                        // A different non-blank previous store starts a store change request; for
                        // example selected "A" and previous "B" go this way, while a previous of
                        // "A" or blank marks no change and signals pickupReady.
                        if (!previousStoreId.isNullOrBlank() && selectedStoreId != previousStoreId) {
                            viewModel.selectedStoreCode = viewModel.selectedStore?.storeCode ?: ""
                            // The !! calls cannot fail on this branch, because previousStoreId is
                            // non-blank only when storeOption and its store are both non-null.
                            viewModel.previousStoreName = storeOption!!.store!!.name
                            viewModel.storeSettings.requestStoreChange()
                        } else {
                            viewModel.isStoreChanged = false
                            viewModel.pickupReady.onNext(Signal)
                        }
                    }
                }
            })
            .addTo(compositeDisposable)

        // After a cart check, zero unavailable items mark the store as changed and signal
        // pickupReady; a positive count marks it changed and asks for confirmation with the
        // previous store name and selected code. A negative count matches neither branch.
        productViewModel.cartCheckResults()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { result ->
                if (isAdded) {
                    val viewModel = productViewModel
                    val unavailableCount = result.unavailableCount
                    if (unavailableCount == 0) {
                        viewModel.isStoreChanged = true
                        viewModel.pickupReady.onNext(Signal)
                    } else if (unavailableCount > 0) {
                        viewModel.isStoreChanged = true
                        viewModel.storeChangeConfirmations.onNext(Pair(viewModel.previousStoreName, viewModel.selectedStoreCode))
                    }
                }
            })
            .addTo(compositeDisposable)

        // Business errors are handled here: an expired token opens login with 17, a basket over
        // its limit raises the basket-limit dialog flag, and any other code shows an alert whose
        // button retries the failed call. All other errors go to handleError.
        productViewModel.errors()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { error ->
                if (error.type is ErrorType.Server.Business) {
                    when (error.code) {
                        ErrorType.Code.EC_TOKEN_EXPIRED -> navigator().openLogin(this, 17)
                        ErrorType.Code.BASKET_EXCEED_LIMIT -> productViewModel.showBasketLimitDialog.set(true)
                        else -> AlertDialog.Builder(requireContext(), R.style.CustomDialog)
                            .setMessage(R.string.text_alert_description)
                            .setPositiveButton(R.string.text_try_again) { _, _ -> error.retry() }
                            .create()
                            .show()
                    }
                } else {
                    handleError(error, binding.root, bisViewModel, networkStateObserver)
                }
            })
            .addTo(compositeDisposable)

        // Back-in-stock errors are always passed to handleError.
        bisViewModel.errorEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { error ->
                handleError(error, binding.root, bisViewModel, networkStateObserver)
            })
            .addTo(compositeDisposable)

        // requireNotNull throws when productCode is null; a null priceGroupSequence is only
        // logged, and no purchase runs.
        cartAddedBottomSheetDialogViewModel.storeInventoryPurchaseClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val viewModel = productViewModel
                val productCode = requireNotNull(viewModel.productCode)
                val priceGroupSequence = viewModel.priceGroupSequence
                if (priceGroupSequence == null) {
                    Timber.g("priceGroupSequence must not be null")
                } else {
                    // The purchase is wrapped in a Runnable so it can either run now or be stored
                    // as pendingAction and run after the VelviBex flow.
                    val purchase = Runnable { viewModel.purchaseFromStore(productCode, priceGroupSequence) }
                    val linkage = viewModel.accountLinkage
                    // Without a linked account the purchase waits until the user logs in.
                    if (linkage != null && !linkage.isLinked) {
                        viewModel.pendingAction = purchase
                        Timber.a("storeInventoryPurchaseButton is pressed without linkage")
                        viewModel.velviBexSubject.onNext(ProductViewModel.VelviBex.STORE_INVENTORY_PURCHASE)
                    } else {
                        purchase.run()
                    }
                }
            })
            .addTo(compositeDisposable)

        // Called after every model subscription is in place.
        setupBottomButtons()

        // Anchors the floor-map tooltip to the first button reported while the balloon is not
        // showing and the store settings allow it; runCatching discards any exception thrown while
        // anchoring.
        productViewModel.floorMapButtonViews()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { storeFloormapButton ->
                if (!floorMapBalloon().isShowing) {
                    if (productViewModel.storeSettings.shouldShowFloorMapTooltip()) {
                        floorMapAnchor = storeFloormapButton
                        val content = floorMapBalloon().getContentView()
                        content.findViewById<TextView>(R.id.tool_tip_message).text =
                            getString(R.string.text_app_floor_map_description)
                        runCatching {
                            floorMapBalloon().u(storeFloormapButton)
                        }
                    }
                }
            })
            .addTo(compositeDisposable)

        // Opens the floor map for the clicked store, the current floor map key and the selected
        // color's display code, then logs the click with the store id as a Long.
        productViewModel.floorMapClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { inventory ->
                val navigator = navigator()
                val storeId = inventory.storeId?.toLong()
                val floorMapKey = productViewModel.floorMapKey.get()
                val color = productViewModel.selectedColor.get()
                navigator.openFloorMap(storeId, floorMapKey, color?.displayCode)
                firebaseAnalytics().logEvent(
                    "floor_map", "click_floor_map", "product_detail", null, null, null, inventory.storeId?.toLong()
                )
            })
            .addTo(compositeDisposable)

        // Passes chatVisibility through j() before subscribing, and logs chat display only for
        // true values.
        productViewModel.chatVisibility()
            .j()
            .subscribe { isVisible ->
                if (isVisible) {
                    firebaseAnalytics().logChatDisplayed()
                }
            }
            .addTo(compositeDisposable)

        // hide() is called on chatTitle before subscribing, and every title it emits updates the
        // inquiry button on the main thread.
        val chatTitle = productViewModel.chatTitle
        chatTitle.hide()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { title ->
                updateInquiryButton(title)
            })
            .addTo(compositeDisposable)

        // Listens to every layout change of the image list and writes its new width and height
        // into displaySizeHolder; the listener is not removed in onViewCreated.
        binding.imageList.productImageListRecyclerView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            displaySizeHolder.set(v.width, v.height)
        }
    }
}
