/*
 * Renders one order row from a NormalOrderDisplayItem into the cell_normal_order layout as a
 * Groupie bindable item. On each bind it works out visibility from the return-button,
 * status-enabled and status-bar flags, and rebuilds the status bar's notch views from scratch. It
 * joins the detail, quantity and total texts into one multiline block and loads the image with a
 * fallback drawable. It then attaches click listeners that receive the view model, and this cell
 * or an index; the view model is used for nothing else here.
 */
package app.order

import android.view.LayoutInflater
import app.accounts.AccountsViewModel
import app.databinding.CellNormalOrderBinding
import app.databinding.CellStatusBarNotchBinding
import app.ui.DisableOnClickListener
import app.home.banner.DispatchingClickListener
import app.ui.loadImageWithDefaults
import app.ui.listeners.DispatchingClickListener as IndexedClickListener
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem
import v4.hasText
import views.setVisible

class NormalOrderCell(
    private val viewModel: AccountsViewModel,
    @JvmField
    val item: NormalOrderDisplayItem,
) : BindableItem<CellNormalOrderBinding>() {

    override fun getLayout(): Int = R.layout.cell_normal_order

    override fun bind(viewBinding: CellNormalOrderBinding, position: Int) = with(viewBinding) {
        // The return-detail button flag doubles as the returned-product flag: when it is true, the
        // status bar, status label and divider are all hidden.
        val isReturnedProduct = item.orderReturnDetailButtonVisible
        val orderStatusEnabled = item.orderStatusEnabled
        val showStatusBar =
            !isReturnedProduct && orderStatusEnabled && item.orderStatusBarVisible
        statusBar.setVisible(show = showStatusBar)
        // Notches are rebuilt whenever the item asks for a status bar, even if showStatusBar hid
        // it because of a return or disabled status.
        if (item.orderStatusBarVisible) {
            // Bound views are recycled, so notches from an earlier bind must be cleared or they
            // would pile up.
            statusBar.removeAllViews()
            val messages = when (item.orderStatusBarType) {
                DeliveryType.PICKUP -> listOf(
                    R.string.text_order_status_bar_store_pickup_status_01,
                    R.string.text_order_status_bar_store_pickup_status_02,
                    R.string.text_order_status_bar_store_pickup_status_03,
                    R.string.text_order_status_bar_store_pickup_status_04,
                )

                DeliveryType.SHIP,
                DeliveryType.SHIP_US,
                    -> listOf(
                    R.string.text_order_status_bar_shippng_status_01,
                    R.string.text_order_status_bar_shippng_status_02,
                    R.string.text_order_status_bar_shippng_status_03,
                    R.string.text_order_status_bar_shippng_status_04,
                )

                // With no delivery type there are no notches, so the bar is left empty.
                null -> emptyList()
            }

            // Example: four messages and orderStatusBarNotches = 2 give checked notches at 0 and
            // 1, highlight only notch 3, and pass true to setVisible only for notch 0.
            messages.forEachIndexed { index, message ->
                val notch = LayoutInflater
                    .from(root.context)
                    .inflate(R.layout.cell_status_bar_notch, statusBar, false)

                val notchBinding = CellStatusBarNotchBinding.bind(notch)
                notchBinding.setVisible(index == 0)
                notchBinding.setHighlighted(index == messages.lastIndex)
                notchBinding.setChecked(index < item.orderStatusBarNotches)
                notchBinding.setCount(message)

                statusBar.addView(notch)
            }
        }
        // Example: no detailMessage, totalItems "3 items" and an empty totalAmount give "3 items";
        // if all three are missing the text is empty and the view is hidden.
        val joinedText = buildList {
            // The !! holds because it only runs when hasText is true for the value.
            if (item.detailMessage.hasText()) add(item.detailMessage!!)
            item.totalItems.takeIf { it.isNotEmpty() }?.let { add(it) }
            item.totalAmount.takeIf { it.isNotEmpty() }?.let { add(it) }
        }.joinToString("\n")

        // The label and divider use the same rule as the status bar, minus the status-bar flag.
        val showStatusLabel = !isReturnedProduct && orderStatusEnabled
        originalPrice.text = item.mainMessage
        detailMessage.setVisible(show = joinedText.isNotEmpty())
        detailMessage.text = joinedText
        label.text = item.statusMessage
        label.setVisible(show = showStatusLabel)
        orderDivider.setVisible(show = showStatusLabel)
        orderReturnDetailButton.setVisible(show = isReturnedProduct)
        orderOpenMembershipButton.setVisible(show = item.orderOpenMembershipButtonVisible)
        loadImageWithDefaults(
            orderImage,
            url = item.imageUrl,
            fallbackRes = R.drawable.ic_message_noimage,
        )

        // The container and the return button both receive the view model, the number 1 and this
        // cell; the membership button uses the aliased listener with 5 and the view model.
        container.setOnClickListener(DispatchingClickListener(viewModel, 1, this@NormalOrderCell))
        orderReturnDetailButton.setOnClickListener(DisableOnClickListener(viewModel, 1, this@NormalOrderCell))
        orderOpenMembershipButton.setOnClickListener(IndexedClickListener(5, viewModel))
    }
}
