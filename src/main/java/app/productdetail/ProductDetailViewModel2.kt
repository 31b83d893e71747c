package app.productdetail

import android.app.Application
import android.view.View
import app.coupon2.CouponContract
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView
import com.dorritor.sg.catalogue.R
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.BelnolixTracker
import coupon.CouponList2
import app.flow.StoreListView
import app.product.mapper.FavoriteListUseCase
import api.client.LocaleProvider
import app.store.selection2.StoreSettingsView
import app.storemode.viewmodel.RenleRiaFilterListener
import app.filter.FilterCategory
import app.filter.FilterState
import app.product.ProductAlteration2
import app.product.ProductAlterationMethod2
import app.product.ProductBusinessModel
import app.product.ProductColorItem
import app.product.ProductDetail
import app.product.ProductDetailSection
import app.product.ProductNotice
import app.product.ProductOption
import app.product.ProductPldItem
import app.product.ProductSection
import app.product.ProductSelection
import app.product.ProductSelectionState
import app.product.ProductSizeItem
import app.product.ProductState
import app.product.ReviewProductInfoBusinessModel
import viewmodel.IqBaseViewModel
import app.ixtavo.IxtaVoUseCase
import app.config2.AppConfigBase
import app.config2.ArgumentTransform
import app.config2.ImageUrlBuilder
import app.config2.LazySupplier
import app.config2.SingletonHolder
import app.product3.ProductCellBase
import app.product3.ProductDataItem
import app.product3.ProductListItem
import qd.ListFactory
import productdetail.ProductDetailView
import rk.ProductMaterial
import v4.CatalogueUtils
import app.review2.ProductImage
import review.ListItem
import endpoint.ApiEnvironment
import app.membership.MembershipPresenter
import app.catalogue.model2.DistanceUnit
import app.catalogue.model2.ProductSort
import app.catalogue.model2.StoreList
import app.catalogue.model2.StoreListResult
import app.catalogue.model2.StringProvider

/**
 * ViewModel for the product detail screen. Separate observe and subscribe schedulers are injected
 * for its streams.
 */
