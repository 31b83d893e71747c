/*
 * Runs the product detail screen: onAttach fetches the view models, onCreateView builds the
 * binding, the image pager and a grouped list of product sections, and the later callbacks wire
 * view-model streams to those sections, to dialogs and to navigation. Subscriptions are grouped by
 * how long they should live. Those made while the view is built go into compositeDisposable4,
 * which onDestroyView clears; those made in onResume go into compositeDisposable, which onPause
 * clears; a few go into the view model's own disposable, which onDestroy clears. The image pager
 * fades in only once both isLoaded and hasPendingScroll are true. Login and sign-up prompts carry
 * REQUEST_CART or REQUEST_WISHLIST, which come back to onActivityResult as codes 13 to 16.
 */
package app.product3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.util.Size
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionSet
import androidx.viewpager.widget.ViewPager
import animation.fadeIn
import app.analytics.AnalyticsTracker2
import app.analytics.AnalyticsTracker3
import app.cart.SimpleMessageDialog
import app.cart.badge.CartBadgeFragment
import app.cart4.AccessRestrictionDialog
import app.cart4.CartAddedDialog
import app.catalogue.model2.Failure
import app.analytics.AnalyticsTracker as AnalyticsManager
import app.config2.AppConfigBase
import app.config2.ArgumentTransform
import app.config2.DeepLinkRouter2
import app.config2.LazySupplier
import app.config2.NetworkStateMonitor
import app.config2.OneTimeAction
import app.config2.ThrottledStateSource
import app.databinding.ToolbarScrollBinding
import app.ui.hasLocationPermission
import app.ixtavo.IxtaVoView
import app.membership.MembershipPresenter
import app.navigation.AppNavigator
import network.NetworkState
import app.permissions.PermissionRationaleType as PermissionDialogType
import app.product.PdpBannerBusinessModel
import app.product.SelectedStoreItem
import app.product.DefaultStyleItem2
import app.product.ProductStylingList
import app.product.UserStyleItem2
import app.renleria.StylingListFragment
import app.product.ProductStyleType as StylingType
import app.productdetail.AnalyticsViewModel
import app.productdetail.ErrorLogAction
import app.productdetail.ProductDetailViewModel
import app.productdetail.ProductDetailViewModel2
import app.productdetail.ProductFilterViewModel
import app.productdetail.TextEventViewModel
import app.product.PdpBannerBusinessModel as ProductSection
import app.store.selection2.StoreListViewModel
import app.storemode.viewmodel.RenleRiaFilterViewModel
import app.ui.ProductImageType as RequestSize
import app.ui.isConnected
import app.ui.isGpsEnabled
import app.ui.loadImage
import app.ui.requireCallbackHost
import app.ui.showErrorWithRetry
import app.util.*
import app.velvibex.VelviBexDialogFragment
import app.velvibex.VelviBexListener
import ui.hide
import ui.show
import app.viewmodel.*
import com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.sg.catalogue.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.skydoves.balloon.balloon
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import alert.ErrorDialogFragment
import endpoint.ApiEnvironment
import va.isTrue
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.observable.ObservableSkip
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import size.tooltip.SizeTooltipFactory
import timber.log.Timber
import v4.isNotNullOrEmpty
import utils.startActivitySafely
import app.ui.hasLocationPermission
import androidx.core.view.OneShotPreDrawListener

/**
 * Product detail screen. Streams are subscribed in onResume and released in onPause
 * (compositeDisposable); the view model's disposables are released in onDestroy.
 * The onViewCreated written against another product view model stands apart in
 * ProductFragment.4.kt. All lateinit fields
 * used in bindingInflater (productViewModel, helper, videoOkHttpClient, renleRiaFilterViewModel)
 * must be assigned before it runs, or UninitializedPropertyAccessException is thrown.
 */
class ProductFragment : CartBadgeFragment(), VelviBexListener {

    /**
     * Holds a screen-position helper and the two request codes given to the login dialog.
     * onLoginClicked and onSignUpClicked turn these codes into the activity request codes that
     * onActivityResult handles.
     */
    companion object {

        /**
         * Returns the view's top-left corner in screen pixels. For example, a view 40 px from the
         * left and 300 px from the top gives Point(40, 300). Java callers see it as
         * getLocationOnScreen, and updateSizeChartLink compares its y against a band of the screen
         * height.
         */
        @JvmStatic
        @JvmName("getLocationOnScreen")
        fun getViewScreenPoint(view: View): Point {
            // getLocationOnScreen fills index 0 with x and index 1 with y, so the array must have
            // at least two slots.
            val locations = IntArray(2)
            view.getLocationOnScreen(locations)
            return Point(locations[0], locations[1])
        }

        /**
         * Passed to the login dialog when the store row needs a linked account. onLoginClicked
         * maps it to 13 and onSignUpClicked to 14, and onActivityResult answers both by opening
         * the store product.
         */
        const val REQUEST_CART = 1001
        /**
         * Passed to the login dialog for find-in-store and expired-token cases. It maps to 15 for
         * login and 16 for sign-up, and onActivityResult answers both by linking the account.
         */
        const val REQUEST_WISHLIST = 1002
    }

    /**
     * Read by updateRatingVisibility and handed to ProductUriHandler when a banner link is
     * dispatched.
     */
    @Inject lateinit var featureFlagsConfiguration: AppConfigBase
    /**
     * Receives the product-view event in onCreateView, once the product id is known.
     */
    @Inject lateinit var appsFlyerManager: AnalyticsTracker2
    @Inject lateinit var doubleClickPreventer: ThrottledStateSource
    /**
     * Handed to ProductUriHandler so banner deep links are resolved against the current
     * environment.
     */
    @Inject lateinit var endpoint: ApiEnvironment
    /**
     * Passed to showErrorWithRetry for errors that have no dialog of their own.
     */
    @Inject lateinit var networkStateObserver: NetworkStateMonitor

    lateinit var analytics: AnalyticsManager

    /**
     * Given to ProductImagePagerAdapter when the binding is built, so video pages load through
     * this client.
     */
    lateinit var videoOkHttpClient: OkHttpClient

    /**
     * Obtained in onAttach from the activity-scoped ViewModelProvider, so every fragment of the
     * same activity that asks for this class gets the same instance. It drives nearly every
     * stream, and every list item, on this screen.
     */
    lateinit var productViewModel: ProductDetailViewModel2

    /**
     * This and the next two view models are scoped to this fragment in onAttach, so they are
     * dropped when this fragment is destroyed rather than with the activity.
     */
    lateinit var cartAddedBottomSheetDialogViewModel: ProductFilterViewModel

    lateinit var simpleMessageDialogViewModel: TextEventViewModel

    lateinit var pickupStoreChangeBottomSheetDialogViewModel: AnalyticsViewModel

    /**
     * Activity-scoped like productViewModel, so it is shared with the activity's other fragments.
     */
    lateinit var bisViewModel: ProductDetailViewModel

    /**
     * Activity-scoped. Its appliedState feeds productViewModel.handleSizeTableApplied, and it is
     * given to RenleRiaFilterItem when the list is built.
     */
    lateinit var renleRiaFilterViewModel: RenleRiaFilterViewModel

    /**
     * Assigned only inside bindingInflater during onCreateView. onPause, onResume, onStop-driven
     * code and the menu handlers all read it, so they need a view that has been created.
     */
    lateinit var binding: ToolbarScrollBinding

    /**
     * Built in onCreateView only when it is not yet initialized, so the same builder and its
     * sections outlive a destroyed and recreated view for as long as this fragment instance lives.
     */
    lateinit var helper: ProductListBuilder

    var floorMapAnchor: View? = null

    /**
     * Image pager adapter created in bindingInflater. onPause releases its video player and resets
     * every bound page, and onResume moves it back to the selected index.
     */
    var listAdapter: ProductImagePagerAdapter? = null

    /**
     * Saved from the scroll view's scrollY in onPause and restored by bindingInflater when the
     * view is inflated again.
     */
    var scrollPosition: Int? = null

    /**
     * Has to be true together with hasPendingScroll before showViewPager fades the pager in or
     * updatePageTabVisibility shows the tab.
     */
    var isLoaded: Boolean = false

