/*
 * Routes a tapped SettingItem for the owning fragment. LOGOUT emits an event on the view model's
 * paymentEvents, and most other items open a URL from the navigator in a web view titled by a
 * string resource. WITHDRAW shows a confirmation dialog after first registering fragment result
 * listeners on the parent fragment manager, and the positive result runs
 * AccountSettingWithdrawAction. Items that neither when matches are ignored.
 */
package account2

import account.settings.SettingItem
import android.os.Bundle
import app.config2.SingletonHolder
import alert.ErrorDialogFragment
import com.dorritor.sg.catalogue.R
import kotlin.jvm.internal.Lambda

class SettingsClickHandler(val owner: AccountSettingFragment) : Lambda<Unit>(1), Function1<SettingItem, Unit> {
    override fun invoke(item: SettingItem) {
        when (item) {
            // Handled before the inner when, so LOGOUT never reaches it; SingletonHolder.INSTANCE
            // carries no data, only the signal.
            SettingItem.LOGOUT -> {
                owner.viewModel.paymentEvents.onNext(SingletonHolder.INSTANCE)
            }

            else -> when (item) {
                // Every openWebView branch passes true as its third argument.
                SettingItem.EDIT_ACCOUNT -> {
                    val navigator = owner.navigator
                    navigator.openWebView(navigator.urls.memberInfoEditUrl(),
                        navigator.context.getString(R.string.text_memberinfo_edit), true)
                }
                SettingItem.EDIT_EMAIL -> {
                    val navigator = owner.navigator
                    navigator.openWebView(navigator.urls.changeEmailUrl(),
                        navigator.context.getString(R.string.text_change_email_title), true)
                }
                SettingItem.EDIT_PASSWORD -> {
                    val navigator = owner.navigator
                    navigator.openWebView(navigator.urls.editPasswordUrl(),
                        navigator.context.getString(R.string.text_edit_pw_title), true)
                }
                SettingItem.ORDER_SETTING -> {
                    val navigator = owner.navigator
                    navigator.openWebView(navigator.urls.expressOrderSettingUrl(),
                        navigator.context.getString(R.string.text_express_order_setting_title), true)
                }
                SettingItem.CREDIT_CARD -> {
                    val navigator = owner.navigator
                    navigator.openWebView(navigator.urls.creditCardListUrl(),
                        navigator.context.getString(R.string.text_creditcard_list), true)
                }
                // Uses openSimpleWebView, which takes no third argument, unlike the other web view
                // branches.
                SettingItem.GIFT_CARD -> {
                    val navigator = owner.navigator
                    navigator.openSimpleWebView(navigator.urls.giftCardBalanceUrl(),
                        navigator.context.getString(R.string.text_giftcard_balance))
                }
                SettingItem.ADDRESS_BOOK -> {
                    val navigator = owner.navigator
                    navigator.openWebView(navigator.urls.addressBookEditUrl(),
                        navigator.context.getString(R.string.text_addressbook_edit), true)
                }
                SettingItem.CONFIRM_MYSIZE -> {
                    val navigator = owner.navigator
                    navigator.openWebView(navigator.urls.mySizeConfirmUrl(),
                        navigator.context.getString(R.string.text_mysize_confirm_edit), true)
                }
                SettingItem.SUBMITTED_REVIEW -> {
                    val navigator = owner.navigator
                    navigator.openWebView(navigator.urls.submittedReviewsUrl(),
                        navigator.context.getString(R.string.text_see_all_submited_review), true)
                }

                SettingItem.WITHDRAW -> {
                    // The title and button labels are stored as resource ids, while the message is
                    // resolved to text here with requireContext, which throws if the fragment is
                    // detached.
                    val arguments = Bundle()
                    // Throws IllegalStateException if owner.getFragmentManager() is null, before
                    // any dialog state is built.
                    val fm = checkNotNull(owner.parentFragmentManager)
                    // Scoping both listeners to the view lifecycle drops them once the fragment's
                    // view is destroyed.
                    val lo = owner.viewLifecycleOwner

                    arguments.apply {
                        putInt("title", R.string.text_withdraw_from_app_membership)
                        putString("message_string", owner.requireContext().getString(R.string.text_explanation_withdraw_from_app_membership))

                        // Setting a listener again for the same key replaces the earlier one, so
                        // repeated WITHDRAW taps do not stack withdraw actions.
                        fm.setFragmentResultListener("positive_listener", lo) { _, _ -> AccountSettingWithdrawAction(owner)() }
                        putInt("positive_label", R.string.text_ok)

                        // A no-op listener, so a cancel result is delivered and discarded.
                        fm.setFragmentResultListener("negative_listener", lo) { _, _ -> }
                        putInt("negative_label", R.string.text_cancel)
                    }

                    // Shown on the same parent fragment manager that holds the two listeners.
                    ErrorDialogFragment().apply {
                        setArguments(arguments)
                    }.show(owner.parentFragmentManager, "")
                }

                else -> {}
            }
        }
    }
}
