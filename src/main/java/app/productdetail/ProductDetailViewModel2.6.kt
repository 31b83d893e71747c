/*
 * A view model for a product detail screen: it holds screen state as data-binding observables and
 * RxJava subjects, and turns the currently selected inventory item into flags, prices, quantities
 * and alteration options. View callbacks push values into subjects: filter choices,
 * similar-product taps and similar-product selection changes. Many read-only properties hand the
 * same subjects out under other names. updateStatus does most of the work. It reads
 * findSelectedInventory(), branches on isStockLow() and on stock status, and uses the shared
 * fields product, selectedSizeId, selectedQuantity and quantityState. Its disposables are cleared
 * in onCleared.
 */
package app.productdetail

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.product.BasketOrderDetail
import app.catalogue.CatalogueUtils
import app.catalogue.model2.CollectionProductIds
import app.catalogue.model2.ErrorData
import app.catalogue.model2.StockStatus2
import app.collections.ListFactory
import app.filter.FilterCategory
import app.product.DefaultStyleItem2
import app.product.ProductAlteration2
import app.product.ProductAlterationMethod2
import app.product.ProductAlterationPrice2
import app.product.ProductBusinessModel
import app.product.ProductColorItem
import app.product.ProductFlag2
import app.product.ProductItem2
import app.product.ProductItemListBase
import app.product.ProductNextModel
import app.product.ProductPldItem
import app.product.ProductRecommendationBusinessModel
import app.product.ProductSizeItem
import app.product.ProductStylingList
import app.product.ReviewProductInfoBusinessModel
import app.product.SimilarProductTableCellItem
import app.product.StoreInfoBannerModel
import app.product.StoreInventoryItem
import app.product.UserStyleItem2
import app.product.mapper.FavoriteListUseCase
import app.repository.ProductRepositoryUseCase
import review.ReviewItem
import app.storemode.viewmodel.RenleRiaFilterListener
import com.quamenix.data.product.entity.SalesPriceSummary
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView
import com.dorritor.sg.catalogue.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import viewmodel.IqBaseViewModel

/**
 * Injected with the wishlist use case, the product repository and two analytics trackers. It also
 * implements the filter listener and the similar-product click listener, so those widgets can call
 * straight into it.
 */
