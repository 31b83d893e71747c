/*
 * Holds the state of the product detail view model: mutable selection, tracking and store fields,
 * injected dependencies and schedulers, and many typed subjects and bindable fields. No methods
 * appear here, so the members can only be related through their types. Plain vars hold the current
 * product, color, size, store and recommendation context, and each starts as null, false or 0. The
 * StateSubject, EventSubject and ResultSubject members are typed by the payload they carry. The
 * ValueField, BooleanField, IntField, FloatField and ListField members hold single typed values.
 * The class also implements RenleRiaFilterListener and the similar-product click listener of
 * SimilarProductHorizontalScrollView.
 */
package app.productdetail

import analytics.AnalyticsManager
import analytics.CertonaDataCollectionManager
import analytics.IqAccountViewModel
import android.app.Application
import android.view.View
import badge.BadgeColor
import banner.BannerContent
import basket.BasketEvent
import basket.BasketItem
import basket.BasketList
import binding.BooleanField
import binding.FloatField
import binding.IntField
import binding.ListField
import binding.ValueField
import cart.CartRepository
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView
import common.AppUrlsimpl
import app.config2.ArgumentTransform
import app.config2.LazySupplier
import app.config2.SingletonHolder
import common.StoreModeStateRepository
import config.ApiConfigResolver
import app.catalogue.model2.ErrorData
import core.InventoryStatus
import core.ProductImage
import core.StringProviderimpl
import coupon.CouponNavigator
import disposables.DisposableBag
import events.EventSubject
import events.StateSubject
import favorite.FavoriteListProductRepository
import app.filter.FilterCategory
import app.filter.FilterState
import flow.StoreListNavigator
import ixtavo.IxtaVoRepository
import link.ProductLink
import locale.LocaleGenerator
import membership.MembershipRepository
import app.product3.ProductCellBase
import app.product3.ProductDataItem
import app.product3.RegistrationItem
import app.product.BasketOrderDetail
import product.CartItemInfo
import app.product.DefaultStyleItem2
import app.product.Item
import app.product.PdpBannerBusinessModel
import app.product.ProductBusinessModel
import app.product.ProductColorItem
import app.product.ProductItem2
import product.ProductLabel
import app.product.ProductPldItem
import app.product.ProductRecommendationBusinessModel
import app.product.ProductSizeItem
import product.ProductStockInfo
import app.product.ProductStyleType
import app.product.ProductStylingItem
import app.product.ProductStylingList
import product.ProductSummary
import app.product.ReviewProductInfoBusinessModel
import app.product.SimilarProductTableCellItem
import app.product.StoreInfoBannerModel
import app.product.StoreInventoryItem
import app.product.UserStyleItem2
import reactive.ResultSubject
import reactive.WorkScheduler
import app.cms.PdpRecommendedItems
import recommendation.RecommendationRequest
import review.ReviewItem
import session.SessionInfo
import storesettings.StoreSettingsNavigator
import app.storemode.viewmodel.RenleRiaFilterListener
import tracking.ScreenArguments
import tuples.Pair2
import tuples.Triple2
import tuples.Unit2

/**
 * Part of the product detail view model. This section holds the state fields, the
 * reactive streams and the subjects the view model uses to drive the product screen.
 */
