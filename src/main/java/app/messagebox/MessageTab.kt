/*
 * Defines the three message box tabs, each pairing a title string resource with a delivery segment
 * number.
 */
package app.messagebox

import androidx.annotation.StringRes
import com.dorritor.sg.catalogue.R

enum class MessageTab(@StringRes val title: Int, val deliverySegment: Int) {
    WhatsNew(R.string.text_app_news, 1),
    ForYou(R.string.text_app_message, 2),
    OrderStatus(R.string.text_app_orders, 3)
}
