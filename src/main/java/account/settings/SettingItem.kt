/*
 * Enumerates the settings menu rows, each tied to the string resource used as its label. A
 * companion list picks out the editable rows, and isLast tells whether a row ends either list of a
 * SettingGroup.
 */
package account.settings

import com.dorritor.sg.catalogue.R

enum class SettingItem(val label: Int) {
    EDIT_ACCOUNT(R.string.text_memberinfo_edit),
    EDIT_EMAIL(R.string.text_change_email_title),
    EDIT_PASSWORD(R.string.text_edit_pw_title),
    ORDER_SETTING(R.string.text_express_order_setting_title),
    CREDIT_CARD(R.string.text_creditcard_list),
    GIFT_CARD(R.string.text_uq_gift_card_balance_expire_date_check),
    ADDRESS_BOOK(R.string.text_addressbook_edit),
    CONFIRM_MYSIZE(R.string.text_mysize_confirm_edit),
    SUBMITTED_REVIEW(R.string.text_see_all_submited_review),
    LOGOUT(R.string.text_logout),
    WITHDRAW(R.string.text_withdraw_from_app_membership);

    /**
     * Compares this item with the last element of each list; an empty list gives null there, so it
     * cannot match.
     */
    fun isLast(group: SettingGroup): Boolean {
        return this == group.primary.lastOrNull() || this == group.secondary.lastOrNull()
    }

    companion object {
        /**
         * Lists nine of the eleven items in declaration order, leaving out LOGOUT and WITHDRAW.
         */
        val setting = listOf(
            EDIT_ACCOUNT,
            EDIT_EMAIL,
            EDIT_PASSWORD,
            ORDER_SETTING,
            CREDIT_CARD,
            GIFT_CARD,
            ADDRESS_BOOK,
            CONFIRM_MYSIZE,
            SUBMITTED_REVIEW
        )
    }
}
