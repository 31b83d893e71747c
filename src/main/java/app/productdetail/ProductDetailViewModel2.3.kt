/*
 * Turns product-detail data streams into bindable UI state and Rx event outputs for a product
 * screen. Everything is wired by subscribeToStreams: each upstream stream from the product
 * repository, coupon contract, banner use case, basket source and account presenter is subscribed
 * once. Each result is written into ObservableBoolean or ObservableField fields, or re-emitted on
 * PublishSubject and BehaviorSubject outputs that a view observes. Handlers share mutable
 * properties such as selectedSku, analyticsLabel, quantityState, isLoggedInState and
 * selectedProductState, so what a later event produces depends on what earlier events left there.
 * All subscriptions, including ones opened inside handlers, go into the inherited disposables
 * container.
 */
package app.productdetail

import account.AccountStatus
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.BelnolixTracker
import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import badge.BadgeColor
import basket.BasketList
import basket.BasketState
import basket.BasketUpdate
import com.quamenix.data.preferences.entity.IxtaVoSetting
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView
import com.dorritor.sg.catalogue.R
import app.config2.AppConfigBase
import app.config2.ImageUrlBuilder
import app.config2.LazySupplier
import common.Unit2
import app.coupon2.CouponContract
import extensions.isTrue
import app.product.mapper.FavoriteListUseCase
import app.filter.FilterState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.ixtavo.IxtaVoUseCase
import app.iq.IqConfigBusinessModel
import api.client.LocaleProvider
import app.membership.MembershipPresenter
import app.product.BasketOrderDetail
import app.product.DefaultStyleItem2
import app.product.ProductAlterationMethod2
import app.product.ProductCollectionModel
import app.product.ProductColorItem
import productmodel.ProductMedia
import app.product.ProductNextModel
import app.product.ProductRecommendationBusinessModel
import app.product.ProductSize2
import app.product.ProductSku2
import app.product.ProductStylingList
import productmodel.RecommendedProduct
import app.product.StoreInfoBannerModel
import app.product.StoreInventoryItem
import productdetail.ProductDetailView
import progress.DefaultProgressViewBinding
import progress.ProgressViewBinding
import review.ReviewFeedbackAction
import review.ReviewItem
import app.review2.ReviewAction
import storedetail.StoreDetail
import app.catalogue.model2.StockState
import storeinventory.StockStatus
import storeinventory.StoreInventoryResult
import app.catalogue.model2.StringProvider
import app.flow.StoreListView
import app.store.selection2.StoreSettingsView
import app.storemode.viewmodel.RenleRiaFilterListener
import logging.Timber
import viewmodel.IqBaseViewModel

import java.util.concurrent.TimeUnit

/**
 * Dependencies are used by their types, not their names: cartRepository supplies the badge colour,
 * analytics handles store-banner config, refresh and shown-banner records, navigator supplies
 * basket, loading and floormap streams, cartRepository2 supplies account status, and
 * analyticsTracker2 supplies coupons. Most handlers deliver on ioScheduler, some on the Android
 * main thread. The two listener interfaces come from the filter and similar-product widgets.
 */
