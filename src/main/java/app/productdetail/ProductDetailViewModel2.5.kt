/*
 * Holds the state of a product detail screen. setProductInfo stores the product, colour, size and
 * basket identifiers and registers property listeners; the loaded product and the lists
 * colorItems, sizeItems and imageItems then let findSelectedInventory pick the matching sku. That
 * sku feeds the store inventory request built by buildStoreInventoryParams and sent by
 * updateStoreInventory, which also sends "not permitted" analytics once per newly selected sku. UI
 * state is exposed as observable fields, and most getters hand out the event subjects the view
 * listens to. setProductInfo must run before getProductIdText, because productId is lateinit.
 */
package app.productdetail

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.BelnolixDataCollectionManager
import app.product.BannerItem
import app.bundle.BundleItem
import app.cms.CollectionComponent
import app.common.AppUrls
import app.common.FeatureFlags
import app.common.ViewEvent
import app.contract.RxProvider
import app.coupon2.CouponContract
import app.product.mapper.FavoriteListUseCase
import app.ixtavo.IxtaVoUseCase
import app.inventory.InventoryType
import app.inventory.ProductMapper
import app.inventory.StoreInventoryResult
import app.product.ProductBusinessModel
import app.product.ProductColorItem
import app.product.ProductContent
import app.product.ProductItem
import app.product.ProductNextModel
import app.product.ProductPldItem
import app.product.ProductRecommendationBusinessModel
import app.product.ProductSizeItem
import app.product.ProductSku
import app.product.ProductStock
import app.product.SimilarProducts
import app.banner.ProductListBusinessModel
import app.review2.ReviewAction
import app.review.ReviewResult
import app.selection.SelectionState
import app.store.selection2.StoreSettingsView
import app.ui.BaseViewAction
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView.OnClickSimilarProductListener
import com.dorritor.sg.catalogue.R
import productdetail.ProductDetailView
import viewmodel.IqBaseViewModel

/**
 * Extends IqBaseViewModel, whose compositeDisposable observeStock uses to hold its disposable.
 */
class ProductDetailViewModel : IqBaseViewModel(), RxProvider, OnClickSimilarProductListener {

    /**
     * setProductInfo replaces this with an empty model (count 0, no title, empty list).
     */
    var currentProductDetail: ProductRecommendationBusinessModel? = null
    var scrollPosition = 0
    var settings: i8.a_2? = null
    /**
     * Sku code used by the last updateStoreInventory call, so the "not permitted" analytics go out
     * only when the selected sku changes.
     */
    var lastInventorySkuCode: String? = null
    var isLoggedIn = false
    /**
     * Lateinit: reading it before setProductInfo throws UninitializedPropertyAccessException.
     */
    lateinit var productId: String
    /**
     * Set from articleNumber in setProductInfo, with null stored as an empty string.
     */
    var colorCode2 = ""
    var isFavourite = false
    var productCode: String? = null
    /**
     * Lateinit with no assignment in this class, so getNextModel throws unless it is set from
     * outside.
     */
    lateinit var nextModelProduct: ProductNextModel
    /**
     * Holds the colorCode argument of setProductInfo, while colorCode and colorCode2 hold the
     * articleNumber argument.
     */
    var colorCode3: String? = null
    var selectedSizeId: Int? = null
    var priceLabel: String? = null
    var isAvailable = false
    var product: ProductBusinessModel? = null
    /**
     * Looked up against colorItems codes in findSelectedInventory and passed to findSku in
     * updateColorVariants.
     */
    var colorCode: String? = null
    /**
     * Matched against sizeItems codes in findSelectedInventory and passed to findSku in
     * updateColorVariants.
     */
    var currentBasketId: String? = null
    /**
     * Holds the displayCode of the selected pld item; updateColorVariants reads it to keep a
     * selection and then overwrites it.
     */
    var categoryName: String? = null
    val productRepository: ProductDetailRepository
    val cartRepository: ProductDetailView
    val wishlistRepository: FavoriteListUseCase
    val analyticsTracker: StoreSettingsView
    val analyticsTracker2: CouponContract
    val mySizeAssistUseCase: MySizeAssistUseCase
    val analytics2: AnalyticsTracker
    val analyticsScreen: AnalyticsTracker3
    val productMapper: ProductMapper
    val belnolixDataCollectionManager: BelnolixDataCollectionManager
    val featureFlags: FeatureFlags
    val appUrls: AppUrls
    val ixtaVoRepository: IxtaVoUseCase
    val apiConfig: x6.b_2
    val localeProvider: h7.b_2

