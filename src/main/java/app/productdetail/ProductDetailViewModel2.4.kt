/*
 * Backs a product detail screen. It keeps the chosen colour, size, PLD and image in observable
 * holders, turns the coming-soon flags of that choice into label text, and sends analytics for
 * model-size, back-order and video events. Every lateinit collaborator and stream must be assigned
 * before any method that reads it runs. Favouriting, review feedback, the size URL and a
 * garment-support check go through repositories and use cases, and the subscriptions they return
 * are added to disposables. A basket action that needs account linkage is parked in pendingAction
 * and announced on actionEvents.
 */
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

class ProductDetailViewModel2 : IqBaseViewModel(), RenleRiaFilterListener,
    SimilarProductHorizontalScrollView.OnClickSimilarProductListener {
    /**
     * Only its hasLinkage flag is read, by ensureBasketLinked. A null setting counts as not
     * linked.
     */
    var backInStockInfo: AccountSettingModel? = null
    /**
     * Holds the basket action that ensureBasketLinked could not run for lack of linkage; each
     * deferral replaces the previous one.
     */
    var pendingAction: Runnable? = null
    /**
     * Its storeId becomes the storeId query parameter in buildSizeUrl.
     */
    var cartSubscriber: StoreSelection? = null
    var selectedIndex: Int = 0
    /**
     * Identifies the product for buildSizeUrl and checkGarmentSupport; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var productId: String
    /**
     * Colour segment of the path built by buildSizeUrl.
     */
    var colorCode3: String? = null
    var articleNumber: String? = null
    /**
     * Sent as sizeDisplayCode by buildSizeUrl when it has text.
     */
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
    lateinit var ioScheduler: cp.o_2
    lateinit var basketUpdateStream: zp.b_2<ProductCellBase>
    lateinit var actionEvents: zp.b_2<StoreAction>
    lateinit var priceUpdateStream: zp.b_2<Pair<ProductStylingItem, ProductStyleType>>
    lateinit var actionStream: zp.b_2<PendingAction>
    lateinit var labelStream: zp.b_2<Pair<String, String>>
    lateinit var filterEvent: zp.b_2<FilterCategory>
    lateinit var dismissSubject: zp.b_2<SingletonHolder>
    lateinit var colorListEvent: zp.b_2<StoreInventoryItem>
    lateinit var viewEvents: zp.b_2<View>
    lateinit var addToCartEnabled: c1.n_2
    lateinit var recommendedProducts: zp.a_2<List<ReviewItem>>
    lateinit var bannerState: c1.q_2
    lateinit var showNoAns: c1.n_2
    lateinit var availabilityEvent: cp.j_2<ErrorData>
    lateinit var colorStockList: zp.a_2<List<ProductColorItem>>
    lateinit var colorOptionsStream: zp.a_2<List<ProductSizeItem>>
    lateinit var imageOptionsStream: zp.a_2<List<ProductPldItem>>
    val sizeItems: ArrayList<Any> = ArrayList()
    val colorItems: ArrayList<Any> = ArrayList()
    val imageItems: ArrayList<Any> = ArrayList()
    lateinit var addressState: c1.o_2<String>
    lateinit var originalPriceText: c1.o_2<String>
    lateinit var selectedColorState: c1.o_2<ProductColorItem>
    lateinit var selectedSizeState: c1.o_2<ProductSizeItem>
    lateinit var badgeState: c1.o_2<ProductPldItem>
    lateinit var deliveryState: c1.o_2<String>
    lateinit var isFavoriteState: c1.n_2
    lateinit var storePickupState: c1.o_2<String>
    lateinit var hasViewedByPersonState: c1.n_2
    lateinit var returnState: c1.o_2<String>
    lateinit var cartButtonState: c1.n_2
    lateinit var garmentVisible: c1.n_2
    lateinit var availableSizes: zp.a_2<List<SimilarProductTableCellItem>>
    lateinit var referenceText: c1.o_2<String>
    /**
     * Indexed by updateSizeSelection. Entries at the indices it reads must be ProductImage2 or
     * null, because the cast fails for any other type.
     */
    lateinit var sectionCountState: c1.l_2<Any>
    lateinit var colorSelectionState: c1.n_2
    lateinit var availabilityResults: zp.a_2<List<DefaultStyleItem2>>
    lateinit var ageState: c1.n_2
    lateinit var insuranceState: c1.n_2
    lateinit var quantityState: c1.o_2<Int>
    lateinit var recommendationSubject: zp.b_2<String>
    /**
     * Passed as productCode in the model-size and video analytics events.
     */
    var analyticsLabel: String? = null
    var ageRestrictionConfirmed: Boolean = false
    lateinit var addToBasketSubject: zp.b_2<Pair<String, String>>
    lateinit var isEnabledState: c1.n_2
    lateinit var isVisibleState: c1.n_2
    lateinit var isSelectedState: c1.n_2
    lateinit var labelTextState: c1.o_2<String>
    lateinit var errorMessageSubject: zp.b_2<StoreInfoBannerModel>
    lateinit var colorErrorText: c1.o_2<String>
    lateinit var footerState: c1.o_2<String>
    lateinit var colorStatusText: c1.o_2<String>
    /**
     * Coming-soon data keyed by colour code, then by size code, then by PLD code;
     * updateSelectionLabels walks these three levels for the current selection.
     */
    lateinit var pendingCache: LinkedHashMap<String, ComingSoonColor>

    /**
     * ensureBasketLinked passes STORE_INVENTORY_PURCHASE to actionEvents when it has to defer the
     * basket action.
     */
    enum class StoreAction {
        FIND_IN_STORE,
        STORE_INVENTORY_PURCHASE
    }

    /**
     * Shows the data of the image at index i. An index out of range gives null from getOrNull, so
     * the video flag becomes false and both size texts receive null.
     */
    fun updateSizeSelection(i: Int) {
        val imageItem = sectionCountState.getOrNull(i) as ProductImage2?
        insuranceState.m(imageItem?.videoAvailable ?: false)
        addressState.m(imageItem?.modelSize)
        originalPriceText.m(imageItem?.productSize)
        // Read after the updates above, so the check sees the new model size. The event also
        // requires cartButtonState to be true.
        if (cartButtonState.u && addressState.u != null) {
            analytics2.sendEvent("Products", "Display", "ModelSize", productCode = analyticsLabel)
        }
    }

    /**
     * Returns filterEvent itself, so every caller gets the same stream.
     */
    val productEvents: zp.b_2<FilterCategory> get() = filterEvent

    /**
     * Updates the coming-soon wording of the selected PLD, size and colour.
     * A PLD or size flag without wording is skipped; the colour step stops at one.
     */
    fun updateSelectionLabels() {
        // Three chained lookups. A missing level makes every deeper one null, and then all three
        // labels below fall to their else branches and are cleared.
        val colorItem = pendingCache[selectedColorState.u?.code]
        val sizeItem = colorItem?.sizes?.get(selectedSizeState.u?.code)
        val pldItem = sizeItem?.plds?.get(badgeState.u?.code)

        // Update PLD coming soon labels
        if (pldItem != null && pldItem.pldComingSoonFlag) {
            // If no flag list is found, nothing is passed to colorStatusText, so its earlier text
            // is not cleared.
            val flagList = findSelectedInventory()?.flags
            if (flagList != null) {
                for (flag in flagList) {
                    // A flag without wording is skipped, so the size and colour labels below are
                    // still updated. Each flag that is processed overwrites the label, so the last
                    // one wins.
                    val wording = flag.nameWording ?: continue
                    val flagWithTime = wording.getFlagWithTime() ?: continue
                    // Example: a text_csoon_mid flag whose substitutions carry a month yields the
                    // mid-month length string with that month. With no month it yields an empty
                    // string, which lets the size step below run. Any other flag value writes the
                    // current text back unchanged.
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
            // Second priority: footerState is filled only when the PLD step left colorStatusText
            // empty. A null text makes this check false, so footerState then keeps its earlier
            // value.
            if (colorStatusText.u?.isEmpty() == true) {
                val flagList = findSelectedInventory()?.flags
                if (flagList != null) {
                    for (flag in flagList) {
                        val wording = flag.nameWording ?: continue
                        val flagWithTime = wording.getFlagWithTime() ?: continue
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
            // With no size flag, the size label is cleared even when the PLD label has text.
            footerState.m("")
        }

        if (colorItem?.colorComingSoonFlag == true) {
            // Lowest priority: colour wording is shown only when neither the PLD label nor the
            // size label has text.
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
     * Builds the size endpoint as base/region/locale/products/productId/colorCode3/size. Example:
     * base B, region r, locale l, product p, colour c, basket id b and store s give
     * B/r/l/products/p/c/size?sizeDisplayCode=b&storeId=s.
     */
    fun buildSizeUrl(): String {
        val baseUrl = apiConfig.httpsBaseUrl
        val locale = localeProvider.getLocale()
        val str = StringBuilder(baseUrl).append("/").append(apiConfig.region).append("/").append(locale)
            .append("/products/").append(productId).append("/").append(colorCode3).append("/size").toString()
        val mutableList1: MutableList<String> = ArrayList()
        // Each query parameter is added only when CatalogueUtils.hasText accepts its value. The
        // order is fixed, with sizeDisplayCode before storeId.
        if (CatalogueUtils.hasText(currentBasketId)) {
            mutableList1.add("sizeDisplayCode=" + currentBasketId)
        }
        if (CatalogueUtils.hasText(cartSubscriber?.storeId)) {
            mutableList1.add("storeId=" + cartSubscriber?.storeId)
        }
        val str8: String = mutableList1.joinToString("&")
        // With no parameters the path is returned without a trailing question mark.
        return if (str8.isNotEmpty()) "$str?$str8" else str
    }

    /**
     * Returns priceUpdateStream itself.
     */
    val selectionSubject: zp.b_2<Pair<ProductStylingItem, ProductStyleType>> get() = priceUpdateStream

    /**
     * Reports the stock level of the selected inventory as a back-order display event. Any other
     * status, or no inventory at all, sends nothing.
     */
    fun sendBackOrderAnalytics() {
        val eventLabel = when (findSelectedInventory()?.stockStatus) {
            StockStatus2.IN_STOCK -> "BackOrder_InStock"
            StockStatus2.LOW_STOCK -> "BackOrder_LowStock"
            StockStatus2.OUT_OF_STOCK -> "BackOrder_OutofStock"
            else -> null
        }
        if (eventLabel != null) {
            // The lookup is repeated here, and the empty code is used only if this second lookup
            // returns null.
            val productCode = if (findSelectedInventory() != null) findSelectedInventory()?.code else ""
            analytics2.sendEvent("Products", "Display", eventLabel, productCode = productCode)
        }
    }

    /**
     * Sends a review feedback action through productRepository.addToBagWithQuantity, using the
     * review's id and bvId.
     */
    fun submitFeedback(
        reviewItem: ReviewItem,
        feedbackType: ReviewAction,
    ) {
        // Both ids are required. checkNotNull throws IllegalStateException before any request is
        // made if either one is null.
        val id = checkNotNull(reviewItem.id)
        val bvId = checkNotNull(reviewItem.bvId)
        val subscribe = productRepository.addToBagWithQuantity(id, bvId, feedbackType).n()

        // Kept with the other subscriptions in disposables.
        disposables.a(subscribe)
    }

    /**
     * Returns actionStream itself.
     */
    val pendingActions: zp.b_2<PendingAction> get() = actionStream

    /**
     * i is zero-based, and the event value is i + 1, so the first video (i = 0) is reported as 1.
     * The start_video event carries the current returnState text.
     */
    fun trackVideoAnalytics(i: Int, pageTitle: String, pageReferrer: String) {
        hs.a_2.a.a("PDP Video Analytics: $pageTitle, $pageReferrer")
        analytics2.sendEvent(pageTitle, pageReferrer, value = i + 1L, productCode = analyticsLabel)
        analyticsScreen.sendUaEvent("product_detail", "start_video", returnState.u)
    }

    /**
     * Runs the basket action at once when the account setting reports linkage. Otherwise it stores
     * the action in pendingAction and passes STORE_INVENTORY_PURCHASE to actionEvents.
     */
    fun ensureBasketLinked() {
        val action = androidx.activity.MergedTaskRunnable(17, this)
        // A null setting or a null hasLinkage counts as not linked.
        val linked = backInStockInfo?.hasLinkage == true
        if (linked) {
            // Runs synchronously on the calling thread.
            action.run()
        } else {
            hs.a_2.a.a("fetchBasket is executed without linkage")
            pendingAction = action
            actionEvents.e(StoreAction.STORE_INVENTORY_PURCHASE)
        }
    }

    val basketUpdates: zp.b_2<ProductCellBase> get() = basketUpdateStream

    /**
     * Either requests a basket add for the item or toggles its favourite state. When isStockLow
     * reports true, the product id and price group sequence go to addToBasketSubject and the
     * favourite is left unchanged.
     */
    fun updateProductInList(collection: ProductItemListBase, product: ProductItem2) {

        val isStockLowOrToBeStockLow: Boolean = isStockLow()

        // The item's own id. It shadows the productId field of the view model.
        val productId = product.productId

        if (isStockLowOrToBeStockLow) {
            // A missing sequence is sent as 00.
            val priceGroupSequence = product.priceGroupSequence ?: "00"
            addToBasketSubject.e(Pair(productId, priceGroupSequence))
            return
        }

        val newIsFavorite = !product.isFavorite
        // indexOf matches by equals. An item that is not in the list is neither replaced nor sent
        // to the wishlist.
        val index = collection.items.indexOf(product)
        if (index >= 0) {
            // A copy that matches the old item in every field except the flipped favourite flag.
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
            // Removing and then inserting at the same index keeps the item's position in the list.
            collection.items.removeAt(index)
            collection.items.add(index, newProductItem)
            if (newIsFavorite) {
                // Favouriting passes the item's ids with two null fields and a trailing true.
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
                // Unfavouriting identifies the entry by l1Id, repColorCode and repL2Id, with the
                // two middle fields null.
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

    /**
     * Asks mySizeAssistUseCase whether productId is supported, using ioScheduler, then passes
     * values to the recommendation states according to the Boolean result.
     */
    fun checkGarmentSupport() {
        val garmentOffered = mySizeAssistUseCase.checkBratavioSupported(productId)
        val subscribe = up.a_2.i(
            garmentOffered.t(ioScheduler),
            null,
            null,
            { isGarmentSupportEnabled: Boolean ->
                if (isGarmentSupportEnabled) {
                    // When the product is supported, a second subscription on observeTitle is
                    // started with TokenValidationHandler and added to disposables.
                    val subscribe2 = up.a_2.i(productRepository.observeTitle().t(ioScheduler), null, null, TokenValidationHandler(this), 3)
                    disposables.a(subscribe2)
                    // Supported: enabled and visible but not selected, labelled with the
                    // check-your-recommended-size prompt.
                    isEnabledState.m(true)
                    isSelectedState.m(false)
                    isVisibleState.m(true)

                    val value = productMapper.getString(R.string.text_size_recommendation_check_your_recommend_size)
                    labelTextState.m(value)
                } else {
                    // When the product is unsupported, only the enabled state receives a value;
                    // visibility, selection and label keep what they held before.
                    isEnabledState.m(false)
                }
            },
            3
        )
        disposables.a(subscribe)
    }
}
