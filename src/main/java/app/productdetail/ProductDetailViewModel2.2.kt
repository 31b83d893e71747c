/*
 * Backs the product detail screen by holding data-binding observables and Rx subjects that the
 * screen reads, and by turning taps into analytics events plus emissions on those subjects.
 * Product data arrives through subscribeProductUpdates, which maps repository updates off the main
 * thread and hands the results to observers on the main scheduler. A second stream, from the store
 * settings source, is delayed 100 ms before delivery. Both subscriptions live in one
 * CompositeDisposable that onCleared releases. productId must be assigned before any handler that
 * builds events or paths from it, and selectVariant rebuilds the availability, image and media
 * lists from the chosen variant and the loaded product.
 */
package app.productdetail

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.catalogue.model2.Edge
import app.catalogue.model2.ProductSort
import app.catalogue.model2.ReviewType
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import app.product.DefaultStyleItem2
import app.product.Item
import app.product.PdpBannerBusinessModel
import app.product.ProductAlteration2
import app.product.ProductAlterationMethod2
import app.product.ProductBusinessModel
import app.product.ProductColorItem
import app.product.ProductImage2
import app.product.ProductItem2
import app.product.ProductPldItem
import app.product.ProductSizeItem
import app.product.ProductStyleType
import app.product.ProductStylingItem
import app.product.ReviewProductInfoBusinessModel
import app.product.SimilarProductTableCellItem
import app.product.StoreInventoryItem
import app.product3.ProductCellBase
import app.product3.ProductIdItem
import app.product3.ProductUrlInfo
import app.product3.RegistrationItem
import review.ReviewItem
import app.storemode.viewmodel.RenleRiaFilterListener
import app.store.selection2.StoreSettingsView
import api.client.LocaleProvider
import badge.BadgeStyle
import endpoint.ApiEnvironment
import viewmodel.IqBaseViewModel
import productdetail.ProductDetailView
import state.ProductDetailSession
import util.ListFactory
import v4.CatalogueUtils
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView.OnClickSimilarProductListener
import java.util.Locale
import java.util.concurrent.TimeUnit