    val actionSubject: zp.b_2<StoreAction>
    val refreshSubject: zp.b_2<ViewEvent>
    val cartSubject: zp.b_2<ViewEvent>
    val basketSubject: zp.b_2<ViewEvent>
    val dialogSubject: zp.b_2<Pair<Boolean, Boolean>>
    val ixtaVoSubject: zp.b_2<ViewEvent>
    val viewSubject: zp.b_2<Int>
    val cartUpdatedSubject: zp.b_2<BaseViewAction>
    var cartState: SelectionState
    val storeLinkSubject: zp.b_2<Pair<String, String>>
    val openSubject: zp.b_2<ViewEvent>
    val dismissSubject: zp.b_2<ViewEvent>
    val reloadSubject: zp.b_2<ViewEvent>
    val outOfStockSubject: zp.b_2<ViewEvent>
    val closeStoreSubject: zp.b_2<ViewEvent>
    val clickSubject: zp.b_2<ViewEvent>
    val clearSubject: zp.b_2<ViewEvent>
    val closeSubject: zp.b_2<ViewEvent>
    val isEnabled: Boolean
    val colorOptionsSubject: zp.b_2<List<ProductContent.Entry>>
    val sizeOptionsSubject: zp.b_2<List<ProductContent.Entry>>
    val imageOptionsSubject: zp.b_2<List<ProductContent.Entry>>
    val similarProductsSubject: zp.b_2<SimilarProducts>
    val viewClickSubject: zp.b_2<View>
    val colorSelectionState: ObservableBoolean
    val bannerItemsSubject: zp.a_2<List<BannerItem>>
    val alpha: c1.q_2
    val bundleState: ObservableField<BundleItem>
    val bundleVisibleState: ObservableBoolean
    val componentSubject: zp.b_2<ViewEvent>
    val storeInventoryObservable: cp.j_2<StoreInventoryResult>
    val colorsSubject: zp.a_2<List<ProductColorItem>>
    val sizesSubject: zp.a_2<List<ProductSizeItem>>
    val pldsSubject: zp.a_2<List<ProductPldItem>>
    /**
     * The three item lists back findSelectedInventory and hasVariants; updateColorVariants appends
     * to imageItems without clearing it.
     */
    val colorItems = ArrayList<ProductColorItem>()
    val sizeItems = ArrayList<ProductSizeItem>()
    val imageItems = ArrayList<ProductPldItem>()
    val linkState: ObservableField<String>
    val availableColors: ObservableField<String>
    val selectedColorState: ObservableField<ProductColorItem>
    val selectedSizeState: ObservableField<ProductSizeItem>
    val selectedPldState: ObservableField<ProductPldItem>
    val sectionCountState: c1.l_2
    val cartItemState: ObservableField<ProductStock>
    val pageState: c1.p_2
    val colorNameState: ObservableField<String>
    val addressState: ObservableField<String>
    val bodyState: ObservableField<String>
    val originalPriceText: ObservableField<String>
    val sizeGuideState: ObservableField<String>
    val isInStockState: ObservableBoolean
    val isPriceVisibleState: ObservableBoolean
    val deliveryFlag: ObservableBoolean
    val weightState: ObservableField<String>
    val countState: c1.l_2
    val addToCartEnabled: ObservableBoolean
    val inventoryState: ObservableField<InventoryType>
    val renleRiaSubject: zp.b_2<ViewEvent>
    val reviewSubject: zp.b_2<ViewEvent>
    val reviewResultSubject: zp.b_2<ReviewResult>
    val reviewActionSubject: zp.b_2<ReviewAction>
    val hasStoreFlag: ObservableBoolean
    val hasInventoryFlag: ObservableBoolean
    val isHiddenState: ObservableBoolean
    val storeQuantitySubject: zp.b_2<Triple<String, String, Int>>
    val quantityState: ObservableField<Int>
    val maxStockState: ObservableField<Int>
    val emailSubject: zp.b_2<String>
    val phoneSubject: zp.b_2<String>
    val addressSubject: zp.b_2<String>
    val recommendationSubject: zp.b_2<String>
    val bodyAssistSubject: zp.b_2<ViewEvent>
    /**
     * Sent as the analytics label, and sent as the product ids of the store request only when
     * isStoreInventoryEnabled is true.
     */
    var analyticsLabel: String? = null
    val navigationSubject: zp.b_2<Pair<String, String>>
    val stockAvailableState: ObservableBoolean
    val priceAvailableState: ObservableBoolean
    val loadingState: ObservableBoolean
    val isEnabledState: ObservableBoolean
    val isVisibleState: ObservableBoolean
    /**
     * Read by getAssociationTitle to find headings by recommendation scheme.
     */
    var availableProducts: ArrayList<CollectionComponent> = ArrayList()

