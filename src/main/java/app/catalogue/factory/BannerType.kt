/*
 * Each constant carries a title string resource, an optional icon, an optional extra icon and an
 * optional title argument. The companion's lists pick which constants appear in each row or menu,
 * and in what order.
 */
package app.catalogue.factory

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorritor.sg.catalogue.R

/**
 * The entries of the membership screen: the icon row and menu rows (title, icon, and the coupon's
 * extra icon shown while unread coupons wait), and the banners whose taps go the same way.
 */
enum class BannerType(
    @StringRes val titleRes: Int,
    @DrawableRes val icon: Int? = null,
    @DrawableRes val iconExtra: Int? = null,
    val titleArg: String? = null
) {
    /**
     * The only entry with an extra icon, the red-dot filter icon.
     */
    COUPON(R.string.text_member_menu_coupon, R.drawable.coupon_placeholder, R.drawable.ic_common_filter_with_red_dot),
    FUN_CONTENTS(R.string.text_member_menu_fun_contents),
    QUESTIONNAIRE(R.string.text_member_menu_questionnaire),
    PURCHASE_HISTORY(R.string.text_member_menu_purchase_history, R.drawable.ic_contextual_order_history),
    ORDER_HISTORY(R.string.text_orderhistory_title, R.drawable.ic_contextual_order_history),
    /**
     * Same title and icon as ORDER_HISTORY, but kept as its own constant so the PLST icon list
     * holds a distinct entry.
     */
    ORDER_HISTORY_PLST(R.string.text_orderhistory_title, R.drawable.ic_contextual_order_history),
    INFORMATION_SETTING(R.string.text_member_menu_profile, R.drawable.ic_contextual_membership),
    APP_SETTING(R.string.text_member_menu_app_settings),
    FAQ(R.string.text_faq),
    HOW_TO_USE(R.string.text_member_menu_how_to_use),
    IQ_CHAT(R.string.text_member_menu_iq_chat),
    STORE_LOCATOR(R.string.text_contextual_menu_store_locator_title, R.drawable.ic_contextual_store_locator),
    SHOPPING_GUIDE(R.string.text_member_menu_shopping_guide),
    TERMS_AND_CONDITIONS(R.string.text_termsof_conditions),
    PRIVACY_POLICY(R.string.text_privacy_policy),
    SPECIFIED_COMMERCIAL_TRANSACTION(R.string.text_member_menu_commercial_transactions),
    PRIVACY_SETTINGS(R.string.text_privacy_settings),
    /**
     * The last three pass 0 for the title, which is no valid string resource id, and have no icon.
     */
    BANNER(0),
    TICKER(0),
    PERSONALIZED_STORE_BANNER(0);

    companion object {
        /**
         * Icon row in display order; PURCHASE_HISTORY appears only in this list.
         */
        @JvmField
        val UQIconList = listOf(COUPON, ORDER_HISTORY, PURCHASE_HISTORY, INFORMATION_SETTING, APP_SETTING)

        @JvmField
        val PLSTIconList = listOf(COUPON, ORDER_HISTORY_PLST, INFORMATION_SETTING, APP_SETTING)

        /**
         * Menu rows of the PLST lists, in display order.
         */
        @JvmField
        val PLSTMenuList = listOf(HOW_TO_USE, FAQ, TERMS_AND_CONDITIONS, PRIVACY_POLICY)
    }
}