class ProductDetailViewModel2(
    val application: Application,
    val productRepository: ProductDetailRepository,
    val cartRepository: ProductDetailView,
    val analyticsTracker: StoreSettingsView,
    val analytics2: AnalyticsTracker,
    val analyticsScreen: AnalyticsTracker3,
    val featureFlags: AppConfigBase,
    val apiConfig: ApiEnvironment,
    val localeProvider: LocaleProvider,
    val mainScheduler: Scheduler,
    val ioScheduler: Scheduler
) : IqBaseViewModel(application),
    RenleRiaFilterListener, OnClickSimilarProductListener {

    enum class StoreAction { FIND_IN_STORE, STORE_INVENTORY_PURCHASE }

    companion object {

        /** サイズアシスト表示分析 */
        @JvmStatic
        fun trackMySizeAssist(viewModel: ProductDetailViewModel2) {
            // Sends returnState as the label and 1 or 0 for isHighlightedState; @JvmStatic lets
            // Java callers reach it as a static method that takes the view model as its argument.
            viewModel.analyticsScreen.sendUaEvent(
                action = "my_size_assist",
                category = "display_my_size_assist",
                label = viewModel.returnState.get(),
                colorDefaultColor = if (viewModel.isHighlightedState.get()) 1 else 0
            )
        }
    }

    /**
     * The PublishSubjects from here on carry one-shot events. A PublishSubject delivers only to
     * observers subscribed at the moment of onNext, so an event sent before the screen subscribes
     * is lost.
     */
    val basketUpdates: PublishSubject<ProductCellBase> = PublishSubject.create()
    val errorMessages: PublishSubject<String> = PublishSubject.create()
    val productDetailEvent: PublishSubject<ReviewProductInfoBusinessModel> = PublishSubject.create()
    val colorCodeStream: PublishSubject<String> = PublishSubject.create()
    val addToCartEvent: PublishSubject<SingletonHolder> = PublishSubject.create()
    val productDataEvent: PublishSubject<ProductBusinessModel> = PublishSubject.create()
    val bundleSubject: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val addToStoreRelay: PublishSubject<Pair<Boolean, Boolean>> = PublishSubject.create()
    val addToBagRelay: PublishSubject<SingletonHolder> = PublishSubject.create()
    val countSubject: PublishSubject<Int> = PublishSubject.create()
    val backInStockRequests: PublishSubject<RegistrationItem> = PublishSubject.create()

    val favoriteRelay: PublishSubject<Boolean> = PublishSubject.create()
    val stockRelay: PublishSubject<Pair<Item, Boolean>> = PublishSubject.create()
    val imageStream: PublishSubject<ProductItem2> = PublishSubject.create()
    @JvmField
    val availabilityRelay: PublishSubject<SimilarProductTableCellItem> = PublishSubject.create()
    fun getAvailabilityRelay() = availabilityRelay
    var detailSession: ProductDetailSession? = null
    val priceUpdateStream: PublishSubject<Pair<ProductStylingItem, ProductStyleType>> = PublishSubject.create()
    val labelStream: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val associationTitles: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val dismissSubject: PublishSubject<SingletonHolder> = PublishSubject.create()
    val colorListEvent: PublishSubject<StoreInventoryItem> = PublishSubject.create()
    val viewEvents: PublishSubject<View> = PublishSubject.create()
    val colorSelectionState = ObservableBoolean()
    /**
     * A BehaviorSubject keeps its latest list and replays it to each new subscriber, so a screen
     * that subscribes late still gets the current state.
     */
    val recommendedProducts: BehaviorSubject<List<ReviewItem>> = BehaviorSubject.create()
    val bannerState = ObservableInt()
    val isFavoriteState = ObservableBoolean()
    val colorStockList: BehaviorSubject<List<ProductColorItem>> = BehaviorSubject.create()
    val colorOptionsStream: BehaviorSubject<List<ProductSizeItem>> = BehaviorSubject.create()
    val imageOptionsStream: BehaviorSubject<List<ProductPldItem>> = BehaviorSubject.create()
    /**
     * selectVariant accepts only items found in sizeItems and publishes this list on
     * colorStockList; colorItems and imageItems are rebuilt there and published on their own
     * streams.
     */
    val sizeItems = arrayListOf<ProductColorItem>()
    val colorItems = arrayListOf<ProductSizeItem>()
    val imageItems = arrayListOf<ProductPldItem>()
    val selectedColorState = ObservableField<ProductColorItem>()
    val colorList = ObservableArrayList<Any>()
    val labelState = ObservableField<ProductAlteration2>()
    val cartItemState = ObservableField<ProductAlterationMethod2>()
    val descriptionState = ObservableField<String>()
    val colorLabelState = ObservableField<String>()
    val ratingState = ObservableField<Float>()
    val badgeColorState = ObservableField<BadgeStyle>()
    val brandState = ObservableField<String>()
    val linkState = ObservableField<String>()
    /**
     * onReviewClick does nothing unless this value is above zero.
     */
    val extrasState = ObservableInt(0)
    val returnState = ObservableField<String>()
    val cartButtonState = ObservableBoolean(true)
    val isCartEnabledState = ObservableBoolean()
    val isPriceVisibleState = ObservableBoolean()
    val colorVisibleState = ObservableBoolean()
    val availableColors = ObservableField<String>()
    /**
     * Source list that rebuildSizeOptions expands into sectionCountState; selectVariant trims it
     * and puts the variant's image at its front.
     */
    val recommendedItems = arrayListOf<ProductImage2>()
    val sectionCountState = ObservableArrayList<ProductImage2>()
    val addToCartEnabled = ObservableBoolean(true)
    val availabilityResults: BehaviorSubject<List<DefaultStyleItem2>> = BehaviorSubject.create()
    val cartCountState = ObservableBoolean()
    val progressState = ObservableBoolean()
    val backSubject: PublishSubject<SingletonHolder> = PublishSubject.create()
    val colorEventRelay: PublishSubject<Pair<String, String>> = PublishSubject.create()
    val bannerItemRelay: PublishSubject<PdpBannerBusinessModel.BannerItem> = PublishSubject.create()
    fun getColorRelay() = colorEventRelay
    val isHighlightedState = ObservableBoolean()
    val isFocusedState = ObservableBoolean()
    val isCollapsedState = ObservableBoolean()

    /**
     * Read by the review, size chart and write-review handlers; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var productId: String
    /**
     * Null until a product is set; handlers then fall back to empty strings or false, or skip
     * their emission.
     */
    var product: ProductBusinessModel? = null
    var hasProduct = false
    var selectedQuantity = 0
    var pendingQuantity: Int? = null
    var colorCode3: String? = null
    var articleNumber: String? = null
    var sizeCode: String? = null
    var currentBasketId: String? = null
    var analyticsLabel: String? = null
    /**
     * Its negation becomes the second value that onStoreInventorySelected sends on
     * addToStoreRelay.
     */
    var hideStoreStock = false
    var isProductReady = false

    var productDetail: StoreInventoryItem? = null

    /**
     * Holds both subscriptions made in subscribeProductUpdates; clear() disposes them and leaves
     * the container usable.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * When the stock check flag is on and this is true, selectVariant marks every size entry
     * unavailable.
     */
    var isFavourite = false
    /**
     * Only when this is true does rebuildSizeOptions add a video entry ahead of an image.
     */
    var isPriceDropped = false

    /**
     * Each getter returns the same subject instance as the field it wraps, under a different name.
     */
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
        // Emits the banner before sending analytics, so subscribers see the tap even if the
        // tracking call throws.
        bannerItemRelay.onNext(item)
        analyticsScreen.sendUaEvent(
            action = item.gaCategory,
            category = "click_banner",
            label = item.gaLabel
        )
    }

    fun subscribeProductUpdates() {
        // The mapper is created once and shared by every update this subscription receives.
        val mapper = ProductUpdateMapper(this)
        // subscribeOn moves the subscription and the mapping to ioScheduler, and observeOn
        // delivers mapped results to the observer on mainScheduler. Calling this method twice adds
        // a second pair of subscriptions.
        productRepository.observeProduct()
            .map { mapper(it) }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(onError = ProductUpdateErrorHandler, onNext = ProductUpdateObserver(this))
            .addTo(compositeDisposable)
        // Each change is held for 100 ms by delay, whose default timer runs off the main thread;
        // observeOn then brings it back to mainScheduler before StoreUpdateObserver runs.
        compositeDisposable.add(
            analyticsTracker.observeChanges()
                .subscribeOn(ioScheduler)
                .delay(100L, TimeUnit.MILLISECONDS)
                .observeOn(mainScheduler)
                .subscribeBy(onNext = StoreUpdateObserver(this))
        )
    }

    override fun onCleared() {
        // Disposes the subscriptions before the base class clears, so no observer runs on a
        // cleared view model.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun onReviewClick(reviewType: ReviewType) {
        // レビューが1件以上ある場合のみ遷移する
        if (extrasState.get() > 0) {
            // The label is the enum name in lower case with Locale.ROOT, so the result does not
            // depend on the device language.
            analyticsScreen.sendUaEvent(
                action = "review",
                category = "click_review",
                label = reviewType.name.lowercase(Locale.ROOT),
                productCode = product?.code ?: ""
            )
            // With the flag on, the screen receives a review model. With it off, errorMessages
            // carries a path: productId "123" with colorCode3 "09" gives "123/09", and with no
            // color it gives "123".
            if (featureFlags.isReviewInfoEnabled()) {
                productDetailEvent.onNext(
                    ReviewProductInfoBusinessModel(
                        productId,
                        product?.name ?: "",
                        colorCode3 ?: "",
                        isFlowerProduct(),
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
        // An inventory that exists and is in stock leads to the bag; otherwise, once
        // isProductReady is true, the loaded product is sent instead, and a null product sends
        // nothing.
        val inventory = findSelectedInventory()
        if (inventory != null && !inventory.isOutOfStock) {
            addToBagRelay.onNext(SingletonHolder)
        } else if (isProductReady) {
            product?.let {
                productDataEvent.onNext(it)
            }
        }
    }

    fun onSizeChartClick(kind: SizeChartKind) {
        analyticsScreen.sendUaEvent(
            action = "product_detail",
            category = "click_size_chart",
            label = kind.label
        )
        // With the flag on, a focused state builds the URL locally and an unfocused one uses the
        // product's own sizeChartUrl, emitting nothing when that is null. With the flag off,
        // buildSizeUrl supplies it.
        val isNewSizeChart = featureFlags.isNewSizeChartEnabled()
        if (isNewSizeChart) {
            if (isFocusedState.get()) {
                val baseUrl = apiConfig.baseUrl()
                val locale = localeProvider.getLocale()
                val sizeUrl = "$baseUrl/${apiConfig.region}/$locale/products/$productId/size"
                // queries holds at most one entry, so the result is
                // "<base>/<region>/<locale>/products/<id>/size?sizeCode=<code>" when sizeCode has
                // text, and the bare path otherwise.
                val queries = ArrayList<String>()
                if (CatalogueUtils.hasText(sizeCode)) {
                    queries.add("sizeCode=$sizeCode")
                }
                val query = queries.joinToString("&")
                val url = if (query.isNotEmpty()) "$sizeUrl?$query" else sizeUrl
                basketUpdates.onNext(ProductUrlInfo(url))
            } else {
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
        // Stored before findSelectedInventory runs and before displayedStoreType is read.
        productDetail = storeInventory

        val inventory = findSelectedInventory()
        // Adding counts as available only when an inventory exists and is displayable, sellable
        // and has stock above zero. It is reported as 1 or 0.
        val isAddAvailable = inventory != null
                && inventory.displayAvailable && inventory.salesAvailable && inventory.stockQuantity > 0

        // Only RECOMMEND and NEAREST store types send these two events; other types skip them, but
        // the log event and the relay below still fire.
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
        // Bundle(0) is an empty bundle with zero initial capacity, so the event carries no
        // parameters.
        analyticsScreen.logEvent(Bundle(0), "add_to_op")

        // The first value is always false; the second is true unless store stock is hidden.
        addToStoreRelay.onNext(Pair(false, !hideStoreStock))
    }

    override fun trackStylingClick(item: ProductStylingItem, type: ProductStyleType) {
        // The pair is emitted for every type, while tracking is sent only for STYLE_BOOK and
        // STYLE_HINT.
        priceUpdateStream.onNext(Pair(item, type))
        when (type) {
            ProductStyleType.STYLE_BOOK -> {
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
            ProductStyleType.STYLE_HINT -> {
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
        // currentSet is the same list as recommendedItems, so the NO_IMAGE placeholder added here
        // stays in recommendedItems.
        val currentSet = recommendedItems
        if (currentSet.isEmpty()) {
            currentSet.add(ProductImage2.NO_IMAGE)
        }
        sectionCountState.clear()
        // Each source entry expands to at most two entries: a video entry whose modelSize is null,
        // then an image entry whose video URL is empty. For example, two entries where one has a
        // video and isPriceDropped is true give three entries, and an entry with neither URL gives
        // none.
        val newList = currentSet.flatMap { set ->
            val list = arrayListOf<ProductImage2>()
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
        // The observable list is cleared first and filled once, so bound views get a clear
        // followed by a single bulk insert.
        sectionCountState.addAll(newList)
    }

    fun trackWriteReviewClick(position: Edge) {
        // Edge.TOP maps to the top label, and every other edge maps to the bottom label.
        val productCode = position.let {
            if (it == Edge.TOP) "product_detail_top" else "product_detail_bottom"
        }
        analyticsScreen.sendUaEvent(
            action = "review",
            category = "click_write_a_review",
            label = productCode,
            productCode = productId
        )
        // Uses the same path format as onReviewClick, "<productId>/<colorCode3>" or only the
        // productId, wrapped in a ProductIdItem on basketUpdates.
        colorCode3?.let {
            basketUpdates.onNext(ProductIdItem("$productId/$it"))
        } ?: basketUpdates.onNext(ProductIdItem(productId))
    }

    /** 2段階目のカラー要素アイテムを選択処理 */
    fun selectVariant(item: ProductColorItem, silent: Boolean) {
        // indexOf compares with equals, so an equal item that is not the same instance is also
        // accepted.
        if (sizeItems.indexOf(item) == -1) {
            return
        }

        articleNumber = item.displayCode
        selectedColorState.set(item)

        // Each entry is copied with only its availability recomputed. An entry is available when
        // some SKU matches both the selected color displayCode and the entry's displayCode and is
        // orderable. A null product leaves every entry unavailable.
        val updated = ArrayList<ProductSizeItem>(colorItems.size)
        for (color in colorItems) {
            val code = articleNumber
            val skuList = product?.skus?.filter {
                it.color?.displayCode == code && it.size?.displayCode == color.displayCode
            }
            val available = skuList?.any {
                if (featureFlags.isStockCheckEnabled()
                    && isFavourite
                ) false else it.isAvailableForOrder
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
        ListFactory.replaceContents(colorItems, updated)
        // The stream receives the colorItems list itself rather than a copy, so later changes to
        // the list are visible through the emitted value.
        colorOptionsStream.onNext(colorItems)
        // Cleared before updateColorVariants refills it from the product; with no product the
        // empty list is emitted.
        imageItems.clear()
        product?.let {
            updateColorVariants(it)
        }
        imageOptionsStream.onNext(imageItems)
        if (!silent) {
            // Removes items from the front until the list size equals the product's sub-image
            // count, then puts the variant's image first. With 3 sub-images and 5 items, the first
            // 2 are dropped and the image makes 4.
            val baseIndex = product?.subImages?.size ?: 0
            while (baseIndex < recommendedItems.size) {
                recommendedItems.removeAt(0)
            }
            item.productImage?.let {
                recommendedItems.add(0, it)
            }
            rebuildSizeOptions()
        }
        // Runs after all streams have emitted, so size selection, status and labels use the
        // rebuilt lists.
        updateSizeSelection(0)
        colorStockList.onNext(sizeItems)
        updateStatus()
        updateSelectionLabels()
    }

}