    /**
     * Kinds of store action carried by actionSubject.
     */
    enum class StoreAction {
        FIND_IN_STORE,
        STORE_INVENTORY_PURCHASE
    }

    /**
     * Finds the first component whose schemeForRecoPF is "association_purchase" (purchase true) or
     * "association_view" (purchase false) and returns its heading. A missing component or a null
     * heading falls back to a fixed English title.
     */
    fun getAssociationTitle(purchase: Boolean): String {
        val heading =
            availableProducts.firstOrNull { it.schemeForRecoPF == if (purchase) "association_purchase" else "association_view" }?.heading
        if (heading != null) {
            return heading
        }
        return if (purchase) "Frequently Bought Together" else "People also viewed"
    }

    /**
     * Must run first: it stores the identifiers every lookup depends on, sends productId and
     * colorCode to both repositories, and resets currentProductDetail.
     */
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

        this.productId = productId
        this.colorCode3 = colorCode
        productRepository.saveLocation(productId, colorCode)
        cartRepository.setProductIds(productId, colorCode)

        productRepository.showSizeGuide(productId)
        hasStoreFlag.set(hasStore)
        hasInventoryFlag.set(hasInventory)
        // articleNumber is stored in both colorCode2 and colorCode; only colorCode2 replaces null
        // with "".
        this.colorCode2 = articleNumber ?: ""
        this.colorCode = articleNumber
        this.currentBasketId = basketId
        this.categoryName = category
        this.productCode = productCode
        this.selectedSizeId = selectedSizeId
        this.priceLabel = priceLabel
        this.isAvailable = isAvailable

        // Only the exact size type "showNeckSize" sets maxStockState, and it stores the string
        // resource id R.string.text_size_colon there.
        if (sizeType != null && sizeType == "showNeckSize")
            maxStockState.set(R.string.text_size_colon)
        currentProductDetail =
            ProductRecommendationBusinessModel(0, null, ArrayList())