class ProductDetailViewModel2
@Inject
constructor(
    val wishlistRepository: FavoriteListUseCase,
    val productRepository: ProductRepositoryUseCase,
    val analyticsTracker: AnalyticsTracker,
    val analyticsTracker3: AnalyticsTracker3
) : IqBaseViewModel(), RenleRiaFilterListener,
        SimilarProductHorizontalScrollView.OnClickSimilarProductListener {

    // Passed to selectVariant when a size is selected but the selected SKU cannot be ordered.
    var selectedQuantity = 0
    // Overwritten in updateStatus with the SKU's maxOrderQuantity and used as the top of the
    // quantity list. For example, a maximum of 3 gives quantity options 1, 2 and 3.
    var scrollPosition = 1
    var productId: String? = null
    var isFavourite = false
    var hasPendingUpdate = false
    var categoryName: String? = null
    var nextModelProduct: ProductNextModel? = null
    // updateStatus only checks whether this is null, to decide how alteration methods are
    // selected.
    var selectedSizeId: Int? = null
    // Read by updateStatus for promotion texts, multibuy and alterations. While it is null, the
    // promotion text ends up empty and the alteration section is skipped.
    var product: ProductBusinessModel? = null
    var articleNumber: String? = null
    var colorCode: String? = null
    var currentBasketImage: String? = null
    // PublishSubjects do not replay, so a subscriber only gets values emitted after it subscribes.
    val errorMessages = PublishSubject.create<String>()
    val productDetailEvent = PublishSubject.create<ReviewProductInfoBusinessModel>()
    val recommendationSubject = PublishSubject.create<String>()
    val dialogEvent = PublishSubject.create<Unit>()
    val colorCodeStream = PublishSubject.create<String>()
    val quantityEvent = PublishSubject.create<Int>()
    val productListSubject = PublishSubject.create<ProductItemListBase>()
    val productDataEvent = PublishSubject.create<ProductBusinessModel>()
    val clickSubject = PublishSubject.create<Unit>()
    val dismissSubject = PublishSubject.create<Unit>()
    val failureSubject = PublishSubject.create<Unit>()
    val reviewEvents = PublishSubject.create<ReviewItem>()
    val actionEvents = PublishSubject.create<StoreAction2>()
    val selectionSubject = PublishSubject.create<Unit>()
    val cancelSubject = PublishSubject.create<Unit>()
    val addToCartSubject = PublishSubject.create<Unit>()
    val favoriteRelay = PublishSubject.create<Boolean>()
    val imageStream = PublishSubject.create<ProductItem2>()
    val availabilityRelay = PublishSubject.create<SimilarProductTableCellItem>()
    val filterEvent = PublishSubject.create<FilterCategory>()
    val confirmSubject = PublishSubject.create<Unit>()
    val proceedSubject = PublishSubject.create<Unit>()
    val closeSubject = PublishSubject.create<Unit>()
    val outOfStockEvent = PublishSubject.create<Unit>()
    val colorListEvent = PublishSubject.create<StoreInventoryItem>()
    val viewEvents = PublishSubject.create<View>()
    val isExpanded = ObservableBoolean()
    // Starts with an empty list, so a new subscriber gets a value at once, even before any reviews
    // are loaded.
    val reviewListState = BehaviorSubject.createDefault<List<ReviewItem>>(emptyList())
    val isCollapsedState = ObservableBoolean()
    val isPriceVisibleState = ObservableBoolean()
    val errorEvent = PublishSubject.create<Unit>()
    // Assigned once from observeErrorData() as a property initializer. It runs before the fields
    // declared below it are initialized.
    val navigationEvent: cp.j_2<ErrorData> = observeErrorData()
    val colorItems = BehaviorSubject.createDefault<List<ProductColorItem>>(emptyList())
    val sizeItems = BehaviorSubject.createDefault<List<ProductSizeItem>>(emptyList())
    val pldItems = BehaviorSubject.createDefault<List<ProductPldItem>>(emptyList())
    val cachedItems = ArrayList<Any?>()
    val selectedItems = ArrayList<Any?>()
    val displayedItems = ArrayList<Any?>()
    val addressState = ObservableField<String>()
    val productTitleState = ObservableField<String>()
    val colorStateField = ObservableField<ProductColorItem>()
    val sizeStateField = ObservableField<ProductSizeItem>()
    val countState = ObservableArrayList<ProductAlterationMethod2>()
    val colorList = ObservableArrayList<ProductAlteration2>()
    val labelState = ObservableField<ProductAlteration2>()
    val cartItemState = ObservableField<ProductAlterationMethod2>()
    val descriptionState = ObservableField<String>()
    val colorLabelState = ObservableField<String>()
    // updateStatus sets this to the selected SKU's priceBase converted to Float.
    val clickEvents = ObservableFloat()
    val colorVisible = ObservableBoolean()
    val colorMessage = ObservableField<String>()
    val loyaltyState = ObservableBoolean()
    // Holds the SKU's dualPrice, or 0f when it has none. The currency goes into linkState.
    val alpha = ObservableFloat()
    val linkState = ObservableField<String>()
    val careState = ObservableField<String>()
    val topRateValue = ObservableBoolean()
    val totalReviewValue = ObservableBoolean()
    val hasStockState = ObservableBoolean()
    val isCartEnabledState = ObservableBoolean()
    val similarProductsState = BehaviorSubject.createDefault<List<SimilarProductTableCellItem>>(emptyList())
    val reviewListText = ObservableField<String>()
    val sectionIndexState = ObservableArrayList<ProductFlag2>()
    // Quantity choices from 1 up to scrollPosition. It is cleared whenever the SKU cannot be
    // ordered.
    val quantityList = ObservableArrayList<Int>()
    val imageState = ObservableField<StockStatus2>()
    val addToCartEnabled = ObservableBoolean()
    val messageState = ObservableField<String>()
    val availableColors = BehaviorSubject.createDefault<List<DefaultStyleItem2>>(emptyList())
    val inStockEvent = BehaviorSubject.createDefault<List<UserStyleItem2>>(emptyList())
    // Created without a default, unlike the list subjects around it, so subscribers get nothing
    // until the first pair is emitted.
    val priceComparisonEvent = BehaviorSubject.create<Pair<ProductStylingList, ProductStylingList>>()
    val isLoggedInState = ObservableBoolean()
    val selectedProductState = ObservableArrayList<StoreInventoryItem>()
    val onlineOnlyFlag = ObservableBoolean()
    val hasDiscountState = ObservableBoolean()
    val ageState = ObservableBoolean()
    val indexState = ObservableField<Int>()
    val messageSubject = PublishSubject.create<Unit>()
    val closeStoreEvent = PublishSubject.create<Unit>()
    val notifyEvent = PublishSubject.create<Unit>()
    val openStoreEvent = PublishSubject.create<Unit>()
    val cartButtonState = ObservableBoolean()
    val deliveryFlag = ObservableBoolean()
    val addToCartLoading = ObservableBoolean()
    val garmentVisible = ObservableBoolean()
    val quantityState = ObservableField<Int>()
    val productIdEvent = PublishSubject.create<String>()
    val addToCartEvent = PublishSubject.create<Unit>()
    var analyticsLabel: String? = null
    var currentProductCode: String? = null
    var hasProduct = false
    val dialogState = ObservableBoolean()
    val frequentlyBoughtEvents = PublishSubject.create<ProductRecommendationBusinessModel>()
    val peopleAlsoViewedEvents = PublishSubject.create<ProductRecommendationBusinessModel>()
    val addToCartStream = PublishSubject.create<Unit>()
    val addToCartEvents = PublishSubject.create<BasketOrderDetail>()
    val addToBasketSubject = PublishSubject.create<Pair<String, String>>()
    val outOfStockState = ObservableBoolean()
    val errorMessageSubject = PublishSubject.create<StoreInfoBannerModel>()
    // Cleared in onCleared.
    val compositeDisposable = CompositeDisposable()

    // Values sent through actionEvents, which is exposed as findInStoreOptionEvent.
    enum class StoreAction2 {
        FIND_IN_STORE,
        STORE_INVENTORY_PURCHASE
    }

    // These getters return the same subject instances as the backing fields. Emitting through
    // either name reaches the same subscribers.
    val cancelEvents: PublishSubject<Unit>
        get() = cancelSubject

    val closeEvents: PublishSubject<Unit>
        get() = closeSubject

    // Forwards the chosen filter category to subscribers of filterEvent.
    override fun onFilterSelected(filterType: FilterCategory) {
        filterEvent.onNext(filterType)
    }

    val productListEvents: PublishSubject<ProductItemListBase>
        get() = productListSubject

    val sizeItemsStream: BehaviorSubject<List<ProductSizeItem>>
        get() = sizeItems

    val dismissEvents: PublishSubject<Unit>
        get() = dismissSubject

    val similarViewEvent: PublishSubject<View>
        get() = viewEvents

    // Forwards the tapped similar product to availabilityRelay.
    override fun onProductClick(product: SimilarProductTableCellItem) {
        availabilityRelay.onNext(product)
    }

    val clickStream: PublishSubject<Unit>
        get() = clickSubject

    // Despite its name, this returns the store-info banner subject errorMessageSubject.
    val reviewListEvent: PublishSubject<StoreInfoBannerModel>
        get() = errorMessageSubject

    val addToCartClickEvents: PublishSubject<Unit>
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
        get() = availableColors

    val addToCartEventGetter: PublishSubject<Unit>
        get() = addToCartEvent

    val inStockItemsStream: BehaviorSubject<List<UserStyleItem2>>
        get() = inStockEvent

    // Handles a selection change on a similar product in one of two modes. When isStockLow() is
    // true, it emits the product's l1 id and version to addToBasketSubject. Otherwise it toggles
    // the wishlist state: it adds the product if it is not a favorite and deletes it if it is.
    override fun onProductSelectionChanged(item: SimilarProductTableCellItem) {
        val l1 = item.l1Id
        if (isStockLow()) {
            // Without an l1 id nothing is emitted and the call ends.
            if (l1 == null) return
            // A missing version becomes "00". For example, l1Id "A1" with no version emits
            // Pair("A1", "00").
            val version = item.l1VersionId ?: "00"
            addToBasketSubject.onNext(Pair(l1, version))
        } else {

            // True when the item is not yet a favorite, which means this call adds it.
            val alter = !item.isFavorite

            val size = item.sizeItem
            val color = item.colorCode

            if (alter) {
                // Missing l1 id, color and size are sent as empty strings.
                wishlistRepository.addToBasket(l1 ?: "", item.name, color ?: "", size ?: "", null, null, item.l2Id, true)
                // Wishlist analytics are sent only when the item has an l2 id.
                if (item.l2Id != null) {
                    val priceSummary: SalesPriceSummary? = item.priceSummary
                    // With no price summary or price, 0.0 is used. The same value fills both price
                    // arguments of the analytics call.
                    val productImage = priceSummary?.price ?: 0.0

                    AnalyticsTracker3.addToWishlistWithDefaults(analyticsTracker3, item.l2Id, item.name, productImage, productImage, "product_detail_similar_products", l1 ?: "", color ?: "")
                }
            } else {
                // The removal key is built from color, size and l2 id, with empty strings in place
                // of a null color or size.
                val personalization = CollectionProductIds(color ?: "", size ?: "", null, null, item.l2Id)
                wishlistRepository.deleteFavorite(personalization)
            }
        }
    }

    val findInStoreOptionEvent: PublishSubject<StoreAction2>
        get() = actionEvents

    val priceComparisonStream: BehaviorSubject<Pair<ProductStylingList, ProductStylingList>>
        get() = priceComparisonEvent

    val favoriteEvent: PublishSubject<Boolean>
        get() = favoriteRelay

    // Uses joinToString's default ", " separator, so labels ["New", "Sale"] give "New, Sale". A
    // null product or null labels give "".
    fun joinedLabels(): String {
        return product?.labels?.joinToString() ?: ""
    }

    val colorCodeEvent: PublishSubject<String>
        get() = colorCodeStream

    val openStoreEvents: PublishSubject<Unit>
        get() = openStoreEvent

    // clear() disposes the held subscriptions but leaves the composite able to accept new ones.
    public override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    val goldReviewEvent: PublishSubject<ProductItem2>
        get() = imageStream

    val storeStockEvent: PublishSubject<ProductRecommendationBusinessModel>
        get() = peopleAlsoViewedEvents

    val productCodeEvent: PublishSubject<Unit>
        get() = confirmSubject

    val notifyEvents: PublishSubject<Unit>
        get() = notifyEvent

    val failureEvents: PublishSubject<Unit>
        get() = failureSubject

    val storeStockListEvent: PublishSubject<ProductRecommendationBusinessModel>
        get() = frequentlyBoughtEvents

    // Recomputes every SKU-dependent UI state from findSelectedInventory(). It first handles the
    // limited-offer dialog and the add-to-cart enablement. Then it fills price, promotion, flags,
    // stock and quantity state when a SKU is selected, or resets it when none is. Finally it
    // refreshes the store inventory, the online-only flag and the alteration options.
    fun updateStatus() {
        val findSelectedInventory = findSelectedInventory()
        // A null SKU counts as no limited offer.
        dialogState.set(findSelectedInventory?.isLimitedOffer ?: false)
        // A limited offer emits closeStoreEvent and logs a display event, with the SKU's l2 id or
        // "" as sku.
        if (dialogState.get()) {
            closeStoreEvent.onNext(Unit)
            analyticsTracker.sendEvent(
                    category = "Products",
                    action = "Display",
                    label = "LimitedOffer",
                    value = 0L,
                    sku = if (findSelectedInventory != null) findSelectedInventory.l2Id else ""
            )
        }

        // In isStockLow() mode, the item must be a favorite and not representative. The field is
        // written only when the value changes.
        if (isStockLow()) {
            val flag = findSelectedInventory != null && findSelectedInventory.isFavorite && !findSelectedInventory.isRepresentative
            if (addToCartEnabled.get() != flag) {
                addToCartEnabled.set(flag)
            }
        } else {
            // Otherwise the flag copies the selected color's isFavorite. With no color selected,
            // it keeps its previous value.
            colorStateField.get()?.let {
                addToCartEnabled.set(it.isFavorite)
            }
        }

        if (findSelectedInventory != null) {
            hasProduct = true
            analyticsLabel = findSelectedInventory.l2Id
            currentProductCode = findSelectedInventory.skuCode
            val margin = findSelectedInventory.priceBase
            // margin is reused further down: a base price of exactly 0.0 disables the cart button
            // and the back-in-stock flag.
            clickEvents.set(margin.toFloat())
            alpha.set(findSelectedInventory.dualPrice ?: 0.0f)
            linkState.set(findSelectedInventory.dualPriceCurrency)
            closeSubject.onNext(Unit)
            // Precedence for careState: a non-empty promoConditionText wins. Next comes the king
            // promotion description, which is also logged. Then the multibuy description if the
            // multibuy has a name. Otherwise careState is "".
            if (product?.promoConditionText.isNullOrEmpty()) {
                if (product?.kingPromotion != null) {
                    careState.set(product!!.kingPromotion!!.description)
                    analyticsTracker.sendEvent(
                            category = "Products",
                            action = "Display",
                            label = "KingPromotion",
                            value = 0L,
                            sku = analyticsLabel
                    )
                } else if (CatalogueUtils.hasText(product?.multibuy?.name)) {
                    careState.set(product!!.multibuy!!.description)
                } else {
                    careState.set("")
                }
            } else {
                careState.set(product?.promoConditionText)
            }
            // Replaces, rather than appends to, the flags shown for the SKU.
            sectionIndexState.clear()
            sectionIndexState.addAll(findSelectedInventory.flags)
            // True only when the multibuy has both a name and a description.
            if (CatalogueUtils.hasText(product?.multibuy?.name) && CatalogueUtils.hasText(product?.multibuy?.description)) {
                isCartEnabledState.set(true)
            } else {
                isCartEnabledState.set(false)
            }
            // hasStockState is written only when some flag is a price type, and is left unchanged
            // otherwise. It is true only when the sole flag has code "multibuy". Flags [multibuy]
            // give true; [multibuy, another price flag] give false.
            val any = sectionIndexState.firstOrNull { it.isPriceType }
            if (any != null) {
                val any1 = sectionIndexState.any { it.code == "multibuy" }
                hasStockState.set(any1 && sectionIndexState.size == 1)
            }
            // A null discount is treated as false.
            colorVisible.set(findSelectedInventory.discount ?: false)
            isLoggedInState.set(findSelectedInventory.isPurchasableOnline)
            val salesAvailable = findSelectedInventory.salesAvailable
            val stockStatus = findSelectedInventory.stockStatus
            val arrivalDescription = findSelectedInventory.arrivalDescription
            // In isStockLow() mode, availability depends on arrival description and sales
            // availability. In the other mode it depends on pre-order status.
            if (isStockLow()) {
                addToCartLoading.set(!findSelectedInventory.hasComingSoonFlag() && arrivalDescription.isNullOrEmpty() && salesAvailable)
                garmentVisible.set(arrivalDescription != null)
            } else {
                addToCartLoading.set(!findSelectedInventory.hasComingSoonFlag() && stockStatus != StockStatus2.PRE_ORDER)
                garmentVisible.set(stockStatus == StockStatus2.PRE_ORDER && arrivalDescription != null)
            }
            messageState.set(arrivalDescription)
            // Stores the order limit so the quantity range and the coercion below use it.
            scrollPosition = findSelectedInventory.maxOrderQuantity
            hs.a_2.a.a("skuItem.currentMaxQuantity : " + findSelectedInventory.maxOrderQuantity)
            // Quantities are offered only when the limit is nonzero and the stock status is not
            // OUT_OF_STOCK.
            if (findSelectedInventory.maxOrderQuantity != 0 && stockStatus != StockStatus2.OUT_OF_STOCK) {
                quantityList.clear()
                val displayAvailable = findSelectedInventory.displayAvailable
                if (displayAvailable && salesAvailable) {
                    val quantity = quantityState.get()
                    // Passes the previous quantity, or 1 if none, to coerceQuantity together with
                    // the bounds 1 and scrollPosition.
                    val quantity1 = CatalogueUtils.coerceQuantity(quantity ?: 1, 1, scrollPosition)
                    // IntRange(1, n) with n below 1 is empty, so a zero or negative limit yields
                    // no options.
                    quantityList.addAll(IntRange(1, scrollPosition).toList())
                    quantityState.set(quantity1)
                } else {
                    // When the SKU is not both displayable and sellable, the quantity is cleared
                    // and the list stays empty.
                    quantityState.set(null)
                }
                imageState.set(stockStatus)
                // The cart button needs display availability, sales availability and a nonzero
                // base price.
                cartButtonState.set(displayAvailable && salesAvailable && margin != 0.0)
                deliveryFlag.set(false)
            } else {
                // Unorderable SKU: out-of-stock image, no quantities, and no cart button.
                quantityList.clear()
                quantityState.set(null)
                imageState.set(StockStatus2.OUT_OF_STOCK)
                cartButtonState.set(false)
                // Back-in-stock is offered only if available, not flagged coming soon, and the
                // base price is nonzero.
                deliveryFlag.set(findSelectedInventory.backInStockAvailable && !findSelectedInventory.hasComingSoonFlag() && margin != 0.0)
            }
            val limitedPurchaseLabel = findSelectedInventory.limitedPurchaseLabel
            // Shown only when the limited-purchase quantity is above 0 and the label has text. A
            // missing limit counts as 0.
            loyaltyState.set((findSelectedInventory.limitedPurchase?.quantity ?: 0) > 0 && CatalogueUtils.hasText(limitedPurchaseLabel))
            colorMessage.set(limitedPurchaseLabel)
        } else {
            // With no SKU selected, every purchase-related state is reset and outOfStockEvent is
            // emitted.
            hasProduct = false
            outOfStockEvent.onNext(Unit)
            loyaltyState.set(false)
            quantityList.clear()
            quantityState.set(null)
            imageState.set(StockStatus2.OUT_OF_STOCK)
            // Stores a string resource id, not text, for the view to resolve.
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

        // Runs in both branches, after the SKU state above is set.
        updateStoreInventory()
        // Calls findSelectedInventory() again instead of reusing the local value. A null SKU or
        // null flags give false.
        onlineOnlyFlag.set(
                findSelectedInventory()?.flags?.any { it.code == TextAlignment.ONLINE_ONLY.value } ?: false
        )
        // With no alterations, labelState, countState and the other alteration fields keep their
        // previous values.
        if (product?.alterations.isNullOrEmpty()) {
            return
        }
        // Alteration of the selected SKU's group, or else the first one of the product
        val value = findSelectedInventory()?.alterationGroupId?.let { groupId ->
            product?.alterations?.get(groupId)
        } ?: product?.alterations?.values?.first()
        // Holds the alteration from the SKU's group when it exists, otherwise the product's first
        // alteration.
        labelState.set(value)
        // A selected size on an unorderable SKU still lists the alteration methods. It reselects
        // selectedQuantity, instead of the 0 used in the available case.
        if (selectedSizeId != null && value != null && findSelectedInventory != null && (findSelectedInventory.maxOrderQuantity == 0 || findSelectedInventory.stockStatus == StockStatus2.OUT_OF_STOCK)) {
            ListFactory.replaceItems(countState, value.methods)
            selectVariant(selectedQuantity)
        } else {
            // Reads the imageState set above. For example, an OUT_OF_STOCK SKU with no selected
            // size takes the placeholder branch.
            val notAvailable = imageState.get()?.isAvailable() == false
            val emptyList = emptyList<Nothing>()
            if (notAvailable) {
                countState.clear()
                colorList.clear()
                // The placeholder method has id 0, price 0f and the product's first alteration
                // name, or "" when that is missing.
                cartItemState.set(ProductAlterationMethod2(0, "", "", ProductAlterationPrice2(product?.firstAlterationName?.value
                        ?: "", 0f, null), emptyList))
                descriptionState.set(null)
                colorLabelState.set(null)
            } else if (value == null) {
                // Without a matching alteration, the method list is emptied and no variant is
                // selected.
                ListFactory.replaceItems(countState, emptyList)
                colorList.clear()
            } else {
                // Fills the methods of the chosen alteration and selects the first entry.
                ListFactory.replaceItems(countState, value.methods)
                selectVariant(0)
            }
        }
    }

}