    /**
     * Set to true by completeSetUpView, either right away when there is no enter transition or
     * when the shared-element transition ends.
     */
    var hasPendingScroll: Boolean = false

    var anchorView: View? = null

    /**
     * When true, onResume refreshes store inventory even without network or GPS, then sets the
     * flag back to false so the forced refresh happens once.
     */
    var isTransitioning: Boolean = false

    /** The fit check is due: on the first resume, and again after the size advice page was opened. */
    var isInitialized = true

    /**
     * A reused buffer that isPagerVisible refills with the display size on every call.
     */
    val displaySize = Point()

    /**
     * Holds the subscriptions made in onCreateView and onViewCreated. It is cleared, not disposed,
     * in onDestroyView, so it keeps accepting new subscriptions when the view is created again.
     */
    val compositeDisposable4 = CompositeDisposable()

    val recommendationDisposables = CompositeDisposable()

    /**
     * Disposed in onDestroy. Once an RxJava CompositeDisposable is disposed, anything added to it
     * later is disposed immediately.
     */
    val lifecycleDisposable = CompositeDisposable()

    /**
     * The chat view attached to the header button. updateIxtaVo stops and detaches the old one
     * before replacing it, and it stays null while there is no name to show.
     */
    var logger: IxtaVoView? = null

    /**
     * The size chart tooltip. updateSizeChartLink shows it while the link lies inside the screen
     * band, and it is dismissed when the size chart opens or the fragment stops.
     */
    val sizeChartBalloon by balloon<SizeChartTooltipFactory>()

    /**
     * The my-size tooltip. It is dismissed when size advice opens. In onStop it is dismissed only
     * when the product is ready to purchase and another fragment covers the container.
     */
    val mySizeBalloon by balloon<SizeTooltipFactory>()

    /**
     * The floor map tooltip. It is dismissed on every resume and on stop.
     */
    val floorMapBalloon by balloon<FloorMapTooltipFactory>()

    /**
     * Its action calls subscribeToStreams on productViewModel, so productViewModel must already be
     * assigned in onAttach before onResume first reads lazyResult.
     */
    val refreshSignal = OneTimeAction<Unit> {
        productViewModel.subscribeToStreams()
    }