class ProductDetailViewModel2(
    val application: Application,
    val productRepository: ProductDetailRepository,
    val cartRepository: ProductDetailView,
    val analytics: StoreInfoBannerUseCase,
    val navigator: StoreListView,
    val cartRepository2: MembershipPresenter,
    val wishlistRepository: FavoriteListUseCase,
    val analyticsTracker: StoreSettingsView,
    val analyticsTracker2: CouponContract,
    val productListFragment: ProductListFragment,
    val analytics2: AnalyticsTracker,
    val analyticsScreen: AnalyticsTracker3,
    val productMapper: StringProvider,
    val belnolixDataCollectionManager: BelnolixTracker,
    val featureFlags: AppConfigBase,
    val appUrls: ImageUrlBuilder,
    val ixtaVoRepository: IxtaVoUseCase,
    val localeProvider: LocaleProvider,
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler,
) : IqBaseViewModel(), RenleRiaFilterListener, SimilarProductHorizontalScrollView.OnClickSimilarProductListener {

    var initialPosition: Int? = null
    var accountStatus: AccountStatus? = null
    /**
     * Deferred action. It runs at most once: the next time accountStatus reports a signed-in user,
     * and it is then cleared. If no sign-in is reported it stays queued.
     */
    var pendingAction: Runnable? = null
    var storeDetail: StoreDetail? = null
    var isRestored = false
    /**
     * Last model built from the people-also-viewed recommendation stream, kept alongside its
     * emission on peopleAlsoViewedEvents.
     */
    var peopleAlsoViewedModel: ProductRecommendationBusinessModel? = null
    /**
     * Mirrors the latest value of the repository's neverShowAgain stream.
     */
    var neverShowAgain = false
    var selectedStoreId: String? = null
    var selectedIndex = 0
    var colorCode: String? = null
    var showTooltip = false
    /**
     * Must be assigned before refreshEvents delivers its first event. Reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var productId: String
    /**
     * Taken from the product feature flags on each emission.
     */
    var storeInventoryEnabled = false
    var sizeCode: String? = null
    /**
     * Replaced on every nextModelProducts result; addToCartStream then signals that it has
     * changed.
     */
    var nextModelProduct: ProductNextModel? = null
    /**
     * Replaced on every collectionProducts result; likeEvents then signals that it has changed.
     */
    var frequentlyBoughtState: ProductCollectionModel? = null
    /**
     * Selects the screen value "scan_product" instead of "product_detail" in wishlist tracking.
     */
    var isFromScan = false
    /**
     * Its l2Id gates the wishlist handler and is passed to wishlist and styling analytics. While
     * it or its l2Id is null, refresh events do nothing.
     */
    var selectedSku: ProductSku2? = null
    /**
     * Assigned only when a banner config is enabled and has a non-empty message. The shownBanners
     * handler reads it, so that config must arrive first or the read throws.
     */
    lateinit var storeInfoBanner: StoreInfoBannerModel
    var pldCode: String? = null
    /**
     * Set to true on the first couponRefresh emission and never reset here.
     */
    var isCouponRequested = false
    var screenName: String? = null

    val progressSubject = PublishSubject.create<ProgressViewBinding>()
    /**
     * Emits the basket after each completed add-to-cart, with hasAlteration possibly forced on.
     */
    val addToCartEvents = PublishSubject.create<BasketOrderDetail>()
    val reviewEvents = PublishSubject.create<ReviewItem>()
    val actionEvents = PublishSubject.create<StoreAction>()
    /**
     * Pulsed after nextModelProduct is replaced.
     */
    val addToCartStream = PublishSubject.create<Unit2>()
    /**
     * Pulsed after frequentlyBoughtState is replaced.
     */
    val likeEvents = PublishSubject.create<Unit2>()
    val addToStoreRelay = PublishSubject.create<Pair<Boolean, Boolean>>()
    var cartState: FilterState? = null
    /**
     * Input that triggers the wishlist toggle. It is throttled to one event per 50 ms.
     */
    val refreshEvents = PublishSubject.create<Unit2>()
    val dismissSubject = PublishSubject.create<Unit2>()
    val closeSubject = PublishSubject.create<Unit2>()
    val bannerItems = PublishSubject.create<List<ProductMedia.BannerItem>>()
    val colorListEvent = PublishSubject.create<StoreInventoryItem>()
    val viewEvents = PublishSubject.create<View>()
    val colorSelectionState = ObservableBoolean()
    /**
     * Current review list. The feedback handler reads its value, replaces one entry and re-emits
     * the whole list.
     */
    val recommendedProducts = BehaviorSubject.create<List<ReviewItem>>()
    val bannerState = ObservableInt()
    /**
     * Review action taken from the latest review summary.
     */
    val bannerStream = ObservableField<ReviewAction>()
    val isExpanded = ObservableBoolean()
    val isFavoriteState = ObservableBoolean()
    val dialogStream = PublishSubject.create<Unit2>()
    val colorStockList = BehaviorSubject.create<List<ProductColorItem>>()
    val sizeItems = ArrayList<Any>()
    val colorItems = ArrayList<Any>()
    val imageItems = ArrayList<Any>()
    val addressState = ObservableField<String>()
    val selectedColorState = ObservableField<ProductColorItem>()
    val colorList = ObservableArrayList<Any>()
    val cartItemState = ObservableField<ProductAlterationMethod2>()
    val descriptionState = ObservableField<String>()
    val badgeColorState = ObservableField<BadgeColor>()
    val ratioState = ObservableFloat()
    val colorNameState = ObservableField<String>()
    val careState = ObservableField<String>()
    val originState = ObservableField<String>()
    val isInStockState = ObservableBoolean()
    val cartButtonState = ObservableBoolean()
    val cartVisibleState = ObservableBoolean()
    val isCartEnabledState = ObservableBoolean()
    val isPriceVisibleState = ObservableBoolean()
    val colorVisibleState = ObservableBoolean()
    val availableColors = ObservableField<String>()
    val recommendedItems = ArrayList<Any>()
    val sectionCountState = ObservableArrayList<Any>()
    val addToCartEnabled = ObservableBoolean()
    /**
     * Holds up to 20 items from the latest stylingBook result.
     */
    val availabilityResults = BehaviorSubject.create<List<DefaultStyleItem2>>()
    /**
     * Holds up to 20 items from the latest renleRia result.
     */
    val locationItems = BehaviorSubject.create<List<ProductSize2>>()
    /**
     * Holds the styling book and styling hint, each trimmed to 20 items.
     */
    val outfitPairState =
        BehaviorSubject.create<Pair<ProductStylingList, ProductStylingList>>()
    /**
     * Set from the current product's isStoreRecommendationEnabled after each inventory result, and
     * cleared on refresh outside store mode. It chooses between the two empty-store messages.
     */
    val isLoggedInState = ObservableBoolean(false)
    /**
     * Store rows shown for inventory. Each inventory result, error or clear event replaces or
     * empties them.
     */
    val selectedProductState = ObservableArrayList<StoreInventoryItem>()
    /**
     * True only while the latest order-and-pick flag and the latest in-store purchase availability
     * are both true. It is not set until both have emitted.
     */
    val cartCountState = ObservableBoolean()
    val remoteConfigOrderAndPickEnabled = BehaviorSubject.create<Boolean>()
    val purchaseAvailableInSrores = BehaviorSubject.create<Boolean>()
    /**
     * True when the quantity exceeds 1 after an inventory result. Inventory errors set it to
     * false.
     */
    val hasStockState = ObservableBoolean(false)
    /**
     * True when the selected alteration method has a code other than null or 0.
     */
    val hasDiscountState = ObservableBoolean()
    val hasPromoState = ObservableBoolean()
    val productPriceState = ObservableField<String>()
    val isLoadingState = ObservableBoolean()
    /**
     * Holds a string resource id for the inventory message, or 0 when store rows are listed
     * instead.
     */
    val indexState = ObservableField<Int>()
    /**
     * Store sort type in use: NEAREST or RECOMMEND from the flags, or NEAREST after a location
     * error.
     */
    val inventoryState = ObservableField<StockState>()
    val openStoreSubject = PublishSubject.create<Unit2>()
    val isAddingToCart = ObservableBoolean(false)
    val cartUpdatedEvents = PublishSubject.create<Unit2>()
    val ixtaVoEvents = PublishSubject.create<BasketList>()
    val ixtaVoStatusEvents = PublishSubject.create<BasketState>()
    val hasStoreFlag = ObservableBoolean()
    val hasInventoryFlag = ObservableBoolean()
    /**
     * True when store rows are shown. False when a message replaces them.
     */
    val discountState = ObservableBoolean()
    val addToCartLoading = ObservableBoolean()
    val deliveryFlag = ObservableBoolean(false)
    /**
     * Emits (kind, analyticsLabel, row count), where kind is "unsupported", "geo" or "recommend".
     */
    val storeQuantitySubject = PublishSubject.create<Triple<String, String?, Int>>()
    /**
     * A null quantity is read as 1 wherever it is used.
     */
    val quantityState = ObservableField<Int>()
    /**
     * Receives productId when the new wishlist is enabled and addToCartEnabled is true.
     */
    val phoneSubject = PublishSubject.create<String>()
    val recommendationSubject = PublishSubject.create<String>()
    /**
     * Label attached to analytics events. Wishlist tracking is skipped while it is null.
     */
    var analyticsLabel: String? = null
    val peopleAlsoViewedEvents =
        PublishSubject.create<ProductRecommendationBusinessModel>()
    val frequentlyBoughtEvents =
        PublishSubject.create<ProductRecommendationBusinessModel>()
    val basketUpdateEvents = PublishSubject.create<BasketUpdate>()
    val addToBasketSubject = PublishSubject.create<Pair<String, String>>()
    val clearCartSignal = LazySupplier<Unit>()
    /**
     * isBusyState and isActiveState always hold opposite values of the renleRia flag.
     * isPressedState holds the review flag, isFocusedState the size-chart flag and isHiddenState
     * the tooltip state.
     */
    val isBusyState = ObservableBoolean()
    val isActiveState = ObservableBoolean()
    val isPressedState = ObservableBoolean()
    val isFocusedState = ObservableBoolean()
    val isHiddenState = ObservableBoolean()

    /**
     * Call this once per instance. Each call subscribes again, so a second call would handle every
     * event twice. Each subscription is added to disposables.
     */
    fun subscribeToStreams() {
        // Copies each badge colour straight into the bound field.
        val subscription1 = cartRepository.badgeColor().subscribeBy { badgeColorState.set(it) }
        disposables.add(subscription1)

        // After a cart update, the current basket is read once, falling back to an empty basket
        val subscription2 = productRepository.addToCartCompleted()
            .flatMapSingle {
                // first() takes only the first basket value. If the stream completes without one,
                // the empty default is used: blank ids, count 0 and zero prices.
                productRepository.basket().first(BasketOrderDetail("", 0, "", 0.0f, 0.0f, false, 0.0f))
            }
            .subscribeBy {
                // The quantity, or 1 when unset, becomes the numeric value of the AddToCart
                // analytics event.
                val quantity = quantityState.get() ?: 1
                analytics2.sendEvent("Products", "AddToCart", null, quantity, analyticsLabel)
                addToCartLoading.set(true)
                // Rebuilds the basket so that hasAlteration is true if either the basket says so
                // or isInStockState is true. For example, a basket with hasAlteration false while
                // isInStockState is true is emitted with hasAlteration true.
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

        // Each dialog request becomes a plain Unit2 signal; the request's value is not passed on.
        val subscription3 =
            productRepository.dialogRequests().observeOn(ioScheduler).subscribeBy { dialogStream.onNext(Unit2) }
        disposables.add(subscription3)

        // Every progress request emits a fresh DefaultProgressViewBinding rather than reusing one.
        val subscription4 =
            productRepository.progressRequests().subscribeBy { progressSubject.onNext(DefaultProgressViewBinding()) }
        disposables.add(subscription4)

        // Each price emission is a pair: the formatted price text and whether the promotion is
        // shown.
        val subscription5 =
            productRepository.priceInfo().observeOn(ioScheduler)
                .subscribe { (price, showPromo) ->
                    productPriceState.set(price)
                    hasPromoState.set(showPromo)
                }
        disposables.add(subscription5)

        // Each inventory result is a pair of store list and sort type. Existing rows are cleared
        // first, so a result always replaces the previous rows rather than adding to them. Errors
        // are only logged, and the subscription ends after the first error.
        val subscription6 =
            productRepository.storeInventory().observeOn(ioScheduler)
                .subscribeBy(onError = { Timber.e(it) }) { (stores, sortType) ->
                    selectedProductState.clear()
                    // First store whose status is not NG_STORE
                    val firstStore = stores.firstOrNull { it.stockStatus != StockStatus.NG_STORE }
                    // Only the first store that is not NG_STORE decides whether the whole list is
                    // replaced by a message. If every store is NG_STORE, or the list is empty, it
                    // is null and the else branch runs.
                    val status = firstStore?.stockStatus
                    // The first three message cases apply only in store mode. The TEMPORARY_DATA
                    // case depends on the store-purchase flag instead. Each one hides the rows by
                    // setting discountState to false.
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
                        // Rows are mapped by status. The listed statuses are kept unchanged.
                        // UNKNOWN gets the by-nearest subtitle. NG_STORE and EMPTY are dropped.
                        // Any other status keeps its row but loses its message and gets the
                        // unavailable icon.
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
                                    subtitle = productMapper.getString(R.string.text_storesearch_bynearest)
                                )
                                StockStatus.NG_STORE, StockStatus.EMPTY -> null
                                else -> store.copy(
                                    messageRes = null,
                                    iconRes = R.drawable.ic_storeinventory_unavailable
                                )
                            }
                            if (item != null) {
                                items.add(item)
                            }
                        }
                        // In store mode an empty row list shows a message instead. Outside store
                        // mode an empty list still takes the else branch, with indexState 0 and no
                        // rows.
                        if (isStoreModeEnabled() && items.isEmpty()) {
                            if (isLoggedInState.get()) {
                                indexState.set(R.string.text_no_store_available_for_recommendation_message_01)
                            } else {
                                indexState.set(R.string.text_find_in_store_unavailable_product_description01)
                            }
                        } else {
                            // 0 means no message; the mapped rows are published.
                            indexState.set(0)
                            discountState.set(true)
                            selectedProductState.addAll(items)
                        }
                    }
                    // This runs after the branches above, so the message choice there used the
                    // value left by earlier events.
                    isLoggedInState.set(currentProduct()?.isStoreRecommendationEnabled ?: false)
                    // Example: quantity null is read as 1 and gives false; quantity 2 gives true.
                    hasStockState.set((quantityState.get() ?: 1) > 1)
                    val alterationCode = cartItemState.get()?.code
                    hasDiscountState.set(alterationCode != null && alterationCode != 0)
                    // Only NEAREST is written back; a RECOMMEND result leaves inventoryState as it
                    // was.
                    if (sortType == StockState.NEAREST) {
                        inventoryState.set(sortType)
                    }
                    // Signals the view that the store rows or message may have changed.
                    openStoreSubject.onNext(Unit2)
                    // Purchase availability is reported only when store purchase is enabled and
                    // the first store is not TEMPORARY_DATA. It is false when no row has
                    // isPurchasable true, including when there are no rows. When available, sort
                    // types other than NEAREST and RECOMMEND emit nothing on storeQuantitySubject.
                    if (featureFlags.isStorePurchaseEnabled() && firstStore?.stockStatus != StockStatus.TEMPORARY_DATA) {
                        val unavailable = selectedProductState.none { it.isPurchasable == true }
                        if (unavailable) {
                            purchaseAvailableInSrores.onNext(false)
                            storeQuantitySubject.onNext(Triple("unsupported", analyticsLabel, selectedProductState.size))
                        } else {
                            purchaseAvailableInSrores.onNext(true)
                            when (sortType) {
                                StockState.NEAREST ->
                                    storeQuantitySubject.onNext(Triple("geo", analyticsLabel, selectedProductState.size))
                                StockState.RECOMMEND ->
                                    storeQuantitySubject.onNext(Triple("recommend", analyticsLabel, selectedProductState.size))
                                else -> {}
                            }
                        }
                    }
                }
        disposables.add(subscription6)

        val subscription7 =
            productRepository.storeInventoryRefresh().subscribe {
                // Outside store mode a refresh clears isLoggedInState; in store mode it keeps its
                // value.
                if (!isStoreModeEnabled()) {
                    isLoggedInState.set(false)
                }
            }
        disposables.add(subscription7)

        val subscription8 = productRepository.storeInventoryErrors().subscribe { error ->
            Timber.e("store: error: $error")
            // LOCATION and GPS errors also switch the sort to NEAREST. Error types without a
            // message here change nothing apart from the log line.
            val messageRes: Int? = when (error) {
                StoreInventoryResult.ErrorType.LOCATION, StoreInventoryResult.ErrorType.GPS -> {
                    inventoryState.set(StockState.NEAREST)
                    R.string.text_error_failed_get_location
                }
                StoreInventoryResult.ErrorType.INVENTORY -> R.string.text_error_failed_get_product_inventory
                StoreInventoryResult.ErrorType.OFFLINE -> R.string.text_no_internet_connection
                else -> null
            }
            if (messageRes != null) {
                // Outside store mode the error is shown as a single row with an empty id and name.
                // In store mode the row list stays empty and a message is shown instead.
                val errorItem = StoreInventoryItem("", "", messageRes, R.drawable.ic_storeinventory_unavailable)
                selectedProductState.clear()
                val storeMode = isStoreModeEnabled()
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
                openStoreSubject.onNext(Unit2)
                hasStockState.set(false)
                hasDiscountState.set(false)
            }
        }
        disposables.add(subscription8)

        // Empties the rows and tells the view to redraw.
        val subscription9 = productRepository.storeInventoryCleared().subscribe {
            selectedProductState.clear()
            openStoreSubject.onNext(Unit2)
        }
        disposables.add(subscription9)

        val subscription10 =
            cartRepository2.accountStatus().subscribe { status ->
                accountStatus = status
                // The action is cleared right after it runs, so later signed-in emissions do not
                // repeat it.
                if (status.isSignedIn) {
                    pendingAction?.run()
                    pendingAction = null
                }
            }
        disposables.add(subscription10)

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
                // Feedback arriving before any review list exists is ignored, and so is feedback
                // for a reviewId that is not in the list; neither re-emits the list.
                if (reviews != null) {
                    val updated = reviews.toMutableList()
                    val index = updated.indexOfFirst { it.reviewId == event.reviewId }
                    if (index >= 0) {
                        val review = updated[index]
                        // LIKE copies in the new like count; REPORT_ABUSE keeps the review but
                        // clears its feedbackState.
                        val newReview = when (event.action) {
                            ReviewFeedbackAction.LIKE -> review.copy(likeCount = event.feedback.likeCount)
                            ReviewFeedbackAction.REPORT_ABUSE -> review.copy(feedbackState = null)
                        }
                        // indexOf looks up the review by equality; the list is re-emitted only
                        // when a reviewId match was found.
                        val position = updated.indexOf(review)
                        if (position != -1) {
                            updated[position] = newReview
                        }
                        recommendedProducts.onNext(updated)
                    }
                }
            }
        disposables.add(subscription12)

        // throttleFirst passes an event and then drops others for 50 ms. For example, events at 0,
        // 20 and 60 ms let through 0 and 60.
        val unit = TimeUnit.MILLISECONDS
        val subscription13 =
            refreshEvents.throttleFirst(50L, unit).observeOn(ioScheduler).subscribeBy {
                // These locals hide the colorCode, sizeCode and pldCode properties; this handler
                // neither reads nor updates those properties.
                val colorCode = selectedColorState.get()?.colorCode
                val sizeCode = currentProduct()?.selectedSize?.code
                val pldCode = currentProduct()?.selectedPld?.code
                // Without both an l2Id on the selected SKU and a selected colour code, nothing
                // happens: no wishlist call and no analytics.
                if (selectedSku?.l2Id != null && colorCode != null) {
                    // There are four outcomes. New wishlist with addToCartEnabled emits productId.
                    // New wishlist otherwise adds with size and pld. Old wishlist with
                    // addToCartEnabled removes by l2Id and colour. Old wishlist otherwise adds
                    // without size and pld.
                    val newWishlistEnabled = featureFlags.isNewWishlistEnabled()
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
                            // Wishlist calls started from this handler are added to the same
                            // disposables as the stream subscriptions.
                            disposables.add(addSubscription)
                            // The belnolix event is sent only for the new-wishlist add, not for the
                            // other two paths.
                            belnolixDataCollectionManager.trackEvent("APPPRODUCT", "wishlist_op", productId)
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
                    // Tracking is sent for every path as soon as the call is started, without
                    // waiting for it to complete. The product price, or 0.0 when missing, is
                    // passed in both price slots.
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
                    // The model is kept for later reads and also emitted.
                    val model = toRecommendationModel(it)
                    peopleAlsoViewedModel = model
                    peopleAlsoViewedEvents.onNext(model)
                }
        disposables.add(subscription14)

        val subscription15 =
            productRepository.recommendations("screen_pdp_frequently_bought_together").observeOn(ioScheduler)
                .subscribeBy {
                    val model = toRecommendationModel(it)
                    // The same conversion, marked as frequently bought before it is emitted.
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

        // Up to 20 items are published, but the analytics count uses the full size. For example,
        // 25 items publish 20 and send 25. An empty result still publishes an empty list but sends
        // no analytics.
        val subscription19 = productRepository.stylingBook().subscribeBy { result ->
            val items = result.items
            availabilityResults.onNext(items.take(20))
            if (items.isNotEmpty()) {
                analytics2.sendEvent("Styling", "Display", "StylingBook", items.size, analyticsLabel)
                analyticsScreen.trackEvent("styling", "display_styling", null, null, null, selectedSku?.l2Id)
            }
        }
        disposables.add(subscription19)

        // Same trimming and analytics rules as the styling book, using the renleria labels.
        val subscription20 = productRepository.renleRia().subscribeBy { result ->
            val items = result.items
            locationItems.onNext(items.take(20))
            if (items.isNotEmpty()) {
                analytics2.sendEvent("Styling", "Display", "RenleRia", items.size, analyticsLabel)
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
                // Unless the sort is fixed, RECOMMEND is chosen only when there are recommended
                // stores and store mode is on. For example, 3 recommended stores outside store
                // mode still give NEAREST. The sort is written before loadStoreInventory runs,
                // which happens before storeInventoryEnabled takes the new flag.
                if (!featureFlags.isStoreSortFixed()) {
                    val sortType =
                        if (flags.recommendedStoreCount > 0 && isStoreModeEnabled()) StockState.RECOMMEND else StockState.NEAREST
                    inventoryState.set(sortType)
                    loadStoreInventory()
                }
                storeInventoryEnabled = flags.isStoreInventoryEnabled
                Timber.d("productFeatureFlags: $flags")
                // Runs after storeInventoryEnabled has been updated, so it sees the new value.
                refreshFeatureViews()
            }
        disposables.add(subscription21)

        val subscription22 = productRepository.storeBannerRefresh().subscribeBy {
            // A refresh is requested only while the store flag or the inventory flag is false.
            if (!hasStoreFlag.get() || !hasInventoryFlag.get()) {
                analytics.refreshStoreBanner()
            }
        }
        disposables.add(subscription22)

        val subscription23 = analytics.storeBannerConfig().subscribeBy { banner ->
            if (banner.isEnabled && banner.message.isNotEmpty()) {
                storeInfoBanner = banner
                val targetStores = banner.targetStores
                // With no target stores the banner is shown once. Otherwise showStoreBanner is
                // called once for each current row whose store is targeted, so two matching rows
                // call it twice and no match calls it zero times.
                val empty = targetStores.storeIds().isEmpty()
                if (empty) {
                    analytics.showStoreBanner()
                } else {
                    for (item in selectedProductState) {
                        if (targetStores.storeIds().contains(item.storeId)) {
                            analytics.showStoreBanner()
                        }
                    }
                }
            }
        }
        disposables.add(subscription23)

        val subscription24 = analytics.shownBanners().subscribeBy { shown ->
            if (storeInfoBanner.bannerId.isNotEmpty()) {
                val bannerIds = shown.bannerIds
                if (bannerIds.isNotEmpty() && bannerIds.contains(storeInfoBanner.bannerId)) {
                    return@subscribeBy
                }
                analytics.saveShownBanner(storeInfoBanner.bannerId)
                storeInfoBannerEvents.onNext(storeInfoBanner)
            }
        }
        disposables.add(subscription24)

        // This subscription is added to the disposables
        disposables.add(productRepository.couponRefresh().subscribeBy {
            // Every couponRefresh emission starts a new coupons() request and a new
            // couponUpdates(true) subscription, both delivered on the main thread and held in
            // disposables.
            isCouponRequested = true
            val coupons = analyticsTracker2
            val couponSubscription = coupons.coupons().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = CouponResultHandler(this))
            disposables.add(couponSubscription)
            disposables.add(
                coupons.couponUpdates(true).observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = CouponUpdateHandler(this))
            )
        })

        // With the feature on, the iq config for "l4" and the user's setting are combined.
        // distinctUntilChanged drops a pair equal to the previous one, so only real changes update
        // the icon and bubble.
        val ixtaVoToggle = featureFlags.isIxtaVoEnabled()
        if (ixtaVoToggle) {

            // gets iq chat configuration and the iq chat setting
            val iqConfig = ixtaVoRepository.iqConfig("l4")
            val ixtaVoSetting = ixtaVoPreferences.ixtaVoSetting()
            val combinedObservable = Observables.combineLatest(iqConfig, ixtaVoSetting)
            val iqStartupSubscription = combinedObservable.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onNext = { result: Pair<IqConfigBusinessModel, IxtaVoSetting> ->
                        when (result.second) {

                            // icon and bubble message
                            IxtaVoSetting.SHOW_ICON_AND_MESSAGE -> {
                                // The icon visibility and bubbleFlag both follow the config's
                                // icon.show.
                                ixtaVoIconVisible.set(result.first.icon.show)
                                bubbleFlag.onNext(result.first.icon.show)

                                // The bubble text is produced only when both the icon and the
                                // bubble are marked to show. A null result falls through to
                                // hideIxtaVoBubble.
                                if (result.first.icon.show && result.first.bubble.show) {
                                    val bubble = result.first.bubble

                                    // a blank bubble text falls back to the default wording
                                    val wording =
                                        if (bubble.bubbleText.isNotBlank()) {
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
                                // Icon-only still follows the config for the icon but always hides
                                // the bubble.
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

        // Basket list and basket state are forwarded unchanged on the main thread.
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
                // A cleared basket ends the adding state and signals that the cart was updated.
                isAddingToCart.set(false)
                cartUpdatedEvents.onNext(Unit2)
            }
        disposables.add(subscription27)

        val basketCleared = navigator.basketCleared()
        val basketUpdates = navigator.basketUpdates()
        // combineLatest emits nothing until basketCleared has emitted once. After that, each clear
        // or update re-emits the latest update. Example: update U1 before any clear emits nothing;
        // a clear then emits U1; update U2 emits U2; a second clear emits U2 again.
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
                floormapStoreIds.clear()
                floormapStoreIds.addAll(config.enabledStores?.storeIds() ?: emptyList())
            }
        disposables.add(subscription30)

        val subscription31 =
            Observables.combineLatest(remoteConfigOrderAndPickEnabled, purchaseAvailableInSrores).subscribeBy {
                // Example: order-and-pick true with in-store purchase false gives false.
                cartCountState.set(it.first && it.second)
            }
        disposables.add(subscription31)

        // Subscribed on mainScheduler and delivered on ioScheduler. Missing totals, ids, names,
        // image URLs, review counts and ratings default to 0, empty strings or 0.0.
        val subscription32 =
            productRepository.nextModelProducts().subscribeOn(mainScheduler).observeOn(ioScheduler)
                .subscribeBy { productListBusinessModel ->
                    val totalCount = productListBusinessModel.totalCount ?: 0
                    val convertedItems = productListBusinessModel.products().map { product ->
                        val sizes = product.sizes
                        // Size label: a "first-last" range for several sizes, the single name otherwise
                        val sizeRange = if (sizes != null) {
                            val size = sizes.size
                            // Example: sizes S, M, XL give "S-XL", a single M gives "M", an empty
                            // list gives "" and a null list leaves the label null.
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
                    // The model is stored before addToCartStream fires, so listeners can read it.
                    nextModelProduct = ProductNextModel(totalCount, convertedItems.toMutableList())
                    addToCartStream.onNext(Unit2)
                }
        disposables.add(subscription32)

        // Same conversion as nextModelProducts, but the result goes to frequentlyBoughtState and
        // is announced on likeEvents.
        val subscription33 =
            productRepository.collectionProducts().subscribeOn(mainScheduler).observeOn(ioScheduler)
                .subscribeBy { productListBusinessModel ->
                    val totalCount = productListBusinessModel.totalCount ?: 0
                    val convertedItems = productListBusinessModel.products().map { product ->
                        val sizes = product.sizes
                        // Size label: a "first-last" range for several sizes, the single name otherwise
                        val sizeRange = if (sizes != null) {
                            val size = sizes.size
                            // The same size label rule: an empty list gives "", a single size its
                            // name, several a first-last range.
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
                    likeEvents.onNext(Unit2)
                }
        disposables.add(subscription33)

        val subscription34 =
            productRepository.styling().subscribeBy {
                val stylingBook = it.stylingBook
                val stylingHint = it.stylingHint
                // Both lists are trimmed to 20 for display, while the analytics below use the
                // untrimmed sizes. Each list sends its events only when it is non-empty.
                outfitPairState.onNext(
                    Pair(
                        stylingBook.copy(items = stylingBook.items.take(20)),
                        stylingHint.copy(items = stylingHint.items.take(20))
                    )
                )
                val bookItems = stylingBook.items
                if (bookItems.isNotEmpty()) {
                    analytics2.sendEvent("Styling", "Display", "StylingBook", bookItems.size, analyticsLabel)
                    analyticsScreen.trackEvent("styling", "display_styling", null, null, null, selectedSku?.l2Id)
                }
                val hintItems = stylingHint.items
                if (hintItems.isNotEmpty()) {
                    analytics2.sendEvent("Styling", "Display", "RenleRia", hintItems.size, analyticsLabel)
                    analyticsScreen.trackEvent("renleria", "display_styling", null, null, null, selectedSku?.l2Id)
                }
            }
        disposables.add(subscription34)

        val subscription35 =
            productRepository.renleRiaProducts().subscribeOn(mainScheduler).observeOn(ioScheduler)
                .subscribeBy(onNext = ProductStylesHandler(this))
        disposables.add(subscription35)
    }


}
