/*
 * Holds the observable UI state for a product detail screen and turns user selections into price,
 * size and label values for data binding. selectVariant picks an alteration method from
 * countState, publishes its lengths, price and cart item, then chooses a size through
 * setSelectedSizeIndex, which fills descriptionState and colorLabelState. The selected variant
 * index and a pending size index are shared between these two methods, so a size choice survives
 * only while the same variant stays selected. Results and requests leave through subjects exposed
 * by getters, such as backInStockRequests and countSubject.
 */
package app.productdetail

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.analytics.AnalyticsTracker
import app.catalogue.model2.Failure
import app.catalogue.model2.ProductType
import app.config2.ApiVersion
import app.config2.AppConfigBase
import app.config2.Signal
import app.product.Item
import app.product.DefaultStyleItem2
import app.product.ProductAlteration2
import app.product.ProductAlterationMethod2
import app.product.ProductAlterationPrice2
import app.product.ProductBusinessModel
import app.product.ProductColorItem
import app.product.ProductSizeItem
import app.product.ProductStyleType
import app.product.StoreInventoryItem
import app.product3.RegistrationItem
import app.review2.ReviewAction
import app.rx.BehaviorSubject
import app.rx.ReplaySubject
import app.rx.Subject
import app.storemode.viewmodel.RenleRiaFilterListener
import account.AccountSettingModel
import review.ReviewItem
import viewmodel.IqBaseViewModel
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView
import com.dorritor.sg.catalogue.R

