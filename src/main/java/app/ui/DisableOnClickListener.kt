package app.ui

import android.view.View
import app.accounts.AccountsViewModel
import app.order.NormalOrderCell

/**
 * A click listener whose [kind] tells what [target] and [arg] are. Kind 1: the order cell's
 * return-details button; the tap is reported and the order's return-details page is handed to the
 * order status screen, which opens it. Kind 2: a colour row of the filter menu; the tap picks or drops the colour.
 */
class DisableOnClickListener(private val target: Any, private val kind: Int, private val arg: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val viewModel = target as AccountsViewModel
                val cell = arg as NormalOrderCell
                viewModel.firebaseAnalytics.sendUaEvent("message_box", "click_button", "return_order_button")
                cell.item.orderReturnDetailUrl?.let { viewModel.successMessage.onNext(it) }
            }
            2 -> (target as app.search.filter.ColorCheckboxItem).toggle()
        }
    }
}