    // Usable window size (width to height), excluding navigation bars and display cutouts on API 30+.
    val displayHolder by lazy(LazyThreadSafetyMode.NONE) {
        // Below API 30, the deprecated Display.getSize fills the point with the app's display
        // area, and the result is turned into a width-to-height pair. The first read needs an
        // attached activity, because requireActivity throws otherwise.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Point().also { requireActivity().windowManager.defaultDisplay.getSize(it) }
            .let { Pair(it.x, it.y) }
        } else {
            // The NONE thread-safety mode skips locking, so this value should only be read from
            // one thread, such as the main thread.
            val metrics = requireActivity().windowManager.currentWindowMetrics
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            )
            val bounds = metrics.bounds
            // The insets are subtracted from the window bounds. For example, bounds of 1080 by
            // 2400 with a 126 px bottom navigation bar and an 80 px top cutout give 1080 by 2194.
            Size(bounds.width() - (insets.left + insets.right), bounds.height() - (insets.top + insets.bottom))
                .let { Pair(it.width, it.height) }
        }
    }

    /**
     * Despite its name, it holds both widthPixels and heightPixels. updateSizeChartLink reads only
     * the second value, the height. Reading it before the fragment is attached fails, because
     * resources needs a context.
     */
    val displayWidth: Lazy<Pair<Int, Int>> = lazy {
        // The value is computed on first access and then kept, so later rotations or window
        // changes are not reflected.
        val metrics = resources.displayMetrics
        Pair(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Throws IllegalStateException when the arguments or the productId entry are missing.
     * bindingInflater, onCreateView and getTitle all depend on it.
     */
    val productId get() = arguments?.getString("productId") ?: error("Required value was null.")
    /** An opener that passes no price group opens the default one, "00", as the product lists do. */
    val priceGroupSequence get() = arguments?.getString("priceGroupSequence") ?: "00"

    /**
     * Runs the whole view setup once onCreateView has set its argument. In order, it inflates the
     * binding and sets up the toolbar, passes the arguments to the view model and starts its
     * requests, builds the image pager and the tooltip close buttons, handles the shared element,
     * assembles the list sections and adapters, and restores the scroll position.
     */
    val bindingInflater: ArgumentTransform<Unit, Pair<LayoutInflater, ViewGroup?>> =
        ArgumentTransform { (inflater, container) ->
            binding = ToolbarScrollBinding.inflate(inflater, container, false)
            // Lets the layout's data-binding expressions read productViewModel.
            binding.viewModel = productViewModel
            // The toolbar becomes the support action bar with an up arrow, which
            // onOptionsItemSelected handles as android.R.id.home.
            val activity = requireCallbackHost()
            activity.setSupportActionBar(binding.toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Passes the product and optional display codes from the arguments, along with whether
            // location permission is granted and whether the GPS provider is on. A missing
            // argument passes null. alternationType goes through toInt, so a non-numeric value
            // throws NumberFormatException, and fromScan defaults to false.
            productViewModel.setProductInfo(
                productId,
                hasLocationPermission(activity),
                (activity.getSystemService("location") as LocationManager).isProviderEnabled("gps"),
                arguments?.getString("colorDisplayCode"),
                arguments?.getString("sizeDisplayCode"),
                arguments?.getString("pldDisplayCode"),
                arguments?.getString("category"),
                priceGroupSequence,
                arguments?.getString("semiOrderMode"),
                arguments?.getString("alternationType")?.toInt(),
                arguments?.getString("alternationLength"),
                arguments?.getBoolean("fromScan", false) ?: false
            )
            // This call and the ones down to loadFloormapStores start the view model's product,
            // basket, chat, stock, scan-history and floor-map work. They come after setProductInfo
            // has stored this screen's arguments.
            productViewModel.subscribeProductUpdates()
            productViewModel.productRepository.fetchBasketList()
            val accountViewModel = productViewModel
            // The chat configuration of the product page is only requested while the chat is enabled.
            if (accountViewModel.featureFlags.isIxtaVoEnabled()) {
                accountViewModel.ixtaVoRepository.requestIxtaVo("l4")
            }
            // Starts stock observation after the product subscription, so the view model has the
            // product before its stock arrives.
            productViewModel.observeStock()
            productViewModel.wishlistRepository.fetchScanHistory(emptyList(), true)
            productViewModel.navigator.loadFloormapStores()

            // The pager's adapter, page listener and tab indicator are all set here on the newly
            // inflated pager.
            val pager = binding.content.imagePager
            listAdapter = ProductImagePagerAdapter(
                requireContext(),
                productViewModel,
                videoOkHttpClient,
                ImagePagerClickListener(this)
            )
            // The adapter reports page clicks through ImagePagerClickListener, which gets this
            // fragment as its host.
            pager.adapter = listAdapter
            // Keeps two pages on each side of the current one alive, so up to five pages can be
            // bound at once. onPause walks all of them through boundViews.
            pager.offscreenPageLimit = 2
            // Removes any listener already registered, so only one ImagePageChangeListener reports
            // page changes.
            pager.clearOnPageChangeListeners()
            pager.addOnPageChangeListener(ImagePageChangeListener(this))
            // Links the page indicator to the pager. updatePageTabVisibility later decides whether
            // it is shown.
            binding.content.pageTab.setViewPager(binding.content.imagePager)

            // Both tooltips share ProductClickListener. Its second argument, 0 here and 1 for
            // mySizeBalloon, tells the two close buttons apart.
            sizeChartBalloon.getContentView().findViewById<ImageView>(R.id.close_button)
                ?.setOnClickListener(ProductClickListener(this, 0))
            // The lookup is null-safe, so a tooltip layout without a close_button simply has no
            // close listener.
            mySizeBalloon.getContentView().findViewById<ImageView>(R.id.close_button)
                ?.setOnClickListener(ProductClickListener(this, 1))
            // Shows and hides the size popup and the tooltips as their anchors scroll in and out.
            binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(0, this))

            // Without a shared element image the enter transition is released right away.
            val sharedImageUrl = arguments?.getString("sharedElementImageUrl")
            // When an image URL is given, sharedElementImageSize must also be present, because the
            // cast to RequestSize fails on null. The image loads into the placeholder with
            // SharedImageLoadListener watching it.
            if (sharedImageUrl != null) {
                // The placeholder shows the same image the previous screen used, so the
                // shared-element transition has a matching view to animate to.
                binding.content.imagePlaceHolder.loadImage(
                    sharedImageUrl,
                    null,
                    arguments?.getSerializable("sharedElementImageSize") as RequestSize,
                    null,
                    null,
                    true,
                    false,
                    SharedImageLoadListener(this)
                )
            } else {
                // Completes setup with no enter transition, so the pager can appear as soon as it
                // has loaded.
                onSharedElementReady(false)
            }

            // Local aliases for the builder, the view models and the two lists used to build the
            // sections below.
            val listBuilder = helper
            val viewModel = productViewModel
            val filterViewModel = renleRiaFilterViewModel
            val contentList = binding.contentList
            val topBannerList = binding.topBannerList
            val imagePager = binding.content.imagePager

            // Has to be assigned first, because the accordion items created below read
            // listBuilder.viewModel.
            listBuilder.viewModel = viewModel
            // ColorPagerSync ties colour selection to imagePager, so choosing a colour can move
            // the pager.
            listBuilder.colorsItem = ColorsItem(viewModel, ColorPagerSync(viewModel, imagePager))
            listBuilder.pldsItem = PldsItem(viewModel)
            val context = contentList.context
            val detailSection = listBuilder.detailSection
            val detailTitle = context.getString(R.string.text_product_detail)
            // An ExpandableGroup shows only its header item until it is expanded. Expanding it
            // reveals ProductMaterialItem under the product detail title.
            val accordion = ExpandableGroup(ProductAccordionItem(listBuilder.viewModel, detailTitle, "accordion_material"))
            accordion.add(ProductMaterialItem(listBuilder.viewModel))
            // The accordion goes into detailSection, the same section that the middle banner
            // stream fills.
            detailSection.add(accordion)
            listBuilder.otherItem = ProductOtherItem(viewModel)
            listBuilder.summaryItem = ProductSummaryItem(viewModel)
            listBuilder.productStoreInventoryHeaderItem = ProductStoreInventoryHeaderItem(viewModel)
            listBuilder.storeInventoriesItem = StoreInventoriesItem(viewModel)
            listBuilder.productOtherShopItem = ProductOtherShopItem(viewModel)
            listBuilder.productFlowerStoreHeaderItem =
                ProductListBuilder.ItemSection(ProductFlowerStoreHeaderItem(viewModel))
            // The store inventory rows are grouped in one section, so the single clear() at the
            // end can remove all three when store inventory is disabled.
            val storeInventorySection = listBuilder.storeInventorySection
            storeInventorySection.addAll(
                listOf(
                    listBuilder.productStoreInventoryHeaderItem,
                    listBuilder.storeInventoriesItem,
                    listBuilder.productOtherShopItem
                )
            )
            // Each ItemSection wraps one item, and its rows appear once onViewCreated attaches the
            // section. The size row appears when any size is visible, the price row on each
            // product code event, and the alteration row on each alteration emission.
            listBuilder.sizeSection = ProductListBuilder.ItemSection(SizeItem(viewModel))
            listBuilder.alterationSection = ProductListBuilder.ItemSection(AlterationItem(viewModel))
            listBuilder.priceSection = ProductListBuilder.ItemSection(PriceItem(viewModel))
            listBuilder.couponPromotionSection = ProductListBuilder.ItemSection(CouponPromotionItem(viewModel))
            val contentState = viewModel.bannerStream
            // The callback is registered on the observable field bannerStream. Each change there
            // is handed to ContentListCallback along with the content list, the builder and the
            // view model.
            contentState.addOnPropertyChangedCallback(ContentListCallback(contentState, contentList, listBuilder, viewModel))
            listBuilder.bundleSection = ProductListBuilder.ItemSection(ProductBundleItem(viewModel))
            listBuilder.renleRiaFilterSection =
                ProductListBuilder.ItemSection(RenleRiaFilterItem(viewModel, filterViewModel))
            listBuilder.stylingBookSections = ProductListBuilder.ItemSection(StylingItem(viewModel, StylingType.BOOK))
            listBuilder.stylingHintSections = ProductListBuilder.ItemSection(StylingItem(viewModel, StylingType.HINT))
            listBuilder.recommendationItem = ProductRecommendationItem(viewModel)
            // Uses the same item class as recommendationItem, but it is a separate instance that
            // fills its own place further down the list.
            listBuilder.frequentlyBoughtItem = ProductRecommendationItem(viewModel)
            listBuilder.nextModelSection = NextModelItem(viewModel)
            // Two GroupAdapters: one for the main content list and one for the top banner list
            // above it.
            listBuilder.adapter = GroupAdapter()
            listBuilder.promotionHeaderAdapter = GroupAdapter()
            // The order of this list is the order of rows on screen. A groupie section that is
            // still empty takes no rows but keeps its place, so items added to it later appear at
            // that position.
            listBuilder.adapter.addAll(
                listOf(
                    listBuilder.colorsItem,
                    listBuilder.sizeSection,
                    listBuilder.pldsItem,
                    listBuilder.alterationSection,
                    listBuilder.priceSection,
                    ProductNoteItem(viewModel),
                    listBuilder.couponPromotionSection,
                    storeInventorySection,
                    listBuilder.productFlowerStoreHeaderItem,
                    listBuilder.flowerStoreSection,
                    ProductSpecItem(viewModel),
                    listBuilder.limitedOfferSection,
                    listBuilder.overviewSection,
                    detailSection,
                    listBuilder.careSection,
                    listBuilder.reviewSection,
                    listBuilder.reviewListSection,
                    listBuilder.stylingBookSections,
                    listBuilder.stylingHintSections,
                    listBuilder.modelSizeSection,
                    listBuilder.nextModelSection,
                    listBuilder.rankingSection,
                    listBuilder.recommendationItem,
                    listBuilder.frequentlyBoughtItem,
                    listBuilder.otherItem,
                    listBuilder.marginSection,
                    listBuilder.footerSection
                )
            )
            // The top banner list holds only promotionHeaderSection.
            listBuilder.promotionHeaderAdapter.add(listBuilder.promotionHeaderSection)

            // A span count of 1 makes each item a full-width row. The adapter's spanSizeLookup is
            // installed so groupie's per-item span sizes are used.
            val contentLayoutManager = GridLayoutManager(contentList.context, 1)
            contentList.layoutManager = contentLayoutManager
            contentLayoutManager.spanSizeLookup = listBuilder.adapter.spanSizeLookup
            val bannerLayoutManager = GridLayoutManager(topBannerList.context, 1)
            topBannerList.layoutManager = bannerLayoutManager
            bannerLayoutManager.spanSizeLookup = listBuilder.promotionHeaderAdapter.spanSizeLookup
            contentList.adapter = listBuilder.adapter
            topBannerList.adapter = listBuilder.promotionHeaderAdapter
            // With no item animator, section updates and attach calls change rows without
            // animation.
            contentList.itemAnimator = null
            topBannerList.itemAnimator = null

            // Restores the previous scroll position once the layout has been posted.
            scrollPosition?.let { position ->
                binding.scrollView.post { binding.scrollView.scrollTo(0, position) }
            }
            // Runs after the adapter already holds storeInventorySection, so clearing it removes
            // the header, the inventories and the other-shop rows from the list.
            if (!productViewModel.isStoreInventoryEnabled()) {
                helper.storeInventorySection.clear()
            }
        }

    /**
     * Only ever turns isEnabledState off when the flag is disabled. It never sets it back to true.
     */
    fun updateRatingVisibility() {
        if (!featureFlagsConfiguration.isEnabled()) {
            productViewModel.isEnabledState.set(false)
        }
    }

    /**
     * Fetches the view models before onCreateView needs them. productViewModel, bisViewModel and
     * renleRiaFilterViewModel come from the activity's provider, and the other view models come
     * from this fragment's provider.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        /** For View model */
        productViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ProductDetailViewModel2::class.java)
        bisViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ProductDetailViewModel::class.java)
        cartAddedBottomSheetDialogViewModel = ViewModelProvider(this, viewModelFactory)
            .get(ProductFilterViewModel::class.java)
        simpleMessageDialogViewModel = ViewModelProvider(this, viewModelFactory)
            .get(TextEventViewModel::class.java)
        pickupStoreChangeBottomSheetDialogViewModel = ViewModelProvider(this, viewModelFactory)
            .get(AnalyticsViewModel::class.java)

        val storeListViewModel = ViewModelProvider(this, viewModelFactory)
            .get(StoreListViewModel::class.java)
        // In the subscription below, skip(1) drops the first value appliedState emits after
        // subscribing. Each attach adds one more subscription to the view model's disposable,
        // which lasts until onDestroy clears it.
        renleRiaFilterViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RenleRiaFilterViewModel::class.java)
        // Added to the view model's own disposable, which onDestroy clears.
        renleRiaFilterViewModel.appliedState.observeOn(productViewModel.ioScheduler).skip(1)
            .subscribeBy(onNext = productViewModel::handleSizeTableApplied)
            .addTo(productViewModel.compositeDisposable)
    }

    /**
     * The order matters. helper must exist before the banner subscriptions, which read it. The
     * subscriptions come before bindingInflater fills helper's sections. The tracking call needs
     * setProductInfo to have run inside bindingInflater.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A recreated view reuses the builder that is already there instead of replacing it.
        if (!::helper.isInitialized) {
            helper = ProductListBuilder()
        }
        // Top banners replace helper's items wholesale, on the main thread.
        productViewModel.topBanners
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { items -> helper.updateItems(items) })
            .addTo(compositeDisposable4)
        // Turns middle banners into detail-section items. Image-plus-text and link banners always
        // become items, a product collection becomes one only when it has product ids, and a
        // heading becomes one only when it has a title. Other types are dropped. The index == 0
        // flag uses the position in the input list, so in [heading with empty title, link] the
        // link sits at index 1 and no item gets the first flag.
        productViewModel.middleBanners
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { items ->
                val builder = helper
                val list = items.mapIndexedNotNull { index, entry ->
                    when (entry) {
                        is ProductSection.CmsImagePlusText -> TextSectionItem(entry, builder.viewModel, index == 0)
                        is ProductSection.CmsLink -> ImageSectionItem(entry, builder.viewModel, index == 0)
                        is ProductSection.CmsProductCollection -> {
                            // Only shown when there are related product ids to display
                            if (!entry.productIds?.productIds.isNullOrEmpty()) {
                                val item = ProductsSectionItem(entry, builder.viewModel)
                                // Keeps the last collection item built. When two collections
                                // arrive, the second one replaces the first in promoCell.
                                builder.promoCell = item
                                item
                            } else {
                                null
                            }
                        }
                        is ProductSection.CmsProductHeading -> {
                            if (entry.title.isNotNullOrEmpty()) {
                                HtmlSectionItem(entry, index == 0)
                            } else {
                                null
                            }
                        }
                        else -> null
                    }
                }
                if (list.isNotEmpty()) {
                    // Updates the section only when something was mapped. An empty list leaves the
                    // section's previous items and spacers as they were.
                    val section = builder.detailSection
                    section.setHeader(SpacerItem(R.dimen.xxl_spacer))
                    // update replaces the section's body items, with move detection on. The header
                    // and footer set around it are unaffected.
                    section.update(list, true)
                    section.setFooter(SpacerItem(R.dimen.no_spacer))
                }
            })
            .addTo(compositeDisposable4)
        // Bottom banners take only image-plus-text and link entries and fill footerSection between
        // an xl and an xxl spacer. Other types are dropped.
        compositeDisposable4.add(
            productViewModel.bottomBanners
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { items ->
                    val builder = helper
                    val list = items.mapIndexedNotNull { index, entry ->
                        when (entry) {
                            is ProductSection.CmsImagePlusText -> TextSectionItem(entry, builder.viewModel, index == 0)
                            is ProductSection.CmsLink -> ImageSectionItem(entry, builder.viewModel, index == 0)
                            else -> null
                        }
                    }
                    if (list.isNotEmpty()) {
                        val section = builder.footerSection
                        section.setHeader(SpacerItem(R.dimen.xl_spacer))
                        section.update(list, true)
                        section.setFooter(SpacerItem(R.dimen.xxl_spacer))
                    }
                })
        )
        // The argument must be set before lazyResult is read, because the block takes the inflater
        // and container from this pair.
        bindingInflater.argument = Pair(inflater, container)
        // Reading lazyResult runs the setup block, which assigns binding, so binding.root is
        // available after this line.
        bindingInflater.lazyResult
        // The colour name may still be unset, in which case the event gets an empty string.
        appsFlyerManager.trackPdpView(productId, productViewModel.colorNameState.get() ?: "")
        // Returns the inflated binding root.
        return binding.root
    }

    /**
     * Connects the view model's colour, size and price updates to the list sections, and its
     * review list tap to the review screen: the part of the set-aside onViewCreated
     * (ProductFragment.4.kt) that this view model feeds, under its names here.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Everything subscribed below goes into compositeDisposable4, so it ends in onDestroyView.
        super.onViewCreated(view, bundle)
        // The adapter is found through the colour row's binding. If the row is not bound yet,
        // binding is null and that emission's colours are not applied.
        productViewModel.colorStockList
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { colors ->
                val colorsItem = helper.colorsItem
                val adapter = colorsItem.binding?.recyclerView?.adapter as? GroupAdapter<*>
                if (adapter != null) {
                    // Each colour stock entry becomes a ProductColorItem sharing the colour row's
                    // view model.
                    adapter.update(colors.map { ProductColorItem(colorsItem.viewModel, it) })
                }
            })
            .addTo(compositeDisposable4)

        // The size cell always receives the new sizes, but the section is attached only when at
        // least one size is not hidden. If every size is hidden, the section is never detached
        // here; it stays as it was.
        productViewModel.sizeItemsStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { sizes ->
                helper.sizeSection.cell.updateItems(sizes)
                if (sizes.any { !it.hidden }) {
                    // attach makes the size row part of the list once there is a visible size to
                    // show.
                    helper.sizeSection.attach()
                }
            })
            .addTo(compositeDisposable4)

        // Each product update sets the price the price row shows.
        productViewModel.productCodeEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                helper.priceSection.attach()
            })
            .addTo(compositeDisposable4)

        // The PLD options of the chosen colour and size: a grid of three when a code is long, a
        // flex row otherwise; the row shows while one can be ordered.
        productViewModel.imageOptionsStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { plds ->
                val pldsItem = helper.pldsItem
                pldsItem.binding?.setSelected(plds.any { it.isAvailable })
                val useGrid = plds.any { (it.name ?: "").length > 3 }
                val recyclerView = pldsItem.binding?.mRecyclerView
                (recyclerView?.adapter as? GroupAdapter<*>)?.update(plds.map { ProductPldCell(it, useGrid, pldsItem.viewModel, false) })
                recyclerView?.layoutManager = if (useGrid) GridLayoutManager(recyclerView?.context, 3)
                    else FlexboxLayoutManager(recyclerView?.context).apply { flexDirection = FlexDirection.ROW }
            })
            .addTo(compositeDisposable4)
        // A product with alterations shows its alteration row.
        productViewModel.alterationsSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { helper.alterationSection.attach() })
            .addTo(compositeDisposable4)
        // A limited offer's SKU shows the folding limited-offer notes.
        productViewModel.closeStoreEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val section = helper.limitedOfferSection
                section.clear()
                val group = ExpandableGroup(AboutTitleCell(helper.viewModel, getString(R.string.text_limited_offer_notes_title), "accordion_limited_offer"))
                group.add(AboutContentCell(getString(R.string.text_limited_offer_notes)))
                section.add(group)
            })
            .addTo(compositeDisposable4)
        // The store promotion banner, once per banner id.
        productViewModel.storeInfoBannerEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { banner ->
                firebaseAnalytics().sendEvent("store_infomation_promotion_banner", "display_banner", banner.campaignName)
                PromotionalInfoBannerDialog().apply {
                    // The dialog gets the banner's image URL, campaign URL and campaign name under
                    // these keys. It is shown on the parent fragment manager, not this fragment's
                    // child manager.
                    arguments = bundleOf("imageUrl" to banner.bannerImageUrl, "campaignUrl" to banner.campaignUrl, "campaignName" to banner.campaignName)
                }.show(parentFragmentManager, "PromotionalInfoBanner")
            })
            .addTo(compositeDisposable4)

        // throttleFirst lets the first tap through and drops the rest within the delay_ripple
        // window. For a 300 ms window, taps at 0, 120 and 310 ms open the review list twice: at 0
        // ms and at 310 ms.
        productViewModel.productSummaryEvent
            .throttleFirst(resources.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { params ->
                val activity = navigator().activity
                val intent = Intent(activity.baseContext, ReviewListActivity::class.java)
                intent.putExtra("product_id", params.productId)
                intent.putExtra("product_name", params.productName)
                intent.putExtra("price_group", params.priceGroup)
                intent.putExtra("is_flower", params.isFlower)
                intent.putExtra("write_review_available", params.writeReviewAvailable)
                activity.startActivity(intent)
            })
            .addTo(compositeDisposable4)

        // The product's outfits: its style book and the styles users posted, each in its row.
        productViewModel.availabilityResults
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { books ->
                showStylingRow(helper.stylingBookSections, ProductStylingList(R.string.text_official_outfit, R.string.StylingBookList, books))
            })
            .addTo(compositeDisposable4)
        productViewModel.locationItems
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { hints ->
                showStylingRow(helper.stylingHintSections, ProductStylingList(R.string.text_renleria_posted_outfit, R.string.RenleRiaList, hints))
            })
            .addTo(compositeDisposable4)
        // A tapped outfit opens its style page.
        productViewModel.priceUpdateStream
            .throttleFirst(resources.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (item, type) ->
                val styleId = when (item) {
                    is DefaultStyleItem2 -> item.styleId
                    is UserStyleItem2 -> item.styleId
                    else -> null
                }
                if (styleId != null) {
                    // Only DefaultStyleItem2 and UserStyleItem2 carry a style id. Any other item
                    // is ignored.
                    navigator().openStyle(type, styleId)
                }
            })
            .addTo(compositeDisposable4)
        // A styling row's "view more" opens the product's styling list.
        productViewModel.actionStream
            .throttleFirst(resources.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { request ->
                navigator().host()?.pushFragment(StylingListFragment().apply {
                    // The styling list fragment receives the product, its two ids and the styling
                    // type from the request, and is pushed onto the host's stack.
                    arguments = bundleOf("productId" to request.productId, "l1Id" to request.l1Id, "l2Id" to request.l2Id, "stylingType" to request.type)
                })
            })
            .addTo(compositeDisposable4)

        // Add to cart: the cart row's button asks the view model, which lets a size in stock on to
        // the basket; the basket repository adds it, and the cart-added sheet shows the basket.
        productViewModel.primaryButtonClickEvent
            .throttleFirst(resources.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { productViewModel.onAddToCartClick() })
            .addTo(compositeDisposable4)
        // This relay is not moved to the main thread, so the lookup and addToBasket start on
        // whichever thread emits. When no inventory is selected, nothing happens.
        productViewModel.addToBagRelay
            .subscribeBy(onNext = {
                val sku = productViewModel.findSelectedInventory()
                if (sku != null) {
                    // Missing colour, size, l2Id or SKU codes are sent as empty strings. The add's
                    // errors go to ErrorLogAction, and its subscription is added to
                    // compositeDisposable4, so leaving the view cancels an add that is still
                    // running.
                    productViewModel.productRepository.addToBasket(productViewModel.productId, sku.color?.code.orEmpty(), sku.size?.code.orEmpty(),
                        sku.l2Id.orEmpty(), sku.skuCode.orEmpty(), sku.size?.name, sku.color?.name)
                        .subscribeBy(onError = ErrorLogAction)
                        .addTo(compositeDisposable4)
                }
            })
            .addTo(compositeDisposable4)
        // A tap on a heart already on (new wishlist) opens the product's favourite selection, as ProductFragment.2's showFavoriteDialog does.
        productViewModel.getPhoneEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { productId ->
                favorite.FavoriteSelectionDialog.Factory.newInstance(productId, productViewModel.colorCode3 ?: "00").show(childFragmentManager, "")
            })
            .addTo(compositeDisposable4)
        // The cart-added sheet is built from the basket's prices, count and alteration totals, and
        // shown on the child fragment manager.
        productViewModel.addToCartEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { basket ->
                CartAddedDialog.newInstance(basket.subtotalPrice, basket.currency, basket.count, basket.hasAlteration,
                    basket.alterationTotalPrice, basket.totalPrice, false, null, "").show(childFragmentManager, null)
            })
            .addTo(compositeDisposable4)
        // Share: the link the menu builds goes to the share sheet.
        productViewModel.getShareRelay()
            .subscribeBy(onNext = { productUrl ->
                val share = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, productUrl).setType("text/plain")
                utils.startActivitySafely(requireActivity(), Intent.createChooser(share, null))
            })
            .addTo(compositeDisposable4)
    }

    /**
     * Stores the list on the cell first, so attach or notifyChanged shows the new data. An empty
     * list detaches the row. A non-empty list attaches it, and notifyChanged rebinds an already
     * attached row with the new items.
     */
    private fun showStylingRow(section: ProductListBuilder.ItemSection<ProductStylingItem>, list: ProductStylingList) {
        section.cell.stylingData = list
        if (list.items.isEmpty()) {
            section.setAttached(false)
        } else {
            section.attach()
            section.notifyChanged()
        }
    }

    /**
     * Adds the product menu, whose share item onOptionsItemSelected handles, before the superclass
     * adds its own items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.product, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Request 101 is handled whatever the result code, and the GPS state is checked directly.
     * Every other request code is acted on only when the result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            101 -> {
                // If GPS is still off after returning, nothing changes.
                if (isGpsEnabled()) {
                    productViewModel.hasInventoryFlag.set(true)
                    if (productViewModel.isStoreSelected) {
                        // The flag is cleared before the pending action runs, so a later GPS
                        // result goes to updateStoreInventory instead of repeating the selection.
                        productViewModel.isStoreSelected = false
                        productViewModel.pendingRunnable?.run()
                    } else {
                        productViewModel.updateStoreInventory()
                    }
                }
            }
            else -> if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    // Request 12 links the account and confirms the login with a snackbar whose
                    // action text is not forced to capitals.
                    12 -> {
                        productViewModel.membershipPresenter.linkAccount()
                        // The snackbar is anchored to the binding root, so it needs a created
                        // view.
                        Snackbar.make(binding.root, getString(R.string.text_login_complete), Snackbar.LENGTH_SHORT).run {
                            (this.view.findViewById<View>(com.dorritor.sg.catalogue.R.id.snackbar_action) as TextView).setAllCaps(false)
                            show()
                        }
                    }
                    // Login (13) or sign-up (14) started from REQUEST_CART opens the store product
                    // screen, but only when the product has loaded.
                    13,14 -> {
                        productViewModel.product?.let { product -> navigator.openStoreProduct(product, selectedStoreItem()) }
                    }
                    // Login (15) or sign-up (16) started from REQUEST_WISHLIST only links the
                    // account.
                    15,16 -> {
                        productViewModel.membershipPresenter.linkAccount()
                    }
                    // Request 17 asks the view model to make sure the basket is linked.
                    17 -> {
                        productViewModel.ensureBasketLinked()
                    }
                }
            }
        }
    }

    /** The chosen colour, size and pld as the store screens take them. */
    fun selectedStoreItem() = SelectedStoreItem(
        productPrice = productViewModel.clickEvents.get(),
        color = productViewModel.selectedColorState.get()?.name,
        size = productViewModel.selectedSizeState.get()?.name,
        pld = productViewModel.badgeState.get()?.name,
        colorId = productViewModel.selectedColorState.get()?.code,
        sizeDisplayCode = productViewModel.selectedSizeState.get()?.code,
        pldDisplayCode = productViewModel.badgeState.get()?.code,
        sizeDisplayValue = productViewModel.selectedColorState.get()?.displayCode,
        pldDisplayValue = productViewModel.selectedSizeState.get()?.displayCode,
        badgeId = productViewModel.badgeState.get()?.displayCode,
        skuFilters = productViewModel.buildStoreInventoryParams(),
        gender = productViewModel.colorNameState.get(),
        productSelectedSkuCode = productViewModel.currentProductCode,
        productSelectedSkuL2Id = productViewModel.analyticsLabel,
        priceGroupSequence = priceGroupSequence
    )

    /**
     * Returns whether the pager overlaps the visible screen area at the given vertical scroll position.
     */
    fun isPagerVisible(pager: ViewPager, scrollY: Int): Boolean {
        // The check counts the pager as visible when the scrolled window and the pager overlap,
        // using the full display height. For example, with pager.y 0, height 1200 and a 2400 px
        // display, scrollY 1000 gives 1000 <= 1200 and 3400 >= 0, so true; scrollY 1300 gives
        // false.
        val defaultDisplay = requireActivity().windowManager.defaultDisplay
        defaultDisplay.getSize(displaySize)
        return scrollY <= pager.y + pager.height && scrollY + displaySize.y >= pager.y
    }

    /**
     * The old chat view's engine is stopped and detached before the reference is dropped, so at
     * most one chat view is attached here.
     */
    fun updateIxtaVo(name: String?) {
        logger?.let { v ->
            val state = v.engine
            state.stop()
            state.detach(v.chatView)
        }
        logger = null

        // A null or empty name leaves the header with no chat button.
        if (name.isNullOrEmpty()) return
        // Without a context, because the fragment is detached, logger stays null and the attach
        // below does nothing.
        logger = context?.let { IxtaVoView.create(it, this) }
        logger?.attach(
            button = binding.headerContainer.ixtaVoButton,
            text = name,
            onOpen = { productViewModel.onOpen() },
            onClose = { productViewModel.onRetry() }
        )
    }

    /**
     * The tab needs both setup flags and more than one entry in sectionCountState. With a single
     * entry, the tab stays hidden.
     */
    fun updatePageTabVisibility() {
        if (isLoaded && hasPendingScroll && productViewModel.sectionCountState.size > 1) {
            binding.content.pageTab.show()
        } else {
            binding.content.pageTab.hide()
        }
    }

    /**
     * Clearing before super ends the view-scoped subscriptions while helper and the view are still
     * intact.
     */
    override fun onDestroyView() {
        compositeDisposable4.clear()
        super.onDestroyView()
    }

    /**
     * Unlike the clears elsewhere, dispose is final for lifecycleDisposable.
     */
    override fun onDestroy() {
        lifecycleDisposable.dispose()
        // The view model subscriptions this fragment added (onAttach, bindingInflater) end with it.
        productViewModel.compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Java callers see this method as refreshScrollState. onResume calls it so the tooltip matches
     * the current scroll position.
     */
    @JvmName("refreshScrollState")
    fun updateSizeChartLink() {
        // The link is searched for among the list's current views, so when it is scrolled off and
        // recycled, nothing happens.
        val link = binding.recyclerView.findViewById<TextView>(R.id.sizeChartLink)
        if (link != null) {
            // All four conditions must hold. When any one fails, an already showing tooltip is
            // left as it is.
            if (productViewModel.promoVisibleState.get() && productViewModel.hasPendingUpdate && productViewModel.featureFlags.isNewSizeChartEnabled() && productViewModel.isFocusedState.get()) {
                // Only the link's screen y is compared with the band.
                val viewLoc = getViewScreenPoint(link)
                val isSizeGuideShowing = sizeChartBalloon.isShowing

                // Both bounds come from the second value of the pair, heightPixels. For example, at
                // 2400 px this gives 2400 / 25 = 96 and 2400 - 342 = 2058, so the band is 96..2058.
                val minHeight = displayWidth.value.second / 25
                val threshold = displayWidth.value.second - displayWidth.value.second / 7

                // The tooltip is only kept while the link lies inside this band of the screen
                val shouldBeThere = viewLoc.y in minHeight..threshold

                // This only toggles: a showing tooltip outside the band is dismissed, a hidden one
                // inside the band is shown, and every other case is left alone.
                if (isSizeGuideShowing && !shouldBeThere) {
                    sizeChartBalloon.dismiss()
                } else if (!isSizeGuideShowing && shouldBeThere) {
                    // Any exception from showAlignBottom is swallowed, and the tooltip is simply not
                    // shown.
                    runCatching {
                        sizeChartBalloon.showAlignBottom(link)
                    }
                }
            }
        }
    }

    /**
     * The scroll position is saved first so bindingInflater can restore it. Then the pager's video
     * player is destroyed, every bound page goes back to its idle state, and the resume
     * subscriptions are dropped.
     */
    override fun onPause() {
        scrollPosition = binding.scrollView.scrollY
        listAdapter?.run {
            videoPlayer?.let {
                it.destroy()
                Timber.d("destroy VideoPlayer")
            }
            videoPlayer = null
            // boundViews is keyed by page position. Video pages are reset as videos and all others
            // as images.
            for (position in boundViews.keys) {
                if (products[position]?.isVideo() == true) {
                    resetVideo(position)
                } else {
                    resetImage(position)
                }
            }
            // With both flags cleared, the next onResume starts the current video from the
            // beginning of its setup.
            videoStarted = false
            videoPrepared = false
        }
        // onResume subscribes again on every resume, so clearing here keeps each stream from
        // having more than one subscriber.
        compositeDisposable.clear()
        super.onPause()
    }

    /**
     * Runs from both setup paths in completeSetUpView. Its first check passes only once both flags
     * are set.
     */
    fun showViewPager() {
        Timber.i("showViewPager: viewPagerLoaded: $isLoaded, transitionFinished: $hasPendingScroll")
        if (isLoaded && hasPendingScroll) {
            val pager = binding.content.imagePager
            Timber.i("pager is invisible: ${pager.visibility == View.INVISIBLE}")

            // Fades in only from INVISIBLE, so a pager that is already shown does not fade again.
            if (pager.visibility == View.INVISIBLE) {
                pager.fadeIn()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves like the back button.
                requireActivity().onBackPressed()
                true
            }
            // Builds the share text from the base URL, region and locale. With a product id and a
            // name, it becomes the name, a newline, then base/region/locale/products/<id>/<price
            // group>?colorDisplayCode=…&sizeDisplayCode=…&pldDisplayCode=…&utm_medium=social&utm_source=appshare,
            // where each null part is left out. With an empty id, only the base/region/locale text
            // is shared.
            R.id.menu_share -> {
                val viewModel = productViewModel
                val urlConfig = viewModel
                val localeProvider = urlConfig.localeProvider
                // The base is fixed before any product parts are added. Everything after it is
                // appended through Uri.Builder, which encodes each path segment and query value.
                var shareText = urlConfig.apiConfig.getBaseUrl() + "/" + localeProvider.region + "/" + localeProvider.locale
                val productName = viewModel.product?.name
                val productId = viewModel.productId
                // The path and query values are read from colorCode3, colorCode, currentBasketId
                // and categoryName, under the names used in the link.
                val priceGroup = viewModel.colorCode3
                val colorDisplayCode = viewModel.colorCode
                val sizeDisplayCode = viewModel.currentBasketId
                val pldDisplayCode = viewModel.categoryName
                if (productId.isNotEmpty()) {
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
                    shareText = if (productName.isNotNullOrEmpty()) {
                        "$productName\n${builder.build()}"
                    } else {
                        builder.build().toString()
                    }
                }
                // The share subscription made in onViewCreated turns this text into a chooser
                // intent, so the text reaches it only while the view exists.
                viewModel.getShareRelay().onNext(shareText)

                val label = viewModel.product?.code
                val itemId = viewModel.analyticsLabel
                val analyticsManager = viewModel.analyticsScreen
                // The share event always carries the category and action. The label and item id
                // are added only when they are known.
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
                // Items not handled here return false, so other handlers in the chain can still
                // take them.
                false
            }
        }
    }

    /**
     * Tooltips are dismissed so none stays visible over whatever replaces this screen.
     */
    override fun onStop() {
        if (floorMapBalloon.isShowing)
            floorMapBalloon.dismiss()
        if (sizeChartBalloon.isShowing)
            sizeChartBalloon.dismiss()
        // The my-size tooltip is kept if the container still shows a ProductFragment. Otherwise
        // the lock is set and the tooltip dismissed, and onResume releases the lock.
        if (productViewModel.isReadyToPurchase() && mySizeBalloon.isShowing) {
            val isShownOnProductDetailFragment =
                requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container) is ProductFragment
            if (!isShownOnProductDetailFragment) {
                productViewModel.isLockedState.set(true)
                mySizeBalloon.dismiss()
            }
        }
        super.onStop()
        // The video position is saved after super.onStop, and the view model is told that loading
        // is no longer shown.
        listAdapter?.videoPlayer?.savePlaybackData()
        productViewModel.dismissed.onNext(false)
    }

    /**
     * The order matters here. Streams are started, connectivity and GPS flags refreshed, store
     * inventory and the fit check run if due, and then, after super, the pager is restored and the
     * resume-scoped subscriptions are made again.
     */
    override fun onResume() {
        // The view model's streams are subscribed once (refreshSignal), whichever of this and the
        // enter transition comes first.
        refreshSignal.lazyResult.value

        // The pager is set to the view model's selected index here, and again after
        // super.onResume.
        binding.content.imagePager.currentItem = productViewModel.selectedIndex

        // Check if GPS or Internet is available
        val permission = isGpsEnabled()
        // The inventory flag follows GPS alone. The network state is tracked separately in
        // hasStoreFlag.
        productViewModel.hasInventoryFlag.set(permission)

        val networkAvailable = isConnected()

        // The flag is written only when it differs from its current value.
        if (networkAvailable != productViewModel.hasStoreFlag.isTrue())
            productViewModel.hasStoreFlag.set(networkAvailable)

        productViewModel.navigator.setNetworkConnected(networkAvailable)

        floorMapBalloon.dismiss()

        // This reads as (network and GPS) or isTransitioning. For example, offline with GPS on and
        // isTransitioning true, inventory still refreshes once. Offline with no transition
        // pending, it does not.
        if (networkAvailable && permission || isTransitioning) {
            isTransitioning = false
            productViewModel.updateStoreInventory()
        }

        if (isInitialized) {
            // The flag is cleared before the check runs, so each arming triggers exactly one
            // check.
            isInitialized = false
            productViewModel.checkGarmentSupport()
        }

        updateSizeChartLink()
        // Releases the lock that onStop may have set when it dismissed the my-size tooltip.
        productViewModel.isLockedState.set(false)
        super.onResume()


        val pager = binding.content.imagePager
        pager.setCurrentItem(productViewModel.selectedIndex)


        // The current item is restarted only when the pager is on screen. If the selection moved,
        // the old position's video is stopped. The size guard skips an index past the end; with 3
        // products, index 3 is skipped.
        val isShowing = isPagerVisible(pager, binding.scrollView.scrollY)
        if (isShowing) {
            listAdapter?.run {
                val selectedIndex = productViewModel.selectedIndex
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

        // The delay_ripple value is reused as the throttle window for every tap stream subscribed
        // below.
        val bannerDebouncer = resources.getInteger(R.integer.delay_ripple).toLong()
        // throttleWithTimeout forwards a banner only after 400 ms with no newer one, and sample
        // then passes the latest value once per window. A burst of taps at 0, 100 and 200 ms
        // therefore dispatches one link. Only image-plus-text banners pass a title to the handler.
        productViewModel.bannerItemRelay.throttleWithTimeout(
            400L,
            TimeUnit.MILLISECONDS
        )
            .sample(bannerDebouncer, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { item ->
                val uri = Uri.parse(item.link)
                DeepLinkRouter2(
                    ProductUriHandler(
                        navigator,
                        requireActivity(),
                        featureFlagsConfiguration,
                        endpoint,
                        (item as? PdpBannerBusinessModel.CmsImagePlusText)?.title
                    )
                ).dispatch(uri)
            }
            .also { compositeDisposable.add(it) }


        // The size row opens the size advice page (its fit check runs again on return), and the
        // size chart, write a review and length guide open their pages.
        productViewModel.navigationEvents
            .throttleFirst(bannerDebouncer, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { link ->
                when (link) {
                    is ProductUrlInfo -> {
                        // Opening the size chart also dismisses its tooltip, so it does not stay
                        // anchored behind the web view.
                        navigator.openWebView(link.url, getString(R.string.text_sizechart))
                        sizeChartBalloon.dismiss()
                    }
                    is ProductRouteOne -> {
                        mySizeBalloon.dismiss()
                        navigator.openSizeAdvice()
                        // Re-arms the fit check, so the next onResume runs checkGarmentSupport
                        // after returning from size advice.
                        isInitialized = true
                    }
                    is ProductIdItem -> navigator.openWebViewWithOptions(navigator.urls.writeReviewUrl().format(link.productId),
                        getString(R.string.text_review_entrytitle), true, null, false)
                    is ProductRouteTwo -> navigator.openWebView(navigator.urls.lengthFeelingUrl(), getString(R.string.text_length_feeling))
                }
            }
            .also { compositeDisposable.add(it) }

        // The page's reviews: fetched, listed in the review section, and a review's report asks to confirm.
        productViewModel.getErrors().subscribe().also { compositeDisposable.add(it) }
        // Each emitted entry becomes a ProductCommentItem in reviewSection, replacing the previous
        // items with move detection on.
        productViewModel.recommendedProducts
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { reviews -> helper.reviewSection.update(reviews.map { ProductCommentItem(productViewModel, it) }, true) }
            .also { compositeDisposable.add(it) }
        // bundleOf accepts only types a Bundle can hold, so the review must be Parcelable or
        // Serializable, or an IllegalArgumentException is thrown.
        productViewModel.reviewEvents
            .throttleFirst(bannerDebouncer, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { review ->
                ReviewReportDialogFragment().apply { arguments = bundleOf("reportReviewItem" to review) }.show(childFragmentManager, null)
            }
            .also { compositeDisposable.add(it) }

        // Find in store lists the stores' stock of the chosen size; a basket that needs the account
        // asks to log in (REQUEST_WISHLIST: its result links the account, which runs the fetch).
        productViewModel.actionEvents
            .throttleFirst(bannerDebouncer, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { action ->
                if (action == ProductDetailViewModel2.StoreAction.FIND_IN_STORE) {
                    // FIND_IN_STORE opens the store list with the current selection. Any other
                    // action shows the login dialog with REQUEST_WISHLIST.
                    navigator.openStoreList(productViewModel.product, selectedStoreItem())
                } else {
                    VelviBexDialogFragment.VelviBexDialogFactory.newInstance(REQUEST_WISHLIST, this).show(childFragmentManager, "")
                }
            }
            .also { compositeDisposable.add(it) }
        // The store row opens the product's store selection, or, while the account is not linked,
        // the login prompt (REQUEST_CART: its result opens the selection then).
        productViewModel.storeInventoryEvents
            .throttleFirst(bannerDebouncer, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // A null accountStatus is not treated as unlinked, so the product opens directly
                // as long as it has loaded. With no product and a linked account, nothing happens.
                val product = productViewModel.product
                if (productViewModel.accountStatus?.isLinked == false) {
                    VelviBexDialogFragment.VelviBexDialogFactory.newInstance(REQUEST_CART, this).show(childFragmentManager, "")
                } else if (product != null) {
                    navigator.openStoreProduct(product, selectedStoreItem())
                }
            }
            .also { compositeDisposable.add(it) }
        // The store rows ask for what they lack: location services, then the location permission.
        productViewModel.inventoryRequestRelay
            .throttleFirst(bannerDebouncer, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { navigator.requestLocationPermission(PermissionDialogType.LOCATION_GPS_OFF) { productViewModel.updateStoreInventory() } }
            .also { compositeDisposable.add(it) }
        // The rationale check returns false both before the first request and after the user has
        // chosen not to be asked again. Both cases get LOCATION_DENIED, and only an earlier plain
        // denial gets LOCATION_PRODUCT.
        productViewModel.storeRequestRelay
            .throttleFirst(bannerDebouncer, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                navigator.requestLocationPermission(
                    if (shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) PermissionDialogType.LOCATION_PRODUCT
                    else PermissionDialogType.LOCATION_DENIED
                ) { productViewModel.updateStoreInventory() }
            }
            .also { compositeDisposable.add(it) }

        // sample keeps only the latest tile in each window, so when two tiles are dismissed within
        // one window, only the second is removed. The removal changes currentItems in place before
        // the list is handed back to updateItems.
        productViewModel.tileSelectSubject
            .sample(bannerDebouncer, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { item ->
                val items = helper.currentItems
                items.remove(item)
                helper.updateItems(items.toList())
            }
            .also { compositeDisposable.add(it) }

        // Each failure type gets its own dialog, and anything unlisted falls back to a
        // snackbar-style retry.
        productViewModel.observeErrorData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                when (it.errorType) {
                    // Shown when the basket already holds its maximum.
                    Failure.FailureType.BASKET_EXCEED_LIMIT -> {
                        BasketLimitDialogFragment().show(
                            childFragmentManager,
                            null
                        )
                    }
                    // With a message resource, a login prompt shows that message. Without one, the
                    // login dialog opens with REQUEST_WISHLIST, whose login result links the
                    // account.
                    Failure.FailureType.EC_TOKEN_EXPIRED -> {
                        it.errorMessageRes?.let { id ->
                            LoginPromptDialogFragment
                                .Factory
                                .newInstance(getString(id))
                                .show(childFragmentManager, null)
                        }
                            ?: run {
                                VelviBexDialogFragment
                                    .VelviBexDialogFactory
                                    .newInstance(REQUEST_WISHLIST, this)
                                    .show(childFragmentManager, "")
                            }
                    }
                    Failure.FailureType.ACCESS_RESTRICTION -> {
                        // The access restriction is logged before the dialog is shown.
                        firebaseAnalyticsManager.sendEvent(
                            "access_restriction",
                            "display_dialog",
                            "product_detail"
                        )

                        // The dialog is shown on the parent fragment manager with its own tag and
                        // key, so its result goes to whatever listens there.
                        SimpleMessageDialog.Factory.newInstance(
                            requireContext().getString(R.string.text_app_error_excessive_access_dialog_description),
                            R.string.text_app_error_excessive_access_dialog_title,
                            R.string.text_ok,
                            "dialogTagExcessiveError",
                            "AccessRestriction"
                        ).show(parentFragmentManager, "")
                    }
                    Failure.FailureType.ACCESS_RESTRICTION_WITH_ADD_TO_BASKET -> {
                        // Add-to-basket restrictions get their own dialog, also on the parent
                        // fragment manager.
                        AccessRestrictionDialog().show(parentFragmentManager, "")
                    }
                    Failure.FailureType.ALTERATION_DISABLED -> {
                        // The deprecated fragmentManager is null when the fragment is not
                        // attached, and checkNotNull then throws IllegalStateException.
                        val fragmentManager =
                            checkNotNull(fragmentManager) { "Required value was null." }
                        val viewLifecycleOwner = viewLifecycleOwner

                        val bundle = Bundle().apply {
                            putInt("title", R.string.text_reload_page)
                            putInt("message", R.string.text_error_alteration_unavailable)

                            // The result listener is bound to the view's lifecycle, so it is
                            // removed when the view is destroyed. Pressing OK hands the
                            // "positive_listener" result to BackPressAction.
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

                        // The error dialog reads its title, message and button label from the
                        // bundle built above.
                        ErrorDialogFragment().apply {
                            arguments = bundle
                        }.show(fragmentManager, "")
                    }

                    else -> {
                        // Every other failure goes to showErrorWithRetry, anchored to the root,
                        // with the view model and network monitor for the retry.
                        showErrorWithRetry(
                            it,
                            binding.root,
                            productViewModel,
                            networkStateObserver
                        )
                    }
                }

            }.also { compositeDisposable.add(it) }
        // Runs the view model's current query again, now that the resume subscriptions are in
        // place.
        productViewModel.onQueryChanged(productViewModel.getQuery())

        // A null loading value sends nothing. onStop later always sends false.
        val isLoading = productViewModel.loading.get()
        isLoading?.let { productViewModel.dismissed.onNext(it) }
    }

    /**
     * Sign-up maps REQUEST_CART to 14 and REQUEST_WISHLIST to 16. Any other code is ignored.
     */
    override fun onSignUpClicked(requestCode: Int) {
        val code = when (requestCode) {
            REQUEST_CART -> 14
            REQUEST_WISHLIST -> 16
            else -> null
        }
        if (code != null) {
            navigator.navigateToSignUp(this, code)
        }
    }

    /**
     * Login maps REQUEST_CART to 13 and REQUEST_WISHLIST to 15. Any other code is ignored.
     */
    override fun onLoginClicked(requestCode: Int) {
        val code = when (requestCode) {
            REQUEST_CART -> 13
            REQUEST_WISHLIST -> 15
            else -> null
        }
        if (code != null) {
            navigator.navigateToLogin(this, code)
        }
    }

    /**
     * The title is the product id from the arguments, so it throws when that argument is missing.
     */
    fun getTitle(): String = productId

    /**
     * Exposes the navigator to helpers such as the click listeners that receive this fragment.
     */
    fun navigator(): AppNavigator = navigator

    fun analytics(): AnalyticsManager = analyticsManager

    fun firebaseAnalytics(): AnalyticsTracker3 = firebaseAnalyticsManager

    /**
     * The screen name reported is always "Products".
     */
    override val screenName: String get() = "Products"

    // Tracks a click on the cart button in the header menu.
    override fun setUpViewModel() {
        with(firebaseAnalyticsManager) {
            sendUaEvent(category = "header_menu", action = "click_cart", pageGroup = "pdp")
        }
    }

    /**
     * With an enter transition, the pager and tab wait until the activity window's shared-element
     * transition ends. Without one, they are set up at once. In both cases,
     * PostponedTransitionStarter runs just before the placeholder's next draw.
     */
    fun completeSetUpView(enterTransition: Boolean) {
        Timber.d("completeSetUpView: enterTransition: $enterTransition")
        if (enterTransition) {
            requireActivity().window.sharedElementEnterTransition.addListener(object :
                Transition.TransitionListener {

                override fun onTransitionStart(transition: Transition) = Unit

                override fun onTransitionResume(transition: Transition) = Unit

                override fun onTransitionPause(transition: Transition) = Unit

                override fun onTransitionEnd(transition: Transition) {
                    // The listener removes itself first, so it runs at most once. A cancelled
                    // transition only removes the listener and leaves hasPendingScroll unchanged.
                    transition.removeListener(this)
                    // The check makes this the same as setting the flag to true.
                    if (!hasPendingScroll) {
                        hasPendingScroll = true
                    }
                    showViewPager()
                    updatePageTabVisibility()
                }

                override fun onTransitionCancel(transition: Transition) {
                    transition.removeListener(this)
                }
            })
        } else {
            // With no transition to wait for, the flag is set right away.
            hasPendingScroll = true
            showViewPager()
            updatePageTabVisibility()
        }
        val slot = binding.content.imagePlaceHolder
        // OneShotPreDrawListener removes itself after the first pre-draw, so the transition
        // starter runs once per call.
        OneShotPreDrawListener.add(slot, PostponedTransitionStarter(slot, this))
    }

    /**
     * Receives the placeholder's readiness and passes it straight on as the enter-transition
     * choice.
     */
    fun onSharedElementReady(enterTransition: Boolean) = completeSetUpView(enterTransition)
}

/** The product detail screen, as its listeners name it. */
typealias ProductDetailFragment = ProductFragment
