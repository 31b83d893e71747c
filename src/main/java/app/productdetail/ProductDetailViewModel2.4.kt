package app.productdetail

import account.AccountSettingModel
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import android.view.View
import app.catalogue.model2.CollectionProductIds
import app.catalogue.model2.ErrorData
import app.catalogue.model2.StockStatus2
import app.catalogue.model2.StringProvider
import app.product3.ProductCellBase
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView
import com.dorritor.sg.catalogue.R
import app.config2.SingletonHolder
import productdetail.ProductDetailView
import endpoint.ApiEnvironment
import app.product.mapper.FavoriteListUseCase
import app.review2.ReviewAction
import app.filter.FilterCategory
import app.flow.StoreListView
import app.storemode.viewmodel.RenleRiaFilterListener
import api.client.LocaleProvider
import app.membership.MembershipPresenter
import app.product.ComingSoonColor
import app.product.DefaultStyleItem2
import app.product.ProductColorItem
import app.product.ProductImage2
import app.product.ProductItem2
import app.product.ProductItemListBase
import app.product.ProductPldItem
import app.product.ProductSizeItem
import app.product.ProductStyleType
import app.product.ProductStylingItem
import app.product.SimilarProductTableCellItem
import app.product.StoreInfoBannerModel
import app.product.StoreInventoryItem
import review.ReviewItem
import storeselection.StoreSelection
import v4.CatalogueUtils
import viewmodel.IqBaseViewModel
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Screen state is held in observable members. Reading a lateinit member before it is assigned
 * throws UninitializedPropertyAccessException, so every one a method touches must be set first.
 */
