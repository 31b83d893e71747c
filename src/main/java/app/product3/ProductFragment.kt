package app.product3

import ad.setupImagePager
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
import app.analytics.AnalyticsSettings
import app.analytics.AnalyticsTracker2
import app.analytics.AnalyticsTracker3
import app.cart.CartAddedBottomSheetDialog
import app.cart.SimpleMessageDialog
import app.cart.badge.CartBadgeFragment
import app.cart4.AccessRestrictionDialog
import app.catalogue.model2.Failure
import app.common.InquiryViewModel
import app.config.ApiEndpoint
import app.analytics.AnalyticsTracker as AnalyticsManager
import app.config2.AppConfigBase
import app.config2.ArgumentTransform
import app.config2.DeepLinkRouter2
import app.config2.LazySupplier
import app.config2.NetworkStateMonitor
import app.config2.OneTimeAction
import app.config2.ThrottledStateSource
import app.databinding.FragmentProductBinding
import app.databinding.ToolbarScrollBinding
import app.deeplink.DeepLinkHandler
import app.delegate.FragmentArgs
import app.dialog.ColorGuideDialog
import app.dialog.ShippingInfoDialog
import app.dialog.SizeGuideDialog
import app.ext.handleError
import app.ui.hasLocationPermission
import app.favorite.FavoriteDialogFragment
import app.ixtavo.IxtaVoInquiryDialog
import app.ixtavo.IxtaVoView
import app.login.VelviBexDialog
import app.membership.MembershipPresenter
import app.model.RecommendedProduct
import app.model.StoreSearchParams
import app.navigation.AppNavigator
import app.navigation.ProductNavigator
import network.NetworkState
import app.permissions.PermissionRationaleType as PermissionDialogType
import app.product.PdpBannerBusinessModel
import app.product.SelectedStoreItem
import app.product.ProductStyleType as StylingType
import app.productdetail.AnalyticsViewModel
import app.productdetail.ProductDetailViewModel
import app.productdetail.ProductDetailViewModel2
import app.productdetail.ProductFilterViewModel
import app.productdetail.TextEventViewModel
import app.productmodel.ProductSection
import app.recommendation.RecommendationPageType
import app.recommendation.RecommendationRequest
import app.scenario.StoreSelectionScenario
import app.state.ErrorType
import app.state.StoreInventoryMode
import app.storage.PreferenceStore
import app.store.selection2.StoreListViewModel
import app.storemode.viewmodel.RenleRiaFilterViewModel
import app.styling.StylingBookFragment
import app.styling.StylingDetailFragment
import app.styling.StylingHintFragment
import app.tracking.ScreenTracker
import app.ui.RequestSize
import app.ui.isConnected
import app.ui.isGpsEnabled
import app.ui.loadImage
import app.ui.requireCallbackHost
import app.ui.showErrorWithRetry
import app.util.*
import app.util.hasContent
import app.velvibex.VelviBexDialogFragment
import app.velvibex.VelviBexListener
import ui.hide
import ui.show
import app.viewmodel.*
import com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.sg.catalogue.R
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
import rm.ProductState
import size.tooltip.SizeTooltipFactory
import timber.log.Timber
import v4.isNotNullOrEmpty
import utils.startActivitySafely
import app.ui.hasLocationPermission
import androidx.core.view.OneShotPreDrawListener

/**
 * Product detail screen. Streams are subscribed in onResume and released in onPause
 * (compositeDisposable) and onStop (lifecycleCallbacks and the view model's disposables).
 * onViewCreated connects the product, back-in-stock, cart sheet, message dialog and pickup store
 * view models to navigation, dialogs and the list sections held by helper. All lateinit fields
 * used in bindingInflater (productViewModel, helper, videoOkHttpClient, renleRiaFilterViewModel)
 * must be assigned before it runs, or UninitializedPropertyAccessException is thrown.
 */
class ProductFragment : CartBadgeFragment(), VelviBexListener {