class ProductDetailViewModel2 : IqBaseViewModel,
    RenleRiaFilterListener, SimilarProductHorizontalScrollView.OnClickSimilarProductListener {

    /**
     * Two store actions. actionEvents is typed to carry exactly these values, so adding an entry
     * here widens what its subscribers must handle.
     */
    enum class StoreAction {
        FIND_IN_STORE,
        STORE_INVENTORY_PURCHASE
    }

    /**
     * Starts at 0 rather than null, so a reader cannot tell an unset quantity from a chosen zero.
     */
    var selectedQuantity: Int = 0
    /**
     * Nullable, unlike selectedQuantity, so null (no stock recorded) stays distinct from a real
     * stock of 0.
     */
    var selectedStoreStock: Int? = null
    var screenArguments: ScreenArguments? = null
    /**
     * Holds at most one Runnable at a time. Assigning a new one replaces the previous reference.
     */
    var pendingRunnable: Runnable? = null
    var recommendationRequest: RecommendationRequest? = null
    /**
     * The loaded and tracked flags are separate, so a recommendation can be loaded without having
     * been tracked. Both start false.
     */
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
    var scrollPosition: Int = 0
    var sessionInfo: SessionInfo? = null
    /**
     * productId, productCode, colorCode, sizeCode and pldCode all start null and are independent
     * vars. Nothing here keeps them consistent with each other, so each must be set on its own.
     */
    var productId: String? = null
    /**
     * Non-null with a default of 0, whereas selectedColorIndex is Int? and starts null. A read of
     * the size position therefore yields an index even before any selection is made.
     */
    var selectedSizePosition: Int = 0
    /**
     * Like the other is...Tracked flags, this starts false and is a plain var with no guard, so
     * assigning false again resets that tracking state.
     */
    var isBannerTracked: Boolean = false
    var isProductLoaded: Boolean = false
    var colorCode: String? = null
    var sizeCode: String? = null
    var isBasketTracked: Boolean = false
    var isViewTracked: Boolean = false
    var pldCode: String? = null
    var stockInfo: ProductStockInfo? = null
    var priceGroup: String? = null
    var productSummary: ProductSummary? = null
    var selectedColorIndex: Int? = null
    var genderCategory: String? = null
    var isScrolledToReview: Boolean = false
    var isRenleRiaShown: Boolean = false
    /**
     * Nullable, so readers must handle the case where no model has been stored yet.
     * productDataEvent carries the same ProductBusinessModel type.
     */
    var productBusinessModel: ProductBusinessModel? = null
    var productCode: String? = null
    var linkSource: ProductLink.Source? = null
    var storeInfoBanner: StoreInfoBannerModel? = null
    var categoryCode: String? = null
    var isFromStoreMode: Boolean = false
    var referrer: String? = null
    /**
     * The vals from here on have no initializer in this class body. They must be assigned during
     * construction and cannot be reassigned afterwards.
     */
    val application: Application
    val productRepository: ProductDetailRepository
    val cartRepository: CartRepository
    val analytics: UserStyleUseCase
    val navigator: StoreListNavigator
    /**
     * Go by the declared types, not the names. cartRepository2 is a MembershipRepository,
     * analyticsTracker and analyticsTracker2 are navigators, productMapper is a
     * StringProviderimpl, and analyticsScreen is an IqAccountViewModel.
     */
    val cartRepository2: MembershipRepository
    val wishlistRepository: FavoriteListProductRepository
    val analyticsTracker: StoreSettingsNavigator
    val analyticsTracker2: CouponNavigator
    val productListFragment: ProductListFragment
    val analytics2: AnalyticsManager
    val analyticsScreen: IqAccountViewModel
    val productMapper: StringProviderimpl
    val belnolixDataCollectionManager: CertonaDataCollectionManager
    val featureFlags: StoreModeStateRepository
    val appUrls: AppUrlsimpl
    val ixtaVoRepository: IxtaVoRepository
    val apiConfig: ApiConfigResolver
    val localeProvider: LocaleGenerator
    /**
     * Two WorkScheduler instances of the same type. Which one a subscription uses is chosen where
     * it is used, so swapping them still compiles.
     */
    val ioScheduler: WorkScheduler
    val mainScheduler: WorkScheduler
    /**
     * The subjects start here. Each is typed by its payload, and for identically typed subjects
     * only the field name tells them apart.
     */
    val productCellSubject: StateSubject<ProductCellBase>
    val errorMessages: StateSubject<String>
    val productDetailEvent: StateSubject<ReviewProductInfoBusinessModel>
    val colorCodeStream: StateSubject<String>
    /**
     * addToCartEvent, addToCartSubject, addToCartStream and addToBagRelay share the
     * SingletonHolder payload type, while addToCartEvents carries a BasketOrderDetail. The
     * near-identical names make it easy to wire the wrong one.
     */
    val addToCartEvent: StateSubject<SingletonHolder>
    val productIdEvent: StateSubject<String>
    val quantityEvent: StateSubject<Int>
    val addToCartEvents: StateSubject<BasketOrderDetail>
    val productDataEvent: StateSubject<ProductBusinessModel>
    val addToCartSubject: StateSubject<SingletonHolder>
    val favouriteSubject: StateSubject<SingletonHolder>
    val buyNowEvent: StateSubject<SingletonHolder>
    val reviewEvents: StateSubject<ReviewItem>
    val actionEvents: StateSubject<StoreAction>
    val errorSubject: StateSubject<String>
    val addToCartStream: StateSubject<SingletonHolder>
    val likeEvents: StateSubject<SingletonHolder>
    /**
     * bundleSubject, labelStream, associationTitles, colorEventRelay and addToBasketSubject all
     * carry Pair2<String, String>. What first and second mean is fixed by whoever emits, not by
     * the type.
     */
    val bundleSubject: StateSubject<Pair2<String, String>>
    val cartEvents: StateSubject<SingletonHolder>
    val showSizeGuideStream: StateSubject<SingletonHolder>
    val removeSubject: StateSubject<SingletonHolder>
    /**
     * Carries two Booleans in one value, so an emitter must supply both flags together.
     */
    val addToStoreRelay: StateSubject<Pair2<Boolean, Boolean>>
    val addToBagRelay: StateSubject<SingletonHolder>
    val countSubject: StateSubject<Int>
    val backInStockRequests: StateSubject<RegistrationItem>
    val favoriteRelay: StateSubject<Boolean>
    val stockRelay: StateSubject<Pair2<Item, Boolean>>
    val imageStream: StateSubject<ProductItem2>
    val availabilityRelay: StateSubject<SimilarProductTableCellItem>
    /**
     * The only var among the subjects and filter members in this block, so the FilterState
     * instance itself can be replaced, not just read.
     */
    var cartState: FilterState
    val priceUpdateStream: StateSubject<Pair2<ProductStylingItem, ProductStyleType>>
    val actionStream: StateSubject<PendingAction>
    val labelStream: StateSubject<Pair2<String, String>>
    val filterEvent: StateSubject<FilterCategory>
    val associationTitles: StateSubject<Pair2<String, String>>
    val clickSubject: StateSubject<SingletonHolder>
    val refreshEvents: StateSubject<SingletonHolder>
    val dismissSubject: StateSubject<SingletonHolder>
    val openSubject: StateSubject<SingletonHolder>
    val closeSubject: StateSubject<SingletonHolder>
    val outOfStockEvent: StateSubject<SingletonHolder>
    val selectSubject: StateSubject<SingletonHolder>
    val clearSubject: StateSubject<SingletonHolder>
    val isSimilarProductsEnabled: Boolean
    /**
     * Banners are split into three streams of the same list type. The field chosen, not the
     * payload, decides which position receives a list.
     */
    val topBanners: StateSubject<List<PdpBannerBusinessModel.BannerItem>>
    val middleBanners: StateSubject<List<PdpBannerBusinessModel.BannerItem>>
    val bottomBanners: StateSubject<List<PdpBannerBusinessModel.BannerItem>>
    val colorListEvent: StateSubject<StoreInventoryItem>
    val viewEvents: StateSubject<View>
    val colorSelectionState: BooleanField
    /**
     * An EventSubject, whereas most streams here are StateSubject. The two subject types are
     * distinct, so a member cannot move between them without changing its subscribers.
     */
    val recommendedProducts: EventSubject<List<ReviewItem>>
    val bannerState: IntField
    val bannerStream: ValueField<BannerContent>
    val isExpanded: BooleanField
    val isFavoriteState: BooleanField
    val dialogStream: StateSubject<SingletonHolder>
    val errorSingle: ResultSubject<ErrorData>
    val colorItemsSubject: EventSubject<List<ProductColorItem>>
    val sizeItemsSubject: EventSubject<List<ProductSizeItem>>
    val pldItemsSubject: EventSubject<List<ProductPldItem>>
    /**
     * An untyped ArrayList<Any?>. Elements may be null and must be cast on read, and the compiler
     * will not catch a wrong element type.
     */
    val sizeItems: ArrayList<Any?>
    val colorItems: ArrayList<Any?>
    val imageItems: ArrayList<Any?>
    val addressState: ValueField<String>
    val originalPriceText: ValueField<String>
    val selectedColorState: ValueField<ProductColorItem>
    val selectedSizeState: ValueField<ProductSizeItem>
    val badgeState: ValueField<ProductPldItem>
    /**
     * The ListField<Any?> members share this loose typing. selectedProductState is the one
     * ListField typed to StoreInventoryItem.
     */
    val countState: ListField<Any?>
    val colorList: ListField<Any?>
    val labelState: ValueField<ProductLabel>
    val cartItemState: ValueField<CartItemInfo>
    val descriptionState: ValueField<String>
    val colorLabelState: ValueField<String>
    val ratingState: ValueField<Float>
    val badgeColorState: ValueField<BadgeColor>
    /**
     * A FloatField despite its name; go by the type.
     */
    val clickEvents: FloatField
    val brandState: ValueField<String>
    val colorVisible: BooleanField
    val colorMessage: ValueField<String>
    val ageState: BooleanField
    val alpha: FloatField
    val linkState: ValueField<String>
    val colorNameState: ValueField<String>
    val weightState: ValueField<String>
    val sizeGuideState: ValueField<String>
    val careState: ValueField<String>
    val tagsState: FloatField
    val originState: ValueField<String>
    val extrasState: IntField
    val warrantyState: ValueField<String>
    val returnState: ValueField<String>
    val shippingState: ValueField<String>
    val promoVisibleState: BooleanField
    val ratingVisibleState: BooleanField
    val isInStockState: BooleanField
    val cartButtonState: BooleanField
    val cartVisibleState: BooleanField
    val isCartEnabledState: BooleanField
    val isPriceVisibleState: BooleanField
    val colorVisibleState: BooleanField
    val availableSizes: EventSubject<List<SimilarProductTableCellItem>>
    val availableColors: ValueField<String>
    val inStockState: ValueField<Boolean>
    /**
     * A val, so the debug flag is fixed for the lifetime of the instance.
     */
    val isDebug: Boolean
    val recommendedItems: ArrayList<Any?>
    val sectionCountState: ListField<Any?>
    val sectionIndexState: ListField<Any?>
    val quantityList: ListField<Any?>
    val imageState: ValueField<ProductImage>
    val addToCartEnabled: BooleanField
    val messageState: ValueField<String>
    val availabilityResults: EventSubject<List<DefaultStyleItem2>>
    val locationItems: EventSubject<List<UserStyleItem2>>
    val outfitPairState: EventSubject<Pair2<ProductStylingList, ProductStylingList>>
    val isLoggedInState: BooleanField
    val selectedProductState: ListField<StoreInventoryItem>
    val cartCountState: BooleanField
    val onlineOnlyFlag: BooleanField
    val isStoreOpenState: EventSubject<Boolean>
    val isReturnableState: EventSubject<Boolean>
    val hasStockState: BooleanField
    val hasDiscountState: BooleanField
    val hasPromoState: BooleanField
    val productPriceState: ValueField<String>
    val isLoadingState: BooleanField
    val indexState: ValueField<Int>
    val inventoryState: ValueField<InventoryStatus>
    val openStoreSubject: StateSubject<SingletonHolder>
    val closeStoreSubject: StateSubject<SingletonHolder>
    val confirmSubject: StateSubject<SingletonHolder>
    val cancelSubject: StateSubject<SingletonHolder>
    val isAddingToCart: BooleanField
    val cartUpdatedEvents: StateSubject<SingletonHolder>
    val ixtaVoEvents: StateSubject<BasketList>
    val ixtaVoStatusEvents: StateSubject<BasketEvent>
    val hasStoreFlag: BooleanField
    val hasInventoryFlag: BooleanField
    val discountState: BooleanField
    val taxState: BooleanField
    val shippingCostState: BooleanField
    val isEnabledState: BooleanField
    val deliveryFlag: BooleanField
    val couponState: BooleanField
    val garmentVisible: BooleanField
    val insuranceState: BooleanField
    val loyaltyState: BooleanField
    /**
     * A Triple2 of two Strings and an Int. Emitter and subscriber must agree on the order of the
     * two String parts, since the type does not distinguish them.
     */
    val storeQuantitySubject: StateSubject<Triple2<String, String, Int>>
    val quantityState: ValueField<Int>
    val maxStockState: ValueField<Int>
    val emailSubject: StateSubject<String>
    val phoneSubject: StateSubject<String>
    val addressSubject: StateSubject<String>
    val recommendationSubject: StateSubject<String>
    /**
     * A val Long, so this timestamp is set once at construction and does not change afterwards.
     */
    val lastUpdateMillis: Long
    val reloadSubject: StateSubject<SingletonHolder>
    val progressState: BooleanField
    val dialogSubject: StateSubject<SingletonHolder>
    /**
     * Store fields are spread across the class (storeId, storeName, storeCode, storeAddress). All
     * are nullable and independent, so updating one leaves the others as they were.
     */
    var storeCode: String? = null
    var storeAddress: String? = null
    var isStoreDialogShown: Boolean = false
    val dialogState: BooleanField
    /**
     * Both recommendation streams carry ProductRecommendationBusinessModel, the same type as the
     * recommendationModel var, so subscribers cannot tell them apart by payload.
     */
    val peopleAlsoViewedEvents: StateSubject<ProductRecommendationBusinessModel>
    val frequentlyBoughtEvents: StateSubject<ProductRecommendationBusinessModel>
    /**
     * Nullable names kept alongside sizeCode and colorCode. Nothing here ties a name to its code,
     * so they can drift apart if only one is updated.
     */
    var sizeName: String? = null
    var colorName: String? = null
    val proceedSubject: StateSubject<SingletonHolder>
    val backSubject: StateSubject<SingletonHolder>
    val colorEventRelay: StateSubject<Pair2<String, String>>
    val bannerSubject: StateSubject<BasketItem>
    val bannerItemRelay: StateSubject<PdpBannerBusinessModel.BannerItem>
    val tileSelectSubject: StateSubject<PdpBannerBusinessModel.BannerItem>
    val addToBasketSubject: StateSubject<Pair2<String, String>>
    /**
     * clearCartSignal and eventSubject share the LazySupplier<Unit2> type, and eventResultSubject
     * is an ArgumentTransform from Unit2 to ProductDataItem.
     */
    val clearCartSignal: LazySupplier<Unit2>
    val isVisibleState: BooleanField
    val isSelectedState: BooleanField
    val isHighlightedState: BooleanField
    val isCheckedState: BooleanField
    val labelTextState: ValueField<String>
    val isBusyState: BooleanField
    val isActiveState: BooleanField
    val isPressedState: BooleanField
    val isFocusedState: BooleanField
    val isHiddenState: BooleanField
    val isLockedState: BooleanField
    val pendingItems: ArrayList<Any?>
    val eventSubject: LazySupplier<Unit2>
    val eventResultSubject: ArgumentTransform<Unit2, ProductDataItem>
    val isCollapsedState: BooleanField
    val heightState: ListField<Any?>
    val errorMessageSubject: StateSubject<StoreInfoBannerModel>
    val compositeDisposable: DisposableBag
    val colorErrorText: ValueField<String>
    val footerState: ValueField<String>
    val colorStatusText: ValueField<String>
    /**
     * LinkedHashMap keeps entries in insertion order. Keys and values are Any?, so nulls are
     * allowed and lookups need casts.
     */
    val pendingCache: LinkedHashMap<Any?, Any?>
    val isSavedState: ValueField<Boolean>
    val isPinnedState: ValueField<Boolean>
    val captionState: ValueField<String>
    /**
     * The only ArrayList here typed to a concrete element type, PdpRecommendedItems, so its
     * elements need no cast.
     */
    val availableProducts: ArrayList<PdpRecommendedItems>
}