class ProductDetailViewModel2 : IqBaseViewModel(), RenleRiaFilterListener,
    SimilarProductHorizontalScrollView.OnClickSimilarProductListener {
    var backInStockInfo: AccountSettingModel? = null
    var pendingAction: Runnable? = null
    var cartSubscriber: StoreSelection? = null
    var selectedIndex: Int = 0
    lateinit var productId: String
    var colorCode3: String? = null
    var articleNumber: String? = null
    var currentBasketId: String? = null
    lateinit var productRepository: ProductDetailRepository
    lateinit var navigator: StoreListView
    lateinit var addToBagWithQuantiCartDisplayWrapper: WrapAddToBagWithQuantityMapperUseCase
    lateinit var cartRepository: ProductDetailView
    lateinit var cartRepository2: MembershipPresenter
    lateinit var wishlistRepository: FavoriteListUseCase
    lateinit var mySizeAssistUseCase: MySizeAssistUseCase
    lateinit var analytics2: AnalyticsTracker
    lateinit var analyticsScreen: AnalyticsTracker3
    lateinit var productMapper: StringProvider
    lateinit var apiConfig: ApiEnvironment
    lateinit var localeProvider: LocaleProvider
    lateinit var ioScheduler: Scheduler
    lateinit var basketUpdateStream: PublishSubject<ProductCellBase>
    lateinit var actionEvents: PublishSubject<StoreAction>
    lateinit var priceUpdateStream: PublishSubject<Pair<ProductStylingItem, ProductStyleType>>
    lateinit var actionStream: PublishSubject<PendingAction>
    lateinit var labelStream: PublishSubject<Pair<String, String>>
    lateinit var filterEvent: PublishSubject<FilterCategory>
    lateinit var dismissSubject: PublishSubject<SingletonHolder>
    lateinit var colorListEvent: PublishSubject<StoreInventoryItem>
    lateinit var viewEvents: PublishSubject<View>
    lateinit var addToCartEnabled: ObservableBoolean
    lateinit var recommendedProducts: BehaviorSubject<List<ReviewItem>>
    lateinit var bannerState: ObservableInt
    lateinit var showNoAns: ObservableBoolean
    lateinit var availabilityEvent: Observable<ErrorData>
    lateinit var colorStockList: BehaviorSubject<List<ProductColorItem>>
    lateinit var colorOptionsStream: BehaviorSubject<List<ProductSizeItem>>
    lateinit var imageOptionsStream: BehaviorSubject<List<ProductPldItem>>
    val sizeItems: ArrayList<Any> = ArrayList()
    val colorItems: ArrayList<Any> = ArrayList()
    val imageItems: ArrayList<Any> = ArrayList()
    lateinit var addressState: ObservableField<String>
    lateinit var originalPriceText: ObservableField<String>
    lateinit var selectedColorState: ObservableField<ProductColorItem>
    lateinit var selectedSizeState: ObservableField<ProductSizeItem>
    lateinit var badgeState: ObservableField<ProductPldItem>
    lateinit var deliveryState: ObservableField<String>
    lateinit var isFavoriteState: ObservableBoolean
    lateinit var storePickupState: ObservableField<String>
    lateinit var hasViewedByPersonState: ObservableBoolean
    lateinit var returnState: ObservableField<String>
    lateinit var cartButtonState: ObservableBoolean
    lateinit var garmentVisible: ObservableBoolean
    lateinit var availableSizes: BehaviorSubject<List<SimilarProductTableCellItem>>
    lateinit var referenceText: ObservableField<String>
    lateinit var sectionCountState: ObservableArrayList<Any>
    lateinit var colorSelectionState: ObservableBoolean
    lateinit var availabilityResults: BehaviorSubject<List<DefaultStyleItem2>>
    lateinit var ageState: ObservableBoolean
    lateinit var insuranceState: ObservableBoolean
    lateinit var quantityState: ObservableField<Int>
    lateinit var recommendationSubject: PublishSubject<String>
    var analyticsLabel: String? = null
    var ageRestrictionConfirmed: Boolean = false
    lateinit var addToBasketSubject: PublishSubject<Pair<String, String>>
    lateinit var isEnabledState: ObservableBoolean
    lateinit var isVisibleState: ObservableBoolean
    lateinit var isSelectedState: ObservableBoolean
    lateinit var labelTextState: ObservableField<String>
    lateinit var errorMessageSubject: PublishSubject<StoreInfoBannerModel>
    lateinit var colorErrorText: ObservableField<String>
    lateinit var footerState: ObservableField<String>
    lateinit var colorStatusText: ObservableField<String>
    lateinit var pendingCache: LinkedHashMap<String, ComingSoonColor>

    enum class StoreAction {
        FIND_IN_STORE,
        STORE_INVENTORY_PURCHASE
    }

    /**
     * getOrNull returns null for an index out of range, and every state below is then cleared. An
     * element that is not a ProductImage2 makes the cast throw.
     */
    fun updateSizeSelection(i: Int) {
        val imageItem = sectionCountState.getOrNull(i) as ProductImage2?
        insuranceState.m(imageItem?.videoAvailable ?: false)
        addressState.m(imageItem?.modelSize)
        originalPriceText.m(imageItem?.productSize)
        // The model-size event is sent only when cartButtonState holds true and a model size was
        // found.
        if (cartButtonState.u && addressState.u != null) {
            analytics2.sendEvent("Products", "Display", "ModelSize", productCode = analyticsLabel)
        }
    }

    val productEvents: PublishSubject<FilterCategory> get() = filterEvent

    /**
     * Updates the coming-soon wording of the selected PLD, size and colour.
     * Stops as soon as a flag of the selected product has no wording.
     */
    fun updateSelectionLabels() {
        // Walks colour, then size, then PLD through pendingCache. Any missing key gives null,
        // which sends the matching step below to its branch that clears the label.
        val colorItem = pendingCache[selectedColorState.u?.code]
        val sizeItem = colorItem?.sizes?.get(selectedSizeState.u?.code)
        val pldItem = sizeItem?.plds?.get(badgeState.u?.code)

        // Update PLD coming soon labels
        if (pldItem != null && pldItem.pldComingSoonFlag) {
            val flagList = findSelectedInventory()?.flags
            if (flagList != null) {
                for (flag in flagList) {
                    // Leaving with return ends the whole method, not just this loop, so the size
                    // and colour labels below keep whatever they held before. Each flag that is
                    // processed overwrites the label, so the last one wins.
                    val wording = flag.nameWording ?: return
                    val flagWithTime = wording.getFlagWithTime() ?: return
                    // For the three known keys the label becomes the formatted month text, or ""
                    // when no month is supplied. Any other key keeps the current label unchanged.
                    val text = when (flagWithTime) {
                        "text_csoon_early" -> wording.getSubstitutions()?.getMonth()?.let {
                            productMapper.format(R.string.text_select_length_coming_soon_date_early, it)
                        } ?: ""
                        "text_csoon_mid" -> wording.getSubstitutions()?.getMonth()?.let {
                            productMapper.format(R.string.text_select_length_coming_soon_date_mid, it)
                        } ?: ""
                        "text_csoon_late" -> wording.getSubstitutions()?.getMonth()?.let {
                            productMapper.format(R.string.text_select_length_coming_soon_date_late, it)
                        } ?: ""
                        else -> colorStatusText.u
                    }
                    colorStatusText.m(text)
                }
            }
        } else {
            colorStatusText.m("")
        }

        if (sizeItem?.sizeComingSoonFlag == true) {
            // PLD wording has priority. Size wording is only computed while the PLD label is an
            // empty string; a null label also skips it.
            if (colorStatusText.u?.isEmpty() == true) {
                val flagList = findSelectedInventory()?.flags
                if (flagList != null) {
                    for (flag in flagList) {
                        val wording = flag.nameWording ?: return
                        val flagWithTime = wording.getFlagWithTime() ?: return
                        val text = when (flagWithTime) {
                            "text_csoon_early" -> wording.getSubstitutions()?.getMonth()?.let {
                                productMapper.format(R.string.text_select_size_coming_soon_date_early, it)
                            } ?: ""
                            "text_csoon_mid" -> wording.getSubstitutions()?.getMonth()?.let {
                                productMapper.format(R.string.text_select_size_coming_soon_date_mid, it)
                            } ?: ""
                            "text_csoon_late" -> wording.getSubstitutions()?.getMonth()?.let {
                                productMapper.format(R.string.text_select_size_coming_soon_date_late, it)
                            } ?: ""
                            else -> footerState.u
                        }
                        footerState.m(text)
                    }
                }
            }
        } else {
            footerState.m("")
        }

        if (colorItem?.colorComingSoonFlag == true) {
            // Colour wording is the lowest priority. It is only filled when both the PLD and the
            // size labels are empty.
            if (footerState.u?.isEmpty() == true && colorStatusText.u?.isEmpty() == true) {
                val flagList = findSelectedInventory()?.flags
                if (flagList != null) {
                    for (flag in flagList) {
                        val wording = flag.nameWording ?: return
                        val flagWithTime = wording.getFlagWithTime() ?: return
                        val text = when (flagWithTime) {
                            "text_csoon_early" -> wording.getSubstitutions()?.getMonth()?.let {
                                productMapper.format(R.string.text_select_color_coming_soon_date_early, it)
                            } ?: ""
                            "text_csoon_mid" -> wording.getSubstitutions()?.getMonth()?.let {
                                productMapper.format(R.string.text_select_color_coming_soon_date_mid, it)
                            } ?: ""
                            "text_csoon_late" -> wording.getSubstitutions()?.getMonth()?.let {
                                productMapper.format(R.string.text_select_color_coming_soon_date_late, it)
                            } ?: ""
                            else -> colorErrorText.u
                        }
                        colorErrorText.m(text)
                    }
                }
            }
        } else {
            colorErrorText.m("")
        }
    }

    /**
     * Builds {base}/{region}/{locale}/products/{productId}/{colorCode3}/size. sizeDisplayCode and
     * storeId are appended only when they have text, joined with "&", and "?" is added only when
     * at least one is present.
     */
    fun buildSizeUrl(): String {
        val baseUrl = apiConfig.httpsBaseUrl
        val locale = localeProvider.getLocale()
        val str = StringBuilder(baseUrl).append("/").append(apiConfig.region).append("/").append(locale)
            .append("/products/").append(productId).append("/").append(colorCode3).append("/size").toString()
        val mutableList1: MutableList<String> = ArrayList()
        if (CatalogueUtils.hasText(currentBasketId)) {
            mutableList1.add("sizeDisplayCode=" + currentBasketId)
        }
        if (CatalogueUtils.hasText(cartSubscriber?.storeId)) {
            mutableList1.add("storeId=" + cartSubscriber?.storeId)
        }
        val str8: String = mutableList1.joinToString("&")
        return if (str8.isNotEmpty()) "$str?$str8" else str
    }

    val selectionSubject: PublishSubject<Pair<ProductStylingItem, ProductStyleType>> get() = priceUpdateStream

    /**
     * Only the three listed stock statuses send an event; any other status, or no selected
     * inventory, sends nothing.
     */
    fun sendBackOrderAnalytics() {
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
        // Both ids are required. A null throws IllegalStateException before any request is made.
        val id = checkNotNull(reviewItem.id)
        val bvId = checkNotNull(reviewItem.bvId)
        val subscribe = productRepository.addToBagWithQuantity(id, bvId, feedbackType).n()

        // The subscription is kept in disposables so it is released together with the view model.
        disposables.a(subscribe)
    }

    val pendingActions: PublishSubject<PendingAction> get() = actionStream

    fun trackVideoAnalytics(i: Int, pageTitle: String, pageReferrer: String) {
        Timber.d("PDP Video Analytics: $pageTitle, $pageReferrer")
        // i is zero-based, so the value sent is one higher: index 0 is reported as 1.
        analytics2.sendEvent(pageTitle, pageReferrer, value = i + 1L, productCode = analyticsLabel)
        analyticsScreen.sendUaEvent("product_detail", "start_video", returnState.u)
    }

    fun ensureBasketLinked() {
        val action = androidx.activity.d_2(17, this)
        val linked = backInStockInfo?.hasLinkage == true
        // With a linkage the action runs at once. Otherwise it is stored in pendingAction, and a
        // STORE_INVENTORY_PURCHASE event is emitted instead of running it.
        if (linked) {
            action.run()
        } else {
            Timber.d("fetchBasket is executed without linkage")
            pendingAction = action
            actionEvents.e(StoreAction.STORE_INVENTORY_PURCHASE)
        }
    }

    val basketUpdates: PublishSubject<ProductCellBase> get() = basketUpdateStream

    fun updateProductInList(collection: ProductItemListBase, product: ProductItem2) {

        val isStockLowOrToBeStockLow: Boolean = isStockLow()

        val productId = product.productId

        // A low-stock product never has its favourite state toggled. It only emits its id with
        // priceGroupSequence, which defaults to "00" when absent.
        if (isStockLowOrToBeStockLow) {
            val priceGroupSequence = product.priceGroupSequence ?: "00"
            addToBasketSubject.e(Pair(productId, priceGroupSequence))
            return
        }

        val newIsFavorite = !product.isFavorite
        // indexOf relies on equality. If the product is not in the list, nothing changes and no
        // wishlist call is made.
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
            // The item is replaced at the same index with a copy whose only difference is the
            // flipped favourite flag, so the list order is kept.
            collection.items.removeAt(index)
            collection.items.add(index, newProductItem)
            // The wishlist call follows the new state: true adds the product, false deletes it by
            // its l1Id, repColorCode and repL2Id.
            if (newIsFavorite) {
                wishlistRepository.addToBasket(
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
        // The support check runs on ioScheduler, and the result decides which states are set
        // below.
        val garmentOffered = mySizeAssistUseCase.checkBratavioSupported(productId)
        val subscribe = garmentOffered.t(ioScheduler).subscribeBy(onNext = { isGarmentSupportEnabled: Boolean ->
                if (isGarmentSupportEnabled) {
                    // The title is observed only for products with support. This second
                    // subscription also goes into disposables.
                    val subscribe2 = productRepository.observeTitle().t(ioScheduler).subscribeBy(onNext = TokenValidationHandler(this))
                    disposables.a(subscribe2)
                    // The size-recommendation control starts enabled, visible and not selected,
                    // with the prompt text as its label.
                    isEnabledState.m(true)
                    isSelectedState.m(false)
                    isVisibleState.m(true)

                    val value = productMapper.getString(R.string.text_size_recommendation_check_your_recommend_size)
                    labelTextState.m(value)
                } else {
                    // Without support only the enabled flag is cleared; visibility, selection and
                    // the label keep their previous values.
                    isEnabledState.m(false)
                }
            })
        disposables.a(subscribe)
    }
}