        // The listeners are attached here and receive the field and this view model, so changes to
        // quantityState or cartItemState made before this call reach no listener from this class.
        quantityState.addOnPropertyChangedCallback(QuantityListener(quantityState, this))
        cartItemState.addOnPropertyChangedCallback(
            StockListener(
                cartItemState,
                this
            )
        )
    }


    /**
     * Returns the repository's loadReviews result directly.
     */
    fun getErrors(): cp.j_2<ViewEvent> {
        return productRepository.loadReviews()
    }

    /**
     * Passes the current cartState selections to the repository. Only when the user session flag
     * is on does it also call up.a_2.e with the user session, ErrorIgnoringHandler and
     * BannerListHandler(this), then hand the result to compositeDisposable.
     */
    fun observeStock() {
        val options = cartState.selectedOptions

        productRepository.setStoreStock(options)
        if (featureFlags.isUserSessionEnabled) {
            val disposable = up.a_2.e(
                productRepository.userSession,
                ErrorIgnoringHandler,
                BannerListHandler(this)
            )
            compositeDisposable.a(disposable)
        }
    }

    fun getBannerItems(): zp.a_2<List<BannerItem>> {
        return bannerItemsSubject
    }

    /***
     * Collects the selectable plds of the product and selects the current one
     */
    fun updateColorVariants(product: ProductBusinessModel) {
        // The map result is discarded, so the loop runs only for its side effect on imageItems.
        // Plds without a categoryCode are skipped before findSku is called.
        product.pldVariants?.filter { it.categoryCode != null }?.map { pld ->
            val sku = product.findSku(colorCode, currentBasketId, pld.categoryCode)

            // Forced to false when inventory is hidden and the product is a favourite; otherwise
            // it is the sku's availability, with a null sku giving false.
            val isAvailable =
                if (featureFlags.isInventoryHidden && isFavourite) false else sku?.isAvailableForOrder()
                    ?: false

            // A pld is added only when a sku exists and status is exactly false, so a null status
            // is left out as well as true.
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
        // With an empty imageItems list, both selectedPldState and categoryName keep their values.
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
        // A null filter passes the UNKNOWN check but skips the request below; the analytics block
        // and lastInventorySkuCode update still run.
        val filter = inventoryState.get()
        if (filter != InventoryType.UNKNOWN && featureFlags.isStoreFlagEnabled) {
            val articleNumber: String? = findSelectedInventory()?.skuCode

            if (filter != null) {
                val favoriteList = buildStoreInventoryParams()
                // Product ids go to the request only when store inventory is enabled; otherwise
                // null is passed.
                val productIds: String? =
                    if (isStoreInventoryEnabled()) analyticsLabel else null
                productRepository.loadStoreAvailability(
                    articleNumber,
                    favoriteList,
                    productIds,
                    filter
                )
            }

            // Runs when either the store flag or the inventory flag is false. Example: sku "A1"
            // selected for the first time sends both events; a second call with "A1" sends none;
            // switching to "B2" sends them again.
            if (!hasStoreFlag.get() || !hasInventoryFlag.get()) {
                if (findSelectedInventory()?.skuCode != null &&
                    lastInventorySkuCode != findSelectedInventory()?.skuCode) {
                    AnalyticsTracker.sendEvent(
                        analytics2,
                        "Products",
                        "Display_StoreInventory",
                        "NotPermitted",
                        0L,
                        analyticsLabel,
                        null,
                        null,
                        null,
                        null, null, null, null, null, null, null
                    )
                    AnalyticsTracker3.sendUaEvent(
                        analyticsScreen,
                        "store_inventory",
                        "display_store_inventory",
                        "not_permitted",
                        null, null, null, null,
                        analyticsLabel,
                        0,
                        null, null, null, null, null, null, null, null, null, null
                    )
                }
            }

            // Updated on every call that passes the outer check, including calls where no event
            // was sent.
            lastInventorySkuCode = findSelectedInventory()?.skuCode
        }
    }

    /***
     * Check if product has sizes or plds that are not listed yet
     */
    fun hasVariants(product: ProductBusinessModel): Boolean {
        var sizes = product.sizeVariants?.any { size ->
            !sizeItems.map { it.code }.toSet().contains(size.code) && size.isHidden != true
        } ?: false

        var plds = product.pldVariants?.any { pld ->
            !imageItems.map { it.displayCode }.toSet().contains(pld.categoryCode) && pld.status != true
        } ?: false

        // True when at least one of the two checks found a new visible size or pld.
        return !(sizes == false && plds == false)
    }

    fun getReloadEvents(): zp.b_2<ViewEvent> {
        return reloadSubject
    }

    /***
     * Returns currently selected sku in product
     */
    fun findSelectedInventory(): ProductSku? {
        // If no colour item has colorCode, color is null and only skus whose colour name is also
        // null can match.
        val color =
            colorItems.firstOrNull { it.code == colorCode }?.name
        val size =
            sizeItems.firstOrNull { it.code == currentBasketId }?.sizeCode
        val image = imageItems.firstOrNull { it.displayCode == categoryName }?.code

        // a missing size or pld selection matches any sku
        return product?.skuVariants?.firstOrNull {
            // A null size or pld value matches every sku, while colour always has to match.
            // Example: colour "Red" with no size and no pld selection returns the first Red sku.
            // The pld item's code is compared with the sku pld's summaryImageUrl.
            it.color?.name == color &&
                    (size == null || it.size?.sizeCode == size) &&
                    (image == null || it.pld?.summaryImageUrl == image)
        }
    }

    /***
     * Checks if product is ready to be bought
     */
    fun isReadyToPurchase(): Boolean {
        return (stockAvailableState.get()
                && priceAvailableState.get()
                && !loadingState.get()
                && isEnabledState.get()
                && isVisibleState.get()
                && featureFlags.isPriceReady)
    }

    fun getComponentEvents(): zp.b_2<ViewEvent> {
        return componentSubject
    }

    // request params
    fun buildStoreInventoryParams(): ArrayList<String> {
        val article = findSelectedInventory()
        val sku = article?.skuCode?.let { zq.n_2.J1(it, "-") } ?: ""
        val style = article?.color?.code ?: ""
        val cut = article?.size?.code ?: ""
        val variation = article?.pld?.categoryCode ?: ""

        // Example: sku part "X", colour code "01", size code "M" and pld code "002" give
        // ["X-01-M-002", "X"]; with no sku selected the result is ["---", ""].
        return arrayListOf("${sku}-${style}-${cut}-${variation}", sku)
    }

    /**
     * Returns the repository's loadStoreStock result directly.
     */
    fun getWishlistState(): cp.j_2<Boolean> {
        return productRepository.loadStoreStock()
    }

    fun getStoreInventory(): cp.j_2<StoreInventoryResult> {
        return storeInventoryObservable
    }

    fun getStoreQuantity(): zp.b_2<Triple<String, String, Int>> {
        return storeQuantitySubject
    }

    /** converts a product list model to product items */
    fun toProductListModel(productListBusinessModel: ProductListBusinessModel): ProductRecommendationBusinessModel {
        val totalCount = productListBusinessModel.totalCount ?: 0

        val data =
            productListBusinessModel.distinctItems()
                .map {
                    ProductItem(
                        it.productId,
                        it.name,
                        it.code,
                        it.price,
                        it.genderName,
                        it.flags,
                        it.isLimitedOffer,
                        it.isPriceDropped,
                        it.colorCodes,
                        it.imageUrl,
                        it.subCategoryId,
                        it.categoryId,
                        it.rating,
                        it.reviewCount,
                        it.url
                    )
                }
                .toMutableList()

        return ProductRecommendationBusinessModel(
            totalCount,
            productListBusinessModel.title,
            data
        )
    }

    fun getEmailEvents(): zp.b_2<String> {
        return emailSubject
    }

    fun getOutOfStockEvents(): zp.b_2<ViewEvent> {
        return outOfStockSubject
    }

    fun getCloseEvents(): zp.b_2<ViewEvent> {
        return closeSubject
    }

    fun getBasketEvents(): zp.b_2<ViewEvent> {
        return basketSubject
    }

    fun getClearEvents(): zp.b_2<ViewEvent> {
        return clearSubject
    }

    fun getCartUpdatedEvents(): zp.b_2<BaseViewAction> {
        return cartUpdatedSubject
    }

    fun getDialogEvents(): zp.b_2<Pair<Boolean, Boolean>> {
        return dialogSubject
    }

    fun getCartEvents(): zp.b_2<ViewEvent> {
        return cartSubject
    }

    fun getReviewEvents(): zp.b_2<ViewEvent> {
        return reviewSubject
    }

    fun getColors(): zp.a_2<List<ProductColorItem>> {
        return colorsSubject
    }

    fun getReviewActions(): zp.b_2<ReviewAction> {
        return reviewActionSubject
    }

    fun getAddressEvents(): zp.b_2<String> {
        return addressSubject
    }

    fun getReviewResults(): zp.b_2<ReviewResult> {
        return reviewResultSubject
    }

    fun getNavigationEvents(): zp.b_2<Pair<String, String>> {
        return navigationSubject
    }

    fun getPhoneEvents(): zp.b_2<String> {
        return phoneSubject
    }

    fun getIxtaVoEvents(): zp.b_2<ViewEvent> {
        return ixtaVoSubject
    }

    /**
     * Also decides whether updateStoreInventory sends analyticsLabel as product ids.
     */
    fun isStoreInventoryEnabled(): Boolean {
        return featureFlags.isInventoryEnabled
    }

    fun getBodyAssistEvents(): zp.b_2<ViewEvent> {
        return bodyAssistSubject
    }

    fun getClickEvents(): zp.b_2<ViewEvent> {
        return clickSubject
    }

    fun getRenleRiaEvents(): zp.b_2<ViewEvent> {
        return renleRiaSubject
    }

    /**
     * Formats productId with "%s", so the text equals productId; it throws if setProductInfo has
     * not run.
     */
    fun getProductIdText(): String {
        return "%s".format(productId)
    }

    fun getViewEvents(): zp.b_2<Int> {
        return viewSubject
    }

    fun getRecommendationEvents(): zp.b_2<String> {
        return recommendationSubject
    }

    fun getRefreshEvents(): zp.b_2<ViewEvent> {
        return refreshSubject
    }

    /**
     * Throws UninitializedPropertyAccessException while nextModelProduct is unset.
     */
    fun getNextModel(): ProductNextModel {
        return nextModelProduct
    }

    fun getPlds(): zp.a_2<List<ProductPldItem>> {
        return pldsSubject
    }
}
