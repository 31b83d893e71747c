/*
 * Backs the product detail screen. It holds the loaded product, the colour, size and pld the user
 * has chosen, and many databinding fields and Rx subjects that the screen and its cells read or
 * send events through. setProductInfo records the ids the screen was opened with and registers the
 * quantity and alteration listeners. subscribeProductUpdates and subscribeToStreams then connect
 * repository, navigator, campaign and coupon streams to those fields. A selection change rebuilds
 * the option lists, and updateStatus derives stock, quantity, price, promotion and alteration
 * state from findSelectedInventory before reloading the store inventory; subscriptions go into
 * disposables or into compositeDisposable, which onCleared clears.
 */
package app.productdetail

import account.AccountSettingModel
import account.AccountSettingModel as AccountStatus
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import api.client.LocaleProvider
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.BelnolixTracker
import app.banner.ProductListBusinessModel
import app.catalogue.model2.CollectionProductIds
import app.catalogue.model2.DistanceUnit
import app.catalogue.model2.Edge
import app.catalogue.model2.ErrorData
import app.catalogue.model2.Failure
import app.catalogue.model2.ProductSort
import app.catalogue.model2.ProductType
import app.catalogue.model2.ListSection as ReviewType
import app.catalogue.model2.StockState
import app.catalogue.model2.StockStatus2
import app.catalogue.model2.StringProvider
import app.cms.PdpRecommendedItems
import app.config2.ApiVersion
import app.config2.AppConfigBase
import app.config2.ArgumentTransform
import app.config2.ImageUrlBuilder
import app.config2.LazySupplier
import app.config2.SingletonHolder
import app.coupon2.CouponContract
import app.filter.FilterCategory
import app.filter.FilterState
import app.flow.StoreListView
import app.catalogue.model2.ProductSort as InventoryType
import app.iq.IqConfigBusinessModel
import app.ixtavo.IxtaVoUseCase
import app.membership.MembershipPresenter
import app.product.PdpBannerBusinessModel.BannerItem
import app.product.BasketOrderDetail
import app.product.ComingSoonColor
import app.product.DefaultStyleItem2
import app.product.Item
import app.product.PdpBannerBusinessModel
import app.product.ProductCollectionModelBusinessModel as ProductCollectionModel
import app.product.ProductAlteration2
import app.product.ProductAlterationMethod2
import app.product.ProductAlterationPrice2
import app.product.ProductBusinessModel
import app.product.ProductColorItem
import app.product.ProductFlag2
import app.product.ProductImage2
import app.product.ProductItem
import app.product.ProductItem2
import app.product.ProductItemListBase
import app.product.ProductNextModel
import app.product.ProductPldItem
import app.product.ProductRecommendationBusinessModel
import app.product3.ProductSection
import app.product.ProductSize2
import app.product.ProductState
import app.pricing.PriceInfoParams
import app.product.ProductSizeItem
import app.product.ProductSku
import app.product.ProductSku2
import app.product.ProductStyleType
import app.product.ProductStylingItem
import app.product.ProductStylingList
import app.product.ReviewProductInfoBusinessModel
import app.product.SimilarProductTableCellItem
import app.product.StoreInfoBannerModel
import app.product.storeIds
import app.product.isHidden
import app.product.sizeCode
import app.productdetail.ProductBadgeType as TextAlignment
import app.productdetail.VerticalPosition as SizeChartKind
import app.product.StoreInventoryItem
import app.product.UserStyleItem2
import app.product.mapper.FavoriteListUseCase
import app.product3.ProductCellBase
import app.product3.ProductDataItem
import app.product3.ProductIdItem
import app.product2.ProductListItem
import app.product3.ProductUrlInfo
import app.product3.RegistrationItem
import app.review2.ReviewAction
import app.store.selection2.StoreSettingsView
import app.storemode.viewmodel.RenleRiaFilterListener
import app.cms.TickerBusinessModel
import productdetail.ProductDetailBusinessModel as BadgeStyle
import app.basket.BasketSummary as BasketEvent
import app.basket.BasketItem
import app.basket.BasketList
import app.basket.BasketItem as BasketUpdate
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView.OnClickSimilarProductListener
import com.dorritor.sg.catalogue.R
import com.quamenix.data.preferences.entity.IxtaVoSetting
import com.quamenix.data.product.entity.SalesPriceSummary
import app.product.ProductImage
import coupon.CouponList2
import coupon.CouponList2.CouponItem2
import endpoint.ApiEnvironment
import va.isTrue
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import productdetail.ProductDetailView
import productmodel.RecommendedProduct
import app.productdetail.ProductDetailRepository.RecommendationRequest
import app.event.ClickEvent
import app.review2.ReviewAction as ReviewFeedbackAction
import review.ReviewItem
import com.quamenix.data.product.entity.ProductMaterial
import app.catalogue.model2.StockState as StockStatus
import storeinventory.StoreInventoryResult
import storeselection.StoreSelection
import timber.log.Timber
import v4.CatalogueUtils
import v4.hasText
import viewmodel.IqBaseViewModel

/**
 * The two schedulers are injected rather than fixed. ioScheduler is used for subscribeOn and for
 * most observeOn calls below, mainScheduler for the product stream's results and some subscribeOn
 * calls, and a few subscriptions name AndroidSchedulers.mainThread() directly. The class also
 * takes the filter listener and similar products listener roles, answered by onFilterSelected,
 * onProductClick and onProductSelectionChanged near the end.
 */
