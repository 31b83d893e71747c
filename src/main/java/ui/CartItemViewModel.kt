package ui

import androidx.databinding.ObservableBoolean
import app.cart3.CartBusinessModel

/**
 * One line of the cart list, wrapping the item it shows and whether it is loading or refreshing.
 */
class CartItemViewModel(@JvmField val item: CartBusinessModel) {
    @JvmField
    val loading = ObservableBoolean(false)
    @JvmField
    val refreshing = ObservableBoolean(false)
}