class ProductDetailViewModel(
    val analytics: AnalyticsTracker,
    val features: AppConfigBase
) : IqBaseViewModel(), RenleRiaFilterListener, SimilarProductHorizontalScrollView.OnClickSimilarProductListener {

    val messageState = ObservableField<String>()
    /**
     * Index of the variant last passed to selectVariant; it starts at 0.
     */
    private var selectedQuantity : Int = 0
    /**
     * Size index chosen inside the current variant; null means selectVariant picks the greatest
     * length instead.
     */
    private var pendingQuantity: Int? = null

    lateinit var productId: String
    var backInStockInfo: AccountSettingModel? = null
    /**
     * Set when a back-in-stock request is refused for lack of linkage; it repeats
     * requestBackInStockNotification when run.
     */
    var pendingAction: Runnable? = null

    val availabilityResults: Subject<List<DefaultStyleItem2>> = ReplaySubject.create()

    private var country: String? = null
    private var l1Id: String? = null
    private var l2Id: String? = null

    var currentBasketId: String? = null
    var categoryName: String? = null
    private var hasPendingUpdate : Boolean = false

    private var product : ProductBusinessModel? = null

    /**
     * For an expired token the login-required message is returned only while the banner is hidden,
     * and that call shows the banner, so a second expired token while it is visible falls through
     * to the base class result.
     */
    override fun getErrorMessageRes(failure: Failure): Int? {
        when (failure.failureType) {
            Failure.FailureType.EC_TOKEN_EXPIRED -> {
                if (bannerState.get() != View.VISIBLE) {
                    bannerState.set(View.VISIBLE)
                    // A LIKE action maps to the helpful-review message; any other or null action
                    // maps to the report message.
                    return if (bannerStream.get() == ReviewAction.LIKE)
                        R.string.text_review_helpful_login_required
                    else
                        R.string.text_review_report_login_required
                }
            }
            else -> {}
        }
        return super.getErrorMessageRes(failure)
    }

    private val errorMessages: BehaviorSubject<String> = BehaviorSubject.create()
    val productDataEvent: BehaviorSubject<ProductBusinessModel> = BehaviorSubject.create()
    private val reviewEvents = BehaviorSubject.create<ReviewItem>()
    private val errorSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val likeEvents: BehaviorSubject<Signal> = BehaviorSubject.create()
    private val bundleSubject: BehaviorSubject<Pair<String, String>> = BehaviorSubject.create()
    private val cartEvents: BehaviorSubject<Signal> = BehaviorSubject.create()
    private val showSizeGuideStream = BehaviorSubject.create<Signal>()
    private val removeSubject: BehaviorSubject<Signal> = BehaviorSubject.create()
    val countSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    val backInStockRequests = BehaviorSubject.create<RegistrationItem>()
    private val stockRelay: BehaviorSubject<Pair<Item, Boolean>> = BehaviorSubject.create()
    private val colorListEvent: BehaviorSubject<StoreInventoryItem> = BehaviorSubject.create()
    private val viewEvents: BehaviorSubject<View> = BehaviorSubject.create()
    private val textEvents: BehaviorSubject<String> = BehaviorSubject.create()

    private val colorSelectionState = ObservableBoolean()
    private val colorOptionsStream: Subject<List<ProductSizeItem>> = ReplaySubject.create()

    val colorItems = ArrayList<ProductColorItem>()
    val selectedColorState = ObservableField<ProductColorItem>()
    val recommendedProducts: Subject<List<ReviewItem>> = ReplaySubject.create()
    val bannerState = ObservableInt(View.GONE)
    val bannerStream = ObservableField<ReviewAction>()
    val countState = ObservableField<List<ProductAlterationMethod2>>()
    val colorList = ObservableField<List<String>>()
    val labelState = ObservableField<ProductAlteration2>()
    val cartItemState = ObservableField<ProductAlterationMethod2>()
    val descriptionState = ObservableField<String>()
    val colorLabelState = ObservableField<String>()
    val ratingState = ObservableField<Float>()
    val clickEvents = ObservableFloat()
    val isInStockState = ObservableBoolean(false)
    private val cartButtonState = ObservableBoolean()
    private val availableColors = ObservableField<String>()
    val sectionCountState = ObservableField<List<Any>>()
    val positionState = ObservableField<Int>()

    val addToCartEnabled = ObservableBoolean()

    /**
     * False when no product is set.
     */
    val isFlowerProduct: Boolean
        get() = product?.productType == ProductType.FLOWER

    /**
     * True only when the configured API version is V2.
     */
    fun isStockLow(): Boolean {
        return features.getApiVersion() == ApiVersion.V2
    }

    /**
     * A null index clears both the description and unit label, which is how an empty lengths list
     * from selectVariant shows no size.
     */
    fun setSelectedSizeIndex(index: Int?) {
        if (index == null) {
            descriptionState.set(null)
            colorLabelState.set(null)
        }
        else {
            // Stored before the lookup, so the index is kept even when colorList is not yet set.
            pendingQuantity = index
            colorList.get()?.let { colorList ->
                descriptionState.set(colorList[index])
                // An absent labelState or unit gives an empty label rather than null.
                colorLabelState.set(labelState.get()?.unit ?: "")
            }
        }
    }

    fun getProductUpdates(): BehaviorSubject<ProductBusinessModel> {
        return productDataEvent
    }

    fun getVariantStocks(): BehaviorSubject<Pair<Item, Boolean>> {
        return stockRelay
    }

    fun getReviewEvents(): BehaviorSubject<ReviewItem> {
        return reviewEvents
    }

    fun getErrorMessages(): BehaviorSubject<String> {
        return errorMessages
    }

    fun getToastMessages(): BehaviorSubject<String> {
        return errorSubject
    }

    /**
     * Selecting a different variant drops the pending size index; reselecting the same one keeps
     * it.
     */
    fun selectVariant(index: Int) {
        if (selectedQuantity != index) {
            selectedQuantity = index
            pendingQuantity = null
        }
        // A missing countState or an out-of-range index yields a placeholder method with no
        // lengths and a zero price named after the product's first alteration, or an empty name.
        val method = countState.get()?.getOrNull(index) ?: ProductAlterationMethod2(
            0, "", "",
            ProductAlterationPrice2(product?.firstAlterationName?.value ?: "", 0f, null),
            emptyList()
        )
        colorList.set(method.lengths)
        cartItemState.set(method)
        val priceValue = cartItemState.get()?.price
        val rebateInfo = priceValue?.rebateInfo
        // The rebate price is shown once clickEvents reaches the threshold, for example 3f against
        // a threshold of 3; if priceWithRebate is null the normal value is used.
        val priceText = if (priceValue != null && rebateInfo != null && clickEvents.get() >= rebateInfo.rebateThreshold) {
            rebateInfo.priceWithRebate ?: priceValue.value
        } else
            priceValue?.value
        ratingState.set(priceText)
        // A pending index is reused only if the new lengths list is long enough, so index 2
        // survives a list of three but not one of two.
        val currentQuantity = pendingQuantity
        if (currentQuantity != null && method.lengths.size > currentQuantity) {
            setSelectedSizeIndex(currentQuantity)
        } else {
            // Falls back to the position of the greatest length value
            setSelectedSizeIndex(method.lengths.withIndex().maxWithOrNull(compareBy<IndexedValue<String>>({ it.value.toDoubleOrNull() }, { it.value }))?.index)
        }
    }

    enum class StoreAction {
        FIND_IN_STORE, STORE_INVENTORY_PURCHASE
    }

    data class StylingParam(
        val productId: String,
        val l1Id: String?,
        val l2Id: String?,
        val type: ProductStyleType
    )

    /**
     * The analytics event is sent on every call, including the retry made through pendingAction.
     */
    fun requestBackInStockNotification() {
        analytics.sendEvent("Products", "Click_BackInStock", l2Id = l2Id)

        /**
         * A null backInStockInfo or a false hasLinkage takes the login-required branch.
         */
        if (backInStockInfo?.hasLinkage == true) {
            // requireNotNull throws IllegalArgumentException if l2Id or the email is null, and
            // productId must already be set or the lateinit access throws.
            val levelTwoId = requireNotNull(l2Id)
            val email = requireNotNull(backInStockInfo?.email)
            val notification = RegistrationItem(levelTwoId, email, productId)
            backInStockRequests.onNext(notification)
        } else {
            // The login-required prompt is emitted as a string resource id on countSubject.
            countSubject.onNext(R.string.text_bis_login_required)
            // The retry replaces any earlier pendingAction.
            pendingAction = Runnable { requestBackInStockNotification() }
        }

    }
}
