package ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.cart3.CartBusinessModel
import app.config2.AppConfigBase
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
    val productCount = ObservableField<Int>(0)
    val currency = ObservableField<String>()
    val hasAlteration = ObservableField<Boolean>(false)
    val alterationTotal = ObservableField<Float>(0f)
    val slotRecordRemaining = ObservableField<Int>()
    @JvmField
    val sortOptions = (1..10).toList()
    val navigateToCart = PublishSubject.create<Unit>()
    val navigateToCheckout = PublishSubject.create<Unit>()
    val navigateToProductPurchaseInfo = PublishSubject.create<Unit>()

    companion object {
        val DEFAULT_ITEMS = listOf(CartBusinessModel("1"), CartBusinessModel("2"), CartBusinessModel("3"))
    }
}
