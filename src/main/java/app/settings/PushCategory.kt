/*
 * Lists the push categories, each with a title, a description resource and the delivery segment id
 * used to match loaded segments. Ids do not follow ordinal order: MESSAGE is 2, NEWS is 1 and
 * ORDER_STATUS is 4.
 */
package app.settings

import androidx.annotation.StringRes
import com.dorritor.sg.catalogue.R

enum class PushCategory(
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    val deliverySegmentId: Int
) {
    MESSAGE(
        R.string.text_app_message,
        R.string.text_app_push_notification_settings_description_01,
        2
    ),

    NEWS(
        R.string.text_app_news,
        R.string.text_app_push_notification_settings_description_02,
        1
    ),

    ORDER_STATUS(
        R.string.text_app_orders,
        R.string.text_app_push_notification_settings_description_03,
        4
    );

    /**
     * Only ORDER_STATUS, at ordinal 2 of 3, returns true.
     */
    fun isLast() = ordinal == ENUM_SIZE - 1

    companion object {
        private val ENUM_SIZE = values().size

        // Unknown segment ids fall back to MESSAGE.
        fun fromDeliverySegmentId(id: Int) = when (id) {
            // MESSAGE's own id 2 also falls through to the else branch.
            NEWS.deliverySegmentId -> NEWS
            ORDER_STATUS.deliverySegmentId -> ORDER_STATUS
            else -> MESSAGE
        }
    }
}
