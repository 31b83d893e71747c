package app.product3

import ad.setupImagePager
import android.graphics.Point
import android.location.LocationManager
import android.os.Build
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.dorritor.sg.catalogue.R
import app.analytics.Navigator
import app.velvibex.VelviBexListener
import app.databinding.ToolbarScrollBinding
import app.cart.badge.CartBadgeFragment
import app.ui.RequestSize
import app.ui.loadImage
import app.ui.requireCallbackHost
import app.storemode.viewmodel.RenleRiaFilterViewModel
import app.productdetail.AnalyticsViewModel
import app.productdetail.ProductDetailViewModel
import app.productdetail.ProductDetailViewModel2
import app.productdetail.ProductFilterViewModel
import app.productdetail.TextEventViewModel
import app.product.StylingType
import app.config2.AnalyticsManager
import app.config2.AppConfigBase
import app.config2.ArgumentTransform
import app.config2.NetworkStateMonitor
import app.config2.OneTimeAction
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import rm.ProductState
import size.tooltip.SizeChartViewModel
import va.hasLocationPermission
import endpoint.DialogManager
import app.observable.ViewModelDelegate
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.OkHttpClient

/**
 * Product screen. All lateinit fields used in bindingInflater (productViewModel, helper,
 * videoOkHttpClient, renleRiaFilterViewModel) must be assigned before it runs, or
 * UninitializedPropertyAccessException is thrown.
 */
class ProductFragment : CartBadgeFragment(), VelviBexListener {

    lateinit var appConfig: AppConfigBase

    lateinit var navigator: Navigator

    lateinit var analytics: AnalyticsManager

    lateinit var networkStateObserver: NetworkStateMonitor

    lateinit var videoOkHttpClient: OkHttpClient

    lateinit var dialogManager: DialogManager

    lateinit var productViewModel: ProductDetailViewModel2

    lateinit var cartAddedBottomSheetDialogViewModel: ProductFilterViewModel

    lateinit var simpleMessageDialogViewModel: TextEventViewModel

    lateinit var pickupStoreChangeBottomSheetDialogViewModel: AnalyticsViewModel

    lateinit var bisViewModel: ProductDetailViewModel

    lateinit var renleRiaFilterViewModel: RenleRiaFilterViewModel

    lateinit var binding: ToolbarScrollBinding

    lateinit var helper: ProductListBuilder

    lateinit var listAdapter: ProductImagePagerAdapter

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

    val sharedViewModel: ProductSharedViewModel by ViewModelDelegate(this, ProductSharedViewModel::class)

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

    val sizeChartViewModel: SizeChartViewModel by ViewModelDelegate(this, SizeChartViewModel::class)

    val storeInventoryViewModel: StoreInventoryViewModel by ViewModelDelegate(this, StoreInventoryViewModel::class)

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
            activity.setSupportActionBar(binding.collapsingToolbar)
            activity.supportActionBar?.m(true)

            // A non-numeric "alternationType" makes toInt() throw NumberFormatException. With no
            // arguments, fromScan is false and the other optional values are null.
            productViewModel.loadProduct(
                productId(),
                hasLocationPermission(activity),
                (activity.getSystemService("location") as LocationManager).isProviderEnabled("gps"),
                arguments?.getString("colorDisplayCode"),
                arguments?.getString("sizeDisplayCode"),
                arguments?.getString("pldDisplayCode"),
                arguments?.getString("category"),
                priceGroup(),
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

            closableBalloon().v.w.findViewById<ImageView>(R.id.close_button)
                .setOnClickListener { closableBalloon().dismiss() }
            tooltipBalloon().v.w.findViewById<ImageView>(R.id.close_button)
                .setOnClickListener { tooltipBalloon().dismiss() }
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
            detailSection.p(accordion)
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
            storeInventorySection.q(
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
                helper.storeInventorySection.r()
            }
        }
}
