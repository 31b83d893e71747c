package ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.cart3.CartBusinessModel
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * State of the cart screen and of the sheet shown after an add to cart: the cart's lines, its
 * totals, and the taps that leave the sheet.
 */
class CartViewModel(
    val dateTimeSlotRepository: CartDataSource,
    val config: AppConfigBase,
    val subscribeScheduler: Scheduler,
    val observeScheduler: Scheduler
) : CartFooterViewModel(dateTimeSlotRepository) {

    val cartItems = BehaviorSubject.create<List<CartItemViewModel>>()
    val progress = ObservableBoolean(false)
    val productCount = ObservableInt(0)
    val currency = ObservableField<String>()
    val hasAlteration = ObservableBoolean(false)
    val alterationTotal = ObservableField<Float>(0f)
    val slotRecordRemaining = ObservableField<Int>()
    @JvmField
    val sortOptions = (1..10).toList()
    val navigateToCart = PublishSubject.create<SingletonHolder>()
    val navigateToCheckout = PublishSubject.create<SingletonHolder>()
    val navigateToProductPurchaseInfo = PublishSubject.create<Unit>()
    /** The sheet's "never show again" check box, recorded through applySelection on leaving. */
    @JvmField
    val selected = ObservableBoolean(false)
    @JvmField
    val isAddAllToCartVisible = ObservableBoolean(false)
    /** The added line's pick-up price, shown instead of the total when it is sold for pick-up. */
    @JvmField
    var isPickUpSellable = false
    @JvmField
    val pickUpRegularPrice = ObservableFloat(0f)
    /** How the sheet's prices read (PriceView's tax-included and dual-price modes). */
    @JvmField
    var isTaxIncluded = false
    @JvmField
    var isDualPrice = false

    companion object {
        val DEFAULT_ITEMS = listOf(CartBusinessModel("1"), CartBusinessModel("2"), CartBusinessModel("3"))
    }
}