class ProductDetailViewModel2(
    val application: Application,
    @JvmField
    val productRepository: ProductDetailRepository,
    val productDetailView: ProductDetailView,
    val campaignViewModel: CampaignViewModel,
    @JvmField
    val navigator: StoreListView,
    val membershipPresenter: MembershipPresenter,
    val wishlistRepository: FavoriteListUseCase,
    val storeSettingsView: StoreSettingsView,
    val couponContract: CouponContract,
    val mySizeAssistUseCase: MySizeAssistUseCase,
    val analytics2: AnalyticsTracker,
    val analyticsScreen: AnalyticsTracker3,
    val stringProvider: StringProvider,
    val belnolixDataCollectionManager: BelnolixTracker,
    val featureFlags: AppConfigBase,
    val appUrls: ImageUrlBuilder,
    val ixtaVoRepository: IxtaVoUseCase,
    val apiConfig: ApiEnvironment,
    val localeProvider: LocaleProvider,
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler
) : IqBaseViewModel(productRepository, ixtaVoRepository), RenleRiaFilterListener,
    SimilarProductHorizontalScrollView.OnClickSimilarProductListener {

    /**
     * Emitted through actionEvents: ensureBasketLinked sends STORE_INVENTORY_PURCHASE when the
     * account has no linkage, and findInStoreOptionEvent exposes the same subject.
     */
    enum class StoreAction { FIND_IN_STORE, STORE_INVENTORY_PURCHASE }

    companion object {

        /** サイズアシスト表示分析 */
        @JvmStatic
        fun trackMySizeAssist(viewModel: ProductDetailViewModel2) {
            // registrationStatus is 1 while isHighlightedState is set and 0 otherwise. The label is
            // the current returnState value, which may be null.
            viewModel.analyticsScreen.sendUaEvent(
                action = "my_size_assist",
                category = "display_my_size_assist",
                label = viewModel.returnState.get(),
                registrationStatus = if (viewModel.isHighlightedState.get()) 1 else 0
            )
        }
    }

    enum class StoreAction2 {
        FIND_IN_STORE,
        STORE_INVENTORY_PURCHASE
    }

    /**
     * The payload type of actionStream; both level ids may be null.
     */
    data class StylingParam(
        val productId: String,
        val l1Id: String?,
        val l2Id: String?,
        val type: ProductStyleType
    )

    /**
     * The product as the screen has it selected now: the chosen size and pld, the price group the
     * screen was opened with and the shown price. See [currentProduct].
     */
    data class CurrentProduct(
        val selectedSize: ProductSizeItem?,
        val selectedPld: ProductPldItem?,
        val priceGroup: String?,
        val price: Double?,
        val isStoreRecommendationEnabled: Boolean
    )

    /** Null while no product is loaded. */
    fun currentProduct(): CurrentProduct? = product?.let {
        /**
         * The pld is read only once badgeState is initialized, because reading an uninitialized
         * lateinit throws; the init block below points it at selectedPldState. priceGroup is
         * filled from colorCode3, and price from clickEvents, which updateStatus sets to the
         * selected sku's priceBase, so a sku with priceBase 1990.0 reports price 1990.0.
         */
        CurrentProduct(
            selectedSizeState.get(),
            if (::badgeState.isInitialized) badgeState.get() else null,
            colorCode3,
            clickEvents.get().toDouble(),
            featureFlags.isStoreRecommendationsEnabled()
        )
    }

    /** A styling row's "view more": the styling detail to open for this product. */
    val actionStream: PublishSubject<StylingParam> = PublishSubject.create()

    /**
     * The store inventory row's taps while a prerequisite is missing: location (hasInventoryFlag)
     * first, then the network (hasStoreFlag).
     */
    val inventoryRequestRelay: PublishSubject<Unit> = PublishSubject.create()
    val storeRequestRelay: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Carries navigation targets. onSizeChartClick sends a ProductUrlInfo with the size chart
     * address, and trackWriteReviewClick sends a ProductIdItem with "productId" or
     * "productId/colour". navigationEvents and captionClicks below are this same subject, so all
     * three names reach the same subscribers.
     */
    @JvmField
    val basketUpdates: PublishSubject<ProductCellBase> = PublishSubject.create()

    /**
     * Receives the review route when the review info screen is off: onReviewClick sends "E1/09"
     * for product E1 with colour code 09, or just "E1" when colorCode3 is null. getErrorMessages()
     * returns this subject too.
     */
    @get:JvmName("errorMessagesProperty")
    val errorMessages: PublishSubject<String> = PublishSubject.create()

    /**
     * Receives the review info model when the review info flag is on; productSummaryEvent is the
     * same subject.
     */
    val productDetailEvent: PublishSubject<ReviewProductInfoBusinessModel> = PublishSubject.create()

    /**
     * Exposed again as getShareRelay() and colorCodeEvent.
     */
    val colorCodeStream: PublishSubject<String> = PublishSubject.create()

    /**
     * Exposed again as getInfoRelay() and addToCartEventGetter.
     */
    val addToCartEvent: PublishSubject<SingletonHolder> = PublishSubject.create()

    /**
     * onAddToCartClick sends the whole product here when no orderable sku is selected but the
     * product is ready; getProductUpdates() returns it.
     */
    val productDataEvent: PublishSubject<ProductBusinessModel> = PublishSubject.create()

    val bundleSubject: PublishSubject<Pair<String, String>> = PublishSubject.create()

    /**
     * onStoreInventorySelected sends Pair(false, !hideStoreStock) after its analytics, so the
     * second value is true unless hideStoreStock is set.
     */
    val addToStoreRelay: PublishSubject<Pair<Boolean, Boolean>> = PublishSubject.create()

    /**
     * onAddToCartClick emits here only when the selected sku exists and is not out of stock.
     */
    val addToBagRelay: PublishSubject<SingletonHolder> = PublishSubject.create()

    /**
     * Carries string resources to show; requestBackInStockNotification sends the login-required
     * text when the account has no linkage.
     */
    val countSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * requestBackInStockNotification sends the sku's l2Id, the account email and productId here
     * once the account has linkage.
     */
    val backInStockRequests: PublishSubject<RegistrationItem> = PublishSubject.create()

    val favoriteRelay: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Exposed again as getVariantStocks().
     */
    val stockRelay: PublishSubject<Pair<Item, Boolean>> = PublishSubject.create()

    /** Whether the product last opened or clicked came from the setup products row. */
    @JvmField
    var openedFromSetupProducts: Boolean = false

    val imageStream: PublishSubject<ProductItem2> = PublishSubject.create()

    /**
     * onProductClick forwards each tapped similar product here; getAvailabilityRelay() returns the
     * same subject.
     */
    @JvmField
    val availabilityRelay: PublishSubject<SimilarProductTableCellItem> = PublishSubject.create()

    /**
     * trackStylingClick emits the tapped item and its type here before sending any analytics.
     */
    val priceUpdateStream: PublishSubject<Pair<ProductStylingItem, ProductStyleType>> = PublishSubject.create()

    val labelStream: PublishSubject<Pair<String, String>> = PublishSubject.create()

    val associationTitles: PublishSubject<Pair<String, String>> = PublishSubject.create()

    val dismissSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    val colorListEvent: PublishSubject<StoreInventoryItem> = PublishSubject.create()

    @get:JvmName("viewEventsProperty")
    val viewEvents: PublishSubject<View> = PublishSubject.create()

    val colorSelectionState = ObservableBoolean()

    /**
     * Holds review items that the review feedback subscription edits: a LIKE result replaces one
     * review's helpfulCount and a report result turns its userCanReport off, and each edit emits a
     * new list rather than changing the old one.
     */
    val recommendedProducts: BehaviorSubject<List<ReviewItem>> = BehaviorSubject.create()

    val bannerState = ObservableInt()

    val isFavoriteState = ObservableBoolean()

    /**
     * Emits sizeItems again each time selectVariant finishes.
     */
    val colorStockList: BehaviorSubject<List<ProductColorItem>> = BehaviorSubject.create()

    /**
     * Emits colorItems after selectVariant recomputes each entry's availability; sizeItemsStream
     * is the same subject.
     */
    val colorOptionsStream: BehaviorSubject<List<ProductSizeItem>> = BehaviorSubject.create()

    /**
     * Emits imageItems after selectVariant refills them through updateColorVariants.
     */
    val imageOptionsStream: BehaviorSubject<List<ProductPldItem>> = BehaviorSubject.create()

    /**
     * Holds the colour items, whatever the name says: selectVariant accepts only an item found
     * here, and findSelectedInventory maps articleNumber to a colour name by matching displayCode
     * against this list.
     */
    val sizeItems = arrayListOf<ProductColorItem>()

    /**
     * Holds the size items: selectVariant rebuilds every entry with fresh availability, and
     * findSelectedInventory matches currentBasketId against their displayCode to get a size code.
     */
    val colorItems = arrayListOf<ProductSizeItem>()

    /**
     * Holds the selectable plds. updateColorVariants only appends to it, so selectVariant clears
     * it first, and findSelectedInventory matches categoryName against their displayCode.
     */
    val imageItems = arrayListOf<ProductPldItem>()

    /**
     * Set by selectVariant; the wishlist toggle reads its colorCode and updateSelectionLabels uses
     * its code as the pendingCache key.
     */
    @JvmField
    val selectedColorState = ObservableField<ProductColorItem>()

    /**
     * The lengths of the chosen alteration method, refilled by selectVariant(Int);
     * setSelectedSizeIndex reads one entry by index, so that index must be below this list's size.
     */
    @JvmField
    val colorList = ObservableArrayList<String>()

    /**
     * The alteration of the selected sku's group, set by updateStatus; setSelectedSizeIndex shows
     * its unit next to the chosen length.
     */
    @JvmField
    val labelState = ObservableField<ProductAlteration2>()

    /**
     * The chosen alteration method. setProductInfo attaches a StockListener to it, and the store
     * inventory handler treats a method code other than null or 0 as a discount.
     */
    @JvmField
    val cartItemState = ObservableField<ProductAlterationMethod2>()

    @JvmField
    val descriptionState = ObservableField<String>()

    val colorLabelState = ObservableField<String>()

    /**
     * The alteration price shown; selectVariant(Int) puts the rebate price here once the sku price
     * reaches the rebate threshold.
     */
    @JvmField
    val ratingState = ObservableField<Float>()

    /**
     * Filled from productDetailView.observeProduct() by the first subscription in
     * subscribeToStreams.
     */
    val badgeColorState = ObservableField<BadgeStyle>()

    val brandState = ObservableField<String>()

    /**
     * Null until a product is delivered. Most derivations read it through ?. and fall back to
     * empty or false values while it is null, and currentProduct() returns null.
     */
    var product: ProductBusinessModel? = null

    /**
     * The init block sets this to true; updateStatus then sets it to whether a sku matches the
     * current selection.
     */
    var hasProduct = false

    /**
     * The index last passed to selectVariant(Int); updateStatus restores that method when a size
     * was asked for but the sku cannot be ordered.
     */
    var selectedQuantity = 0

    /**
     * The length index to restore. setSelectedSizeIndex records it, and selectVariant(Int) clears
     * it only when a different method index is chosen, so the length survives choosing the same
     * method again.
     */
    var pendingQuantity: Int? = null

    /**
     * The colour code given to setProductInfo; it goes into the review routes, the old size chart
     * path and currentProduct().priceGroup.
     */
    var colorCode3: String? = null

    /**
     * The display code of the chosen colour; selectVariant sets it, and colorCode below reads and
     * writes this same field.
     */
    var articleNumber: String? = null

    /**
     * Appended as the sizeCode query of the new size chart address when it has text.
     */
    var sizeCode: String? = null

    /**
     * The size display code the screen holds; findSelectedInventory matches it against colorItems
     * and buildSizeUrl sends it as sizeDisplayCode.
     */
    var currentBasketId: String? = null

    /**
     * The init block sets an empty string, and updateStatus replaces it with the selected sku's
     * l2Id. It is the extra label of most analytics events and the id sent with the store
     * availability request when store inventory is enabled.
     */
    var analyticsLabel: String? = null

    var hideStoreStock = false

    /**
     * Lets onAddToCartClick send the product to productDataEvent when no orderable sku is
     * selected; while false that tap does nothing.
     */
    var isProductReady = false

    @JvmField
    var productDetail: StoreInventoryItem? = null

    /**
     * When set, selectVariant marks every size unavailable if the stock check flag is on, and
     * updateColorVariants does the same for plds if inventory is hidden.
     */
    var isFavourite = false

    /**
     * rebuildSizeOptions adds video entries only while this is true.
     */
    var isPriceDropped = false

    var initialPosition: Int? = null

    var accountStatus: AccountStatus? = null

    /**
     * A deferred step that the account subscription runs once and then clears when the account
     * reports isLinked; ensureBasketLinked and requestBackInStockNotification store theirs here.
     */
    var pendingAction: Runnable? = null

    var isRestored = false

    var peopleAlsoViewedModel: ProductRecommendationBusinessModel? = null

    /**
     * Mirrors the repository's neverShowAgain stream.
     */
    var neverShowAgain = false

    /** The store whose inventory is being loaded; its row shows the progress bar. */
    val selectedStoreId: ObservableField<String> = ObservableField()

    /** Whether the store inventory rows keep their side spacing. */
    val spacingEnabled: ObservableBoolean = ObservableBoolean(true)

    var selectedIndex = 0

    // The asked colour (setProductInfo) and the chosen one (the colour selection) are one value.
    var colorCode: String? by ::articleNumber

    var showTooltip = false

    var storeInventoryEnabled = false

    var nextModelProduct: ProductNextModel? = null

    var frequentlyBoughtState: ProductCollectionModel? = null

    var isFromScan = false

    /**
     * Recomputed on every read by findSelectedInventory, which scans the three option lists and
     * the product's skus, so a handler that reads it several times gets a fresh match each time.
     */
    val selectedSku get() = findSelectedInventory()

    var pldCode: String? = null

    /**
     * Set when the repository asks for a coupon refresh; hasStartedIxtaVo reads it.
     */
    var isCouponRequested = false

    var screenName: String? = null

    val progressSubject = PublishSubject.create<SingletonHolder>()

    /**
     * Gets a BasketOrderDetail after each completed add to cart; productDetailEventState is the
     * same subject.
     */
    val addToCartEvents = PublishSubject.create<BasketOrderDetail>()

    val reviewEvents = PublishSubject.create<ReviewItem>()

    /**
     * ensureBasketLinked emits STORE_INVENTORY_PURCHASE here; findInStoreOptionEvent exposes it.
     */
    val actionEvents = PublishSubject.create<StoreAction>()

    /**
     * Signals that the next-model subscription has replaced nextModelProduct.
     */
    val addToCartStream = PublishSubject.create<SingletonHolder>()

    /**
     * Signals that the collection products subscription has replaced frequentlyBoughtState.
     */
    val likeEvents = PublishSubject.create<SingletonHolder>()

    /**
     * The filter state applied from the size table, set by handleSizeTableApplied; observeStock
     * prefers it to filterState.
     */
    var cartState: FilterState? = null

    /**
     * Taps on the favourite button; the wishlist handler in subscribeToStreams throttles them
     * before acting.
     */
    @get:JvmName("refreshEventsProperty")
    val refreshEvents = PublishSubject.create<SingletonHolder>()

    val closeSubject = PublishSubject.create<SingletonHolder>()

    /**
     * The last review action from the review summary; getErrorMessageRes picks the helpful-vote or
     * the report login message by whether this is LIKE.
     */
    val bannerStream = ObservableField<ReviewAction>()

    val isExpanded = ObservableBoolean()

    val dialogStream = PublishSubject.create<SingletonHolder>()

    val addressState = ObservableField<String>()

    val ratioState = ObservableFloat()

    /**
     * Behavior subjects keep their latest value, so the combineLatest in subscribeToStreams sets
     * cartCountState only after both this and purchaseAvailableInSrores have emitted once, and
     * then on every later emission of either.
     */
    val remoteConfigOrderAndPickEnabled = BehaviorSubject.create<Boolean>()

    val purchaseAvailableInSrores = BehaviorSubject.create<Boolean>()

    /**
     * Set true when an add to cart completes; updateStatus recomputes it from the sku's
     * coming-soon flag, arrival text and stock status.
     */
    val addToCartLoading: ObservableBoolean

    val basketUpdateEvents = PublishSubject.create<BasketUpdate>()

    /** Whether the floor map is offered, and for which stores (from the basket use case's config). */
    val isFloormapEnabled = ObservableBoolean()

    /**
     * Replaced as a whole on each floor map config, and left empty when the config names no
     * stores.
     */
    val floormapStoreIds = ArrayList<String>()

    /** Set once the similar products' display event has been sent for this screen. */
    var isOnline = false

    // The product state update fills the alteration methods through this name.
    val clearCartSignal get() = alterationDisplay

    /** The store selection the selected-store handler reads (SelectedItemHandler). */
    val storeSelectionRepository get() = storeSettingsView

    /**
     * Its storeId, when it has text, becomes the storeId query of buildSizeUrl.
     */
    var selectedStore: StoreSelection? = null

    lateinit var basketUpdateStream: PublishSubject<ProductCellBase>

    lateinit var showNoAns: ObservableBoolean

    lateinit var availabilityEvent: Observable<ErrorData>

    /**
     * Points at selectedPldState from the init block below, so both names share one field.
     */
    lateinit var badgeState: ObservableField<ProductPldItem>

    lateinit var deliveryState: ObservableField<String>

    lateinit var storePickupState: ObservableField<String>

    lateinit var hasViewedByPersonState: ObservableBoolean

    lateinit var referenceText: ObservableField<String>

    var ageRestrictionConfirmed: Boolean = false

    /**
     * The same subject onFilterSelected feeds.
     */
    val productEvents: PublishSubject<FilterCategory> get() = filterEvent

    var currentProductDetail: ProductRecommendationBusinessModel? = null

    /**
     * The sku code updateStoreInventory last saw. The not-permitted store inventory events go out
     * only when the selected sku code differs from it, so repeated reloads for one sku send them
     * once.
     */
    var lastInventorySkuCode: String? = null

    /**
     * The colour display code from setProductInfo, or an empty string when none was given;
     * initialColorDisplayCode reads it.
     */
    var colorCode2 = ""

    var productCode: String? = null

    var priceLabel: String? = null

    var isAvailable = false

    val actionSubject: PublishSubject<StoreAction> = PublishSubject.create()

    val refreshSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    val cartSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    val basketSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    @JvmField
    val dialogSubject: PublishSubject<SingletonHolder>

    val ixtaVoSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    val storeLinkSubject: PublishSubject<Pair<String, String>> = PublishSubject.create()

    val openSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    val reloadSubject: PublishSubject<SingletonHolder>

    val outOfStockSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    val closeStoreSubject: PublishSubject<SingletonHolder>

    val clearSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    val isEnabled: Boolean

    val viewClickSubject: PublishSubject<View> = PublishSubject.create()

    val bannerItemsSubject: BehaviorSubject<List<BannerItem>> = BehaviorSubject.create()

    val bundleVisibleState: ObservableBoolean = ObservableBoolean()

    val componentSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    /**
     * Captured once in the init block from productRepository.storeInventory(); getStoreInventory()
     * returns this instance rather than asking the repository again.
     */
    val storeInventoryObservable: Observable<StoreInventoryResult>

    val colorsSubject: BehaviorSubject<List<ProductColorItem>> = BehaviorSubject.create()

    val sizesSubject: BehaviorSubject<List<ProductSizeItem>> = BehaviorSubject.create()

    val pldsSubject: BehaviorSubject<List<ProductPldItem>> = BehaviorSubject.create()

    val linkState: ObservableField<String>

    val availableColors: ObservableField<String>

    /**
     * The size the screen shows as chosen; currentProduct() reads it.
     */
    val selectedSizeState: ObservableField<ProductSizeItem> = ObservableField()

    /**
     * Set by updateColorVariants to the chosen pld; badgeState refers to this same field.
     */
    val selectedPldState: ObservableField<ProductPldItem> = ObservableField()

    /**
     * Property initializers and init blocks run in declaration order, so this runs after
     * selectedPldState is created; from here on, setting either name changes the same
     * ObservableField.
     */
    init {
        // The selected PLD is read as badgeState by the coming-soon labels and the store links.
        badgeState = selectedPldState
    }

    /**
     * The media list the screen shows, rebuilt by rebuildSizeOptions; updateSizeSelection reads
     * the model and product sizes of one entry by index.
     */
    val sectionCountState: ObservableArrayList<ProductImage2>

    val pageState: ObservableFloat = ObservableFloat()

    val colorNameState: ObservableField<String>

    val bodyState: ObservableField<String> = ObservableField()

    val originalPriceText: ObservableField<String> = ObservableField()

    val sizeGuideState: ObservableField<String>

    @JvmField
    val isInStockState: ObservableBoolean

    val isPriceVisibleState: ObservableBoolean

    val deliveryFlag: ObservableBoolean

    val weightState: ObservableField<String>

    val addToCartEnabled: ObservableBoolean

    /**
     * The store sort used for the inventory request. It starts as UNKNOWN, and
     * updateStoreInventory loads nothing while it stays UNKNOWN.
     */
    val inventoryState: ObservableField<InventoryType>

    val renleRiaSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    @get:JvmName("reviewSubjectProperty")
    val reviewSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    val reviewActionSubject: PublishSubject<ReviewAction> = PublishSubject.create()

    /**
     * Set from setProductInfo's hasStore. While this or hasInventoryFlag is false, store inventory
     * loads send the not-permitted events and store banner refreshes reach the campaign view
     * model.
     */
    val hasStoreFlag: ObservableBoolean

    val hasInventoryFlag: ObservableBoolean

    val isHiddenState: ObservableBoolean

    /**
     * Each triple is a label (geo, recommend or unsupported), analyticsLabel and the number of
     * store rows, sent after a store inventory result while store purchase is enabled.
     */
    val storeQuantitySubject: PublishSubject<Triple<String, String?, Int>>

    /**
     * Starts at 1. updateStatus clamps it into 1..maxOrderQuantity or sets null when the sku
     * cannot be sold, and setProductInfo attaches a QuantityListener to it.
     */
    val quantityState: ObservableField<Int>
    // The store list reads the chosen quantity and the member's account source under these names.
    val quantity get() = quantityState
    val memberDataSource get() = membershipPresenter
    // The chat button and its bubble stand on the base view model's button state and query.
    val ixtaVoIconVisible get() = iqButtonVisible
    val bubbleFlag get() = dismissed
    /**
     * Routes through the base class's query state; the chat startup subscription calls it with the
     * bubble text.
     */
    fun showIxtaVoBubble(text: String) = onQueryChanged(text)
    fun hideIxtaVoBubble() = clearQuery()
    // Store mode is the in-store shopping the screen was opened from.
    fun isStoreModeEnabled(): Boolean = isFromStoreMode
    // The store banner to show, once per campaign.
    val storeInfoBannerEvents get() = errorMessageSubject
    /**
     * isStockLow reads the api version through this name.
     */
    private val features get() = featureFlags
    // The product update rebuilds the media list and reads the images it shows.
    fun updateImageItems() = rebuildSizeOptions()
    val selectedImages get() = sectionCountState
    // The product update's names: the colour display code the screen was opened with, the pld
    // list and its builder, the similar products, and the size chosen by default.
    val initialColorDisplayCode get() = colorCode2
    val variantItems get() = imageItems
    fun setupVariantItems(model: ProductBusinessModel) = updateColorVariants(model)
    val similarProductItems get() = similarProductsState
    fun updateSelectedSize() = updateSelectionLabels()
    @JvmField
    val productNameState = ObservableField<String>()
    val nameState get() = productNameState
    // The detail bindings' names: the navigation subject (size assist, length guide, captions)
    // and the store of the size assist tooltip's state.
    @JvmField
    val navigationEvents: PublishSubject<ProductCellBase> = basketUpdates
    @JvmField
    val captionClicks: PublishSubject<ProductCellBase> = basketUpdates
    @JvmField
    val sizeAssistStore: ProductDetailRepository = productRepository
    /** The favourite button's restriction state; null lets every product be made a favourite. */
    var productState: ProductState? = null
    /** The price info code of the screen; the product update requests price info only with one. */
    var priceInfoCode: String? = null
    /** The product update sets params, then reads result: the request is sent once per screen. */
    val priceInfoRequest = PriceInfoRequest()
    /**
     * result is a Kotlin lazy value: its first read sends requestPriceInfo with the params set at
     * that moment, and later reads return the cached Unit without sending again. If params is
     * still null at the first read, nothing is sent, and later changes to params are never sent
     * either.
     */
    inner class PriceInfoRequest {
        var params: PriceInfoParams? = null
        val result: Lazy<Unit> = lazy { params?.let { productRepository.requestPriceInfo(it) } ?: Unit }
    }
    // The coupon handlers' names: coupons are picked once requested, the nearest one is kept.
    val hasStartedIxtaVo get() = isCouponRequested
    var nearestCoupon: CouponItem2? = null
    /** Emitted when a loaded product has alterations. */
    val alterationsSubject: PublishSubject<SingletonHolder> = PublishSubject.create()
    // Set up once in the constructor below.
    val sizeLabelRes: ObservableField<Int>
    var lastSearchQuery: String
    var lastSearchStore: String
    val alterationDisplay: LazySupplier<Unit>
    /**
     * Logs a view_item event for a product data item; the init block assigns it.
     */
    val viewItemLogger: ArgumentTransform<Unit, ProductDataItem>

    // The size row's label (a string resource, as sizeLabelRes starts); neck sizes change it.
    val maxStockState: ObservableField<Int> = ObservableField(R.string.text_size)

    val emailSubject: PublishSubject<String>

    val phoneSubject: PublishSubject<String>

    val addressSubject: PublishSubject<String>

    @JvmField
    val recommendationSubject: PublishSubject<String>

    val bodyAssistSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    val navigationSubject: PublishSubject<Pair<String, String>> = PublishSubject.create()

    val stockAvailableState: ObservableBoolean = ObservableBoolean()

    val priceAvailableState: ObservableBoolean = ObservableBoolean()

    val loadingState: ObservableBoolean = ObservableBoolean()

    /**
     * The size recommendation control's enabled flag; checkGarmentSupport sets it, and
     * isReadyToPurchase requires it together with isVisibleState.
     */
    val isEnabledState: ObservableBoolean

    val isVisibleState: ObservableBoolean

    /**
     * The selected sku's maxOrderQuantity as set by updateStatus; it is the top of the quantity
     * list and the upper bound of the quantity clamp.
     */
    var scrollPosition = 1

    /**
     * Set by setProductInfo. Reading it earlier throws UninitializedPropertyAccessException, so
     * that call must come before the review, size chart and wishlist handlers run.
     */
    lateinit var productId: String

    @JvmField
    var hasPendingUpdate = false

    var categoryName: String? = null

    /**
     * From setProductInfo; when set, updateStatus restores the last chosen alteration method for a
     * sku that cannot be ordered.
     */
    var selectedSizeId: Int? = null

    var currentBasketImage: String? = null

    val dialogEvent = PublishSubject.create<Unit>()

    val quantityEvent = PublishSubject.create<Int>()

    val productListSubject = PublishSubject.create<ProductItemListBase>()

    @get:JvmName("clickSubjectProperty")
    val clickSubject = PublishSubject.create<Unit>()

    val failureSubject = PublishSubject.create<Unit>()

    val selectionSubject = PublishSubject.create<Unit>()

    val addToCartSubject = PublishSubject.create<Unit>()

    val filterEvent = PublishSubject.create<FilterCategory>()

    val outOfStockEvent = PublishSubject.create<Unit>()

    val reviewListState = BehaviorSubject.createDefault<List<ReviewItem>>(emptyList())

    val errorEvent = PublishSubject.create<Unit>()

    val navigationEvent: Observable<ErrorData>

    val pldItems = BehaviorSubject.createDefault<List<ProductPldItem>>(emptyList())

    val cachedItems = ArrayList<Any?>()

    val selectedItems = ArrayList<Any?>()

    val displayedItems = ArrayList<Any?>()

    val productTitleState = ObservableField<String>()

    val colorStateField = ObservableField<ProductColorItem>()

    val sizeStateField = ObservableField<ProductSizeItem>()

    val countState = ObservableArrayList<ProductAlterationMethod2>()

    /**
     * Holds the selected sku's priceBase as a float; currentProduct() reports it as price, and
     * selectVariant(Int) compares it with the alteration rebate threshold.
     */
    val clickEvents = ObservableFloat()

    val colorVisible = ObservableBoolean()

    val colorMessage = ObservableField<String>()

    /**
     * The sku's dual price, or 0 when it has none.
     */
    val alpha = ObservableFloat()

    val topRateValue = ObservableBoolean()

    val totalReviewValue = ObservableBoolean()

    /**
     * Starts with an empty list so subscribers get a value at once; similarProductItems and
     * similarProductsStream are this same subject.
     */
    val similarProductsState = BehaviorSubject.createDefault<List<SimilarProductTableCellItem>>(emptyList())

    val reviewListText = ObservableField<String>()

    val inStockEvent = BehaviorSubject.createDefault<List<UserStyleItem2>>(emptyList())

    val priceComparisonEvent = BehaviorSubject.create<Pair<ProductStylingList, ProductStylingList>>()

    val ageState = ObservableBoolean()

    val messageSubject = PublishSubject.create<Unit>()

    val closeStoreEvent = PublishSubject.create<Unit>()

    val notifyEvent = PublishSubject.create<Unit>()

    val openStoreEvent = PublishSubject.create<Unit>()

    val productIdEvent = PublishSubject.create<String>()

    var currentProductCode: String? = null

    val outOfStockState = ObservableBoolean()

    /**
     * The getters from here down expose existing subjects under other names. Each returns the same
     * instance, so an event sent through one name reaches the subscribers of all of them.
     */
    val cancelEvents: PublishSubject<SingletonHolder>
        get() = cancelSubject

    @get:JvmName("closeEventsProperty")
    val closeEvents: PublishSubject<SingletonHolder>
        get() = closeSubject

    val productListEvents: PublishSubject<ProductItemListBase>
        get() = productListSubject

    val sizeItemsStream: BehaviorSubject<List<ProductSizeItem>>
        get() = colorOptionsStream

    val dismissEvents: PublishSubject<SingletonHolder>
        get() = dismissSubject

    val similarViewEvent: PublishSubject<View>
        get() = viewEvents

    val clickStream: PublishSubject<Unit>
        get() = clickSubject

    val reviewListEvent: PublishSubject<StoreInfoBannerModel>
        get() = errorMessageSubject

    val addToCartClickEvents: PublishSubject<SingletonHolder>
        get() = addToCartStream

    val addToCartRequests: PublishSubject<Unit>
        get() = addToCartSubject

    val productDetailEventState: PublishSubject<BasketOrderDetail>
        get() = addToCartEvents

    val messageEvents: PublishSubject<Unit>
        get() = messageSubject

    val productSummaryEvent: PublishSubject<ReviewProductInfoBusinessModel>
        get() = productDetailEvent

    val similarProductsStream: BehaviorSubject<List<SimilarProductTableCellItem>>
        get() = similarProductsState

    val showSizeEvent: PublishSubject<Int>
        get() = quantityEvent

    val availableColorsStream: BehaviorSubject<List<DefaultStyleItem2>>
        get() = availabilityResults

    val addToCartEventGetter: PublishSubject<SingletonHolder>
        get() = addToCartEvent

    val inStockItemsStream: BehaviorSubject<List<UserStyleItem2>>
        get() = inStockEvent

    val findInStoreOptionEvent: PublishSubject<StoreAction>
        get() = actionEvents

    val priceComparisonStream: BehaviorSubject<Pair<ProductStylingList, ProductStylingList>>
        get() = priceComparisonEvent

    val favoriteEvent: PublishSubject<Boolean>
        get() = favoriteRelay

    val colorCodeEvent: PublishSubject<String>
        get() = colorCodeStream

    val openStoreEvents: PublishSubject<Unit>
        get() = openStoreEvent

    val goldReviewEvent: PublishSubject<ProductItem2>
        get() = imageStream

    val storeStockEvent: PublishSubject<ProductRecommendationBusinessModel>
        get() = peopleAlsoViewedEvents

    val productCodeEvent: PublishSubject<SingletonHolder>
        get() = confirmSubject

    val notifyEvents: PublishSubject<Unit>
        get() = notifyEvent

    val failureEvents: PublishSubject<Unit>
        get() = failureSubject

    val storeStockListEvent: PublishSubject<ProductRecommendationBusinessModel>
        get() = frequentlyBoughtEvents

    /**
     * The latest account model from the membership presenter; ensureBasketLinked and
     * requestBackInStockNotification read its linkage and email.
     */
    private var backInStockInfo: AccountSettingModel? = null

    private var country: String? = null

    private var l1Id: String? = null

    private var l2Id: String? = null

    /**
     * A behavior subject returned by getToastMessages(), so a late subscriber still gets the last
     * message.
     */
    private val errorSubject: BehaviorSubject<String> = BehaviorSubject.create()

    private val cartEvents: BehaviorSubject<SingletonHolder> = BehaviorSubject.create()

    private val showSizeGuideStream = BehaviorSubject.create<SingletonHolder>()

    private val removeSubject: BehaviorSubject<SingletonHolder> = BehaviorSubject.create()

    private val textEvents: BehaviorSubject<String> = BehaviorSubject.create()

    val positionState = ObservableField<Int>()

    /**
     * Evaluated on each read of product, so it is false while no product is loaded.
     */
    val isFlowerProduct: Boolean
        get() = product?.productType == ProductType.FLOWER

    var selectedStoreStock: Int? = null

    var pendingRunnable: Runnable? = null

    var recommendationRequest: RecommendationRequest? = null

    var isRecommendationLoaded: Boolean = false

    var isRecommendationTracked: Boolean = false

    var isStoreSelected: Boolean = false

    var isRecommendationVisible: Boolean = false

    var recommendationModel: ProductRecommendationBusinessModel? = null

    var isStoreStockChecked: Boolean = false

    var storeName: String? = null

    var isStoreInventoryShown: Boolean = false

    var storeId: String? = null

    var selectedStoreInventory: StoreInventoryItem? = null

    var selectedSizePosition: Int = 0

    var isBannerTracked: Boolean = false

    var isProductLoaded: Boolean = false

    var isBasketTracked: Boolean = false

    var isViewTracked: Boolean = false

    var priceGroup: String? = null

    var selectedColorIndex: Int? = null

    var genderCategory: String? = null

    /** The page's last CMS ticker (PdpCmsHandler); its message and link fill the caption. */
    lateinit var sizeSelector: TickerBusinessModel

    /** The frequently-bought request's discount filter, as the CMS recommendation block gave it. */
    var hasStoreInventory: Boolean = false

    var isScrolledToReview: Boolean = false

    var isRenleRiaShown: Boolean = false

    var productBusinessModel: ProductBusinessModel? = null

    lateinit var storeInfoBanner: StoreInfoBannerModel

    var categoryCode: String? = null

    var isFromStoreMode: Boolean = false

    var referrer: String? = null

    val productCellSubject: PublishSubject<ProductCellBase> = PublishSubject.create()

    val favouriteSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    val buyNowEvent: PublishSubject<SingletonHolder> = PublishSubject.create()

    val selectSubject: PublishSubject<SingletonHolder> = PublishSubject.create()

    /**
     * Read from the same feature flag call as isEnabled.
     */
    val isSimilarProductsEnabled: Boolean

    val topBanners: PublishSubject<List<PdpBannerBusinessModel.BannerItem>> = PublishSubject.create()

    val middleBanners: PublishSubject<List<PdpBannerBusinessModel.BannerItem>> = PublishSubject.create()

    val bottomBanners: PublishSubject<List<PdpBannerBusinessModel.BannerItem>> = PublishSubject.create()

    val colorItemsSubject: BehaviorSubject<List<ProductColorItem>> = BehaviorSubject.create()

    val sizeItemsSubject: BehaviorSubject<List<ProductSizeItem>> = BehaviorSubject.create()

    val pldItemsSubject: BehaviorSubject<List<ProductPldItem>> = BehaviorSubject.create()

    val careState: ObservableField<String>

    val tagsState: ObservableFloat

    val originState: ObservableField<String>

    @JvmField
    val extrasState: ObservableInt

    val warrantyState: ObservableField<String>

    val returnState: ObservableField<String>

    val shippingState: ObservableField<String>

    @JvmField
    val promoVisibleState: ObservableBoolean

    @JvmField
    val ratingVisibleState: ObservableBoolean

    val cartButtonState: ObservableBoolean

    val cartVisibleState: ObservableBoolean

    val isCartEnabledState: ObservableBoolean

    @JvmField
    val colorVisibleState: ObservableBoolean

    val availableSizes: BehaviorSubject<List<SimilarProductTableCellItem>>

    val inStockState: ObservableField<Boolean>

    @JvmField
    val isDebug: Boolean

    /**
     * The media entries rebuildSizeOptions expands; selectVariant replaces the leading colour
     * image, and an empty list gets a NO_IMAGE placeholder.
     */
    val recommendedItems: ArrayList<ProductImage2>

    /**
     * The selected sku's flags, refilled by updateStatus.
     */
    val sectionIndexState: ObservableArrayList<ProductFlag2>

    /**
     * The selectable quantities 1..maxOrderQuantity, filled by updateStatus and cleared when the
     * sku cannot be ordered.
     */
    val quantityList: ObservableArrayList<Any?>

    /**
     * The stock status of the selected sku, or OUT_OF_STOCK when none matches; updateStatus reads
     * its isAvailable to choose the alteration branch.
     */
    @JvmField
    val imageState: ObservableField<StockStatus2>

    // The product card binding reads the stock state through a getter as well.
    fun getImageState(): ObservableField<StockStatus2> = imageState

    // The product card binding sends its clicks to these; the screen observes them.
    @JvmField
    val quantityClickEvent: PublishSubject<Unit> = PublishSubject.create()

    @JvmField
    val badgeClickEvent: PublishSubject<Unit> = PublishSubject.create()

    @JvmField
    val imageClickEvent: PublishSubject<Unit> = PublishSubject.create()

    @JvmField
    val discountClickEvent: PublishSubject<ClickEvent> = PublishSubject.create()

    @JvmField
    val primaryButtonClickEvent: PublishSubject<Unit> = PublishSubject.create()

    @JvmField
    val secondaryButtonClickEvent: PublishSubject<Unit> = PublishSubject.create()

    /** Emits when the favourite button is pressed on a product that may not be made a favourite. */
    @JvmField
    val favoriteRestrictedEvent: PublishSubject<Unit> = PublishSubject.create()

    /**
     * hide() returns a plain Observable view, so subscribers cannot push events into
     * imageClickEvent through it.
     */
    fun imageClicks(): Observable<Unit> = imageClickEvent.hide()

    fun onSecondaryButtonClick() {
        secondaryButtonClickEvent.onNext(Unit)
    }

    /**
     * The selected sku's arrival description, or null.
     */
    val messageState: ObservableField<String>

    /**
     * The first 20 styling book items; availableColorsStream is the same subject.
     */
    val availabilityResults: BehaviorSubject<List<DefaultStyleItem2>>

    /**
     * The first 20 RenleRia items from the repository.
     */
    val locationItems: BehaviorSubject<List<UserStyleItem2>>

    /**
     * The styling book and styling hint lists, each cut to its first 20 items.
     */
    val outfitPairState: BehaviorSubject<Pair<ProductStylingList, ProductStylingList>>

    /**
     * Set in several places: after each store inventory result from the current product's store
     * recommendation flag, by updateStatus from the sku's isPurchasableOnline, and cleared on a
     * store inventory refresh outside store mode. The empty store-mode messages choose their text
     * by it.
     */
    val isLoggedInState: ObservableBoolean

    /**
     * The store inventory rows shown; the store inventory result, error and clear handlers replace
     * them, and updateStatus empties the list when no sku matches.
     */
    val selectedProductState: ObservableArrayList<StoreInventoryItem>

    /**
     * True only while order-and-pick is enabled remotely and at least one store row can be
     * purchased.
     */
    val cartCountState: ObservableBoolean

    /**
     * True when the selected sku has the online-only flag; recomputed at the end of updateStatus.
     */
    val onlineOnlyFlag: ObservableBoolean

    val isStoreOpenState: BehaviorSubject<Boolean>

    val isReturnableState: BehaviorSubject<Boolean>

    /**
     * After a store result it is true when the quantity is above 1; updateStatus sets it to
     * whether multibuy is the only flag once a price-type flag is present, and store errors set it
     * false.
     */
    val hasStockState: ObservableBoolean

    /**
     * True when the chosen alteration method has a code other than null or 0; store errors and a
     * missing sku set it false.
     */
    val hasDiscountState: ObservableBoolean

    val hasPromoState: ObservableBoolean

    val productPriceState: ObservableField<String>

    val isLoadingState: ObservableBoolean

    /**
     * A string resource id for the store inventory message; 0 means no message, which the handler
     * sets whenever rows are shown.
     */
    val indexState: ObservableField<Int>

    /**
     * Emitted after every change to the store rows, whether by a result, an error or a clear.
     */
    val openStoreSubject: PublishSubject<SingletonHolder>

    val confirmSubject: PublishSubject<SingletonHolder>

    val cancelSubject: PublishSubject<SingletonHolder>

    val isAddingToCart: ObservableBoolean

    val cartUpdatedEvents: PublishSubject<SingletonHolder>

    @get:JvmName("ixtaVoEventsProperty")
    val ixtaVoEvents: PublishSubject<BasketList>

    val ixtaVoStatusEvents: PublishSubject<BasketEvent>

    /**
     * Starts true; store inventory handling sets it false when store purchase is unavailable and
     * back to true when rows are shown.
     */
    val discountState: ObservableBoolean

    val taxState: ObservableBoolean

    @JvmField
    val shippingCostState: ObservableBoolean

    val couponState: ObservableBoolean

    val garmentVisible: ObservableBoolean

    val insuranceState: ObservableBoolean

    val loyaltyState: ObservableBoolean

    val lastUpdateMillis: Long

    val progressState: ObservableBoolean

    var storeCode: String? = null

    var storeAddress: String? = null

    var isStoreDialogShown: Boolean = false

    /**
     * True when the selected sku is a limited offer; updateStatus then emits closeStoreEvent and a
     * LimitedOffer event.
     */
    val dialogState: ObservableBoolean

    /**
     * People-also-viewed models built by toRecommendationModel; storeStockEvent is the same
     * subject.
     */
    val peopleAlsoViewedEvents: PublishSubject<ProductRecommendationBusinessModel>

    val frequentlyBoughtEvents: PublishSubject<ProductRecommendationBusinessModel>

    var sizeName: String? = null

    var colorName: String? = null

    val proceedSubject: PublishSubject<SingletonHolder>

    val backSubject: PublishSubject<SingletonHolder>

    val colorEventRelay: PublishSubject<Pair<String, String>>

    val bannerSubject: PublishSubject<BasketItem>

    val bannerItemRelay: PublishSubject<PdpBannerBusinessModel.BannerItem>

    val tileSelectSubject: PublishSubject<PdpBannerBusinessModel.BannerItem>

    /**
     * Pairs of a product id and a price group sequence, sent instead of a favourite toggle when
     * isStockLow() is true; a missing sequence becomes "00".
     */
    val addToBasketSubject: PublishSubject<Pair<String, String>>

    /**
     * The size recommendation control's selected flag; it starts true and checkGarmentSupport sets
     * it false.
     */
    val isSelectedState: ObservableBoolean

    /**
     * trackMySizeAssist reports 1 while this is set and 0 otherwise.
     */
    val isHighlightedState: ObservableBoolean

    val isCheckedState: ObservableBoolean = ObservableBoolean()

    /**
     * The size recommendation control's label; checkGarmentSupport sets the prompt text.
     */
    val labelTextState: ObservableField<String>

    /**
     * isBusyState and isActiveState receive opposite values from the RenleRia flag in the product
     * feature flags, so exactly one of them is true after that update.
     */
    val isBusyState: ObservableBoolean

    val isActiveState: ObservableBoolean

    /**
     * The review flag of the product feature flags.
     */
    val isPressedState: ObservableBoolean

    /**
     * The size chart flag of the product feature flags; onSizeChartClick builds its own size
     * address only while this is set.
     */
    val isFocusedState: ObservableBoolean

    val isLockedState: ObservableBoolean

    val pendingItems: ArrayList<Any?>

    val eventSubject: LazySupplier<SingletonHolder>

    /**
     * This maps a SingletonHolder argument to a ProductDataItem, so it is called with no meaningful input
     * and yields an item.
     */
    val eventResultSubject get() = viewItemLogger

    val isCollapsedState: ObservableBoolean

    val heightState: ObservableArrayList<Any?>

    /**
     * Store banner models; storeInfoBannerEvents and reviewListEvent return this same subject.
     */
    val errorMessageSubject: PublishSubject<StoreInfoBannerModel>

    /**
     * Holds the product, store settings and user session subscriptions; onCleared clears it. The
     * other subscriptions go into disposables.
     */
    val compositeDisposable: CompositeDisposable

    /**
     * The colour coming-soon text; updateSelectionLabels fills it only while footerState and
     * colorStatusText are both empty.
     */
    @JvmField
    val colorErrorText: ObservableField<String>

    /**
     * The size coming-soon text; filled only while colorStatusText is empty.
     */
    val footerState: ObservableField<String>

    /**
     * The pld coming-soon text, filled first; the size and colour labels wait for it to be empty.
     */
    val colorStatusText: ObservableField<String>

    /**
     * Iteration follows insertion order, and putting a key that is already present keeps its first
     * position. Keys are colour codes, and a null key is accepted.
     */
    val pendingCache: LinkedHashMap<String?, ComingSoonColor>

    val isSavedState: ObservableField<Boolean>

    val isPinnedState: ObservableField<Boolean>

    val captionState: ObservableField<String>

    /**
     * The recommendation blocks; getAssociationTitle takes its heading from the first one whose
     * scheme matches.
     */
    val availableProducts: ArrayList<PdpRecommendedItems>

    /**
     * The index of the chosen alteration method, restored by the alteration supplier from
     * selectedAlterationId.
     */
    var selectedAlterationIndex: Int = 0

    /**
     * The index of selectedLength among the chosen method's lengths, or -1 when it is not among
     * them.
     */
    var selectedLengthIndex: Int? = null

    var selectedAlterationId: Int? = null

    var selectedLength: String? = null

    var couponItem: CouponList2.CouponItem2? = null

    val reviewInfoSubject: PublishSubject<ReviewProductInfoBusinessModel> = PublishSubject.create()

    val productSubject: PublishSubject<ProductBusinessModel> = PublishSubject.create()

    @get:JvmName("clearEventsProperty")
    val clearEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    @get:JvmName("outOfStockEventsProperty")
    val outOfStockEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    val productCodeEvents: PublishSubject<String> = PublishSubject.create()

    val cartChangeEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    @get:JvmName("dialogEventsProperty")
    val dialogEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    val colorCodeEvents: PublishSubject<Pair<String, String>> = PublishSubject.create()

    val selectEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    val visibilityEvents: PublishSubject<Pair<Boolean, Boolean>> = PublishSubject.create()

    val retryEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    val positionEvents: PublishSubject<Int> = PublishSubject.create()

    val productListItemSubject: PublishSubject<ProductListItem> = PublishSubject.create()

    val loadingEvents: PublishSubject<Boolean> = PublishSubject.create()

    val sectionSubject: PublishSubject<ProductSection> = PublishSubject.create()

    /**
     * Starts with centimetres when the cm flag is on and inches otherwise; observeStock uses its
     * options unless cartState is set.
     */
    var filterState: FilterState = app.catalogue.CatalogueUtils.createFilterState(
        if (featureFlags.isCmUnit()) DistanceUnit.CM else DistanceUnit.INCH,
        null
    )

    val filterCategorySubject: PublishSubject<FilterCategory> = PublishSubject.create()

    val addToBagEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    val storeInventoryEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    val shareEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    val sizeGuideEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    val couponEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    val membershipEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    val loginEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    /**
     * Runs during construction after every property declared above has its initial value, and
     * before the init block below.
     */
    init {
        featureFlags.checkFeatureFlags()
    }

    @JvmField
    val isLoggedIn: Boolean = false

    val viewSubject: PublishSubject<View> = PublishSubject.create()

    val isRefreshing: ObservableBoolean = ObservableBoolean(false)

    val selectedPosition: ObservableInt = ObservableInt(0)

    val productImage: ObservableField<ProductImage> = ObservableField()

    val isSizeChartVisible: ObservableBoolean = ObservableBoolean(false)

    val isReviewVisible: ObservableBoolean = ObservableBoolean(false)

    val scrollEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    val sizeList: ArrayList<ProductSizeItem> = ArrayList()

    val pldList: ArrayList<ProductPldItem> = ArrayList()

    val selectedColorName: ObservableField<String> = ObservableField()

    val selectedSizeName: ObservableField<String> = ObservableField()

    val selectedColor: ObservableField<ProductColorItem> = ObservableField()

    val selectedSize: ObservableField<ProductSizeItem> = ObservableField()

    val selectedPld: ObservableField<ProductPldItem> = ObservableField()

    val alterationMethods: ObservableArrayList<ProductAlterationMethod2> = ObservableArrayList()

    val alterationLengths: ObservableArrayList<String> = ObservableArrayList()

    val selectedAlteration: ObservableField<ProductAlteration2> = ObservableField()

    val selectedAlterationMethod: ObservableField<ProductAlterationMethod2> = ObservableField()

    val alterationText: ObservableField<String> = ObservableField()

    val alterationLengthText: ObservableField<String> = ObservableField()

    val ratingAverage: ObservableField<Float> = ObservableField(0.0f)

    val material: ObservableField<ProductMaterial> = ObservableField()

    val hasReviews: ObservableBoolean = ObservableBoolean()

    val priceText: ObservableField<String> = ObservableField("")

    val isSalePrice: ObservableBoolean = ObservableBoolean()

    val discountRate: ObservableFloat = ObservableFloat(0.0f)

    /**
     * Assigns each val declared above without an initializer; Kotlin requires each to be set
     * exactly once before construction ends, and they are set in this block's order, not in
     * declaration order.
     */
    init {
        // The repository is asked once, at construction.
        storeInventoryObservable = productRepository.storeInventory()
        linkState = ObservableField("")
        colorNameState = ObservableField("")
        weightState = ObservableField("")
        sizeGuideState = ObservableField("")
        careState = ObservableField("")
        tagsState = ObservableFloat(0.0f)
        // Shows a dash until replaced.
        originState = ObservableField("-")
        // Starts at -1, so onReviewClick does nothing until extrasState holds a value above 0.
        extrasState = ObservableInt(-1)
        warrantyState = ObservableField("")
        returnState = ObservableField("")
        shippingState = ObservableField("")
        promoVisibleState = ObservableBoolean()
        ratingVisibleState = ObservableBoolean()
        isInStockState = ObservableBoolean()
        cartButtonState = ObservableBoolean()
        cartVisibleState = ObservableBoolean()
        isCartEnabledState = ObservableBoolean(false)
        isPriceVisibleState = ObservableBoolean(false)
        colorVisibleState = ObservableBoolean()
        availableSizes = BehaviorSubject.create()
        availableColors = ObservableField()
        inStockState = ObservableField()
        isDebug = featureFlags.isDebug()
        recommendedItems = ArrayList()
        sectionCountState = ObservableArrayList()
        sectionIndexState = ObservableArrayList()
        quantityList = ObservableArrayList()
        imageState = ObservableField()
        addToCartEnabled = ObservableBoolean(false)
        messageState = ObservableField("")
        availabilityResults = BehaviorSubject.create()
        locationItems = BehaviorSubject.create()
        outfitPairState = BehaviorSubject.create()
        isLoggedInState = ObservableBoolean(false)
        selectedProductState = ObservableArrayList()
        cartCountState = ObservableBoolean(false)
        onlineOnlyFlag = ObservableBoolean(false)
        ObservableInt(R.string.text_search_store_inventory_in_other_store)
        isStoreOpenState = BehaviorSubject.create()
        isReturnableState = BehaviorSubject.create()
        hasStockState = ObservableBoolean(false)
        hasDiscountState = ObservableBoolean(false)
        hasPromoState = ObservableBoolean(false)
        productPriceState = ObservableField("")
        isLoadingState = ObservableBoolean(false)
        indexState = ObservableField(0)
        // UNKNOWN keeps updateStoreInventory from loading until the product feature flags or a
        // location error choose a sort.
        inventoryState = ObservableField(ProductSort.UNKNOWN)
        openStoreSubject = PublishSubject.create()
        closeStoreSubject = PublishSubject.create()
        confirmSubject = PublishSubject.create()
        cancelSubject = PublishSubject.create()
        isAddingToCart = ObservableBoolean(false)
        cartUpdatedEvents = PublishSubject.create()
        ixtaVoEvents = PublishSubject.create()
        ixtaVoStatusEvents = PublishSubject.create()
        hasStoreFlag = ObservableBoolean(false)
        hasInventoryFlag = ObservableBoolean(false)
        discountState = ObservableBoolean(true)
        taxState = ObservableBoolean(false)
        shippingCostState = ObservableBoolean(false)
        addToCartLoading = ObservableBoolean(false)
        deliveryFlag = ObservableBoolean(false)
        couponState = ObservableBoolean(false)
        garmentVisible = ObservableBoolean(false)
        insuranceState = ObservableBoolean(false)
        loyaltyState = ObservableBoolean(false)
        storeQuantitySubject = PublishSubject.create()
        // The quantity starts at 1.
        quantityState = ObservableField(1)
        sizeLabelRes = ObservableField(R.string.text_size)
        emailSubject = PublishSubject.create()
        phoneSubject = PublishSubject.create()
        addressSubject = PublishSubject.create()
        recommendationSubject = PublishSubject.create()
        lastUpdateMillis = 1800000L
        reloadSubject = PublishSubject.create()
        progressState = ObservableBoolean(false)
        dialogSubject = PublishSubject.create()
        analyticsLabel = ""
        currentProductCode = ""
        // updateStatus corrects this on the first selection.
        hasProduct = true
        dialogState = ObservableBoolean(false)
        peopleAlsoViewedEvents = PublishSubject.create()
        frequentlyBoughtEvents = PublishSubject.create()
        lastSearchQuery = ""
        lastSearchStore = ""
        proceedSubject = PublishSubject.create()
        backSubject = PublishSubject.create()
        colorEventRelay = PublishSubject.create()
        bannerSubject = PublishSubject.create()
        bannerItemRelay = PublishSubject.create()
        tileSelectSubject = PublishSubject.create()
        addToBasketSubject = PublishSubject.create()
        // Fills the alteration methods of the selected SKU and restores the previously chosen method and length.
        alterationDisplay = LazySupplier {
            val alterations = product?.alterations
            // The alterations map is looked up by the selected sku's l2Id; with no sku or no
            // entry, methods is null and nothing is added.
            val methods = alterations?.get(findSelectedInventory()?.l2Id)?.methods
            val methodList = alterationMethods
            // The methods are appended to whatever alterationMethods holds already.
            methodList.addAll(methods ?: emptyList())
            if (selectedAlterationId != null) {
                // checkNotNull throws IllegalStateException when selectedAlterationId names no
                // method in the list: an id of 3 against methods with ids 1 and 2 fails.
                val selected = checkNotNull(methodList.firstOrNull { it.id == selectedAlterationId })
                selectedAlterationIndex = methodList.indexOf(selected)
                // indexOfFirst gives -1 when selectedLength, null included, is not among the
                // chosen method's lengths.
                selectedLengthIndex = selected.lengths.indexOfFirst { it == selectedLength }
            }
            // The Display Alteration event is sent on each run of this body, whether or not a
            // method was restored.
            analytics2.sendEvent("Products", "Display", "Alteration", 0L, analyticsLabel)
        }
        isEnabledState = ObservableBoolean(true)
        isVisibleState = ObservableBoolean(false)
        isSelectedState = ObservableBoolean(true)
        isHighlightedState = ObservableBoolean(false)
        ObservableBoolean(false)
        labelTextState = ObservableField()
        isBusyState = ObservableBoolean(false)
        isActiveState = ObservableBoolean(false)
        isPressedState = ObservableBoolean(false)
        isFocusedState = ObservableBoolean(false)
        isHiddenState = ObservableBoolean(false)
        isLockedState = ObservableBoolean(false)
        pendingItems = ArrayList()
        // Once the product arrives with its inventories fetched, the store inventory of the
        // selected sku is loaded (ProductStateUpdate reads eventSubject).
        eventSubject = LazySupplier { updateStoreInventory(); SingletonHolder }
        // Builds one item bundle from the data item's ids and name, then logs it with the currency
        // and a numeric value as a view_item event.
        viewItemLogger = ArgumentTransform { productDataItem: ProductDataItem ->
            val manager = analyticsScreen
            val item = bundleOf(
                "item_id" to productDataItem.l2Id,
                "item_name" to productDataItem.productName,
                "item_category3" to productDataItem.productId,
                "item_category4" to productDataItem.l1Id
            )
            // A price that does not parse as a double, such as "1,990" with its comma, is logged
            // as 0.0.
            val value = productDataItem.price.toDoubleOrNull() ?: 0.0
            manager.logEvent(
                bundleOf(
                    "currency" to manager.currencySource.currency,
                    "value" to value,
                    "items" to item
                ),
                "view_item"
            )
        }
        isCollapsedState = ObservableBoolean(false)
        isEnabled = featureFlags.isEnabled()
        isSimilarProductsEnabled = featureFlags.isEnabled()
        navigationEvent = observeErrorData()
        heightState = ObservableArrayList()
        errorMessageSubject = PublishSubject.create()
        compositeDisposable = CompositeDisposable()
        colorErrorText = ObservableField()
        footerState = ObservableField()
        colorStatusText = ObservableField()
        pendingCache = LinkedHashMap()
        isSavedState = ObservableField(false)
        isPinnedState = ObservableField(false)
        captionState = ObservableField("")
        availableProducts = ArrayList()
    }

    /**
     * These Java-style getters return the subject named in their bodies, which is not always the
     * one their names suggest: getBannerRelay() gives backSubject and getShareRelay() gives
     * colorCodeStream.
     */
    fun getAvailabilityRelay() = availabilityRelay

    fun getColorRelay() = colorEventRelay

    fun getBannerRelay() = backSubject

    fun getInfoRelay() = addToCartEvent

    fun getReviewLinkRelay() = associationTitles

    fun getShareRelay() = colorCodeStream

    fun getSizeChartLinkRelay() = labelStream

    fun getStoreInventoryRelay() = colorListEvent

    fun getThumbnailRelay() = bundleSubject

    /**
     * PDP バナー画像タップ時の呼び出し
     */
    fun trackBannerClick(item: PdpBannerBusinessModel.BannerItem) {
        // The tap is forwarded first; the banner's own gaCategory and gaLabel then become the
        // event's action and label.
        bannerItemRelay.onNext(item)
        analyticsScreen.sendUaEvent(
            action = item.gaCategory,
            category = "click_banner",
            label = item.gaLabel
        )
    }

    /**
     * Each call subscribes again; both subscriptions go into compositeDisposable, which onCleared
     * clears.
     */
    fun subscribeProductUpdates() {
        // One mapper serves every product emission of this subscription.
        val mapper = ProductUpdateMapper(this)
        // subscribeOn puts the repository stream and the mapping on ioScheduler; results reach
        // ProductUpdateObserver on mainScheduler, and errors go to ProductUpdateErrorHandler.
        productRepository.observeProduct()
            .map { mapper(it) }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(onError = ProductUpdateErrorHandler, onNext = ProductUpdateObserver(this))
            .addTo(compositeDisposable)
        // Store setting changes are held back 100 ms by delay, which runs on RxJava's computation
        // scheduler by default, and are then delivered on mainScheduler.
        compositeDisposable.add(
            storeSettingsView.observeChanges()
                .subscribeOn(ioScheduler)
                .delay(100L, TimeUnit.MILLISECONDS)
                .observeOn(mainScheduler)
                .subscribeBy(onNext = StoreUpdateObserver(this))
        )
    }

    @JvmName("onReviewClicked")
    fun onReviewClick(reviewType: ReviewType) {
        // レビューが1件以上ある場合のみ遷移する
        if (extrasState.get() > 0) {
            // The review type's enum name goes out in lower case, using the root locale so the
            // result does not depend on the device language.
            analyticsScreen.sendUaEvent(
                action = "review",
                category = "click_review",
                label = reviewType.name.lowercase(Locale.ROOT),
                productCode = product?.code ?: ""
            )
            // With review info enabled the screen gets a model; otherwise errorMessages receives
            // the route, the product and colour joined by a slash when a colour code is known.
            if (featureFlags.isReviewInfoEnabled()) {
                productDetailEvent.onNext(
                    ReviewProductInfoBusinessModel(
                        productId,
                        product?.name ?: "",
                        colorCode3 ?: "",
                        isFlowerProduct,
                        product?.reviewFlag ?: false
                    )
                )
            } else {
                colorCode3?.let {
                    errorMessages.onNext("$productId/$it")
                } ?: errorMessages.onNext(productId)
            }
        }
    }

    fun onAddToCartClick() {
        // Uses findSelectedInventory, so the result follows the current colour, size and pld
        // selection.
        val inventory = findSelectedInventory()
        // An in-stock selected sku goes to the bag; otherwise the product itself is sent only once
        // isProductReady is set, and nothing happens before that.
        if (inventory != null && !inventory.isOutOfStock) {
            addToBagRelay.onNext(SingletonHolder)
        } else if (isProductReady) {
            product?.let {
                productDataEvent.onNext(it)
            }
        }
    }

    @JvmName("trackSizeChartClick")
    fun onSizeChartClick(kind: SizeChartKind) {
        analyticsScreen.sendUaEvent(
            action = "product_detail",
            category = "click_size_chart",
            label = kind.label
        )
        // Three routes: with the new size chart and the size chart flag on, the address is built
        // here; with the new size chart alone, the product's own sizeChartUrl is used when
        // present; otherwise buildSizeUrl() supplies it.
        val isNewSizeChart = featureFlags.isNewSizeChartEnabled()
        if (isNewSizeChart) {
            if (isFocusedState.get()) {
                val baseUrl = apiConfig.getBaseUrl()
                val locale = localeProvider.locale
                // For product E1 and sizeCode 004 the address ends in
                // /products/E1/size?sizeCode=004; without a sizeCode there is no query part.
                val sizeUrl = "$baseUrl/${apiConfig.region}/$locale/products/$productId/size"
                val queries = ArrayList<String>()
                if (sizeCode.hasText()) {
                    queries.add("sizeCode=$sizeCode")
                }
                val query = queries.joinToString("&")
                val url = if (query.isNotEmpty()) "$sizeUrl?$query" else sizeUrl
                basketUpdates.onNext(ProductUrlInfo(url))
            } else {
                // A product without sizeChartUrl, or no product yet, sends nothing.
                product?.sizeChartUrl?.let {
                    basketUpdates.onNext(ProductUrlInfo(it))
                }
            }
        } else {
            basketUpdates.onNext(ProductUrlInfo(buildSizeUrl()))
        }
    }

    /**
     * StoreSetting 店舗選択反映時処理
     */
    fun onStoreInventorySelected(storeInventory: StoreInventoryItem) {
        // Stores the tapped row before the analytics, which read its displayedStoreType.
        productDetail = storeInventory

        val inventory = findSelectedInventory()
        // Addable means a selected sku that is displayed, on sale and has stock above 0; the
        // events send this as 1 or 0.
        val isAddAvailable = inventory != null
                && inventory.displayAvailable && inventory.salesAvailable && inventory.stockQuantity > 0

        // RECOMMEND rows send Recommend events and NEAREST rows send Geo events; any other store
        // type sends neither pair.
        if (productDetail?.displayedStoreType == ProductSort.RECOMMEND) {
            analytics2.sendEvent(
                category = "Products",
                action = "Click_StoreInventory",
                label = "Recommend",
                value = if (isAddAvailable) 1L else 0L,
                extra = analyticsLabel
            )
            analyticsScreen.sendUaEvent(
                action = "store_inventory",
                category = "click_store_inventory",
                label = "recommend",
                extraLabel = analyticsLabel,
                intVal = if (isAddAvailable) 1L else 0L
            )
        } else if (productDetail?.displayedStoreType == ProductSort.NEAREST) {
            analytics2.sendEvent(
                category = "Products",
                action = "Click_StoreInventory",
                label = "Geo",
                value = if (isAddAvailable) 1L else 0L,
                extra = analyticsLabel
            )
            analyticsScreen.sendUaEvent(
                action = "store_inventory",
                category = "click_store_inventory",
                label = "geo",
                extraLabel = analyticsLabel,
                intVal = if (isAddAvailable) 1L else 0L
            )
        }
        // add_to_op is logged for every selected store row, with an empty bundle.
        analyticsScreen.logEvent(Bundle(0), "add_to_op")

        addToStoreRelay.onNext(Pair(false, !hideStoreStock))
    }

    fun trackStylingClick(item: ProductStylingItem, type: ProductStyleType) {
        // The tap is forwarded for every type; only BOOK and HINT also send analytics.
        priceUpdateStream.onNext(Pair(item, type))
        when (type) {
            ProductStyleType.BOOK -> {
                // StyleBook sends the subtitle as extra1, while RenleRia sends it as extra2.
                analytics2.sendEvent(
                    category = "Styling",
                    action = "Click_Styling",
                    label = "StylingBook",
                    extra = analyticsLabel,
                    extra1 = item.subtitle
                )
                analyticsScreen.sendUaEvent(
                    action = "styling",
                    category = "click_styling",
                    label = item.subtitle,
                    productCode = returnState.get()
                )
            }
            ProductStyleType.HINT -> {
                analytics2.sendEvent(
                    category = "Styling",
                    action = "Click_Styling",
                    label = "RenleRia",
                    extra = analyticsLabel,
                    extra2 = item.subtitle
                )
                analyticsScreen.sendUaEvent(
                    action = "renleria",
                    category = "click_styling",
                    label = item.subtitle,
                    productCode = returnState.get()
                )
            }
            else -> {}
        }
    }

    /** 動画・画像の表示リストを再構築する */
    fun rebuildSizeOptions() {
        // Works on recommendedItems in place: an empty list gets the NO_IMAGE placeholder added to
        // it, so the placeholder stays there until selectVariant replaces the entries.
        val currentSet = recommendedItems
        if (currentSet.isEmpty()) {
            currentSet.add(ProductImage2.NO_IMAGE)
        }
        sectionCountState.clear()
        // Each set yields up to two entries, a video entry first and then an image entry: three
        // sets with images, one of them with a video, give four entries while isPriceDropped is
        // true and three otherwise.
        val newList = currentSet.flatMap { set ->
            val list = arrayListOf<ProductImage2>()
            // The video entry carries no model size.
            if (isPriceDropped && set.videoUrl.isNotEmpty()) {
                list.add(
                    ProductImage2(
                        set.imageUrl,
                        set.videoUrl,
                        null,
                        set.productSize,
                        set.isMain,
                        set.model
                    )
                )
            }
            // The image entry carries an empty video address.
            if (set.imageUrl.isNotEmpty()) {
                list.add(
                    ProductImage2(
                        set.imageUrl,
                        "",
                        set.modelSize,
                        set.productSize,
                        set.isMain,
                        set.model
                    )
                )
            }
            return@flatMap list
        }
        sectionCountState.addAll(newList)
    }

    fun trackWriteReviewClick(position: Edge) {
        // TOP becomes product_detail_top; any other edge becomes product_detail_bottom.
        val productCode = position.let {
            if (it == Edge.TOP) "product_detail_top" else "product_detail_bottom"
        }
        analyticsScreen.sendUaEvent(
            action = "review",
            category = "click_write_a_review",
            label = productCode,
            productCode = productId
        )
        // The write-review target is "productId/colour" when colorCode3 is known, else productId
        // alone.
        colorCode3?.let {
            basketUpdates.onNext(ProductIdItem("$productId/$it"))
        } ?: basketUpdates.onNext(ProductIdItem(productId))
    }

    /** 2段階目のカラー要素アイテムを選択処理 */
    fun selectVariant(item: ProductColorItem, silent: Boolean) {
        // indexOf uses equals, so an item not in sizeItems is ignored and nothing changes.
        if (sizeItems.indexOf(item) == -1) {
            return
        }

        articleNumber = item.displayCode
        selectedColorState.set(item)

        // Every size entry is rebuilt with its own fields and a new available flag for the newly
        // chosen colour.
        val updated = ArrayList<ProductSizeItem>(colorItems.size)
        for (color in colorItems) {
            val code = articleNumber
            // A size is available when any sku with the chosen colour display code and that size
            // display code can be ordered; with no product the list is null and the size is
            // unavailable.
            val skuList = product?.skus?.filter {
                it.color?.displayCode == code && it.size?.displayCode == color.displayCode
            }
            // With the stock check flag on and isFavourite set, every size becomes unavailable.
            val available = skuList?.any {
                if (featureFlags.isStockCheckEnabled()
                    && isFavourite
                ) false else it.isAvailableForOrder()
            } ?: false
            updated.add(
                ProductSizeItem(
                    color.genderName,
                    color.name,
                    color.code,
                    color.displayCode,
                    color.hidden,
                    available,
                    color.isOnlineStoreOnly
                )
            )
        }
        colorItems.clear()
        colorItems.addAll(updated)
        colorOptionsStream.onNext(colorItems)
        // imageItems must be emptied here because updateColorVariants only appends to it.
        imageItems.clear()
        product?.let {
            updateColorVariants(it)
        }
        imageOptionsStream.onNext(imageItems)
        if (!silent) {
            // Trims recommendedItems from the front until it holds no more entries than there are
            // sub-images, then puts the colour's image first: with 4 sub-images and 5 entries one
            // is removed and the new image brings it back to 5, while 3 entries stay until the
            // insert makes 4. Without sub-images every entry is removed.
            val baseIndex = product?.subImages?.size ?: 0
            while (baseIndex < recommendedItems.size) {
                recommendedItems.removeAt(0)
            }
            item.productImage?.let {
                recommendedItems.add(0, it)
            }
            rebuildSizeOptions()
        }
        // The option lists are rebuilt before updateStatus and updateSelectionLabels run, because
        // both read the selection through findSelectedInventory and these lists.
        updateSizeSelection(0)
        colorStockList.onNext(sizeItems)
        updateStatus()
        updateSelectionLabels()
    }

    /**
     * Call this once per instance. Each call subscribes again, so a second call would handle every
     * event twice. Each subscription is added to disposables.
     */
    fun subscribeToStreams() {
        // Feeds badgeColorState from the view's product stream.
        val subscription1 = productDetailView.observeProduct().subscribeBy { badgeColorState.set(it) }
        disposables.add(subscription1)

        // After a cart update, the current basket is read once, falling back to an empty basket
        val subscription2 = productRepository.addToCartCompleted()
            .flatMapSingle {
                productRepository.basket().first(BasketOrderDetail("", 0, "", 0.0f, 0.0f, false, 0.0f))
            }
            .subscribeBy {
                // The AddToCart event uses the chosen quantity, or 1 when none is set.
                val quantity = quantityState.get() ?: 1
                analytics2.sendEvent("Products", "AddToCart", null, quantity.toLong(), analyticsLabel)
                addToCartLoading.set(true)
                // The basket detail is copied as it came, except that hasAlteration is also true
                // whenever isInStockState is set.
                val basketOrderDetail2 = BasketOrderDetail(
                    basketId = it.basketId,
                    count = it.count,
                    currency = it.currency,
                    subtotalPrice = it.subtotalPrice,
                    alterationTotalPrice = it.alterationTotalPrice,
                    hasAlteration = it.hasAlteration || isInStockState.isTrue(),
                    totalPrice = it.totalPrice
                )
                addToCartEvents.onNext(basketOrderDetail2)
            }
        disposables.add(subscription2)

        // Each dialog request becomes one signal on dialogStream, delivered on ioScheduler.
        val subscription3 =
            productRepository.dialogRequests().observeOn(ioScheduler).subscribeBy { dialogStream.onNext(SingletonHolder.INSTANCE) }
        disposables.add(subscription3)

        val subscription4 =
            productRepository.progressRequests().subscribeBy { progressSubject.onNext(SingletonHolder) }
        disposables.add(subscription4)

        // The price info pair is destructured into the price text and whether to show the
        // promotion.
        val subscription5 =
            productRepository.priceInfo().observeOn(ioScheduler)
                .subscribe { (price, showPromo) ->
                    productPriceState.set(price)
                    hasPromoState.set(showPromo)
                }
        disposables.add(subscription5)

        // Each store inventory result replaces the rows: a leading status check may show a message
        // instead, the rows are built otherwise, and the shared states and the purchase
        // availability follow for every result.
        val subscription6 =
            productRepository.storeInventory().observeOn(ioScheduler)
                .subscribeBy(onError = { Timber.e(it) }) { (stores, sortType) ->
                    selectedProductState.clear()
                    // First store whose status is not NG_STORE
                    val firstStore = stores.firstOrNull { it.stockStatus != StockStatus.NG_STORE }
                    // Stores with NG_STORE are skipped when choosing the store whose status
                    // decides the message; a list of only NG_STORE entries leaves firstStore null.
                    val status = firstStore?.stockStatus
                    // In store mode NG_PRODUCT, NOT_CARRIED and NOT_AVAILABLE each show their own
                    // unavailable message and turn discountState off; TEMPORARY_DATA does so
                    // whenever store purchase is enabled. No rows are added in these cases.
                    if (status == StockStatus.NG_PRODUCT && isStoreModeEnabled()) {
                        indexState.set(R.string.text_store_inventory_purhcase_unavailable_ng_product)
                        discountState.set(false)
                    } else if (firstStore?.stockStatus == StockStatus.NOT_CARRIED && isStoreModeEnabled()) {
                        indexState.set(R.string.text_store_inventory_purhcase_unavailable_unreleased_product)
                        discountState.set(false)
                    } else if (firstStore?.stockStatus == StockStatus.NOT_AVAILABLE && isStoreModeEnabled()) {
                        indexState.set(R.string.text_store_inventory_purhcase_unavailable_online_only_product)
                        discountState.set(false)
                    } else if (firstStore?.stockStatus == StockStatus.TEMPORARY_DATA && featureFlags.isStorePurchaseEnabled()) {
                        indexState.set(R.string.text_store_inventory_purhcase_unavailable_ng_product)
                        discountState.set(false)
                    } else {
                        // Rows keep their status as given for the listed statuses, UNKNOWN gets
                        // the by-nearest subtitle, NG_STORE and EMPTY are dropped, and any other
                        // status loses its subtitle and gets the unavailable icon. NG_STORE,
                        // IN_STOCK, EMPTY and UNKNOWN give two rows outside store mode.
                        val items = ArrayList<StoreInventoryItem>()
                        for (store in stores) {
                            val item = when (store.stockStatus) {
                                StockStatus.OUT_OF_STOCK,
                                StockStatus.LOW_STOCK,
                                StockStatus.IN_STOCK,
                                StockStatus.NG_PRODUCT,
                                StockStatus.NOT_CARRIED,
                                StockStatus.ONLINE_LIMITED,
                                StockStatus.NOT_AVAILABLE -> store
                                StockStatus.UNKNOWN -> store.copy(
                                    subTitle = R.string.text_storesearch_bynearest
                                )
                                StockStatus.NG_STORE, StockStatus.EMPTY -> null
                                else -> store.copy(
                                    subTitle = null,
                                    icon = R.drawable.ic_storeinventory_unavailable
                                )
                            }
                            if (item != null) {
                                items.add(item)
                            }
                        }
                        // In store mode an empty row list shows a message chosen by
                        // isLoggedInState, which at this point still holds its value from before
                        // this result.
                        if (isStoreModeEnabled() && items.isEmpty()) {
                            if (isLoggedInState.get()) {
                                indexState.set(R.string.text_no_store_available_for_recommendation_message_01)
                            } else {
                                indexState.set(R.string.text_find_in_store_unavailable_product_description01)
                            }
                        } else {
                            indexState.set(0)
                            discountState.set(true)
                            selectedProductState.addAll(items)
                        }
                    }
                    // The lines from here run for every result, whichever branch was taken above.
                    isLoggedInState.set(currentProduct()?.isStoreRecommendationEnabled ?: false)
                    // True only when the chosen quantity is above 1, a missing quantity counting
                    // as 1.
                    hasStockState.set((quantityState.get() ?: 1) > 1)
                    val alterationCode = cartItemState.get()?.code
                    hasDiscountState.set(alterationCode != null && alterationCode != 0)
                    // Only a NEAREST result is stored back; a RECOMMEND result leaves
                    // inventoryState as it was.
                    if (sortType == InventoryType.NEAREST) {
                        inventoryState.set(sortType)
                    }
                    openStoreSubject.onNext(SingletonHolder.INSTANCE)
                    if (featureFlags.isStorePurchaseEnabled() && firstStore?.stockStatus != StockStatus.TEMPORARY_DATA) {
                        // none is true on an empty list, so zero rows report unsupported with a
                        // count of 0.
                        val unavailable = selectedProductState.none { it.isPurchasable == true }
                        if (unavailable) {
                            purchaseAvailableInSrores.onNext(false)
                            storeQuantitySubject.onNext(Triple("unsupported", analyticsLabel, selectedProductState.size))
                        } else {
                            purchaseAvailableInSrores.onNext(true)
                            // Sort types other than NEAREST and RECOMMEND send nothing on
                            // storeQuantitySubject.
                            when (sortType) {
                                InventoryType.NEAREST ->
                                    storeQuantitySubject.onNext(Triple("geo", analyticsLabel, selectedProductState.size))
                                InventoryType.RECOMMEND ->
                                    storeQuantitySubject.onNext(Triple("recommend", analyticsLabel, selectedProductState.size))
                                else -> {}
                            }
                        }
                    }
                }
        disposables.add(subscription6)

        val subscription7 =
            productRepository.storeInventoryRefresh().subscribe {
                // Outside store mode a refresh clears isLoggedInState; in store mode it is left as
                // it was.
                if (!isStoreModeEnabled()) {
                    isLoggedInState.set(false)
                }
            }
        disposables.add(subscription7)

        val subscription8 = productRepository.storeInventoryErrors().subscribe { error ->
            Timber.e("store: error: $error")
            // Location and GPS errors also switch the sort to NEAREST; error types other than the
            // four listed are only logged.
            val messageRes: Int? = when (error) {
                StoreInventoryResult.ErrorType.LOCATION, StoreInventoryResult.ErrorType.GPS -> {
                    inventoryState.set(InventoryType.NEAREST)
                    R.string.text_error_failed_get_location
                }
                StoreInventoryResult.ErrorType.INVENTORY -> R.string.text_error_failed_get_product_inventory
                StoreInventoryResult.ErrorType.OFFLINE -> R.string.text_no_internet_connection
                else -> null
            }
            if (messageRes != null) {
                val errorItem = StoreInventoryItem("", "", messageRes, R.drawable.ic_storeinventory_unavailable)
                selectedProductState.clear()
                val storeMode = isStoreModeEnabled()
                // In store mode the error shows as the store message with discountState off;
                // otherwise the list becomes one row holding the error text and the unavailable
                // icon.
                if (storeMode) {
                    if (isLoggedInState.get()) {
                        indexState.set(R.string.text_no_store_available_for_recommendation_message_01)
                    } else {
                        indexState.set(R.string.text_find_in_store_unavailable_product_description01)
                    }
                    discountState.set(false)
                } else {
                    selectedProductState.add(errorItem)
                }
                openStoreSubject.onNext(SingletonHolder.INSTANCE)
                hasStockState.set(false)
                hasDiscountState.set(false)
            }
        }
        disposables.add(subscription8)

        // A cleared inventory empties the rows and emits openStoreSubject like any other row
        // change.
        val subscription9 = productRepository.storeInventoryCleared().subscribe {
            selectedProductState.clear()
            openStoreSubject.onNext(SingletonHolder.INSTANCE)
        }
        disposables.add(subscription9)

        val subscription10 =
            membershipPresenter.observeAccount().subscribe { status ->
                accountStatus = status
                backInStockInfo = status
                // When the account reports isLinked, the deferred action runs once and is then
                // dropped, so a later account update does not run it again.
                if (status.isLinked) {
                    pendingAction?.run()
                    pendingAction = null
                }
            }
        disposables.add(subscription10)

        // The review count, action and whether reviews exist are copied from each summary as
        // delivered.
        val subscription11 =
            productRepository.reviewSummary().observeOn(ioScheduler).subscribe { summary ->
                bannerState.set(summary.reviewCount)
                bannerStream.set(summary.reviewAction)
                isExpanded.set(summary.hasReviews)
            }
        disposables.add(subscription11)

        val subscription12 =
            productRepository.reviewFeedback().observeOn(ioScheduler).subscribe { event ->
                val reviews = recommendedProducts.value
                // Nothing changes until the list holds a value and contains a review with the
                // event's id; the edited copy is emitted as a new list.
                if (reviews != null) {
                    val updated = reviews.toMutableList()
                    val index = updated.indexOfFirst { it.id == event.id }
                    if (index >= 0) {
                        val review = updated[index]
                        // LIKE takes the helpful count from the event; REPORT_ABUSE only stops
                        // further reports on that review.
                        val newReview = when (event.feedbackType) {
                            ReviewFeedbackAction.LIKE -> review.copy(helpfulCount = event.reviewCounts.helpfulCount)
                            ReviewFeedbackAction.REPORT_ABUSE -> review.copy(userCanReport = false)
                        }
                        val position = updated.indexOf(review)
                        if (position != -1) {
                            updated[position] = newReview
                        }
                        recommendedProducts.onNext(updated)
                    }
                }
            }
        disposables.add(subscription12)

        val subscription13 =
            refreshEvents.throttleFirst(50L, TimeUnit.MILLISECONDS).observeOn(ioScheduler).subscribeBy {
                val colorCode = selectedColorState.get()?.colorCode
                val sizeCode = currentProduct()?.selectedSize?.code
                val pldCode = currentProduct()?.selectedPld?.code
                // Nothing happens until a sku with an l2Id is selected and the selected colour has
                // a code.
                if (selectedSku?.l2Id != null && colorCode != null) {
                    val newWishlistEnabled = featureFlags.isNewWishlistEnabled()
                    // addToCartEnabled holds the favourite state updateStatus derives. With the
                    // new wishlist a favourite sends productId to phoneSubject and otherwise the
                    // item is added with its size and pld; without it, a favourite is removed and
                    // otherwise the item is added without size or pld.
                    if (newWishlistEnabled) {
                        if (addToCartEnabled.get()) {
                            phoneSubject.onNext(productId)
                        } else {
                            val addSubscription = productRepository.addToWishlist(
                                productId,
                                colorNameState.get() ?: "",
                                selectedSku?.l2Id!!,
                                colorCode,
                                sizeCode,
                                pldCode,
                                currentProduct()?.priceGroup
                            ).subscribeBy(onComplete = AddFavoriteAction(this, colorCode))
                            disposables.add(addSubscription)
                            // The belnolix event is sent only for the new-wishlist add, not for the
                            // other two paths.
                            belnolixDataCollectionManager.sendRequest("APPPRODUCT", "wishlist_op", productId)
                        }
                    } else if (addToCartEnabled.get()) {
                        val removeSubscription = productRepository.removeFromWishlist(
                            selectedSku?.l2Id!!,
                            colorCode,
                            null,
                            null,
                            currentProduct()?.priceGroup
                        ).subscribeBy(onComplete = RemoveFavoriteAction(this, colorCode))
                        disposables.add(removeSubscription)
                    } else {
                        val addSubscription = productRepository.addToWishlist(
                            productId,
                            colorNameState.get() ?: "",
                            selectedSku?.l2Id!!,
                            colorCode,
                            null,
                            null,
                            currentProduct()?.priceGroup
                        ).subscribeBy(onComplete = AddFavoriteWithoutSizeAction(this, colorCode))
                        disposables.add(addSubscription)
                    }
                    // The wishlist analytics run after each of those outcomes, with the same price
                    // passed as both price values and the screen name chosen by isFromScan.
                    val label = analyticsLabel
                    if (label != null) {
                        val price = currentProduct()?.price ?: 0.0
                        val screen = if (isFromScan) "scan_product" else "product_detail"
                        analyticsScreen.trackWishlist(
                            label,
                            colorNameState.get() ?: "",
                            price,
                            price,
                            screen,
                            productId,
                            selectedSku?.l2Id ?: ""
                        )
                    }
                }
            }
        disposables.add(subscription13)

        val subscription14 =
            productRepository.recommendations("screen_pdp_people_also_viewed").observeOn(ioScheduler)
                .subscribeBy {
                    // Converted with toRecommendationModel and kept in peopleAlsoViewedModel
                    // before being emitted.
                    val model = toRecommendationModel(it)
                    peopleAlsoViewedModel = model
                    peopleAlsoViewedEvents.onNext(model)
                }
        disposables.add(subscription14)

        val subscription15 =
            productRepository.recommendations("screen_pdp_frequently_bought_together").observeOn(ioScheduler)
                .subscribeBy {
                    val model = toRecommendationModel(it)
                    // Marked as frequently bought before it is emitted, and not kept in a field.
                    model.isFrequentlyBought = true
                    frequentlyBoughtEvents.onNext(model)
                }
        disposables.add(subscription15)

        val subscription16 =
            productRepository.neverShowAgain().observeOn(ioScheduler).subscribeBy { neverShowAgain = it }
        disposables.add(subscription16)

        val subscription17 =
            productRepository.tooltipState().observeOn(ioScheduler).subscribeBy { isHiddenState.set(it) }
        disposables.add(subscription17)

        val subscription18 =
            productRepository.showTooltip().observeOn(ioScheduler).subscribeBy { showTooltip = it }
        disposables.add(subscription18)

        val subscription19 = productRepository.stylingBook().subscribeBy { result ->
            val items = result.items
            // The screen gets at most 20 items while the event counts all of them: 35 items show
            // 20 and report 35.
            availabilityResults.onNext(items.take(20))
            if (items.isNotEmpty()) {
                analytics2.sendEvent("Styling", "Display", "StylingBook", items.size.toLong(), analyticsLabel)
                analyticsScreen.trackEvent("styling", "display_styling", null, null, null, selectedSku?.l2Id)
            }
        }
        disposables.add(subscription19)

        val subscription20 = productRepository.renleRia().subscribeBy { result ->
            val items = result.items
            locationItems.onNext(items.take(20))
            if (items.isNotEmpty()) {
                analytics2.sendEvent("Styling", "Display", "RenleRia", items.size.toLong(), analyticsLabel)
                analyticsScreen.trackEvent("renleria", "display_styling", null, null, null, selectedSku?.l2Id)
            }
        }
        disposables.add(subscription20)

        val subscription21 =
            productRepository.productFeatureFlags().observeOn(ioScheduler).subscribeBy { flags ->
                isPressedState.set(flags.isReviewEnabled)
                isFocusedState.set(flags.isSizeChartEnabled)
                val renleRiaEnabled = flags.isRenleRiaEnabled
                isBusyState.set(renleRiaEnabled)
                isActiveState.set(!renleRiaEnabled)
                remoteConfigOrderAndPickEnabled.onNext(flags.isOrderAndPickEnabled)
                // Unless the store sort is fixed, RECOMMEND is chosen when there are recommended
                // stores and store mode is on, NEAREST otherwise, and the store inventory is
                // reloaded with it at once.
                if (!featureFlags.isStoreSortFixed()) {
                    val sortType =
                        if (flags.recommendedStoreCount > 0 && isStoreModeEnabled()) InventoryType.RECOMMEND else InventoryType.NEAREST
                    inventoryState.set(sortType)
                    updateStoreInventory()
                }
                // componentSubject is emitted last, after every flag has been applied.
                storeInventoryEnabled = flags.isStoreInventoryEnabled
                Timber.d("productFeatureFlags: $flags")
                componentSubject.onNext(SingletonHolder)
            }
        disposables.add(subscription21)

        val subscription22 = productRepository.storeBannerRefresh().subscribeBy {
            // The store banner is refreshed only while hasStoreFlag or hasInventoryFlag is false.
            if (!hasStoreFlag.get() || !hasInventoryFlag.get()) {
                campaignViewModel.refreshStoreBanner()
            }
        }
        disposables.add(subscription22)

        val subscription23 = campaignViewModel.storeBannerConfig().subscribeBy { banner ->
            if (banner.isEnabled && banner.message.isNotEmpty()) {
                // Only an enabled banner with a message is kept. An empty target list shows it at
                // once; otherwise showStoreBanner is called once for each store row whose store id
                // is a target.
                storeInfoBanner = banner
                val targetStores = banner.targetStores
                val empty = targetStores.storeIds().isEmpty()
                if (empty) {
                    campaignViewModel.showStoreBanner()
                } else {
                    for (item in selectedProductState) {
                        if (targetStores.storeIds().contains(item.storeId)) {
                            campaignViewModel.showStoreBanner()
                        }
                    }
                }
            }
        }
        disposables.add(subscription23)

        val subscription24 = campaignViewModel.shownBanners().subscribeBy { shown ->
            if (storeInfoBanner.bannerId.isNotEmpty()) {
                // A banner without an id is not sent here; an id already among the shown ids is
                // skipped, and otherwise the id is saved before the banner is emitted, so each
                // banner goes out once.
                val bannerIds = shown.bannerIds
                if (bannerIds.isNotEmpty() && bannerIds.contains(storeInfoBanner.bannerId)) {
                    return@subscribeBy
                }
                campaignViewModel.saveShownBanner(storeInfoBanner.bannerId)
                storeInfoBannerEvents.onNext(storeInfoBanner)
            }
        }
        disposables.add(subscription24)

        // This subscription is added to the disposables as well
        disposables.add(productRepository.couponRefresh().subscribeBy {
            // The flag is set before the coupon requests start; both coupon results are handled on
            // the main thread by the coupon handlers given this view model.
            isCouponRequested = true
            val coupons = couponContract
            val couponSubscription = coupons.observeLastCheckDate().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = CouponResultHandler(this))
            disposables.add(couponSubscription)
            disposables.add(
                coupons.loadCouponList(true).observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = CouponUpdateHandler(this))
            )
        })

        // With the chat feature off, the icon and bubble are hidden once here and no chat stream
        // is subscribed.
        val ixtaVoToggle = featureFlags.isIxtaVoEnabled()
        if (ixtaVoToggle) {

            // gets iq chat configuration and the iq chat setting
            val iqConfig = ixtaVoRepository.getIxtaVo("l4")
            val ixtaVoSetting = ixtaVoRepository.getIxtaVoSetting()
            val combinedObservable = Observables.combineLatest(iqConfig, ixtaVoSetting)
            // combineLatest waits for both the chat config and the setting; distinctUntilChanged
            // drops a pair equal to the previous one.
            val iqStartupSubscription = combinedObservable.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onNext = { result: Pair<IqConfigBusinessModel, IxtaVoSetting> ->
                        when (result.second) {

                            // icon and bubble message
                            IxtaVoSetting.SHOW_ICON_AND_MESSAGE -> {
                                ixtaVoIconVisible.set(result.first.icon.show)
                                bubbleFlag.onNext(result.first.icon.show)

                                // The bubble shows only when both the icon and the bubble are
                                // enabled; a null or blank bubble text uses the default wording,
                                // and in every other case the bubble is hidden.
                                if (result.first.icon.show && result.first.bubble.show) {
                                    val bubble = result.first.bubble

                                    // a blank bubble text falls back to the default wording
                                    val wording =
                                        if (!bubble.bubbleText.isNullOrBlank()) {
                                            bubble.bubbleText
                                        } else {
                                            application.getString(R.string.text_app_iq_chat_default_wording)
                                        }

                                    (wording)
                                } else {
                                    (null)
                                }?.let {
                                    // render bubble
                                    showIxtaVoBubble(it)
                                } ?: hideIxtaVoBubble()
                            }

                            // icon only
                            IxtaVoSetting.SHOW_ICON_ONLY -> {
                                // Icon only: the icon follows the config and any bubble is hidden.
                                ixtaVoIconVisible.set(result.first.icon.show)
                                bubbleFlag.onNext(result.first.icon.show)

                                hideIxtaVoBubble()
                            }

                            // hide everything
                            IxtaVoSetting.OFF -> {
                                ixtaVoIconVisible.set(false)
                                bubbleFlag.onNext(false)

                                hideIxtaVoBubble()
                            }

                            else -> {}
                        }
                    }
                )
            disposables.add(iqStartupSubscription)

        } else {
            // iq chat is not enabled, so hide floating iq chat icons
            ixtaVoIconVisible.set(false)
            bubbleFlag.onNext(false)

            hideIxtaVoBubble()
        }

        val subscription25 =
            navigator.basketList().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { ixtaVoEvents.onNext(it) }
        disposables.add(subscription25)

        val subscription26 =
            navigator.basketState().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { ixtaVoStatusEvents.onNext(it) }
        disposables.add(subscription26)

        val subscription27 =
            navigator.basketCleared().subscribeBy {
                isAddingToCart.set(false)
                cartUpdatedEvents.onNext(SingletonHolder.INSTANCE)
            }
        disposables.add(subscription27)

        // combineLatest emits once both streams have emitted and then on each emission of either,
        // always passing the latest basket update, so a basket clear sends the last update again.
        val basketCleared = navigator.basketCleared()
        val basketUpdates = navigator.basketUpdates()
        val subscription28 = Observables.combineLatest(basketCleared, basketUpdates)
            .subscribeBy { basketUpdateEvents.onNext(it.second) }
        disposables.add(subscription28)

        val subscription29 =
            navigator.loading().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { isLoadingState.set(it) }
        disposables.add(subscription29)

        val subscription30 =
            navigator.floormapConfig().observeOn(AndroidSchedulers.mainThread()).subscribeBy { config ->
                isFloormapEnabled.set(config.isEnabled)
                // The floor map store list is replaced on each config.
                floormapStoreIds.clear()
                floormapStoreIds.addAll(config.enabledStores?.storeIds() ?: emptyList())
            }
        disposables.add(subscription30)

        val subscription31 =
            Observables.combineLatest(remoteConfigOrderAndPickEnabled, purchaseAvailableInSrores).subscribeBy {
                cartCountState.set(it.first && it.second)
            }
        disposables.add(subscription31)

        // A missing total count becomes 0; each product is copied into a RecommendedProduct with
        // missing ids, names, images, review counts and ratings replaced by empty or zero values.
        val subscription32 =
            productRepository.nextModelProducts().subscribeOn(mainScheduler).observeOn(ioScheduler)
                .subscribeBy { productListBusinessModel ->
                    val totalCount = productListBusinessModel.totalCount ?: 0
                    val convertedItems = productListBusinessModel.products().map { product ->
                        val sizes = product.sizes
                        // Size label: a "first-last" range for several sizes, the single name otherwise
                        val sizeRange = if (sizes != null) {
                            // The size label is "first-last" for two or more sizes, the single
                            // name for one, an empty string for none and null when the product has
                            // no size list: S, M and L give "S-L".
                            val size = sizes.size
                            if (size != 0 && size != 1) {
                                "${sizes.first().name}-${sizes.last().name}"
                            } else {
                                sizes.firstOrNull()?.name ?: ""
                            }
                        } else {
                            null
                        }
                        RecommendedProduct(
                            product.productId ?: "",
                            product.name ?: "",
                            product.price,
                            product.isSale,
                            product.imageUrl ?: "",
                            product.currency,
                            product.priceGroup,
                            product.gender,
                            product.flags,
                            product.reviewCount ?: 0,
                            product.promotionText,
                            product.rating ?: 0.0f,
                            product.colorCode,
                            product.l1Code,
                            product.l2Code,
                            product.colorChips,
                            sizeRange,
                            product.isFavorite,
                            product.badgeText,
                            product.originalPrice,
                            product.unit
                        )
                    }
                    // The converted list replaces nextModelProduct; addToCartStream then signals
                    // that it changed.
                    nextModelProduct = ProductNextModel(totalCount, convertedItems.toMutableList())
                    addToCartStream.onNext(SingletonHolder.INSTANCE)
                }
        disposables.add(subscription32)

        // The same conversion as the next-model list, for the collection products; the result
        // replaces frequentlyBoughtState and likeEvents signals it.
        val subscription33 =
            productRepository.collectionProducts().subscribeOn(mainScheduler).observeOn(ioScheduler)
                .subscribeBy { productListBusinessModel ->
                    val totalCount = productListBusinessModel.totalCount ?: 0
                    val convertedItems = productListBusinessModel.products().map { product ->
                        val sizes = product.sizes
                        // Size label: a "first-last" range for several sizes, the single name otherwise
                        val sizeRange = if (sizes != null) {
                            val size = sizes.size
                            if (size != 0 && size != 1) {
                                "${sizes.first().name}-${sizes.last().name}"
                            } else {
                                sizes.firstOrNull()?.name ?: ""
                            }
                        } else {
                            null
                        }
                        RecommendedProduct(
                            product.productId ?: "",
                            product.name ?: "",
                            product.price,
                            product.isSale,
                            product.imageUrl ?: "",
                            product.currency,
                            product.priceGroup,
                            product.gender,
                            product.flags,
                            product.reviewCount ?: 0,
                            product.promotionText,
                            product.rating ?: 0.0f,
                            product.colorCode,
                            product.l1Code,
                            product.l2Code,
                            product.colorChips,
                            sizeRange,
                            product.isFavorite,
                            product.badgeText,
                            product.originalPrice,
                            product.unit
                        )
                    }
                    frequentlyBoughtState = ProductCollectionModel(totalCount, convertedItems.toMutableList())
                    likeEvents.onNext(SingletonHolder.INSTANCE)
                }
        disposables.add(subscription33)

        val subscription34 =
            productRepository.styling().subscribeBy {
                val stylingBook = it.stylingBook
                val stylingHint = it.stylingHint
                // Both lists are cut to their first 20 items for display; the display events count
                // the full lists.
                outfitPairState.onNext(
                    Pair(
                        stylingBook.copy(items = stylingBook.items.take(20)),
                        stylingHint.copy(items = stylingHint.items.take(20))
                    )
                )
                val bookItems = stylingBook.items
                if (bookItems.isNotEmpty()) {
                    analytics2.sendEvent("Styling", "Display", "StylingBook", bookItems.size.toLong(), analyticsLabel)
                    analyticsScreen.trackEvent("styling", "display_styling", null, null, null, selectedSku?.l2Id)
                }
                val hintItems = stylingHint.items
                if (hintItems.isNotEmpty()) {
                    analytics2.sendEvent("Styling", "Display", "RenleRia", hintItems.size.toLong(), analyticsLabel)
                    analyticsScreen.trackEvent("renleria", "display_styling", null, null, null, selectedSku?.l2Id)
                }
            }
        disposables.add(subscription34)

        // Banner models from the repository go to PdpCmsHandler, which is given this view model.
        val subscription35 =
            productRepository.observeBanners().subscribeOn(mainScheduler).observeOn(ioScheduler)
                .subscribeBy(onNext = PdpCmsHandler(this))
        disposables.add(subscription35)
    }

    fun updateSizeSelection(i: Int) {
        // An index outside the media list yields null, so the video flag is false and both size
        // texts are cleared.
        val imageItem = sectionCountState.getOrNull(i) as ProductImage2?
        insuranceState.set(imageItem?.videoAvailable ?: false)
        addressState.set(imageItem?.modelSize)
        originalPriceText.set(imageItem?.productSize)
        // The ModelSize event is sent only when the cart button is shown and the entry has a model
        // size.
        if (cartButtonState.get() && addressState.get() != null) {
            analytics2.sendEvent("Products", "Display", "ModelSize", productCode = analyticsLabel)
        }
    }

    /**
     * Updates the coming-soon wording of the selected PLD, size and colour.
     * A PLD or size flag without wording is skipped; the colour step stops at one.
     */
    fun updateSelectionLabels() {
        // Each lookup step uses the code of the current selection; a missing step yields null, and
        // a null step clears its own label below.
        val colorItem = pendingCache[selectedColorState.get()?.code]
        val sizeItem = colorItem?.sizes?.get(selectedSizeState.get()?.code)
        val pldItem = sizeItem?.plds?.get(badgeState.get()?.code)

        // Update PLD coming soon labels
        if (pldItem != null && pldItem.pldComingSoonFlag) {
            val flagList = findSelectedInventory()?.flags
            if (flagList != null) {
                for (flag in flagList) {
                    // A flag without wording is skipped, so the size and colour labels below are
                    // still updated. Each flag that is processed overwrites the label, so the last
                    // one wins.
                    val wording = flag.nameWording ?: continue
                    val flagWithTime = wording.flagWithTime ?: continue
                    // A flag key other than the three coming-soon keys keeps the label's current
                    // text; a known key with no month gives an empty text.
                    val text = when (flagWithTime) {
                        "text_csoon_early" -> wording.substitutions?.month?.let {
                            stringProvider.format(R.string.text_select_length_coming_soon_date_early, it)
                        } ?: ""
                        "text_csoon_mid" -> wording.substitutions?.month?.let {
                            stringProvider.format(R.string.text_select_length_coming_soon_date_mid, it)
                        } ?: ""
                        "text_csoon_late" -> wording.substitutions?.month?.let {
                            stringProvider.format(R.string.text_select_length_coming_soon_date_late, it)
                        } ?: ""
                        else -> colorStatusText.get()
                    }
                    colorStatusText.set(text)
                }
            }
        } else {
            colorStatusText.set("")
        }

        // The size label is filled only while the pld label is empty, so the pld wording takes
        // precedence; a size flag next to a non-empty pld label leaves footerState as it was.
        if (sizeItem?.sizeComingSoonFlag == true) {
            if (colorStatusText.get()?.isEmpty() == true) {
                val flagList = findSelectedInventory()?.flags
                if (flagList != null) {
                    for (flag in flagList) {
                        val wording = flag.nameWording ?: continue
                        val flagWithTime = wording.flagWithTime ?: continue
                        val text = when (flagWithTime) {
                            "text_csoon_early" -> wording.substitutions?.month?.let {
                                stringProvider.format(R.string.text_select_size_coming_soon_date_early, it)
                            } ?: ""
                            "text_csoon_mid" -> wording.substitutions?.month?.let {
                                stringProvider.format(R.string.text_select_size_coming_soon_date_mid, it)
                            } ?: ""
                            "text_csoon_late" -> wording.substitutions?.month?.let {
                                stringProvider.format(R.string.text_select_size_coming_soon_date_late, it)
                            } ?: ""
                            else -> footerState.get()
                        }
                        footerState.set(text)
                    }
                }
            }
        } else {
            footerState.set("")
        }

        // The colour label is filled only while both the pld and size labels are empty.
        if (colorItem?.colorComingSoonFlag == true) {
            if (footerState.get()?.isEmpty() == true && colorStatusText.get()?.isEmpty() == true) {
                val flagList = findSelectedInventory()?.flags
                if (flagList != null) {
                    for (flag in flagList) {
                        // return leaves the whole method, so a colour flag without wording or time
                        // key stops the loop before the later flags are read.
                        val wording = flag.nameWording ?: return
                        val flagWithTime = wording.flagWithTime ?: return
                        val text = when (flagWithTime) {
                            "text_csoon_early" -> wording.substitutions?.month?.let {
                                stringProvider.format(R.string.text_select_color_coming_soon_date_early, it)
                            } ?: ""
                            "text_csoon_mid" -> wording.substitutions?.month?.let {
                                stringProvider.format(R.string.text_select_color_coming_soon_date_mid, it)
                            } ?: ""
                            "text_csoon_late" -> wording.substitutions?.month?.let {
                                stringProvider.format(R.string.text_select_color_coming_soon_date_late, it)
                            } ?: ""
                            else -> colorErrorText.get()
                        }
                        colorErrorText.set(text)
                    }
                }
            }
        } else {
            colorErrorText.set("")
        }
    }

    /**
     * Builds the old size chart address from the product and colour code, adding sizeDisplayCode
     * and storeId queries when they have text: size 004 and store 1234 give
     * ...?sizeDisplayCode=004&storeId=1234, and neither gives no query part.
     */
    fun buildSizeUrl(): String {
        val baseUrl = apiConfig.getHttpsBaseUrl()
        val locale = localeProvider.locale
        val str = StringBuilder(baseUrl).append("/").append(apiConfig.region).append("/").append(locale)
            .append("/products/").append(productId).append("/").append(colorCode3).append("/size").toString()
        val mutableList1: MutableList<String> = ArrayList()
        if (currentBasketId.hasText()) {
            mutableList1.add("sizeDisplayCode=" + currentBasketId)
        }
        if (selectedStore?.storeId.hasText()) {
            mutableList1.add("storeId=" + selectedStore?.storeId)
        }
        val str8: String = mutableList1.joinToString("&")
        return if (str8.isNotEmpty()) "$str?$str8" else str
    }

    fun sendBackOrderAnalytics() {
        // Only IN_STOCK, LOW_STOCK and OUT_OF_STOCK send a back-order event; any other status, or
        // no sku, sends none.
        val eventLabel = when (findSelectedInventory()?.stockStatus) {
            StockStatus2.IN_STOCK -> "BackOrder_InStock"
            StockStatus2.LOW_STOCK -> "BackOrder_LowStock"
            StockStatus2.OUT_OF_STOCK -> "BackOrder_OutofStock"
            else -> null
        }
        if (eventLabel != null) {
            val productCode = if (findSelectedInventory() != null) findSelectedInventory()?.code else ""
            analytics2.sendEvent("Products", "Display", eventLabel, productCode = productCode)
        }
    }

    fun submitFeedback(
        reviewItem: ReviewItem,
        feedbackType: ReviewAction,
    ) {
        // Both ids are required; checkNotNull throws IllegalStateException when either is null,
        // before anything is sent.
        val id = checkNotNull(reviewItem.id)
        val bvId = checkNotNull(reviewItem.bvId)
        val subscribe = productRepository.addToBagWithQuantity(id, bvId, feedbackType).subscribe()

        disposables.add(subscribe)
    }

    fun trackVideoAnalytics(i: Int, pageTitle: String, pageReferrer: String) {
        Timber.d("PDP Video Analytics: $pageTitle, $pageReferrer")
        // The position is sent 1-based: index 0 goes out as value 1.
        analytics2.sendEvent(pageTitle, pageReferrer, value = i + 1L, productCode = analyticsLabel)
        analyticsScreen.sendUaEvent("product_detail", "start_video", returnState.get())
    }

    fun ensureBasketLinked() {
        val action = Runnable { productRepository.fetchBasketList() }
        // With linkage the basket is fetched now; otherwise the fetch waits in pendingAction until
        // the account reports isLinked, and STORE_INVENTORY_PURCHASE is sent on actionEvents.
        val linked = backInStockInfo?.hasLinkage == true
        if (linked) {
            action.run()
        } else {
            Timber.d("fetchBasket is executed without linkage")
            pendingAction = action
            actionEvents.onNext(StoreAction.STORE_INVENTORY_PURCHASE)
        }
    }

    fun updateProductInList(collection: ProductItemListBase, product: ProductItem2) {

        // With the V2 api the list is left alone and the product goes to addToBasketSubject with
        // its price group sequence, "00" when missing.
        val isStockLowOrToBeStockLow: Boolean = isStockLow()

        val productId = product.productId

        if (isStockLowOrToBeStockLow) {
            val priceGroupSequence = product.priceGroupSequence ?: "00"
            addToBasketSubject.onNext(Pair(productId, priceGroupSequence))
            return
        }

        // Outside V2 the favourite flag is flipped by replacing the item at its index with a copy;
        // an item not in the list is left alone and no favourite request is sent.
        val newIsFavorite = !product.isFavorite
        val index = collection.items.indexOf(product)
        if (index >= 0) {
            val newProductItem = ProductItem2(
                product.name,
                product.currency,
                product.price,
                product.discounted,
                product.imageUrl,
                productId,
                product.l1Id,
                product.repL2Id,
                product.colorChip,
                product.rateCount,
                product.rateCountText,
                product.rateAverage,
                product.gender,
                product.repColorDisplayCode,
                product.repColorCode,
                product.flags,
                product.sizeRange,
                newIsFavorite,
                product.priceGroupSequence,
                product.dualPrice,
                product.dualPriceCurrency,
            )
            collection.items.removeAt(index)
            collection.items.add(index, newProductItem)
            // The new flag decides the request: true adds the product with its representative
            // colour and l2Id, false deletes by that colour and l2Id.
            if (newIsFavorite) {
                wishlistRepository.addFavorite(
                    product.productId,
                    product.name,
                    product.l1Id,
                    product.repColorCode,
                    null,
                    null,
                    product.repL2Id,
                    true
                )
            } else {
                val productIds = CollectionProductIds(
                    product.l1Id,
                    product.repColorCode,
                    null,
                    null,
                    product.repL2Id
                )
                wishlistRepository.deleteFavorite(productIds)
            }
        }
    }

    fun checkGarmentSupport() {
        // Asks whether the product supports the size recommendation; an unsupported product only
        // gets the control disabled.
        val garmentOffered = mySizeAssistUseCase.checkBratavioSupported(productId)
        val subscribe = garmentOffered.observeOn(ioScheduler).subscribeBy(onSuccess = { isGarmentSupportEnabled: Boolean ->
                if (isGarmentSupportEnabled) {
                    // The size-recommendation control starts enabled, visible and not selected,
                    // with the prompt text as its label, before the token is read: a size the cache
                    // holds comes back at once and must not be overwritten by the prompt.
                    isEnabledState.set(true)
                    isSelectedState.set(false)
                    isVisibleState.set(true)

                    val value = stringProvider.getString(R.string.text_size_recommendation_check_your_recommend_size)
                    labelTextState.set(value)
                    // The fit finder's token is observed only for products with support. This
                    // second subscription also goes into disposables.
                    val subscribe2 = productRepository.observeTitle().observeOn(ioScheduler).subscribeBy(onNext = TokenValidationHandler(this))
                    disposables.add(subscribe2)
                } else {
                    isEnabledState.set(false)
                }
            })
        disposables.add(subscribe)
    }

    fun getAssociationTitle(purchase: Boolean): String {
        // The first recommendation block whose scheme matches the purchase or view association
        // wins; without one, the English defaults are returned.
        val heading =
            availableProducts.firstOrNull { it.schemeForRecoPF == if (purchase) "association_purchase" else "association_view" }?.heading
        if (heading != null) {
            return heading
        }
        return if (purchase) "Frequently Bought Together" else "People also viewed"
    }

    fun setProductInfo(
        productId: String,
        hasStore: Boolean,
        hasInventory: Boolean,
        articleNumber: String?,
        basketId: String?,
        category: String?,
        productCode: String?,
        colorCode: String?,
        sizeType: String?,
        selectedSizeId: Int?,
        priceLabel: String?,
        isAvailable: Boolean
    ) {

        // productId and colorCode3 are set before the repository and view calls that follow.
        this.productId = productId
        this.colorCode3 = colorCode
        productRepository.saveLocation(productId, colorCode)
        productDetailView.setProductIds(productId, colorCode)

        productRepository.showSizeGuide(productId)
        hasStoreFlag.set(hasStore)
        hasInventoryFlag.set(hasInventory)
        // articleNumber feeds both colorCode2, as an empty string when null, and colorCode, which
        // writes the articleNumber field.
        this.colorCode2 = articleNumber ?: ""
        this.colorCode = articleNumber
        this.currentBasketId = basketId
        this.categoryName = category
        this.productCode = productCode
        this.selectedSizeId = selectedSizeId
        this.priceLabel = priceLabel
        this.isAvailable = isAvailable

        // Only the exact value showNeckSize switches the size label to the colon form.
        if (sizeType != null && sizeType == "showNeckSize")
            maxStockState.set(R.string.text_size_colon)
        currentProductDetail =
            ProductRecommendationBusinessModel(0, null, ArrayList())

        // The listeners are added on every call, so calling this twice attaches two of each.
        quantityState.addOnPropertyChangedCallback(QuantityListener(quantityState, this))
        cartItemState.addOnPropertyChangedCallback(
            StockListener(
                cartItemState,
                this
            )
        )
    }

    fun getErrors(): Observable<SingletonHolder> {
        return productRepository.loadReviews()
    }

    fun observeStock() {
        // The size guide's filter when one was applied, else the screen's own filter state.
        val options = (cartState ?: filterState).selectedOptions

        // The store stock request always uses the chosen options; the user session is requested
        // only when its flag is on, and its result goes to BannerListHandler.
        productRepository.setStoreStock(options)
        if (featureFlags.isUserSessionEnabled) {
            val disposable = productRepository.userSession.subscribeBy(onError = ErrorIgnoringHandler, onSuccess = BannerListHandler(this))
            compositeDisposable.add(disposable)
        }
    }

    fun getBannerItems(): BehaviorSubject<List<BannerItem>> {
        return bannerItemsSubject
    }

    /***
     * Collects the selectable plds of the product and selects the current one
     */
    fun updateColorVariants(product: ProductBusinessModel) {
        // Only plds with a category code are considered; a pld is listed when a sku exists for the
        // colour, size and pld and its status is exactly false, so a null status is left out too.
        product.pldVariants?.filter { it.categoryCode != null }?.map { pld ->
            val sku = product.findSku(colorCode, currentBasketId, pld.categoryCode)

            // With inventory hidden and isFavourite set, every pld is unavailable; a pld whose sku
            // cannot be ordered is still listed, marked unavailable.
            val isAvailable =
                if (featureFlags.isInventoryHidden && isFavourite) false else sku?.isAvailableForOrder()
                    ?: false

            val isHidden = pld.status
            if (sku != null && isHidden == false) {
                imageItems.add(
                    ProductPldItem(
                        pld.productId,
                        pld.summaryImageUrl ?: "", pld.categoryCode ?: "",
                        isHidden,
                        isAvailable
                    )
                )
            }
        }
        // The pld matching categoryName stays selected; otherwise the index expression works out
        // to 0 for any non-empty list, so the first pld is chosen and categoryName follows it. An
        // empty list changes no selection.
        if (imageItems.isNotEmpty()) {
            // keep the previous selection if it is still present
            val item = imageItems.firstOrNull { it.displayCode == categoryName }
                ?: imageItems[if (imageItems.size - 1 <= 0) imageItems.size - 1 else 0]
            selectedPldState.set(item)
            categoryName = item.displayCode
        }
    }

    /***
     * Loads the store inventory for the selected sku
     */
    fun updateStoreInventory() {
        // Nothing is loaded while the sort is UNKNOWN or the store flag is off.
        val filter = inventoryState.get()
        if (filter != InventoryType.UNKNOWN && featureFlags.isStoreFlagEnabled) {
            // This local holds the selected sku's code, not the colour field of the same name.
            val articleNumber: String? = findSelectedInventory()?.skuCode

            if (filter != null) {
                val favoriteList = buildStoreInventoryParams()
                // The analytics label goes with the request only when store inventory is enabled;
                // otherwise null is sent.
                val productIds: String? =
                    if (isStoreInventoryEnabled()) analyticsLabel else null
                productRepository.loadStoreAvailability(
                    articleNumber,
                    favoriteList,
                    productIds,
                    filter
                )
            }

            // Without hasStoreFlag or hasInventoryFlag, the not-permitted events go out once per
            // new sku code.
            if (!hasStoreFlag.get() || !hasInventoryFlag.get()) {
                if (findSelectedInventory()?.skuCode != null &&
                    lastInventorySkuCode != findSelectedInventory()?.skuCode) {
                    analytics2.sendEvent(
                        "Products",
                        "Display_StoreInventory",
                        "NotPermitted",
                        0L,
                        analyticsLabel,
                        null,
                        null,
                        null,
                        null, null, null, null, null, null
                    )
                    analyticsScreen.sendUaEvent(
                        "store_inventory",
                        "display_store_inventory",
                        "not_permitted",
                        null, null, null, null,
                        analyticsLabel,
                        0,
                        null, null, null, null, null, null, null, null, null
                    )
                }
            }

            // Updated on every run that passes the first check, whether or not the events were
            // sent.
            lastInventorySkuCode = findSelectedInventory()?.skuCode
        }
    }

    /***
     * Check if product has sizes or plds that are not listed yet
     */
    fun hasVariants(product: ProductBusinessModel): Boolean {
        // True when the product has a non-hidden size whose code is not in sizeItems, or a pld
        // whose status is not true and whose category code is not among imageItems' display codes;
        // missing size or pld lists count as false.
        var sizes = product.sizeVariants?.any { size ->
            !sizeItems.map { it.code }.toSet().contains(size.code) && size.isHidden != true
        } ?: false

        var plds = product.pldVariants?.any { pld ->
            !imageItems.map { it.displayCode }.toSet().contains(pld.categoryCode) && pld.status != true
        } ?: false

        // Equal to sizes || plds.
        return !(sizes == false && plds == false)
    }

    fun getReloadEvents(): PublishSubject<SingletonHolder> {
        return reloadSubject
    }

    /***
     * Returns currently selected sku in product
     */
    fun findSelectedInventory(): ProductSku? {
        val color =
            sizeItems.firstOrNull { it.displayCode == articleNumber }?.name
        val size =
            colorItems.firstOrNull { it.displayCode == currentBasketId }?.code
        val image = imageItems.firstOrNull { it.displayCode == categoryName }?.code

        // a missing size or pld selection matches any sku
        return product?.skuVariants?.firstOrNull {
            // Colour is compared by name, not code. When no colour item matches articleNumber, color
            // is null and only skus with a null colour name match. Colour and size are found by the
            // display codes the selection keeps (articleNumber, currentBasketId).
            it.color?.name == color &&
                    (size == null || it.size?.sizeCode == size) &&
                    (image == null || it.pld?.summaryImageUrl == image)
        }
    }

    /***
     * Checks if product is ready to be bought
     */
    fun isReadyToPurchase(): Boolean {
        // All six must hold: stock and price available, not loading, the size recommendation
        // control enabled and visible, and the price-ready flag on.
        return (stockAvailableState.get()
                && priceAvailableState.get()
                && !loadingState.get()
                && isEnabledState.get()
                && isVisibleState.get()
                && featureFlags.isPriceReady)
    }

    fun getComponentEvents(): PublishSubject<SingletonHolder> {
        return componentSubject
    }

    // request params
    fun buildStoreInventoryParams(): ArrayList<String> {
        // Sku code 123456-000 with colour 09, size 004 and pld 000 gives ["123456-09-004-000",
        // "123456"]; with no sku selected the list is ["---", ""].
        val article = findSelectedInventory()
        // substringBefore returns the whole code when it has no dash.
        val sku = article?.skuCode?.substringBefore("-") ?: ""
        val style = article?.color?.code ?: ""
        val cut = article?.size?.code ?: ""
        val variation = article?.pld?.categoryCode ?: ""

        return arrayListOf("${sku}-${style}-${cut}-${variation}", sku)
    }

    fun getWishlistState(): Observable<Boolean> {
        return productRepository.loadStoreStock()
    }

    fun getStoreInventory(): Observable<StoreInventoryResult> {
        return storeInventoryObservable
    }

    fun getStoreQuantity(): PublishSubject<Triple<String, String?, Int>> {
        return storeQuantitySubject
    }

    /** converts a product list model to product items */
    fun toRecommendationModel(productListBusinessModel: ProductListBusinessModel): ProductRecommendationBusinessModel {
        val totalCount = productListBusinessModel.totalCount ?: 0

        // Each list entry is copied field by field into an Item, and order is kept.
        val data =
            productListBusinessModel.distinctItems()
                .map {
                    Item(
                        it.name,
                        it.imageUrl,
                        it.currency,
                        it.price,
                        it.productId,
                        it.flags,
                        it.discounted,
                        it.isFavorite,
                        it.colorChip,
                        it.l1id,
                        it.repColorCode,
                        it.repL2Id,
                        it.dualPrice,
                        it.dualPriceCurrency,
                        it.priceGroupSequence
                    )
                }
                .toMutableList()

        // The model keeps the list's title and its total count, 0 when missing.
        return ProductRecommendationBusinessModel(
            totalCount,
            productListBusinessModel.title,
            data
        )
    }

    fun getEmailEvents(): PublishSubject<String> {
        return emailSubject
    }

    fun getOutOfStockEvents(): PublishSubject<SingletonHolder> {
        return outOfStockSubject
    }

    fun getCloseEvents(): PublishSubject<SingletonHolder> {
        return closeSubject
    }

    fun getBasketEvents(): PublishSubject<SingletonHolder> {
        return basketSubject
    }

    fun getClearEvents(): PublishSubject<SingletonHolder> {
        return clearSubject
    }

    fun getDialogEvents(): PublishSubject<SingletonHolder> {
        return dialogSubject
    }

    fun getCartEvents(): PublishSubject<SingletonHolder> {
        return cartSubject
    }

    // Under another JVM name: the reviewEvents/clickEvents properties' getters hold this one.
    @JvmName("getReviewSubject")
    fun getReviewEvents(): PublishSubject<SingletonHolder> {
        return reviewSubject
    }

    fun getColors(): BehaviorSubject<List<ProductColorItem>> {
        return colorsSubject
    }

    fun getReviewActions(): PublishSubject<ReviewAction> {
        return reviewActionSubject
    }

    fun getAddressEvents(): PublishSubject<String> {
        return addressSubject
    }

    fun getNavigationEvents(): PublishSubject<Pair<String, String>> {
        return navigationSubject
    }

    fun getPhoneEvents(): PublishSubject<String> {
        return phoneSubject
    }

    fun getIxtaVoEvents(): PublishSubject<SingletonHolder> {
        return ixtaVoSubject
    }

    fun isStoreInventoryEnabled(): Boolean {
        return featureFlags.isInventoryEnabled
    }

    fun getBodyAssistEvents(): PublishSubject<SingletonHolder> {
        return bodyAssistSubject
    }

    // Under another JVM name: the reviewEvents/clickEvents properties' getters hold this one.
    @JvmName("getClickSubject")
    fun getClickEvents(): PublishSubject<Unit> {
        return clickSubject
    }

    fun getRenleRiaEvents(): PublishSubject<SingletonHolder> {
        return renleRiaSubject
    }

    /**
     * The see-all tap of the style hint cell; the screen opens the style hint list on this event.
     */
    fun onSeeAllStyleHintsClick(flag: Int) {
        renleRiaSubject.onNext(SingletonHolder)
    }

    fun getProductIdText(): String {
        // Formats the id with "%s", which gives the id's text unchanged.
        return "%s".format(productId)
    }

    fun getViewEvents(): PublishSubject<View> {
        return viewSubject
    }

    fun getRecommendationEvents(): PublishSubject<String> {
        return recommendationSubject
    }

    fun getRefreshEvents(): PublishSubject<SingletonHolder> {
        return refreshSubject
    }

    fun getNextModel(): ProductNextModel {
        // Throws NullPointerException when called before the next-model products arrive.
        return nextModelProduct!!
    }

    fun getPlds(): BehaviorSubject<List<ProductPldItem>> {
        return pldsSubject
    }

    /**
     * Forwards the chosen filter category to filterEvent, which productEvents also exposes.
     */
    override fun onFilterSelected(filterType: FilterCategory) {
        filterEvent.onNext(filterType)
    }

    override fun onProductClick(product: SimilarProductTableCellItem) {
        availabilityRelay.onNext(product)
    }

    override fun onProductSelectionChanged(item: SimilarProductTableCellItem) {
        val l1 = item.l1Id
        // With the V2 api a product without l1Id is ignored, and one with it goes to
        // addToBasketSubject with its version, "00" when missing.
        if (isStockLow()) {
            if (l1 == null) return
            val version = item.l1VersionId ?: "00"
            addToBasketSubject.onNext(Pair(l1, version))
        } else {

            val alter = !item.isFavorite

            // A size is sent only when the product's size range has exactly one entry; otherwise
            // it is null and passed on as an empty string.
            val size = item.sizeRange?.singleOrNull()?.code
            val color = item.colorCode

            if (alter) {
                wishlistRepository.addFavorite(l1 ?: "", item.name, color ?: "", size ?: "", null, null, item.l2Id, true)
                // The wishlist analytics need the l2Id; the price comes from the price summary, or
                // 0.0 without one.
                if (item.l2Id != null) {
                    val priceSummary: SalesPriceSummary? = item.priceSummary
                    val productImage = priceSummary?.price?.toDouble() ?: 0.0

                    analyticsScreen.addToWishlistWithDefaults(item.l2Id, item.name, productImage, productImage, "product_detail_similar_products", l1 ?: "", color ?: "")
                }
            } else {
                val personalization = CollectionProductIds(color ?: "", size ?: "", null, null, item.l2Id)
                wishlistRepository.deleteFavorite(personalization)
            }
        }
    }

    fun joinedLabels(): String {
        // Joins the flag names with ", ", giving "" when there is no product or no flags.
        return product?.flags?.map { it.name }?.joinToString() ?: ""
    }

    public override fun onCleared() {
        super.onCleared()
        // Clears the subscriptions held in compositeDisposable after the base class's onCleared.
        compositeDisposable.clear()
    }

    fun updateStatus() {
        val findSelectedInventory = findSelectedInventory()
        // A limited-offer sku emits closeStoreEvent and a LimitedOffer event on each call.
        dialogState.set(findSelectedInventory?.isLimitedOffer ?: false)
        if (dialogState.get()) {
            closeStoreEvent.onNext(Unit)
            analytics2.sendEvent(
                    category = "Products",
                    action = "Display",
                    label = "LimitedOffer",
                    value = 0L,
                    productCode = if (findSelectedInventory != null) findSelectedInventory.l2Id else ""
            )
        }

        if (isStockLow()) {
            // With the V2 api the favourite state is the sku's isFavorite unless it is the
            // representative sku, and it is written only when it changes; otherwise it follows
            // colorStateField's isFavorite when that field is set.
            val flag = findSelectedInventory != null && findSelectedInventory.isFavorite && !findSelectedInventory.isRepresentative
            if (addToCartEnabled.get() != flag) {
                addToCartEnabled.set(flag)
            }
        } else {
            colorStateField.get()?.let {
                addToCartEnabled.set(it.isFavorite)
            }
        }

        if (findSelectedInventory != null) {
            hasProduct = true
            analyticsLabel = findSelectedInventory.l2Id
            currentProductCode = findSelectedInventory.skuCode
            val margin = findSelectedInventory.priceBase
            // The sku's priceBase becomes clickEvents, which is read later as the current price
            // and against the rebate threshold.
            clickEvents.set(margin.toFloat())
            alpha.set(findSelectedInventory.dualPrice ?: 0.0f)
            linkState.set(findSelectedInventory.dualPriceCurrency)
            closeSubject.onNext(SingletonHolder.INSTANCE)
            // The promotion text is the first present of: the promotion condition, the king
            // promotion's description, the multibuy description when the multibuy has a name, and
            // finally an empty text.
            if (product?.promoConditionText.isNullOrEmpty()) {
                if (product?.kingPromotion != null) {
                    careState.set(product!!.kingPromotion!!.description)
                    analytics2.sendEvent(
                            category = "Products",
                            action = "Display",
                            label = "KingPromotion",
                            value = 0L,
                            productCode = analyticsLabel
                    )
                } else if (product?.multibuy?.name.hasText()) {
                    careState.set(product!!.multibuy!!.description)
                } else {
                    careState.set("")
                }
            } else {
                careState.set(product?.promoConditionText)
            }
            sectionIndexState.clear()
            sectionIndexState.addAll(findSelectedInventory.flags)
            // The multibuy row shows only when both its name and description have text.
            if (product?.multibuy?.name.hasText() && product?.multibuy?.description.hasText()) {
                isCartEnabledState.set(true)
            } else {
                isCartEnabledState.set(false)
            }
            // Only when a price-type flag is present, hasStockState becomes whether multibuy is
            // the sku's only flag.
            val any = sectionIndexState.firstOrNull { it.isPriceType() }
            if (any != null) {
                val any1 = sectionIndexState.any { it.code == "multibuy" }
                hasStockState.set(any1 && sectionIndexState.size == 1)
            }
            colorVisible.set(findSelectedInventory.discount ?: false)
            isLoggedInState.set(findSelectedInventory.isPurchasableOnline)
            val salesAvailable = findSelectedInventory.salesAvailable
            val stockStatus = findSelectedInventory.stockStatus
            val arrivalDescription = findSelectedInventory.arrivalDescription
            // With the V2 api the button needs no coming-soon flag, no arrival text and sales
            // available; otherwise it needs no coming-soon flag and a status other than PRE_ORDER.
            if (isStockLow()) {
                addToCartLoading.set(!findSelectedInventory.hasComingSoonFlag() && arrivalDescription.isNullOrEmpty() && salesAvailable)
                garmentVisible.set(arrivalDescription != null)
            } else {
                addToCartLoading.set(!findSelectedInventory.hasComingSoonFlag() && stockStatus != StockStatus2.PRE_ORDER)
                garmentVisible.set(stockStatus == StockStatus2.PRE_ORDER && arrivalDescription != null)
            }
            messageState.set(arrivalDescription)
            scrollPosition = findSelectedInventory.maxOrderQuantity
            Timber.d("skuItem.currentMaxQuantity : " + findSelectedInventory.maxOrderQuantity)
            // An orderable sku fills quantities 1..max and clamps the chosen one: max 5 with
            // quantity 8 gives 5, and no quantity gives 1. A sku not displayed or not on sale gets
            // no quantity.
            if (findSelectedInventory.maxOrderQuantity != 0 && stockStatus != StockStatus2.OUT_OF_STOCK) {
                quantityList.clear()
                val displayAvailable = findSelectedInventory.displayAvailable
                if (displayAvailable && salesAvailable) {
                    val quantity = quantityState.get()
                    val quantity1 = (quantity ?: 1).coerceIn(1, scrollPosition)
                    quantityList.addAll(IntRange(1, scrollPosition).toList())
                    quantityState.set(quantity1)
                } else {
                    quantityState.set(null)
                }
                imageState.set(stockStatus)
                // The cart button also needs a non-zero price.
                cartButtonState.set(displayAvailable && salesAvailable && margin != 0.0)
                deliveryFlag.set(false)
            } else {
                // A sku with max 0 or out of stock offers back-in-stock when it allows it, has no
                // coming-soon flag and has a non-zero price.
                quantityList.clear()
                quantityState.set(null)
                imageState.set(StockStatus2.OUT_OF_STOCK)
                cartButtonState.set(false)
                deliveryFlag.set(findSelectedInventory.backInStockAvailable && !findSelectedInventory.hasComingSoonFlag() && margin != 0.0)
            }
            val limitedPurchaseLabel = findSelectedInventory.limitedPurchaseLabel
            // The limited purchase notice needs a quantity above 0 and label text.
            loyaltyState.set((findSelectedInventory.limitedPurchase?.quantity ?: 0) > 0 && limitedPurchaseLabel.hasText())
            colorMessage.set(limitedPurchaseLabel)
        } else {
            // No matching sku resets the purchase, quantity and store states and emits
            // outOfStockEvent.
            hasProduct = false
            outOfStockEvent.onNext(Unit)
            loyaltyState.set(false)
            quantityList.clear()
            quantityState.set(null)
            imageState.set(StockStatus2.OUT_OF_STOCK)
            indexState.set(R.string.text_find_in_store_unavailable_product_description01)
            selectedProductState.clear()
            isPriceVisibleState.set(false)
            addToCartLoading.set(false)
            cartButtonState.set(false)
            deliveryFlag.set(false)
            isLoggedInState.set(false)
            hasDiscountState.set(false)
            ageState.set(false)
        }

        // The store inventory is reloaded on every status update, before the alteration step.
        updateStoreInventory()
        onlineOnlyFlag.set(
                findSelectedInventory()?.flags?.any { it.code == TextAlignment.ONLINE_ONLY.value } ?: false
        )
        // Products without alterations stop here, keeping the alteration fields as they were.
        if (product?.alterations.isNullOrEmpty()) {
            return
        }
        // Alteration of the selected SKU's group, or else the first one of the product
        val value = findSelectedInventory()?.alterationGroupId?.let { groupId ->
            product?.alterations?.get(groupId)
        } ?: product?.alterations?.values?.first()
        labelState.set(value)
        // When a size was asked for and the sku cannot be ordered, the methods are listed and the
        // method at selectedQuantity is restored.
        if (selectedSizeId != null && value != null && findSelectedInventory != null && (findSelectedInventory.maxOrderQuantity == 0 || findSelectedInventory.stockStatus == StockStatus2.OUT_OF_STOCK)) {
            countState.clear()
                countState.addAll(value.methods)
            selectVariant(selectedQuantity)
        } else {
            // Otherwise an unavailable stock status shows a zero-priced placeholder method with no
            // lengths, no alteration leaves the lists empty, and an available one lists the
            // methods and selects the first.
            val notAvailable = imageState.get()?.isAvailable == false
            val emptyList = emptyList<Nothing>()
            if (notAvailable) {
                countState.clear()
                colorList.clear()
                cartItemState.set(ProductAlterationMethod2(0, "", "", ProductAlterationPrice2(product?.firstAlterationName?.value
                        ?: "", 0f, null), emptyList))
                descriptionState.set(null)
                colorLabelState.set(null)
            } else if (value == null) {
                countState.clear()
                countState.addAll(emptyList)
                colorList.clear()
            } else {
                countState.clear()
                countState.addAll(value.methods)
                selectVariant(0)
            }
        }
    }

    /**
     * An expired token shows the login message once: it sets bannerState to VISIBLE and returns
     * the helpful-vote message for LIKE or the report message otherwise. With bannerState already
     * VISIBLE, the failure's default message is returned.
     */
    override fun Failure.getErrorMessageRes(): Int? {
        val failure = this
        when (failure.failureType) {
            Failure.FailureType.EC_TOKEN_EXPIRED -> {
                if (bannerState.get() != View.VISIBLE) {
                    bannerState.set(View.VISIBLE)
                    return if (bannerStream.get() == ReviewAction.LIKE)
                        R.string.text_review_helpful_login_required
                    else
                        R.string.text_review_report_login_required
                }
            }
            else -> {}
        }
        return failure.defaultErrorMessageRes()
    }

    fun isStockLow(): Boolean {
        // True exactly for the V2 api; the V2 branches for favourites, add to basket and the cart
        // button rely on it.
        return features.getApiVersion() == ApiVersion.V2
    }

    fun setSelectedSizeIndex(index: Int?) {
        // null clears the length and unit; an index must lie within colorList, or the read throws
        // IndexOutOfBoundsException.
        if (index == null) {
            descriptionState.set(null)
            colorLabelState.set(null)
        }
        else {
            pendingQuantity = index
            colorList.let { colorList ->
                descriptionState.set(colorList[index])
                colorLabelState.set(labelState.get()?.unit ?: "")
            }
        }
    }

    fun getProductUpdates(): PublishSubject<ProductBusinessModel> {
        return productDataEvent
    }

    fun getVariantStocks(): PublishSubject<Pair<Item, Boolean>> {
        return stockRelay
    }

    fun getErrorMessages(): PublishSubject<String> {
        return errorMessages
    }

    fun getToastMessages(): BehaviorSubject<String> {
        return errorSubject
    }

    fun selectVariant(index: Int) {
        // Choosing a different method forgets the pending length; choosing the same one keeps it.
        if (selectedQuantity != index) {
            selectedQuantity = index
            pendingQuantity = null
        }
        // An index with no method gets a zero-priced placeholder with no lengths.
        val method = countState.getOrNull(index) ?: ProductAlterationMethod2(
            0, "", "",
            ProductAlterationPrice2(product?.firstAlterationName?.value ?: "", 0f, null),
            emptyList()
        )
        colorList.clear(); colorList.addAll(method.lengths)
        cartItemState.set(method)
        val priceValue = cartItemState.get()?.price
        val rebateInfo = priceValue?.rebateInfo
        // The rebate price is used once the sku price reaches the threshold: price 5000 against
        // threshold 3000 gives priceWithRebate, or the normal value when the rebate has no price.
        val priceText = if (priceValue != null && rebateInfo != null && clickEvents.get() >= rebateInfo.rebateThreshold) {
            rebateInfo.priceWithRebate ?: priceValue.value
        } else
            priceValue?.value
        ratingState.set(priceText)
        val currentQuantity = pendingQuantity
        // A pending length index still inside the method's lengths is restored. Otherwise values
        // compare as numbers, text that is not a number ranks below any number, and ties fall back
        // to the text: 70, 72.5 and 74 give index 2, and no lengths give null, which clears the
        // length.
        if (currentQuantity != null && method.lengths.size > currentQuantity) {
            setSelectedSizeIndex(currentQuantity)
        } else {
            // Falls back to the position of the greatest length value
            setSelectedSizeIndex(method.lengths.withIndex().maxWithOrNull(compareBy<IndexedValue<String>>({ it.value.toDoubleOrNull() }, { it.value }))?.index)
        }
    }

    fun requestBackInStockNotification() {
        // The sku's l2Id is saved and tracked before the linkage check.
        l2Id = findSelectedInventory()?.l2Id
        analytics2.sendEvent("Products", "Click_BackInStock", extra = l2Id)

        // With linkage, the l2Id and email are required; requireNotNull throws
        // IllegalArgumentException when either is null. Without linkage the login text is shown
        // and this method is queued to run again once the account reports isLinked.
        if (backInStockInfo?.hasLinkage == true) {
            val levelTwoId = requireNotNull(l2Id)
            val email = requireNotNull(backInStockInfo?.email)
            val notification = RegistrationItem(levelTwoId, email, productId)
            backInStockRequests.onNext(notification)
        } else {
            countSubject.onNext(R.string.text_bis_login_required)
            pendingAction = Runnable { requestBackInStockNotification() }
        }

    }

    /** True while the product shows its representative colour, as on first display without a colour. */
    var isSimilarVisible = false

    // The bindings read these states through getters.
    fun isDebug(): Boolean = isDebug

    /**
     * isLoggedIn is a val initialised to false, so this returns false.
     */
    fun isLoggedIn(): Boolean = isLoggedIn

    fun getPromoVisibleState(): ObservableBoolean = promoVisibleState

    fun getRatingVisibleState(): ObservableBoolean = ratingVisibleState

    /** The size table applied on the filter sheet: the store stock is asked for with its sizes. */
    fun handleSizeTableApplied(state: FilterState) {
        cartState = state
        productRepository.setStoreStock(state.selectedOptions)
    }

    // ---- The product page cells' bindings read these under their names ----

    /** The RenleRia section's view-more taps: the product id and the colour code shown. */
    @JvmField
    val viewMoreEvent: PublishSubject<Pair<String, String?>> = PublishSubject.create()

    /** Taps on the alteration cell's method, length and action rows. */
    @JvmField
    val methodClick: PublishSubject<common.Signal> = PublishSubject.create()

    @JvmField
    val lengthClick: PublishSubject<common.Signal> = PublishSubject.create()

    @JvmField
    val actionClick: PublishSubject<common.Signal> = PublishSubject.create()

    /** The receive-soon notice: whether it shows and taps on its info icon. */
    @JvmField
    val receiveSoonNoticeVisible = ObservableBoolean(false)

    @JvmField
    val receiveSoonIconClicks: PublishSubject<SingletonHolder> = PublishSubject.create()
}
