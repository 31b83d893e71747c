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
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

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
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler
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

    val addToCartSubject: PublishSubject<ProductCellBase> = PublishSubject.create()
    val errorMessages: PublishSubject<String> = PublishSubject.create()
    val reviewInfoSubject: PublishSubject<ReviewProductInfoBusinessModel> = PublishSubject.create()
    val availabilityRelay: PublishSubject<String> = PublishSubject.create()
    val stockRelay: PublishSubject<SingletonHolder> = PublishSubject.create()
    val filterEvent: PublishSubject<String> = PublishSubject.create()
    val dismissSubject: PublishSubject<Int> = PublishSubject.create()
    val productDetailSubject: PublishSubject<ProductDetail> = PublishSubject.create()
    val productSubject: PublishSubject<ProductBusinessModel> = PublishSubject.create()
    val refreshEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val clearEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val outOfStockEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val listItemSubject: PublishSubject<ListItem> = PublishSubject.create()
    val viewActionSubject: PublishSubject<ViewAction> = PublishSubject.create()
    val productCodeEvents: PublishSubject<String> = PublishSubject.create()
    val cartChangeEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val dialogEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val colorCodeEvents: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val dismissEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val selectEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val closeEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val visibilityEvents: PublishSubject<Pair<Boolean, Boolean>> = PublishSubject.create()
    val retryEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val positionEvents: PublishSubject<Int> = PublishSubject.create()
    val productListItemSubject: PublishSubject<ProductListItem> = PublishSubject.create()
    val loadingEvents: PublishSubject<Boolean> = PublishSubject.create()
    val optionEvents: PublishSubject<Pair<ProductOption, Boolean>> = PublishSubject.create()
    val sectionSubject: PublishSubject<ProductSection> = PublishSubject.create()
    val noticeSubject: PublishSubject<ProductNotice> = PublishSubject.create()
    /**
     * The distance unit is fixed from config when the view model is built: centimetres when
     * isCmUnit() is true, inches otherwise.
     */
    var filterState: FilterState = CatalogueUtils.createFilterState(
        if (featureFlagsConfiguration.isCmUnit()) DistanceUnit.CM else DistanceUnit.INCH,
        null
    )
    val selectionEvents: PublishSubject<Pair<ProductSelection, ProductSelectionState>> = PublishSubject.create()
    val pendingActionSubject: PublishSubject<PendingAction> = PublishSubject.create()
    val associationTitles: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val filterCategorySubject: PublishSubject<FilterCategory> = PublishSubject.create()
    val addToStoreRelay: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val addToBagEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val storeInventoryEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val reviewEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val shareEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val sizeGuideEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val couponEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val membershipEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val loginEvents: PublishSubject<SingletonHolder> = PublishSubject.create()

    /**
     * Kotlin runs initializers in declaration order. This block therefore runs after filterState
     * has already read isCmUnit(), and before the later init block reads isDebug().
     */
    init {
        featureFlagsConfiguration.checkFeatureFlags()
    }

    val isLoggedIn: Boolean = false
    val colorRows: PublishSubject<List<ProductDetailSection.Row>> = PublishSubject.create()
    val sizeRows: PublishSubject<List<ProductDetailSection.Row>> = PublishSubject.create()
    val pldRows: PublishSubject<List<ProductDetailSection.Row>> = PublishSubject.create()
    val productStateSubject: PublishSubject<ProductState> = PublishSubject.create()
    val viewSubject: PublishSubject<View> = PublishSubject.create()
    val isRefreshing: ObservableBoolean = ObservableBoolean(false)
    val listItems: BehaviorSubject<List<ListItem>> = BehaviorSubject.create()
    val selectedPosition: ObservableInt = ObservableInt(0)
    val productImage: ObservableField<ProductImage> = ObservableField()
    val isSizeChartVisible: ObservableBoolean = ObservableBoolean(false)
    val isReviewVisible: ObservableBoolean = ObservableBoolean(false)
    val scrollEvents: PublishSubject<SingletonHolder> = PublishSubject.create()
    val storeListResults: Observable<StoreListResult> =
        storeListUseCase.observeStoreList().map { storeList: StoreList -> toStoreListResult(storeList) }
    val colorItems: BehaviorSubject<List<ProductColorItem>> = BehaviorSubject.create()
    val sizeItems: BehaviorSubject<List<ProductSizeItem>> = BehaviorSubject.create()
    val pldItems: BehaviorSubject<List<ProductPldItem>> = BehaviorSubject.create()
    val colorList: ArrayList<ProductColorItem> = ArrayList()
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
    val reviewRating: ObservableFloat = ObservableFloat(0.0f)
    val reviewCountText: ObservableField<String> = ObservableField("")
    val hasReviews: ObservableBoolean = ObservableBoolean()
    val priceText: ObservableField<String> = ObservableField("")
    val isSalePrice: ObservableBoolean = ObservableBoolean()
    val discountRate: ObservableFloat = ObservableFloat(0.0f)

    init {
        linkState = ObservableField("")
        colorNameState = ObservableField("")
        weightState = ObservableField("")
        sizeGuideState = ObservableField("")
        careState = ObservableField("")
        tagsState = ObservableFloat(0.0f)
        // Starts as "-" rather than the empty string the neighbouring text states use.
        originState = ObservableField("-")
        // Starts at -1 rather than 0.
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
        isDebug = featureFlagsConfiguration.isDebug()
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
        // This is the only flag in this group that starts true.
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
        // Quantity starts at 1, not 0.
        quantityState = ObservableField(1)
        sizeLabelRes = ObservableField(R.string.text_size)
        emailSubject = PublishSubject.create()
        phoneSubject = PublishSubject.create()
        addressSubject = PublishSubject.create()
        recommendationSubject = PublishSubject.create()
        // 1800000 ms is 30 minutes.
        refreshIntervalMillis = 1800000L
        reloadSubject = PublishSubject.create()
        progressState = ObservableBoolean(false)
        dialogSubject = PublishSubject.create()
        analyticsLabel = ""
        currentProductCode = ""
        // Starts true before any product has been loaded.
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
        isCollapsedState = ObservableBoolean(false)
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
}