    companion object {

        @JvmStatic
        @JvmName("getLocationOnScreen")
        fun getViewScreenPoint(view: View): Point {
            val locations = IntArray(2)
            view.getLocationOnScreen(locations)
            // Absolute screen coordinates, not coordinates relative to the parent view.
            return Point(locations[0], locations[1])
        }

        fun showFavoriteDialog(fragment: ProductFragment, productId: String, isFavorite: Boolean) {
            FavoriteDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("product_id", productId)
                    putBoolean("favorite", isFavorite)
                }
                // Subscribed before show, and the subscription is tied to the fragment's
                // compositeDisposable4 rather than to the dialog.
                viewModel.observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = FavoriteDialogResultCallback(fragment))
                    .addTo(fragment.compositeDisposable4)
            }.show(fragment.parentFragmentManager, "")
        }

        const val REQUEST_CART = 1001
        const val REQUEST_WISHLIST = 1002
    }

    @Inject lateinit var featureFlagsConfiguration: AppConfigBase
    @Inject lateinit var appsFlyerManager: AnalyticsTracker2
    @Inject lateinit var doubleClickPreventer: ThrottledStateSource
    @Inject lateinit var endpoint: ApiEnvironment
    @Inject lateinit var networkStateObserver: NetworkStateMonitor

    lateinit var analytics: AnalyticsManager

    lateinit var videoOkHttpClient: OkHttpClient

    lateinit var productViewModel: ProductDetailViewModel2

    lateinit var cartAddedBottomSheetDialogViewModel: ProductFilterViewModel

    lateinit var simpleMessageDialogViewModel: TextEventViewModel

    lateinit var pickupStoreChangeBottomSheetDialogViewModel: AnalyticsViewModel

    lateinit var bisViewModel: ProductDetailViewModel

    lateinit var renleRiaFilterViewModel: RenleRiaFilterViewModel

    lateinit var binding: ToolbarScrollBinding

    lateinit var helper: ProductListBuilder

    lateinit var urlConfiguration: UrlConfiguration

    var offlineController: OfflineController? = null

    var floorMapAnchor: View? = null

    var isStoreScreenOpened = false

    var isMySizeOpened = false

    val displaySizeHolder = Point()

    val compositeDisposable3 = CompositeDisposable()

    var listAdapter: ProductImagePagerAdapter? = null

    /**
     * Kept on the fragment rather than the binding so it survives the view being rebuilt; null
     * until the first scroll.
     */
    var scrollPosition: Int? = null

    var isLoaded: Boolean = false

    var hasPendingScroll: Boolean = false

    var anchorView: View? = null

    var isTransitioning: Boolean = false

    var productState: ProductState? = null

    var isInitialized = false

    val displaySize = Point()

    val compositeDisposable4 = CompositeDisposable()

    val recommendationDisposables = CompositeDisposable()

    val lifecycleCallbacks = CompositeDisposable()

    val lifecycleDisposable = CompositeDisposable()

    var logger: IxtaVoView? = null

    val ignoreFilterProvider = LazySupplier(this::createIgnoreFilterProvider)

    val sizeChartBalloon by balloon<SizeChartTooltipFactory>()

    val mySizeBalloon by balloon<SizeTooltipFactory>()

    val floorMapBalloon by balloon<FloorMapTooltipFactory>()

    /**
     * The lambda reads productViewModel only when it runs, so this can be built before the
     * lateinit field is set.
     */
    val refreshSignal = OneTimeAction<Unit> {
        productViewModel.subscribeToStreams()
    }

    // Usable window size (width to height), excluding navigation bars and display cutouts on API 30+.
    val displayHolder by lazy(LazyThreadSafetyMode.NONE) {
        // currentWindowMetrics exists only on API 30+, so older devices fall back to the display
        // size.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Point().also { requireActivity().windowManager.defaultDisplay.getSize(it) }
            .let { Pair(it.x, it.y) }
        } else {
            val metrics = requireActivity().windowManager.currentWindowMetrics
            // Insets are taken ignoring visibility, so the result does not change when the
            // navigation bar is shown or hidden.
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            )
            val bounds = metrics.bounds
            // For example, bounds 1080x2400, a 126 px bottom navigation bar and an 80 px top
            // cutout give 1080x2194.
            Size(bounds.width() - (insets.left + insets.right), bounds.height() - (insets.top + insets.bottom))
                .let { Pair(it.width, it.height) }
        }
    }

    /**
     * This holds (widthPixels, heightPixels), read on first access, which needs the fragment
     * attached.
     */
    val displayWidth: Lazy<Pair<Int, Int>> = lazy {
        val metrics = resources.displayMetrics
        Pair(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Read from the arguments on every access and throws IllegalStateException if "productId" is
     * absent, so the fragment must always be created with it.
     */
    val productId get() = arguments?.getString("productId") ?: error("Required value was null.")
    val priceGroupSequence get() = arguments?.getString("priceGroupSequence")

    /**
     * Inflates without attaching to the container, since the fragment host attaches the returned
     * view.
     */
    val bindingInflater: ArgumentTransform<Unit, Pair<LayoutInflater, ViewGroup?>> =
        ArgumentTransform { (inflater, container) ->
            binding = ToolbarScrollBinding.inflate(inflater, container, false)
            // The view model must be set right after inflation, before any bound view reads it.
            binding.viewModel = productViewModel
            val activity = requireCallbackHost()
            // The toolbar must be installed first, because supportActionBar below refers to the
            // action bar set here.
            activity.setSupportActionBar(binding.toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // A non-numeric "alternationType" makes toInt() throw NumberFormatException. With no
            // arguments, fromScan is false and the other optional values are null.
            productViewModel.loadProduct(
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
            productViewModel.cartUseCase.refresh()
            val accountViewModel = productViewModel
            // The history request is only made for a logged-in account.
            if (accountViewModel.accountUseCase.isLoggedIn()) {
                accountViewModel.historyUseCase.request("l4")
            }
            productViewModel.loadContents()
            productViewModel.favoriteUseCase.refresh()
            productViewModel.storeLoader.load()
            setupObservers()

            val pager = binding.content.imagePager
            // listAdapter is assigned on every inflation, so it always matches the current pager.
            listAdapter = ProductImagePagerAdapter(
                requireContext(),
                productViewModel,
                videoOkHttpClient,
                ImagePagerClickListener(this)
            )
            pager.adapter = listAdapter
            // Keeps two pages on each side of the current one alive, so neighbouring images and
            // videos are not rebuilt on each swipe.
            pager.offscreenPageLimit = 2
            // Clearing first stops repeated inflations from stacking duplicate page listeners on
            // the pager.
            pager.clearOnPageChangeListeners()
            pager.addOnPageChangeListener(ImagePageChangeListener(this))
            setupImagePager(binding.content.imagePager)

            sizeChartBalloon.getContentView().findViewById<ImageView>(R.id.close_button)
                ?.setOnClickListener { sizeChartBalloon.dismiss() }
            mySizeBalloon.getContentView().findViewById<ImageView>(R.id.close_button)
                ?.setOnClickListener { mySizeBalloon.dismiss() }
            // Records each scroll so the offset can be restored when the view is rebuilt.
            binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ -> scrollPosition = scrollY }

            // Without a shared element image the enter transition is released right away.
            val sharedImageUrl = arguments?.getString("sharedElementImageUrl")
            if (sharedImageUrl != null) {
                // When a URL is given, "sharedElementImageSize" must also be present; a missing
                // value fails the non-null cast.
                binding.content.productImage.loadImage(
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
                onSharedElementReady(false)
            }

            val listBuilder = helper
            val viewModel = productViewModel
            val filterViewModel = renleRiaFilterViewModel
            val contentList = binding.contentList
            val topBannerList = binding.topBannerList
            val imagePager = binding.content.imagePager

            listBuilder.viewModel = viewModel
            // ColorPagerSync is given the image pager so colour selection and the pager can be
            // kept in step.
            listBuilder.colorsItem = ColorsItem(viewModel, ColorPagerSync(viewModel, imagePager))
            listBuilder.pldsItem = PldsItem(viewModel)
            val context = contentList.context
            val detailSection = listBuilder.detailSection
            val detailTitle = context.getString(R.string.text_product_detail)
            val accordion = ExpandableGroup(ProductAccordionItem(listBuilder.viewModel, detailTitle, "accordion_material"))
            accordion.add(ProductMaterialItem(listBuilder.viewModel))
            detailSection.add(accordion)
            listBuilder.otherItem = ProductOtherItem(viewModel)
            listBuilder.summaryItem = ProductSummaryItem(viewModel)
            listBuilder.productStoreInventoryHeaderItem = ProductStoreInventoryHeaderItem(viewModel)
            ProductNoticeItem(viewModel)
            listBuilder.storeInventoriesItem = StoreInventoriesItem(viewModel)
            listBuilder.productOtherShopItem = ProductOtherShopItem(viewModel)
            listBuilder.productFlowerStoreHeaderItem =
                ProductListBuilder.ItemSection(ProductFlowerStoreHeaderItem(viewModel))
            // The store inventory section groups its header, the inventory list and the other-shop
            // item, in that order.
            val storeInventorySection = listBuilder.storeInventorySection
            storeInventorySection.addAll(
                listOf(
                    listBuilder.productStoreInventoryHeaderItem,
                    listBuilder.storeInventoriesItem,
                    listBuilder.productOtherShopItem
                )
            )
            listBuilder.sizeSection = ProductListBuilder.ItemSection(SizeItem(viewModel))
            listBuilder.alterationSection = ProductListBuilder.ItemSection(AlterationItem(viewModel))
            listBuilder.priceSection = ProductListBuilder.ItemSection(PriceItem(viewModel))
            listBuilder.couponPromotionSection = ProductListBuilder.ItemSection(CouponPromotionItem(viewModel))
            val contentState = viewModel.contentState
            contentState.f(ContentListCallback(contentState, contentList, listBuilder, viewModel))
            listBuilder.bundleSection = ProductListBuilder.ItemSection(ProductBundleItem(viewModel))
            listBuilder.renleRiaFilterSection =
                ProductListBuilder.ItemSection(RenleRiaFilterItem(viewModel, filterViewModel))
            listBuilder.stylingBookSections = ProductListBuilder.ItemSection(StylingItem(viewModel, StylingType.BOOK))
            listBuilder.stylingHintSections = ProductListBuilder.ItemSection(StylingItem(viewModel, StylingType.HINT))
            listBuilder.recommendationItem = ProductRecommendationItem(viewModel)
            // Separate instances of the same item type, so each can hold its own place in the list
            // below.
            listBuilder.frequentlyBoughtItem = ProductRecommendationItem(viewModel)
            listBuilder.nextModelSection = NextModelItem(viewModel)
            listBuilder.adapter = GroupAdapter()
            listBuilder.promotionHeaderAdapter = GroupAdapter()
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
                    ProductSpacerItem(0, 7),
                    listBuilder.footerSection
                )
            )
            listBuilder.promotionHeaderAdapter.add(listBuilder.promotionHeaderSection)

            // A span count of 1 makes every item full width; the adapter's lookup still decides
            // each item's span.
            val contentLayoutManager = GridLayoutManager(contentList.context, 1)
            contentList.layoutManager = contentLayoutManager
            contentLayoutManager.spanSizeLookup = listBuilder.adapter.spanSizeLookup
            val bannerLayoutManager = GridLayoutManager(topBannerList.context, 1)
            topBannerList.layoutManager = bannerLayoutManager
            bannerLayoutManager.spanSizeLookup = listBuilder.promotionHeaderAdapter.spanSizeLookup
            contentList.adapter = listBuilder.adapter
            topBannerList.adapter = listBuilder.promotionHeaderAdapter
            // With no item animator, list updates are applied without change animations.
            contentList.itemAnimator = null
            topBannerList.itemAnimator = null

            // Restores the previous scroll position once the layout has been posted.
            scrollPosition?.let { position ->
                binding.scrollView.post { binding.scrollView.scrollTo(0, position) }
            }
            // Only hides the store inventory section after it has been added above, so the list
            // layout is the same in both configurations.
            if (!currentAppConfig().isStoreInventoryEnabled()) {
                helper.storeInventorySection.clear()
            }
        }

    fun updateRatingVisibility() {
        // Only ever forces the state off. An enabled flag leaves the current value untouched.
        if (!featureFlagsConfiguration.isEnabled()) {
            productViewModel.isEnabledState.set(false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        /** For View model */
        productViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ProductDetailViewModel2::class.java)
        bisViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ProductDetailViewModel::class.java)
        // These view models are scoped to this fragment and are cleared with it.
        cartAddedBottomSheetDialogViewModel = ViewModelProvider(this, viewModelFactory)
            .get(ProductFilterViewModel::class.java)
        simpleMessageDialogViewModel = ViewModelProvider(this, viewModelFactory)
            .get(TextEventViewModel::class.java)
        pickupStoreChangeBottomSheetDialogViewModel = ViewModelProvider(this, viewModelFactory)
            .get(AnalyticsViewModel::class.java)

        val storeListViewModel = ViewModelProvider(this, viewModelFactory)
            .get(StoreListViewModel::class.java)
        renleRiaFilterViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RenleRiaFilterViewModel::class.java)
        // Added to the view model's own disposable, so this subscription lives as long as the
        // activity-scoped view model rather than this fragment.
        renleRiaFilterViewModel.appliedState.observeOn(productViewModel.ioScheduler).skip(1)
            .subscribeBy(onNext = productViewModel::handleSizeTableApplied)
            .addTo(productViewModel.compositeDisposable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onCreateView can run again while the fragment instance survives, so the builder and the
        // sections it holds are kept rather than rebuilt.
        if (!::helper.isInitialized) {
            helper = ProductListBuilder()
        }
        productViewModel.listItems
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { items -> helper.updateItems(items) })
            .addTo(compositeDisposable4)
        productViewModel.detailItems
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { items ->
                val builder = helper
                val list = items.mapIndexed { index, entry ->
                    when (entry) {
                        is ProductSection.Text -> TextSectionItem(entry, builder.viewModel, index == 0)
                        is ProductSection.Image -> ImageSectionItem(entry, builder.viewModel, index == 0)
                        is ProductSection.Products -> {
                            // Only shown when there are related product ids to display
                            if (!entry.productIds?.default.isNullOrEmpty()) {
                                val item = ProductsSectionItem(entry, builder.viewModel)
                                // Kept on the builder so the products item can be reached after
                                // this list is built.
                                builder.productsItem = item
                                item
                            } else {
                                null
                            }
                        }
                        is ProductSection.Html -> {
                            if (hasContent(entry.content)) {
                                HtmlSectionItem(entry, index == 0)
                            } else {
                                null
                            }
                        }
                        else -> null
                    }
                }
                if (list.isNotEmpty()) {
                    val section = builder.detailSection
                    // Header and footer are set around the update so the detail block gets an
                    // extra-large gap above and none below.
                    section.setHeader(SpacerItem(R.dimen.xxl_spacer))
                    section.update(list, true)
                    section.setFooter(SpacerItem(R.dimen.no_spacer))
                }
            })
        compositeDisposable4.add(
            productViewModel.additionalItems
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { items ->
                    val builder = helper
                    val list = items.mapIndexed { index, entry ->
                        when (entry) {
                            is ProductSection.Text -> TextSectionItem(entry, builder.viewModel, index == 0)
                            is ProductSection.Image -> ImageSectionItem(entry, builder.viewModel, index == 0)
                            else -> null
                        }
                    }
                    if (list.isNotEmpty()) {
                        val section = builder.additionalSection
                        // The additional block gets a large gap above and an extra-large gap
                        // below, which differs from the detail section.
                        section.setHeader(SpacerItem(R.dimen.xl_spacer))
                        section.update(list, true)
                        section.setFooter(SpacerItem(R.dimen.xxl_spacer))
                    }
                })
        )
        // A fresh page view id is made each time the view is created, so a recreated view is
        // tracked as a new page view.
        productViewModel.pageViewId = productViewModel.pageViewIdGenerator.generate()
        // The inflater and container must be set before result is read; the value read is
        // discarded, so the read is kept only for its effect.
        bindingInflater.argument = Pair(inflater, container)
        bindingInflater.lazyResult
        // A missing colour name is tracked as an empty string.
        appsFlyerManager.trackPdpView(productId, productViewModel.colorNameState.get() ?: "")
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.product, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 101 is handled whatever the result code, because the GPS state is checked
        // directly; every other request is acted on only when it returns RESULT_OK.
        when (requestCode) {
            101 -> {
                if (isGpsEnabled()) {
                    productViewModel.hasInventoryFlag.set(true)
                    if (productViewModel.isStoreLoading) {
                        // The flag is cleared before selectProductAction runs, so a later GPS
                        // result goes to updateStoreInventory instead of repeating the selection.
                        productViewModel.isStoreLoading = false
                        productViewModel.selectProductAction()
                    } else {
                        productViewModel.updateStoreInventory()
                    }
                }
            }
            else -> if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    12 -> {
                        productViewModel.cartRepository2.linkAccount()
                        Snackbar.make(binding.root, getString(R.string.text_login_complete), Snackbar.LENGTH_SHORT).run {
                            (this.view.findViewById<View>(com.dorritor.sg.catalogue.R.id.snackbar_action) as TextView).setAllCaps(false)
                            show()
                        }
                    }
                    13,14 -> {
                        productViewModel.product?.let { product ->
                            navigator.openStoreProduct(
                                product, SelectedStoreItem(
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
                            )
                        }
                    }
                    15,16 -> {
                        productViewModel.cartRepository2.linkAccount()
                    }
                    17 -> {
                        productViewModel.ensureBasketLinked()
                    }
                }
            }
        }
    }

    /**
     * Returns whether the pager overlaps the visible screen area at the given vertical scroll position.
     */
    fun isPagerVisible(pager: ViewPager, scrollY: Int): Boolean {
        val defaultDisplay = requireActivity().windowManager.defaultDisplay
        // Fills the shared displaySize point rather than allocating a new one, and re-reads it on
        // every call so a changed window size is picked up.
        defaultDisplay.getSize(displaySize)
        // Both bounds are inclusive, so a pager whose edge just touches the viewport counts as
        // visible. For example, with pager.y = 1200, height 600 and a screen 800 tall, scrollY 500
        // gives 500 <= 1800 and 1300 >= 1200, so true; scrollY 300 gives 1100 < 1200, so false.
        return scrollY <= pager.y + pager.height && scrollY + displaySize.y >= pager.y
    }

    fun updateIxtaVo(name: String?) {
        // The previous chat view is reset and detached before being dropped, so only one is ever
        // attached.
        logger?.let { v ->
            val state = v.ixtaVoState
            state.reset()
            state.attach(v.chatView)
        }
        logger = null

        // A null or empty name leaves no chat view in place. If the fragment has no context,
        // logger stays null.
        if (name.isNullOrEmpty()) return
        logger = context?.let { IxtaVoView.create(it, this) }
        logger?.attach(
            button = binding.ixtaVoLayout.ixtaVoButton,
            pageName = name,
            onOpen = { productViewModel.onOpen() },
            onRetry = { productViewModel.onRetry() }
        )
    }

    fun updatePageTabVisibility() {
        // The tab appears only once loaded, with a scroll pending and more than one section;
        // otherwise it is hidden.
        if (isLoaded && hasPendingScroll && productViewModel.sectionCountState.size > 1) {
            binding.content.pageTab.show()
        } else {
            binding.content.pageTab.hide()
        }
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so subscriptions stop before the base teardown.
        lifecycleDisposable.dispose()
        super.onDestroy()
    }

    @JvmName("refreshScrollState")
    fun updateSizeChartLink() {
        val link = binding.recyclerView.findViewById<TextView>(R.id.sizeChartLink)
        if (link != null) {
            if (productViewModel.promoVisibleState.get() && productViewModel.hasPendingUpdate && productViewModel.featureFlags.isSizeChartTooltipEnabled() && productViewModel.isFocusedState.get()) {
                val viewLoc = getViewScreenPoint(link)
                val isSizeGuideShowing = sizeChartBalloon.isShowing

                // Both bounds come from the first value of the pair, widthPixels. For example, at
                // 1080 px this gives 1080 / 25 = 43 and 1080 - 154 = 926, so the band is 43..926.
                val minHeight = displayWidth.value.first / 25
                val threshold = displayWidth.value.first - displayWidth.value.first / 7

                // The tooltip is only kept while the link lies inside this band of the screen
                val shouldBeThere = viewLoc.y in minHeight..threshold

                // The tooltip is dismissed or shown only when its state disagrees with the band,
                // so repeated calls leave a correct tooltip alone.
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

    override fun onPause() {
        scrollPosition = binding.scrollView.scrollY
        listAdapter?.run {
            videoPlayer?.let {
                it.destroy()
                Timber.d("destroy VideoPlayer")
            }
            videoPlayer = null
            for (position in boundViews.keys) {
                // A null product at a bound position is reset as an image.
                if (products[position]?.isVideo() == true) {
                    resetVideo(position)
                } else {
                    resetImage(position)
                }
            }
            // These flags are cleared with the released player so the next bind starts playback
            // from scratch.
            videoStarted = false
            videoPrepared = false
        }
        // Banner and tile subscriptions are added again on every onResume. Clearing them here
        // keeps them from stacking across pause and resume.
        compositeDisposable.clear()
        super.onPause()
    }

    fun showViewPager() {
        Timber.i("showViewPager: viewPagerLoaded: $isLoaded, transitionFinished: $hasPendingScroll")
        // The pager fades in only once both flags are set. It is animated only while still
        // INVISIBLE, so repeated calls do nothing.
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
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            R.id.menu_share -> {
                val viewModel = productViewModel
                val urlConfig = viewModel.urlConfig
                val localeProvider = urlConfig.localeProvider
                var shareText = urlConfig.hostProvider.getBaseUrl() + "/" + localeProvider.region + "/" + localeProvider.locale
                val productName = viewModel.productDetail?.name
                val productId = viewModel.productId
                val priceGroup = viewModel.priceGroup
                val colorDisplayCode = viewModel.colorDisplayCode
                val sizeDisplayCode = viewModel.sizeDisplayCode
                val pldDisplayCode = viewModel.pldDisplayCode
                // With an empty productId the shared text is just the base URL plus region and
                // locale. Otherwise it becomes
                // .../products/<productId>[/<priceGroup>]?<codes>&utm_medium=social&utm_source=appshare.
                if (productId.isNotEmpty()) {
                    // Uri.Builder encodes each appended path segment and query value.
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
                    // A non-empty product name goes on its own line above the link.
                    shareText = if (productName.isNotNullOrEmpty()) {
                        "$productName\n${builder.build()}"
                    } else {
                        builder.build().toString()
                    }
                }
                // The share event is emitted even when no product link was built.
                viewModel.shareEvent.onNext(shareText)

                val label = viewModel.productDetail?.code
                val itemId = viewModel.itemId
                val analyticsManager = viewModel.analyticsManager
                val bundle = bundleOf(
                    "ua_event_category" to "product_detail",
                    "ua_event_action" to "click_share"
                )
                // The label and item_id are only added when present; the category and action are
                // always sent.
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
        // Stream subscriptions in the view model are dropped here, and subscribeStreams at the top
        // of onResume re-creates them.
        productViewModel.compositeDisposable.clear()
        if (floorMapBalloon.isShowing)
            floorMapBalloon.dismiss()
        if (sizeChartBalloon.isShowing)
            sizeChartBalloon.dismiss()
        // The size popup is dismissed only when another fragment covers the container.
        // isLockedState stays true until onResume sets it back to false.
        if (productViewModel.isReadyToPurchase() && mySizeBalloon.isShowing) {
            val isShownOnProductDetailFragment =
                requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container) is ProductFragment
            if (!isShownOnProductDetailFragment) {
                productViewModel.isLockedState.set(true)
                mySizeBalloon.dismiss()
            }
        }
        super.onStop()
        // The observeState2 subscription lives in lifecycleCallbacks and is released only here,
        // not in onPause.
        lifecycleCallbacks.clear()
        listAdapter?.videoPlayer?.savePlaybackData()
        productViewModel.dismissed.onNext(false)
    }

    override fun onResume() {
        productViewModel.subscribeStreams()

        binding.content.imagePager.currentItem = productViewModel.selectedIndex

        // Check if GPS or Internet is available
        val permission = isGpsEnabled()
        productViewModel.hasInventoryFlag.set(permission)

        val networkAvailable = isConnected()

        // The flag is written only when connectivity differs from the stored value.
        if (networkAvailable != productViewModel.hasStoreFlag.isTrue())
            productViewModel.hasStoreFlag.set(networkAvailable)

        productViewModel.navigator.isAvailable()

        floorMapBalloon.dismiss()

        // This parses as (networkAvailable && permission) || isTransitioning. A pending
        // isTransitioning forces one inventory refresh even when offline, then is reset.
        if (networkAvailable && permission || isTransitioning) {
            isTransitioning = false
            productViewModel.updateStoreInventory()
        }

        // This is a one-shot flag, so checkGarmentSupport runs on the first resume after it is
        // set.
        if (isInitialized) {
            isInitialized = false
            productViewModel.checkGarmentSupport()
        }

        updateSizeChartLink()
        productViewModel.isLockedState.set(false)
        super.onResume()


        val pager = binding.content.imagePager
        pager.setCurrentItem(productViewModel.selectedIndex)


        // The pager item is refreshed only when the pager is visible at the current scroll offset.
        val isShowing = pager.isViewVisible(binding.scrollView.scrollY)
        if (isShowing) {
            listAdapter?.run {
                val selectedIndex = productViewModel.selectedIndex
                // This bounds check keeps a stale selectedIndex from indexing past the product
                // list.
                if (products.size > selectedIndex) {
                    isFirstBind = false
                    // The video at the old position is stopped before the current position moves.
                    if (selectedIndex != currentPosition) {
                        stopVideo(currentPosition)
                    }
                    currentPosition = selectedIndex
                    updateCurrentItem()
                }
            }
        }

        val bannerDebouncer = resources.getInteger(R.integer.delay_ripple).toLong()
        // A burst of banner taps first waits for 400 ms of quiet, then is sampled every
        // delay_ripple ms, so a burst opens at most one deep link.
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
                        getNavigator(),
                        requireActivity(),
                        getCurrentLocaleUseCase(),
                        endpoint,
                        (item as? PdpBannerBusinessModel.CmsImagePlusText)?.text
                    )
                ).dispatch(uri)
            }
            .also { compositeDisposable.add(it) }


        // Tile selections are sampled every delay_ripple ms; only the latest one in each window is
        // removed.
        productViewModel.tileSelectSubject
            .sample(bannerDebouncer, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { item ->
                val items = helper.items
                items.remove(item)
                // A copy is passed so update receives a different list instance from helper.items.
                helper.update(items.toList())
            }
            .also { compositeDisposable.add(it) }

        productViewModel.observeState2()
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
                        // A message resource shows the login prompt with that text. Without one,
                        // the login promotion dialog opens with this fragment as its listener.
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
                    Failure.FailureType.ALTERATION_DISABLED -> {
                        // This throws IllegalStateException if the fragment is no longer attached
                        // to a manager.
                        val fragmentManager =
                            checkNotNull(fragmentManager) { "Required value was null." }
                        val viewLifecycleOwner = viewLifecycleOwner

                        val bundle = Bundle().apply {
                            putInt("title", R.string.text_reload_page)
                            putInt("message", R.string.text_error_alteration_unavailable)

                            // The listener is bound to the view lifecycle, so it is removed when
                            // the view is destroyed.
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
                        showErrorWithRetry(
                            it,
                            binding.root,
                            productViewModel,
                            networkStateObserver
                        )
                    }
                }

            }.also { lifecycleCallbacks.add(it) }
        // The current query is re-run on every resume.
        productViewModel.onQueryChanged(productViewModel.getQuery())

        val isLoading = productViewModel.loading.get()
        // The current loading state is re-emitted to dismissed. onStop always emits false.
        isLoading?.let { productViewModel.dismissed.onNext(it) }
    }

    /**
     * Every stream is subscribed here in one pass. Subscriptions that should stop with the view
     * must be added to one of the composite disposables.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        val balloonCard = floorMapBalloon.getContentView()
        balloonCard.findViewById<ImageView>(R.id.close_button).setOnClickListener {
            floorMapBalloon.dismiss()
        }
        // The preventer is started before the throttled click streams below subscribe to it.
        doubleClickPreventer.start().addTo(compositeDisposable)

        networkStateObserver.statusChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { status ->
                val isConnected = NetworkState.isConnected(status)
                val controller = offlineController
                if (controller != null) {
                    controller.isOnline = isConnected
                    if (isConnected) {
                        controller.reload()
                    } else {
                        controller.restore(controller.currentPage)
                    }
                }
            })
            .addTo(compositeDisposable)

        productViewModel.multibuyLinkClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { url ->
                navigator().openWebView(url, getString(R.string.text_multibuy_item))
            })
            .addTo(compositeDisposable)

        productViewModel.linkClicks()
            .throttleWhen(doubleClickPreventer) { true }
            .applyResources(resources)
            .subscribeBy(onNext = { link ->
                val position = helper.adapter.getAdapterPosition(helper.otherItem)
                val itemView = binding.recyclerView.layoutManager?.findViewByPosition(position)
                when (link) {
                    is SizeChartLink -> {
                        // Only the external path clears the size chart badge and records it as
                        // shown. Both paths dismiss the size chart balloon.
                        if (urlConfiguration.isSizeChartInApp()) {
                            navigator().openWebView(link.url, getString(R.string.text_sizechart))
                        } else {
                            navigator().openWebViewWithOptions(link.url, getString(R.string.text_sizechart), false, true, false)
                            val viewModel = productViewModel
                            viewModel.isSizeChartBadgeVisible = false
                            viewModel.productUseCase.markSizeChartShown()
                        }
                        sizeChartBalloon.dismiss()
                    }
                    is MySizeLink -> {
                        // The balloon is dismissed before navigating. With no product loaded, the
                        // code and name are passed as null.
                        mySizeBalloon.dismiss()
                        val url = urlConfiguration.mySizeUrl()
                        val product = productViewModel.product
                        navigator().openWebView(url, productCode = product?.productCode, productName = product?.name)
                        isMySizeOpened = true
                    }
                    is WriteReviewLink -> {
                        // The write-review URL template is filled with the product id through
                        // String.format.
                        navigator().openWebViewWithOptions(
                            urlConfiguration.writeReviewUrl().format(link.productId),
                            getString(R.string.text_review_entrytitle),
                            true,
                            null,
                            false
                        )
                    }
                    is BeginnerGuideLink -> {
                        val url = urlConfiguration.beginnerGuideUrl()
                        // If that row is not laid out or has no forBeginner view, label is null
                        // and the title becomes the text "null".
                        val label = itemView?.findViewById<TextView>(R.id.forBeginner)?.text
                        navigator().openWebView(url, label.toString())
                    }
                    is ReturnPolicyLink -> {
                        navigator().openWebView(urlConfiguration.returnPolicyUrl(), getString(R.string.text_return_policy))
                    }
                    is FlowerFeatureLink -> {
                        // The URL has the form
                        // webHost/countryCode/locale/special-feature/brand-flower.
                        val navigator = navigator()
                        val urls = navigator.urls
                        val locale = urls.localeProvider
                        navigator.openWebView(
                            urls.host.webHost() + "/" + locale.countryCode() + "/" + locale.getLocale() + "/special-feature/brand-flower"
                        )
                    }
                    is DeliveryFaqLink -> {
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
                        navigator().openStoreSearch()
                    }
                    is MeasurementLink -> {
                        // Same URL form as the flower feature, ending in
                        // special-feature/measurement.
                        val navigator = navigator()
                        val urls = navigator.urls
                        val locale = urls.localeProvider
                        navigator.openWebView(
                            urls.host.webHost() + "/" + locale.countryCode() + "/" + locale.getLocale() + "/special-feature/measurement"
                        )
                    }
                    is ExternalLink -> {
                        navigator().openWebView(link.url)
                    }
                }
            })
            .addTo(compositeDisposable)

        productViewModel.reviewClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { id ->
                navigator().openWebView(urlConfiguration.reviewUrl().format(id), getString(R.string.text_review), null)
            })
            .addTo(compositeDisposable)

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

        productViewModel.sizeAdviceClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = {
                navigator().openSizeAdvice()
            })
            .addTo(compositeDisposable)

        productViewModel.imageClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { position ->
                val navigator = navigator()
                val sharedView: ImageView? = binding.gallery.selectedImage
                val productId = productId
                val fragment: Fragment = ProductImageFragment()
                val arguments = Bundle()
                arguments.putInt("selectedViewPagerPosition", position)
                arguments.putString("productId", productId)
                fragment.arguments = arguments
                val enterTransition = TransitionSet()
                enterTransition.addTransition(ChangeBounds())
                fragment.sharedElementEnterTransition = enterTransition
                fragment.sharedElementReturnTransition = ChangeBounds()
                val host = navigator.host()
                if (host != null) {
                    // With no selected image, the transition name is null. With no host, the click
                    // is dropped.
                    val transitionName = if (sharedView != null) ViewCompat.getTransitionName(sharedView) else null
                    host.push(fragment, AppNavigator.sharedElementOf(sharedView, transitionName))
                }
            })
            .addTo(compositeDisposable)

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

        productViewModel.unavailableNoticeClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                UnavailableDialog().show(childFragmentManager, null)
            })
            .addTo(compositeDisposable)

        productViewModel.infoDialogRequests()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { dialogTitleRes ->
                val title = getString(dialogTitleRes)
                InfoDialog.newInstance(title).show(childFragmentManager, null)
            })
            .addTo(compositeDisposable)

        productViewModel.noticeClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { notice ->
                ProductNoticeDialog.newInstance(notice).show(childFragmentManager, null)
            })
            .addTo(compositeDisposable)

        bisViewModel.registrationCompleted()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                BisRegisteredDialog().show(childFragmentManager, null)
            })
            .addTo(compositeDisposable)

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
                    priceGroupSequence
                )
                navigator.openStoreList(product, params)
            })
            .addTo(compositeDisposable)

        productViewModel.storeInventoryClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = {
                val product = productViewModel.product
                if (product != null) {
                    isStoreScreenOpened = true
                    floorMapBalloon.dismiss()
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
                        priceGroupSequence
                    )
                    val scenario = StoreSelectionScenario.O2O
                    val activity = navigator.activity
                    activity.startActivity(StoreActivity.createIntent(activity, product, params, scenario))
                }
            })
            .addTo(compositeDisposable)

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

        productViewModel.similarProductClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { similar ->
                firebaseAnalytics().logEvent(
                    "pdp_similar_products", "click_similar_products", productId, null, null, similar.productId
                )
                val id = similar.productId
                if (id != null) {
                    navigator().openProduct(id, null, null, null, null, null, null, null, similar.priceGroup)
                }
            })
            .addTo(compositeDisposable)

        productViewModel.similarProducts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { products ->
                val section = helper.similarSection
                if (products.isNotEmpty()) {
                    // Only the first product's spec columns decide whether the table is shown.
                    val first = products.first()
                    // The table is hidden when every spec column is empty ("-").
                    if (!(first.fitSpec.value == "-" && first.lengthSpec.value == "-" && first.widthSpec.value == "-")) {
                        helper.similarProductsItem.binding?.table?.setProducts(products)
                        // Adding only when absent (position -1) keeps repeated emissions from
                        // inserting the item twice. Any other outcome removes it if present.
                        if (section.getPosition(helper.similarProductsItem) == -1) {
                            section.add(helper.similarProductsItem)
                        }
                        return@subscribeBy
                    }
                }
                if (section.getPosition(helper.similarProductsItem) != -1) {
                    section.remove(helper.similarProductsItem)
                }
            })
            .addTo(compositeDisposable)

        productViewModel.reviews()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { reviews ->
                val reviewSection = helper.reviewSection
                val viewModel = productViewModel
                reviewSection.update(reviews.map { ReviewItem(viewModel, it) }, true)
            })
            .addTo(compositeDisposable)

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
                            // Caching as many item views as there are products keeps every row
                            // bound while the list scrolls.
                            sectionBinding.recyclerView.setItemViewCacheSize(size)
                            // Fewer than four products are stacked vertically, otherwise they scroll horizontally.
                            val items = viewModel.collectionModelProduct.products.map { product ->
                                if (size < 4) {
                                    // The layout manager is set only when none exists, so the
                                    // first emission fixes the orientation. For example, if 3
                                    // products arrive first, the list stays vertical even if 5
                                    // arrive later.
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
                                    // The contains check relies on RecommendedProduct equality, so
                                    // re-emitting the same products adds no duplicates to the
                                    // shared list.
                                    val recommendedProducts = viewModel.recommendedProducts
                                    if (!recommendedProducts.contains(recommended)) {
                                        recommendedProducts.add(recommended)
                                    }
                                    RecommendedProductItem(section.viewModel, recommended, true)
                                }
                            }
                            adapter.update(items)
                        }
                    }
                }
            })

        productViewModel.screenEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { event ->
                val productId = productId
                val l1Id = productId.substring(1, 7)
                val hasSizes = productViewModel.availableSizes.size > 0
                val isSizeChartUrlAvailable = isLinkAvailable(productViewModel.product?.sizeChartUrl) && hasSizes
                val sizeChartLink = if (isSizeChartUrlAvailable) productViewModel.sizeChartLink() else ""
                val viewModel = productViewModel
                val colorDisplayCode = viewModel.selectedColor.get()?.displayCode ?: ""
                val sizeDisplayCode = viewModel.selectedSize.get()?.displayCode ?: ""
                val isMySizeAssistAvailable = viewModel.isMySizeAssistEnabled.get() && hasSizes
                viewModel.inquiryUrl = urlConfiguration.inquiryUrl() +
                    "?pageInfo=l4&appType=native_app&productId=" + productId +
                    "&productL1Id=" + l1Id +
                    "&priceGroup=" + priceGroupSequence +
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
                    firebaseAnalytics().startScreen("l4")
                }
                if (event == InquiryViewModel.ScreenEvent.Hidden) {
                    firebaseAnalytics().endScreen("l4")
                }
            })
            .addTo(compositeDisposable)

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
                    val skuCode = viewModel.selectedSku()?.code ?: ""
                    val l2IdField = viewModel.selectedL2Id
                    val l2Id = l2IdField.get() ?: ""
                    val productId = viewModel.productId
                    // Missing values fall back to sku "", price 0 and quantity 1.
                    val price = viewModel.selectedSku()?.price?.toFloat() ?: 0.0f
                    val quantityField = viewModel.selectedQuantity
                    val quantity = quantityField.get() ?: 1
                    val priceGroupSequence = viewModel.priceGroupSequence
                    val communicationCode = viewModel.communicationCode?.let { toCode(it) } ?: ""
                    val colorCode = viewModel.selectedSku()?.colorInfo?.code
                    val sizeCode = viewModel.selectedSku()?.sizeInfo?.code
                    val pldCode = viewModel.selectedSku()?.pldInfo?.code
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
                    // The conversion is recorded only when a product code exists and the request
                    // has been sent.
                    viewModel.conversionTracker.track("APPPRODUCT", "addtocart_op", viewModel.productId)
                    val unitPrice = viewModel.selectedSku()?.price ?: 0.0
                    val addedQuantity = quantityField.get() ?: 1
                    val tracker = viewModel.firebaseAnalyticsManager
                    val pageL2Id = l2IdField.get() ?: ""
                    // Example: quantity 2 at a unit price of 19.9 gives a total of 39.8.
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

        productViewModel.flowerStoreUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                helper.flowerStoreSection.clear()
                helper.productFlowerStoreHeaderItem.refresh()
            })
            .addTo(compositeDisposable)

        productViewModel.couponPromotionDisplays()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { couponId ->
                helper.couponPromotionSection.refresh()
                firebaseAnalytics().logEvent("coupon_promotion_pdp", "display_coupon_promotion_pdp", couponId)
                analytics().sendEvent("coupon_promotion_pdp", "display_coupon_promotion_pdp", couponId, 0L)
            })
            .addTo(compositeDisposable)

        productViewModel.couponPromotionClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { couponId ->
                navigator().openCoupons()
                firebaseAnalytics().logEvent("coupon_promotion_pdp", "click_coupon_promotion_pdp", couponId)
                analytics().sendEvent("coupon_promotion_pdp", "click_coupon_promotion_pdp", couponId, 0L)
            })
            .addTo(compositeDisposable)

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

        productViewModel.sizes()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { sizes ->
                (helper.sizeSection.item as SizeSelectorItem).setSizes(sizes)
                if (sizes.any { !it.isOutOfStock }) {
                    helper.sizeSection.refresh()
                }
            })
            .addTo(compositeDisposable)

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
                        // A PLD is marked low-stock when its color, its size or the PLD itself is
                        // low. Missing stock entries count as not low.
                        val isPldLow = pldStock?.isLowStock ?: false
                        val isColorLow = colorStock?.isLowStock ?: false
                        val isSizeLow = sizeStock?.isLowStock ?: false
                        PldItem(pld, useGrid, viewModel, isColorLow || isSizeLow || isPldLow)
                    })
                }
                val recyclerView = pldsItem.binding?.recyclerView
                if (recyclerView != null) {
                    val layoutManager: RecyclerView.LayoutManager
                    if (useGrid) {
                        layoutManager = GridLayoutManager(pldsItem.binding?.recyclerView?.context, 3)
                    } else {
                        val manager = FlexboxLayoutManager(pldsItem.binding?.recyclerView?.context)
                        manager.d1(0)
                        layoutManager = manager
                    }
                    // A new layout manager replaces the old one on every emission, so switching
                    // between grid and flex follows the latest list.
                    recyclerView.layoutManager = layoutManager
                }
            })
            .addTo(compositeDisposable)

        productViewModel.recommendations()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { recommendation ->
                helper.recommendationItem.setRecommendation(recommendation)
            })
            .addTo(compositeDisposable3)

        productViewModel.frequentlyBoughtProducts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { recommendation ->
                helper.frequentlyBoughtItem.setRecommendation(recommendation)
            })
            .addTo(compositeDisposable3)

        productViewModel.stockRefreshRequests()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val viewModel = productViewModel
                // Stock is refreshed before the status is recomputed from it.
                viewModel.refreshStock()
                viewModel.updateStatus()
            }
            .addTo(compositeDisposable)

        productViewModel.storeReloadRequests()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                productViewModel.reloadStoreInventory()
            }
            .addTo(compositeDisposable)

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

        productViewModel.findInStoreClicks()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = { (storeName, storeCode) ->
                if (!hasLocationPermission()) {
                    // Without location permission, permission is requested and the click stops
                    // here, unless the mode is RECOMMEND. In that mode the click falls through to
                    // the store checks below even without permission.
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

        productViewModel.gpsOffEvents()
            .throttleWith(doubleClickPreventer)
            .applyResources(resources)
            .subscribeBy(onNext = {
                navigator().requestLocationPermission(PermissionDialogType.LOCATION_GPS_OFF) {
                    productViewModel.searchNearestStores()
                }
            })
            .addTo(compositeDisposable)

        productViewModel.storeInventoryUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val item = helper.storeInventoriesItem
                val viewModel = item.viewModel
                val inventories = viewModel.storeInventories
                // An inventory whose isAvailable is null counts as unavailable.
                viewModel.hasStockInStore.set(inventories.firstOrNull { it.isAvailable == true } != null)
                val adapter = item.binding?.storeList?.recyclerView?.adapter as? GroupAdapter<*>
                // The adapter is cleared before the new rows go in, so each emission replaces the
                // whole list.
                adapter?.clear()
                if (adapter != null) {
                    adapter.update(inventories.map { StoreInventoryItem(viewModel, it) })
                    // The loaded flag is written only when it is currently false.
                    if (item.binding?.loaded == false) {
                        item.binding?.setLoaded(true)
                    }
                }
            }
            .addTo(compositeDisposable)

        productViewModel.limitedOfferUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val context = requireContext()
                val section = helper.limitedOfferSection
                // Clearing first means a repeated emission replaces the accordion rather than
                // adding a second one.
                section.clear()
                val title = context.getString(R.string.text_limited_offer_notes_title)
                val header = AccordionHeaderItem(helper.viewModel, title, "accordion_limited_offer")
                val group = ExpandableGroup(header)
                val notes = context.getString(R.string.text_limited_offer_notes)
                group.add(AccordionTextItem(notes))
                section.add(group)
            }
            .addTo(compositeDisposable)

        productViewModel.overviewUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val context = requireContext()
                val description = helper.viewModel.product?.description?.let { toPlainText(it) }
                // The overview accordion is built only when the product has a description. The
                // customer service accordion depends only on the feature flag, and its note falls
                // back to "".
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

        productViewModel.flowerNoteUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val context = requireContext()
                val section = helper.flowerNotesSection
                // Cleared first for the same reason as the other accordions. The reference line
                // comes first, then the five notes in order.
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

        productViewModel.storeInventoryLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { loading ->
                if (loading) {
                    // While inventory loads, the floor map tooltip is dismissed and its anchor
                    // cleared. The loaded flag then mirrors the stream.
                    floorMapBalloon.dismiss()
                    floorMapAnchor = null
                    helper.storeInventoriesItem.binding?.setLoaded(false)
                } else {
                    helper.storeInventoriesItem.binding?.setLoaded(true)
                }
            }
            .addTo(compositeDisposable)

        productViewModel.storeInventoryHelpClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                StoreInventoryHelpDialog().show(childFragmentManager, null)
            })
            .addTo(compositeDisposable)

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
                    // The snackbar stays until dismissed or retried, and its action text keeps its
                    // own casing.
                    snackbar.view.findViewById<TextView>(R.id.snackbar_action).isAllCaps = false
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

        productViewModel.loginRequests()
            .applyResources(resources)
            .subscribeBy(onNext = {
                navigator().openLogin(this, 12)
            })
            .addTo(compositeDisposable)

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

        productViewModel.stylingHints()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { list ->
                val hintSection = helper.stylingHintSection
                hintSection.setVisible(hintSection.isVisible() || list.isNotEmpty())
                helper.stylingSection.setVisible(
                    helper.stylingBookSection.isVisible() || helper.stylingHintSection.isVisible()
                )
                val item = helper.stylingHintSection.item as StylingHintItem
                item.hints = list
                val adapter = item.binding?.recyclerView?.adapter as? GroupAdapter<*>
                if (adapter != null) {
                    adapter.clear()
                    // map is used only for its side effect of adding one cell per hint.
                    item.hints?.map { hint -> adapter.add(StylingHintCellItem(hint, item.viewModel)) }
                }
                item.binding?.setShowMore(list.size > 2)
                item.binding?.viewMore?.button?.visibility = if (!hasItems(item.hints)) View.GONE else View.VISIBLE
                item.binding?.executePendingBindings()
            })
            .addTo(compositeDisposable)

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

        productViewModel.stylingListClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (group, type) ->
                navigator().openStylingList(type, group.styleIds())
            })
            .addTo(compositeDisposable)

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

        productViewModel.sizeSelectionClicks()
            .throttleWith(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { target ->
                navigator().openSizeSelection(productId, target, ProductFragment::class.java.simpleName)
            })
            .addTo(compositeDisposable)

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

        productViewModel.pickupStoreChangeClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (isAdded) {
                    val navigator = navigator()
                    // Missing selections are sent as empty strings, and a PLD with no selection
                    // counts as in stock.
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

        productViewModel.cartClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (isAdded) {
                    navigator().openCart()
                }
            })
            .addTo(compositeDisposable)

        productViewModel.pickupConfirmations()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (first, second) ->
                if (isAdded) {
                    firebaseAnalytics().logEvent("store_inventory", "display_pickup_store_confirmation")
                    navigator().openPickupConfirmation(first, second)
                }
            })
            .addTo(compositeDisposable)

        val storeChanges = pickupStoreChangeBottomSheetDialogViewModel.storeChanges()
            .throttleWith(doubleClickPreventer)
            .u()
        val unit = TimeUnit.MILLISECONDS
        storeChanges.i(100L, unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (isAdded) {
                    // This builds the same arguments as pickupStoreChangeClicks and is skipped
                    // while the fragment is not added.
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

        simpleMessageDialogViewModel.dialogDismissals()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { tag ->
                if (tag == "dialogTagExcessiveError") {
                    // Only the dismissal tagged "dialogTagExcessiveError" closes the screen. Other
                    // tags, such as "dialogTagPreOrder", are ignored.
                    requireActivity().onBackPressed()
                }
            })
            .addTo(compositeDisposable)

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

        productViewModel.shareClicks()
            .A(700L, unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { productUrl ->
                val navigator = navigator()
                Timber.i("openSharesheet: " + productUrl)
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(Intent.EXTRA_TEXT, productUrl)
                share.type = "text/plain"
                val shareIntent = Intent.createChooser(share, null)
                startActivitySafely(navigator.activity, shareIntent)
                analytics().sendEvent("Products", "Click_Share", null, 0L, productViewModel.productCode)
            })
            .addTo(compositeDisposable)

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

        productViewModel.cartSheetCloseRequests()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                cartAddedBottomSheetDialogViewModel.closeRequests.onNext(Signal)
            })
            .addTo(compositeDisposable)

        productViewModel.deliveryOptions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { options ->
                if (isAdded) {
                    val viewModel = productViewModel
                    val selectedStoreId = viewModel.selectedStore?.storeId
                    val storeOption = options.options.firstOrNull { it.type == "STORE" }
                    val previousStoreId = storeOption?.store?.storeId
                    Timber.d("selected store id : " + selectedStoreId)
                    Timber.d("previous store id : " + previousStoreId)
                    viewModel.deliveryOptionId = storeOption?.id
                    viewModel.deliveryOptionName = storeOption?.name
                    // Nothing more happens while no store is selected; the delivery option id and
                    // name above are still stored. A store change is requested only when both ids
                    // are present and differ. When there is no previous id, or the ids match,
                    // pickup goes ahead with isStoreChanged = false.
                    if (!selectedStoreId.isNullOrBlank()) {
                        // Both ids are non-blank here, so storeOption and its store are non-null
                        // and the `!!` below cannot fail. The name and code saved here are the
                        // ones cartCheckResults later sends on to storeChangeConfirmations.
                        if (!previousStoreId.isNullOrBlank() && selectedStoreId != previousStoreId) {
                            viewModel.selectedStoreCode = viewModel.selectedStore?.storeCode ?: ""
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

        productViewModel.cartCheckResults()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { result ->
                if (isAdded) {
                    val viewModel = productViewModel
                    val unavailableCount = result.unavailableCount
                    // Zero unavailable items lets pickup proceed. A positive count asks the user
                    // to confirm, using the name and code saved when the delivery options arrived.
                    // A negative count does nothing.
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
                    // handleError receives the back-in-stock view model and network observer along
                    // with the root view.
                    handleError(error, binding.root, bisViewModel, networkStateObserver)
                }
            })
            .addTo(compositeDisposable)

        bisViewModel.errorEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { error ->
                handleError(error, binding.root, bisViewModel, networkStateObserver)
            })
            .addTo(compositeDisposable)

        cartAddedBottomSheetDialogViewModel.storeInventoryPurchaseClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val viewModel = productViewModel
                val productCode = requireNotNull(viewModel.productCode)
                val priceGroupSequence = viewModel.priceGroupSequence
                if (priceGroupSequence == null) {
                    Timber.w("priceGroupSequence must not be null")
                } else {
                    val purchase = Runnable { viewModel.purchaseFromStore(productCode, priceGroupSequence) }
                    val linkage = viewModel.accountLinkage
                    // Without a linked account the purchase waits until the user logs in.
                    if (linkage != null && !linkage.isLinked) {
                        viewModel.pendingAction = purchase
                        Timber.d("storeInventoryPurchaseButton is pressed without linkage")
                        viewModel.velviBexSubject.onNext(ProductViewModel.VelviBex.STORE_INVENTORY_PURCHASE)
                    } else {
                        purchase.run()
                    }
                }
            })
            .addTo(compositeDisposable)

        setupBottomButtons()

        productViewModel.floorMapButtonViews()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { storeFloormapButton ->
                if (!floorMapBalloon.isShowing) {
                    if (productViewModel.storeSettings.shouldShowFloorMapTooltip()) {
                        floorMapAnchor = storeFloormapButton
                        val content = floorMapBalloon.getContentView()
                        content.findViewById<TextView>(R.id.tool_tip_message).text =
                            getString(R.string.text_app_floor_map_description)
                        // Any exception from the call below is caught and dropped, and
                        // floorMapAnchor stays set.
                        runCatching {
                            floorMapBalloon.showAlignBottom(storeFloormapButton)
                        }
                    }
                }
            })
            .addTo(compositeDisposable)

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

        productViewModel.chatVisibility()
            .j()
            .subscribe { isVisible ->
                if (isVisible) {
                    firebaseAnalytics().logChatDisplayed()
                }
            }
            .addTo(compositeDisposable)

        val chatTitle = productViewModel.chatTitle
        chatTitle.hide()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { title ->
                updateInquiryButton(title)
            })
            .addTo(compositeDisposable)

        // The holder is overwritten on every layout change with the image list's current size, for
        // example 1080 by 1440.
        binding.imageList.productImageListRecyclerView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            displaySizeHolder.set(v.width, v.height)
        }
    }

    override fun onSignUpClicked(requestCode: Int) {
        // Only REQUEST_CART and REQUEST_WISHLIST lead to sign-up. Any other request code maps to
        // null and does nothing.
        val code = when (requestCode) {
            REQUEST_CART -> 14
            REQUEST_WISHLIST -> 16
            else -> null
        }
        if (code != null) {
            navigator.navigateToSignUp(this, code)
        }
    }

    override fun onLoginClicked(requestCode: Int) {
        // Login uses codes 13 and 15, distinct from sign-up's 14 and 16. Unknown request codes are
        // ignored.
        val code = when (requestCode) {
            REQUEST_CART -> 13
            REQUEST_WISHLIST -> 15
            else -> null
        }
        if (code != null) {
            navigator.navigateToLogin(this, code)
        }
    }

    fun getTitle(): String = productId

    fun navigator(): AppNavigator = navigator

    fun analytics(): AnalyticsManager = analyticsManager

    fun firebaseAnalytics(): AnalyticsTracker3 = firebaseAnalyticsManager

    override val screenName: String get() = "Products"

    // Tracks a click on the cart button in the header menu.
    override fun setUpViewModel() {
        with(firebaseAnalyticsManager) {
            sendUaEvent(category = "header_menu", action = "click_cart", pageGroup = "pdp")
        }
    }

    fun completeSetUpView(enterTransition: Boolean) {
        Timber.d("completeSetUpView: enterTransition: $enterTransition")
        if (enterTransition) {
            // With a shared-element enter transition, the pager is shown and the tabs updated only
            // when that transition ends. Without one, both happen at once. Either way
            // hasPendingScroll is set to true before showViewPager runs.
            requireActivity().window.sharedElementEnterTransition.addListener(object :
                Transition.TransitionListener {

                override fun onTransitionStart(transition: Transition) = Unit

                override fun onTransitionResume(transition: Transition) = Unit

                override fun onTransitionPause(transition: Transition) = Unit

                override fun onTransitionEnd(transition: Transition) {
                    if (!hasPendingScroll) {
                        hasPendingScroll = true
                    }
                    showViewPager()
                    updatePageTabVisibility()
                }

                override fun onTransitionCancel(transition: Transition) = Unit
            })
        } else {
            hasPendingScroll = true
            showViewPager()
            updatePageTabVisibility()
        }
        // This runs on both paths, right after the listener is registered or the pager is shown.
        val slot = binding.content.imagePlaceHolder
        OneShotPreDrawListener.add(slot, PostponedTransitionStarter(slot, this))
    }

    fun onSharedElementReady(enterTransition: Boolean) = completeSetUpView(enterTransition)
}

/** The product detail screen, as its listeners name it. */
typealias ProductDetailFragment = ProductFragment