class ProductDetailViewModel2(
    val application: Application,
    val useCase: ProductDetailRepository,
    val productMaterialUseCase: ProductDetailView,
    val storeInfoBannerUseCase: CampaignViewModel,
    val storeListUseCase: StoreListView,
    val membershipUseCase: MembershipPresenter,
    val favoriteListUseCase: FavoriteListUseCase,
    val storeSelectionUseCase: StoreSettingsView,
    val couponListUseCase: CouponContract,
    val bratavioMySizeAssistUseCase: MySizeAssistUseCase,
    val analyticsManager: AnalyticsTracker,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val resourceProvider: StringProvider,
    val belnolixDataCollectionManager: BelnolixTracker,
    val featureFlagsConfiguration: AppConfigBase,
    val urls: ImageUrlBuilder,
    val iqUseCase: IxtaVoUseCase,
    val endpoint: ApiEnvironment,
    val apiParams: LocaleProvider,
    val observeOnScheduler: cp.o_2,
    val subscribeOnScheduler: cp.o_2
) : IqBaseViewModel(useCase, iqUseCase), RenleRiaFilterListener,
    SimilarProductHorizontalScrollView.OnClickSimilarProductListener {

    /**
     * Defaults to the first method. It is overwritten only when a remembered alteration id is
     * restored.
     */
    var selectedAlterationIndex: Int = 0
    /**
     * Null until restored, and -1 when the remembered length is not offered by the method.
     */
    var selectedLengthIndex: Int? = null
    /**
     * When set, alterationDisplay requires this id to exist in the selected SKU's methods.
     */
    var selectedAlterationId: Int? = null
    /**
     * Compared by equality against the chosen method's lengths when restoring selectedLengthIndex.
     */
    var selectedLength: String? = null
    var product: ProductBusinessModel? = null
    var couponItem: CouponList2.CouponItem2? = null

    val addToCartSubject: zp.b_2<ProductCellBase> = zp.b_2()
    val errorMessages: zp.b_2<String> = zp.b_2()
    val reviewInfoSubject: zp.b_2<ReviewProductInfoBusinessModel> = zp.b_2()
    val availabilityRelay: zp.b_2<String> = zp.b_2()
    val stockRelay: zp.b_2<SingletonHolder> = zp.b_2()
    val filterEvent: zp.b_2<String> = zp.b_2()
    val dismissSubject: zp.b_2<Int> = zp.b_2()
    val productDetailSubject: zp.b_2<ProductDetail> = zp.b_2()
    val productSubject: zp.b_2<ProductBusinessModel> = zp.b_2()
    val refreshEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val clearEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val outOfStockEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val listItemSubject: zp.b_2<ListItem> = zp.b_2()
    val viewActionSubject: zp.b_2<ViewAction> = zp.b_2()
    val productCodeEvents: zp.b_2<String> = zp.b_2()
    val cartChangeEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val dialogEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val colorCodeEvents: zp.b_2<Pair<String, String>> = zp.b_2()
    val dismissEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val selectEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val closeEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val visibilityEvents: zp.b_2<Pair<Boolean, Boolean>> = zp.b_2()
    val retryEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val positionEvents: zp.b_2<Int> = zp.b_2()
    val productListItemSubject: zp.b_2<ProductListItem> = zp.b_2()
    val loadingEvents: zp.b_2<Boolean> = zp.b_2()
    val optionEvents: zp.b_2<Pair<ProductOption, Boolean>> = zp.b_2()
    val sectionSubject: zp.b_2<ProductSection> = zp.b_2()
    val noticeSubject: zp.b_2<ProductNotice> = zp.b_2()
    /**
     * The distance unit is fixed from config when the view model is built: centimetres when
     * isCmUnit() is true, inches otherwise.
     */
    var filterState: FilterState = CatalogueUtils.createFilterState(
        if (featureFlagsConfiguration.isCmUnit()) DistanceUnit.CM else DistanceUnit.INCH,
        null
    )
    val selectionEvents: zp.b_2<Pair<ProductSelection, ProductSelectionState>> = zp.b_2()
    val pendingActionSubject: zp.b_2<PendingAction> = zp.b_2()
    val associationTitles: zp.b_2<Pair<String, String>> = zp.b_2()
    val filterCategorySubject: zp.b_2<FilterCategory> = zp.b_2()
    val addToStoreRelay: zp.b_2<Pair<String, String>> = zp.b_2()
    val addToBagEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val storeInventoryEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val reviewEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val shareEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val sizeGuideEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val couponEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val membershipEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val loginEvents: zp.b_2<SingletonHolder> = zp.b_2()

    /**
     * Kotlin runs initializers in declaration order. This block therefore runs after filterState
     * has already read isCmUnit(), and before the later init block reads isDebug().
     */
    init {
        featureFlagsConfiguration.checkFeatureFlags()
    }

    val isLoggedIn: Boolean = false
    val colorRows: zp.b_2<List<ProductDetailSection.Row>> = zp.b_2()
    val sizeRows: zp.b_2<List<ProductDetailSection.Row>> = zp.b_2()
    val pldRows: zp.b_2<List<ProductDetailSection.Row>> = zp.b_2()
    val productStateSubject: zp.b_2<ProductState> = zp.b_2()
    val viewSubject: zp.b_2<View> = zp.b_2()
    val isRefreshing: c1.n_2 = c1.n_2(false)
    val listItems: zp.a_2<List<ListItem>> = zp.a_2.F()
    val selectedPosition: c1.q_2 = c1.q_2(0)
    val productImage: c1.o_2<ProductImage> = c1.o_2()
    val isSizeChartVisible: c1.n_2 = c1.n_2(false)
    val isReviewVisible: c1.n_2 = c1.n_2(false)
    val scrollEvents: zp.b_2<SingletonHolder> = zp.b_2()
    val storeListResults: cp.j_2<StoreListResult> =
        np.f0(storeListUseCase.observeStoreList()) { storeList: StoreList -> toStoreListResult(storeList) }
    val colorItems: zp.a_2<List<ProductColorItem>> = zp.a_2.F()
    val sizeItems: zp.a_2<List<ProductSizeItem>> = zp.a_2.F()
    val pldItems: zp.a_2<List<ProductPldItem>> = zp.a_2.F()
    val colorList: ArrayList<ProductColorItem> = ArrayList()
    val sizeList: ArrayList<ProductSizeItem> = ArrayList()
    val pldList: ArrayList<ProductPldItem> = ArrayList()
    val selectedColorName: c1.o_2<String> = c1.o_2()
    val selectedSizeName: c1.o_2<String> = c1.o_2()
    val selectedColor: c1.o_2<ProductColorItem> = c1.o_2()
    val selectedSize: c1.o_2<ProductSizeItem> = c1.o_2()
    val selectedPld: c1.o_2<ProductPldItem> = c1.o_2()
    val alterationMethods: c1.l_2<ProductAlterationMethod2> = c1.l_2()
    val alterationLengths: c1.l_2<String> = c1.l_2()
    val selectedAlteration: c1.o_2<ProductAlteration2> = c1.o_2()
    val selectedAlterationMethod: c1.o_2<ProductAlterationMethod2> = c1.o_2()
    val alterationText: c1.o_2<String> = c1.o_2()
    val alterationLengthText: c1.o_2<String> = c1.o_2()
    val ratingAverage: c1.o_2<Float> = c1.o_2(0.0f)
    val material: c1.o_2<ProductMaterial> = c1.o_2()
    val reviewRating: c1.p_2 = c1.p_2(0.0f)
    val reviewCountText: c1.o_2<String> = c1.o_2("")
    val hasReviews: c1.n_2 = c1.n_2()
    val priceText: c1.o_2<String> = c1.o_2("")
    val isSalePrice: c1.n_2 = c1.n_2()
    val discountRate: c1.p_2 = c1.p_2(0.0f)

    init {
        linkState = c1.o_2("")
        colorNameState = c1.o_2("")
        weightState = c1.o_2("")
        sizeGuideState = c1.o_2("")
        careState = c1.o_2("")
        tagsState = c1.p_2(0.0f)
        // Starts as "-" rather than the empty string the neighbouring text states use.
        originState = c1.o_2("-")
        // Starts at -1 rather than 0.
        extrasState = c1.q_2(-1)
        warrantyState = c1.o_2("")
        returnState = c1.o_2("")
        shippingState = c1.o_2("")
        promoVisibleState = c1.n_2()
        ratingVisibleState = c1.n_2()
        isInStockState = c1.n_2()
        cartButtonState = c1.n_2()
        cartVisibleState = c1.n_2()
        isCartEnabledState = c1.n_2(false)
        isPriceVisibleState = c1.n_2(false)
        colorVisibleState = c1.n_2()
        availableSizes = zp.a_2.F()
        availableColors = c1.o_2()
        inStockState = c1.o_2()
        isDebug = featureFlagsConfiguration.isDebug()
        recommendedItems = ArrayList()
        sectionCountState = c1.l_2()
        sectionIndexState = c1.l_2()
        quantityList = c1.l_2()
        imageState = c1.o_2()
        addToCartEnabled = c1.n_2(false)
        messageState = c1.o_2("")
        availabilityResults = zp.a_2.F()
        locationItems = zp.a_2.F()
        outfitPairState = zp.a_2.F()
        isLoggedInState = c1.n_2(false)
        selectedProductState = c1.l_2()
        cartCountState = c1.n_2(false)
        onlineOnlyFlag = c1.n_2(false)
        c1.q_2(R.string.text_search_store_inventory_in_other_store)
        isStoreOpenState = zp.a_2.F()
        isReturnableState = zp.a_2.F()
        hasStockState = c1.n_2(false)
        hasDiscountState = c1.n_2(false)
        hasPromoState = c1.n_2(false)
        productPriceState = c1.o_2("")
        isLoadingState = c1.n_2(false)
        indexState = c1.o_2(0)
        inventoryState = c1.o_2(ProductSort.UNKNOWN)
        openStoreSubject = zp.b_2()
        closeStoreSubject = zp.b_2()
        confirmSubject = zp.b_2()
        cancelSubject = zp.b_2()
        isAddingToCart = c1.n_2(false)
        cartUpdatedEvents = zp.b_2()
        ixtaVoEvents = zp.b_2()
        ixtaVoStatusEvents = zp.b_2()
        hasStoreFlag = c1.n_2(false)
        hasInventoryFlag = c1.n_2(false)
        // This is the only flag in this group that starts true.
        discountState = c1.n_2(true)
        taxState = c1.n_2(false)
        shippingCostState = c1.n_2(false)
        addToCartLoading = c1.n_2(false)
        deliveryFlag = c1.n_2(false)
        couponState = c1.n_2(false)
        garmentVisible = c1.n_2(false)
        insuranceState = c1.n_2(false)
        loyaltyState = c1.n_2(false)
        storeQuantitySubject = zp.b_2()
        // Quantity starts at 1, not 0.
        quantityState = c1.o_2(1)
        sizeLabelRes = c1.o_2(R.string.text_size)
        emailSubject = zp.b_2()
        phoneSubject = zp.b_2()
        addressSubject = zp.b_2()
        recommendationSubject = zp.b_2()
        // 1800000 ms is 30 minutes.
        refreshIntervalMillis = 1800000L
        reloadSubject = zp.b_2()
        progressState = c1.n_2(false)
        dialogSubject = zp.b_2()
        analyticsLabel = ""
        currentProductCode = ""
        // Starts true before any product has been loaded.
        hasProduct = true
        dialogState = c1.n_2(false)
        peopleAlsoViewedEvents = zp.b_2()
        frequentlyBoughtEvents = zp.b_2()
        lastSearchQuery = ""
        lastSearchStore = ""
        proceedSubject = zp.b_2()
        backSubject = zp.b_2()
        colorEventRelay = zp.b_2()
        bannerSubject = zp.b_2()
        bannerItemRelay = zp.b_2()
        tileSelectSubject = zp.b_2()
        addToBasketSubject = zp.b_2()
        // Fills the alteration methods of the selected SKU and restores the previously chosen method and length.
        alterationDisplay = LazySupplier {
            val alterations = product?.alterations
            // Alteration methods are looked up by the l2Id of the selected inventory. A missing
            // product, alteration table, inventory or entry all end as null here.
            val methods = alterations?.get(findSelectedInventory()?.l2Id)?.methods
            val methodList = alterationMethods
            // A null method list is passed on as an empty list, so the restore step below then
            // finds nothing.
            ListFactory.addAll(methodList, methods ?: emptyList())
            // Restoring is skipped while no method has been chosen, so selectedAlterationIndex and
            // selectedLengthIndex keep their current values.
            if (selectedAlterationId != null) {
                // Throws IllegalStateException when the remembered method id is not among the
                // methods of the currently selected SKU, for example after the SKU changes to one
                // with different or no alterations.
                val selected = checkNotNull(methodList.firstOrNull { it.id == selectedAlterationId })
                // indexOf matches by equality, so with duplicate entries the first position wins.
                selectedAlterationIndex = methodList.indexOf(selected)
                // Becomes -1 when selectedLength is null or is not one of this method's lengths,
                // so readers of this index must handle -1 as well as a valid position.
                selectedLengthIndex = selected.lengths.indexOfFirst { it == selectedLength }
            }
            // Sent on every run of this supplier. The label is read when it runs, not when the
            // supplier is built, so it reflects the analyticsLabel set by then.
            analyticsManager.sendEvent("Products", "Display", "Alteration", 0L, analyticsLabel)
        }
        isEnabledState = c1.n_2(true)
        isVisibleState = c1.n_2(false)
        isSelectedState = c1.n_2(true)
        isHighlightedState = c1.n_2(false)
        c1.n_2(false)
        labelTextState = c1.o_2()
        isBusyState = c1.n_2(false)
        isActiveState = c1.n_2(false)
        isPressedState = c1.n_2(false)
        isFocusedState = c1.n_2(false)
        isHiddenState = c1.n_2(false)
        isLockedState = c1.n_2(false)
        pendingItems = ArrayList()
        initialLoad = LazySupplier { loadInitialData() }
        viewItemLogger = ArgumentTransform { productDataItem: ProductDataItem ->
            val manager = firebaseAnalyticsManager
            // The keys are Firebase Analytics item parameter names. The category slots carry
            // productId and l1Id rather than category names.
            val item = va.a_2.o(
                "item_id" to productDataItem.l2Id,
                "item_name" to productDataItem.productName,
                "item_category3" to productDataItem.productId,
                "item_category4" to productDataItem.l1Id
            )
            // A price that does not parse as a plain number is reported as 0.0. For example,
            // "1990" gives 1990.0, while "1,990" or "" gives 0.0.
            val value = productDataItem.price.toDoubleOrNull() ?: 0.0
            // The item map is sent under "items" with the settings' currency code as a "view_item"
            // event.
            manager.logEventWithCategory(
                va.a_2.o(
                    "currency" to manager.settings.getCurrencyCode(),
                    "value" to value,
                    "items" to item
                ),
                "view_item"
            )
        }
        isCollapsedState = c1.n_2(false)
        heightState = c1.l_2()
        errorMessageSubject = zp.b_2()
        compositeDisposable = dp.a_2()
        colorErrorText = c1.o_2()
        footerState = c1.o_2()
        colorStatusText = c1.o_2()
        pendingCache = LinkedHashMap()
        isSavedState = c1.o_2(false)
        isPinnedState = c1.o_2(false)
        captionState = c1.o_2("")
        availableProducts = ArrayList()
    }
}
